/*
 * Pages through product images in a ViewPager, one ImgList entry per page. instantiateItem
 * inflates a page binding, shows a toast with the URL, loads the image with Picasso behind a
 * placeholder, and adds the root view to the container. That root view is returned as the page
 * key, so isViewFromObject compares by identity and destroyItem removes that same view. A null
 * list produces zero pages.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.solvitix.R;
import com.solvitix.databinding.ViewAdapterDisplayProductImagesBinding;
import com.solvitix.modal.ImgList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DisplayProductImagesAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    ArrayList<ImgList> mImgLists;
    public DisplayProductImagesAdapter(Context mContext,ArrayList<ImgList> mImgLists) {
        this.mContext = mContext;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mImgLists = mImgLists;
    }

    @Override
    public int getCount() {
            // A null list counts as empty, so the pager shows no pages instead of failing.
            return  this.mImgLists != null ? mImgLists.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the inflated root view itself; the cast assumes the page layout's root
        // is a LinearLayout.
        return view == (LinearLayout) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewAdapterDisplayProductImagesBinding  mViewAdapterDisplayProductImagesBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_adapter_display_product_images,container,false);
        ImgList imgList = mImgLists.get(position);
        Toast.makeText(mContext, "img: "+imgList.getImg(),Toast.LENGTH_SHORT).show();
        Picasso.get().load(imgList.getImg()).placeholder(R.drawable.feign_viewpager_placeholder).into(mViewAdapterDisplayProductImagesBinding.displayImg);
        // The page must be attached to the container before it is returned, because ViewPager does
        // not add it itself.
        container.addView(mViewAdapterDisplayProductImagesBinding.getRoot());
        return mViewAdapterDisplayProductImagesBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this page, using the same
        // LinearLayout cast as isViewFromObject.
        container.removeView((LinearLayout)object);
    }
}

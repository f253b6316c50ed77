/*
 * Shows an ImgList of image URLs as full pages in a ViewPager, inflating one view per page on
 * demand. Each view is loaded with Picasso, added to the container and returned as its own key, so
 * isViewFromObject compares by equality and destroyItem removes that same view.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvitix.R;
import com.solvitix.modal.ImgList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewPagerFullImgs extends PagerAdapter {
    private List<ImgList> mImgLists;
    private Context context;
    private LayoutInflater layoutInflater;

    public ViewPagerFullImgs(List<ImgList> mImgLists, Context context) {
        this.mImgLists = mImgLists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mImgLists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = LayoutInflater.from(context);
        // Not attached on inflate; addView below places the view in the container.
        View view = layoutInflater.inflate(R.layout.row_layout_view_pager_full_img, container, false);

        ImgList mImgList = mImgLists.get(position);
        ImageView imageView = view.findViewById(R.id.display_img);

            // Loads asynchronously, showing the placeholder until the URL's image arrives.
            Picasso.get()
                    .load(mImgList.getImg())
                    .placeholder(R.drawable.feign_viewpager_placeholder)
                    .into(imageView);

        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}

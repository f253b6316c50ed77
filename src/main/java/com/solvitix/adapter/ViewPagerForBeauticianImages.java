/*
 * Pages through a beautician's images in a ViewPager, building each page's view on demand from a
 * BannerImg list. instantiateItem inflates a layout that holds two image areas and shows only one
 * of them. Position 0 uses the profile area with CircleTransform; every other position uses the
 * card area with the full image. Each page view is returned as its own key object, which is why
 * isViewFromObject compares the two and destroyItem casts the object back to a View to remove it.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.solvitix.R;
import com.solvitix.modal.BannerImg;
import com.solvitix.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewPagerForBeauticianImages extends PagerAdapter {

    /**
     * Held by reference; getCount and instantiateItem read it directly.
     */
    private List<BannerImg> models;
    private LayoutInflater layoutInflater;
    private Context context;

    public ViewPagerForBeauticianImages(List<BannerImg> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The inflater is fetched again for each page, from the adapter's context.
        layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false; the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.view_pager_beautician_details_img, container, false);

        BannerImg myModelClass = models.get(position);

        ImageView imageView;
        RelativeLayout relativeLayout;
        CardView cardView;
        ImageView mrounded_user_image;

        imageView = view.findViewById(R.id.images);
        relativeLayout = view.findViewById(R.id.relative_layout_profile_img);
        cardView = view.findViewById(R.id.card_view_imgs);
        mrounded_user_image = view.findViewById(R.id.rounded_user_image);

        // The first page shows the profile image in a circle, the rest full size
        if (position == 0) {

            // Both areas exist in every page, so each branch sets the visibility of both.
            relativeLayout.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);

            String url = myModelClass.getImg();
            Log.d("my_tag", "instantiateItem: posi 0 : " + myModelClass.getImg());
            Picasso.get()
                    .load(url)
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.rounded_feign_placeholder)
                    .into(mrounded_user_image);
        } else {
            relativeLayout.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);

            Picasso.get()
                    .load(myModelClass.getImg())
                    .placeholder(R.drawable.feign_viewpager_placeholder)
                    .into(imageView);
        }

        // instantiateItem must add the view itself; the returned view also serves as this page's
        // key.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * PagerAdapter declares no onTouchEvent, so the pager never calls this method itself.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        // Touch events are not consumed
        return false;
    }
}

/*
 * Pages through a list of strings in a ViewPager, one TextView per page, with each page's view
 * returned as its own key. getCount can trigger one deferred notifyDataSetChanged when
 * doNotifyDataSetChangedOnce is true. instantiateItem advances a counter, pos, that wraps around
 * the list size.
 */
package com.solvitix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvitix.R;

import java.util.List;

public class ViewpagerAdapterTWO extends PagerAdapter {

    /**
     * When true, the next getCount call triggers one notifyDataSetChanged.
     */
    private boolean doNotifyDataSetChangedOnce = false;
    /**
     * Advanced once per instantiated page and wrapped back to 0 after the last index.
     */
    private int pos = 0;

    private LayoutInflater layoutInflater;
    private Context context;

    List<String> mTypeList;

    public ViewpagerAdapterTWO(Context context, List<String> mTypeList) {
        this.context = context;
        this.mTypeList = mTypeList;
    }

    @Override
    public int getCount() {
        if (doNotifyDataSetChangedOnce) {
            // The flag is cleared before notifying because ViewPager calls getCount again while
            // handling the change, and this way that nested call does not notify a second time.
            doNotifyDataSetChangedOnce = false;
            notifyDataSetChanged();
        }

        // The list's current size, read on every call.
        return mTypeList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.viewpager_item_textview, container, false);

        TextView textView = view.findViewById(R.id.viewpager_textview);


        Log.d("my_tag", "viewpagerAdapter:- " + mTypeList.get(position));

        textView.setText(mTypeList.get(position));

        container.addView(view, 0);

        // With three strings, pos goes 0, 1, 2, then back to 0.
        if (pos >= (mTypeList.size() - 1)) {
            pos = 0;
        } else {
            pos = pos + 1;
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Touch events are not consumed
        return false;
    }
}

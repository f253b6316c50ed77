/*
 * Backs a tabbed pager with two lists kept in step: addFragment appends a page and its tab title
 * at the same index, getItem and getPageTitle read that index, and getCount takes the size of the
 * fragment list.
 */
package com.solvitix.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentPagerAdapter {
    /**
     * Index i here and in the title list describe the same page; only addFragment changes either
     * list.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    /**
     * behavior goes straight to FragmentPagerAdapter, which uses it to decide how pages off screen
     * are resumed.
     */
    public TabAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * The pager is not told about a new page, so pages added after it is attached stay unseen
     * until notifyDataSetChanged is called.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An index at or past getCount() throws IndexOutOfBoundsException from the list.
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}

/*
 * Feeds a ViewPager from a list of HomeChildFragment pages that it holds by reference. getCount
 * reports zero until setChildFragments is called, and setChildFragments makes the pager re-read
 * the count.
 */
package com.hh.weatherreport.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class HomeFragmentAdapter extends FragmentStatePagerAdapter {
    public ArrayList<HomeChildFragment> childFragments;

    public HomeFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return childFragments == null ? 0 : childFragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so the list is non-null here.
        return childFragments.get(position);
    }

    public void setChildFragments(ArrayList<HomeChildFragment> childFragments) {
        this.childFragments = childFragments;
        notifyDataSetChanged();
    }
}

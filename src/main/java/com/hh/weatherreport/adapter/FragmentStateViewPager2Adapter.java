/*
 * Feeds a ViewPager2 with the HomeChildFragment instances kept in homeFragments and gives each
 * page a stable id from itemIds, a list kept at the same index. getItemId and containsItem read
 * only itemIds, so both lists must stay the same length and order. nextId is a counter starting at
 * 10000 that this class itself never reads.
 */
package com.hh.weatherreport.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.hh.weatherreport.ui.home.HomeChildFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FragmentStateViewPager2Adapter extends FragmentStateAdapter {
    public List<HomeChildFragment> homeFragments = new ArrayList<>();

    public List<Long> itemIds = new ArrayList<>();
    public AtomicLong nextId = new AtomicLong(10000);

    public FragmentStateViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return homeFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held in the list instead of building a new fragment.
        return homeFragments.get(position);
    }
}

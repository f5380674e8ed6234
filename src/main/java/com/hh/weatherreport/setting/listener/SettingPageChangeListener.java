/*
 * Keeps the setting fragment's tab strip and currentPage in step with the pager; only page
 * selection is handled.
 */
package com.hh.weatherreport.setting.listener;

import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.ui.setting.SettingFragment;

/**
 * 设置页ViewPager的OnPageChangeListener
 */
public class SettingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SettingFragment fragment;

    public SettingPageChangeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The old tab is found through currentPage before it is overwritten, so it must still hold
        // the previous page; for example, moving from 0 to 2 deselects child 0 and selects child
        // 2.
        fragment.binding.tabLayout.getChildAt(fragment.currentPage).setSelected(false);
        fragment.binding.tabLayout.getChildAt(position).setSelected(true);
        fragment.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

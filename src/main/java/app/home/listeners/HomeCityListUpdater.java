/*
 * Rebuilds HomeFragment's city pager from its cityList. It detaches the old adapter and creates
 * one HomeChildFragment per city, each with a fresh item id and a matching indicator dot. It then
 * attaches the new adapter, moves to the page of the city saved in AppPrefs and refreshes the
 * location info. With a null or empty list it only detaches the adapter and sets the dot sizes,
 * leaving the pager without pages.
 */
package app.home.listeners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.hh.weatherreport.R;
import com.hh.weatherreport.adapter.FragmentStateViewPager2Adapter;
import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeFragment;

import java.util.ArrayList;

import common.util.CommonUtils;
import app.weather.AppPrefs;

/**
 * Rebuilds the HomeFragment's city pages and page indicator dots.
 */
public final class HomeCityListUpdater implements Runnable {
    public final HomeFragment fragment;

    public HomeCityListUpdater(final HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        // From here the pager has no adapter, so with an empty list it shows no pages at all.
        fragment.binding.viewPager.setAdapter(null);
        /**
         * 初始化指示器参数
         */
        fragment.dotMargin = CommonUtils.dp2px(fragment.getActivity(), 6.0F);
        // Dots are 5 dp square with a 6 dp right margin, converted to pixels for the screen
        // density.
        fragment.dotSize = CommonUtils.dp2px(fragment.getActivity(), 5.0F);
        if (fragment.cityList == null || fragment.cityList.size() == 0) { ; }
        else {
            // A single city needs no dots; INVISIBLE hides the indicator but keeps its space in
            // the layout.
            if (fragment.cityList.size() == 1) {
                fragment.binding.indicatorLayout.setVisibility(View.INVISIBLE);
            } else {
                fragment.binding.indicatorLayout.setVisibility(View.VISIBLE);
            }
            if (fragment.childFragments == null) { fragment.childFragments = new ArrayList<>(); }
            else { fragment.childFragments.clear(); }
            fragment.binding.indicatorDots.removeAllViews();
            fragment.pagerAdapter = new FragmentStateViewPager2Adapter(fragment);
            // 添加子页面
            for (int i = 0; i < fragment.cityList.size(); i++) {
                final HomeChildFragment homeChildFragment = new HomeChildFragment();
                final Bundle bundle = new Bundle();
                bundle.putSerializable("city", fragment.cityList.get(i));
                homeChildFragment.setArguments(bundle);
                fragment.pagerAdapter.homeFragments.add(homeChildFragment);
                // incrementAndGet continues from the last id handed out, so after ids 1 to 3,
                // three new pages get 4, 5 and 6.
                fragment.pagerAdapter.itemIds.add(fragment.pagerAdapter.nextId.incrementAndGet());
                /**
                 * 添加指示器点
                 */
                final View view = new View(fragment.getActivity());
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        fragment.dotSize, fragment.dotSize);
                layoutParams.rightMargin = fragment.dotMargin;
                view.setLayoutParams(layoutParams);
                view.setBackground(fragment.getResources().getDrawable(R.drawable.shape_home_indicator));
                fragment.binding.indicatorDots.addView(view);
            }
            // childFragments now refers to the adapter's own list, replacing the list that was
            // created or cleared above.
            fragment.childFragments = (ArrayList) fragment.pagerAdapter.homeFragments;
            // 设置子页面
            fragment.binding.viewPager.setAdapter(fragment.pagerAdapter);
            /**
             * 设置当前绑定的城市
             */
            if (AppPrefs.getSelectedCity(fragment.getActivity()) != null && !TextUtils.isEmpty(AppPrefs.getSelectedCity(fragment.getActivity()).getAddressName())) {
                // No break, so if names repeat the last matching city wins; with no match
                // currentIndex keeps its previous value, within the list.
                for (int i = 0; i < fragment.cityList.size(); i++) {
                    if (AppPrefs.getSelectedCity(fragment.getActivity()).getAddressName().equals(fragment.cityList.get(i).getAddressName())) {
                        fragment.currentIndex = i;
                    }
                }
            }
            // After a deletion the kept index may be past the shorter list.
            fragment.currentIndex = Math.min(fragment.currentIndex, fragment.cityList.size() - 1);
            // With a kept index of 4 and three cities, the clamp gives 2, so setCurrentItem always
            // receives an existing page.
            fragment.binding.viewPager.setCurrentItem(fragment.currentIndex);
            fragment.updateLocationInfo();
        }
    }
}

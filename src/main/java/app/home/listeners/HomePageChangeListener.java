/*
 * Keeps the home fragment in step with its ViewPager2. During a swipe it slides the dot indicator
 * by changing its left margin. When a page settles, it sets currentIndex, refreshes location info,
 * tells the add-city listener the city, schedules a child scroll task and plays that page's day
 * animation.
 */
package app.home.listeners;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeFragment;

import java.util.ArrayList;

/**
 * ViewPager的页面监听类。
 */
public class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    /**
     * Slides the indicator with the pager. Each page step moves it by dotMargin plus
     * dotSize.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        HomeFragment f = fragment;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) f.binding.indicatorView.getLayoutParams();
        // Position plus offset gives a continuous page value, e.g. position 1, offset 0.5,
        // dotMargin 8, dotSize 6 gives 1.5 × 14 = 21.
        float offset = (position + positionOffset) * (f.dotMargin + f.dotSize);
        layoutParams.leftMargin = Math.round(offset);
        f.binding.indicatorView.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // 切换当前Fragment
        HomeFragment f = fragment;
        // Set first because the lines below index cityList and childFragments with it.
        f.currentIndex = position;
        f.updateLocationInfo();
        // cityList is indexed without a bounds check, so it must hold an entry for every page.
        f.addCityListener.onCitySelected(f.cityList.get(f.currentIndex));
        // initialized works as a one-shot skip: the first selection after it is set only clears
        // it. Later selections post a HomeChildScrollTask, which runs after the current work on
        // the pager's message queue.
        if (f.initialized) {
            f.initialized = false;
        } else {
            f.binding.viewPager.post(new HomeChildScrollTask(this));
        }
        // 播放动画
        ArrayList<HomeChildFragment> list = f.childFragments;
        // Child fragments may not exist yet, so the animation is skipped when the list is null or
        // too short.
        if (list != null && f.currentIndex < list.size()) {
            list.get(f.currentIndex).playDayAnimation();
        }
    }
}

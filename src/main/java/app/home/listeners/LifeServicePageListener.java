/*
 * A page change listener for the life service pager. All three of its callbacks are empty, and the
 * activity passed to the constructor is not kept, so attaching it has no effect.
 */
package app.home.listeners;

import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.ui.home.LifeServiceDetailsActivity;

/**
 * 生活服务页面的页面监听类。
 */
public class LifeServicePageListener implements ViewPager.OnPageChangeListener {

    public LifeServicePageListener(LifeServiceDetailsActivity activity) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

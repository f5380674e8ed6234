/*
 * A ViewPager page-change listener for DaysWeatherDetailsActivity whose callbacks are all empty,
 * so scrolling, selecting a page or a scroll-state change triggers nothing here.
 */
package app.home.listeners;

import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.ui.home.DaysWeatherDetailsActivity;

/**
 * ViewPager page-change listener for DaysWeatherDetailsActivity that ignores all events.
 */
public class DaysPageChangeListener implements ViewPager.OnPageChangeListener {
    public DaysPageChangeListener(DaysWeatherDetailsActivity activity) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

/*
 * Updates the days-weather fragment when its pager moves. It records the selected day's date and
 * index, and tells past-day pages to hide their extra views.
 */
package app.weather.ui.daysweather;

import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.ui.daysweather.DaysWeatherChildFragment;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment;

public class DaysPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DaysWeatherFragment fragment;
    public DaysPageChangeListener(DaysWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // `position` indexes both `dayWeatherInfos` and `childFragments`, so both must follow page
        // order.
        fragment.dateTime = fragment.dayWeatherInfos.get(position).getDate();
        fragment.selectedIndex = position;
        // A tab with no holder is skipped, and its page keeps its extra views.
        DaysWeatherFragment.DayTabHolder holder = fragment.getTabHolder(fragment.binding.tabLayout.getTabAt(position));
        // Pages of past days hide their extra views, as setupTabs does for the opening page.
        if (holder != null && holder.dayOffset < 0) {
            DaysWeatherChildFragment childFragment = fragment.childFragments.get(position);
            childFragment.hideExtraViews();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}

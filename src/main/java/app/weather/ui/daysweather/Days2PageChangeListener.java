/*
 * Keeps the second days-weather fragment's state in step with its pager. On each page change it
 * records that day's date and selects the matching tab. It then stores the index and refreshes the
 * sky-condition animation.
 */
package app.weather.ui.daysweather;

import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.databinding.FragmentDaysWeather2Binding;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment2;

public class Days2PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DaysWeatherFragment2 fragment;
    public Days2PageChangeListener(DaysWeatherFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // `position` indexes `dayWeatherList` directly, so the list must match the pager's pages
        // one to one.
        fragment.dateTime = fragment.dayWeatherList.get(position).getDate();
        ((FragmentDaysWeather2Binding) fragment.binding).tabLayout.getTabAt(position).select();
        fragment.selectedPosition = position;
        fragment.updateSkyconAnimation();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}

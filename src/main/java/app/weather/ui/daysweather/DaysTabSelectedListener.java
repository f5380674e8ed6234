/*
 * Restyles the days-weather tabs through their `DayTabHolder`. A selected tab gets the highlighted
 * style with a background drawable, and an unselected tab gets the plain style with none.
 */
package app.weather.ui.daysweather;

import com.hh.weatherreport.R;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment;

public class DaysTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final DaysWeatherFragment fragment;
    public DaysTabSelectedListener(DaysWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Context context = fragment.getContext();
        // Without a context the drawable cannot be loaded, so a detached fragment leaves the
        // selected tab unstyled.
        if (context != null) {
            DaysWeatherFragment.DayTabHolder holder = fragment.getTabHolder(tab);
            if (holder != null) {
                holder.applyStyle(true, ContextCompat.getDrawable(context, R.drawable.ic_days_weather_tab_bg));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        DaysWeatherFragment.DayTabHolder holder = fragment.getTabHolder(tab);
        if (holder != null) {
            // A null background removes the highlight that selection applied.
            holder.applyStyle(false, null);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}

/*
 * Styles the custom tab views of the second days-weather fragment and drives its pager from tab
 * taps. A selected tab gets the highlight colour and visible marker. An unselected weekend tab
 * keeps a distinct title colour, while other titles and all date texts go white.
 */
package app.weather.ui.daysweather;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.FragmentDaysWeather2Binding;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment2;

public class Days2TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final DaysWeatherFragment2 fragment;
    public final int selectedColor;
    public final int unselectedColor;
    public Days2TabSelectedListener(DaysWeatherFragment2 fragment) {
        this.fragment = fragment;
        // Colours are parsed once per listener rather than on every tab change.
        selectedColor = Color.parseColor("#32A3FF");
        unselectedColor = Color.parseColor("#FFFAB300");
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab must have a custom view with these three ids, or the lookups fail.
        TextView title = tab.getCustomView().findViewById(R.id.tv_day);
        TextView day = tab.getCustomView().findViewById(R.id.tv_day_data);
        View viewLight = tab.getCustomView().findViewById(R.id.view_light);
        title.setTextColor(selectedColor);
        day.setTextColor(selectedColor);
        viewLight.setVisibility(View.VISIBLE);
        ((FragmentDaysWeather2Binding) fragment.binding).viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView title = tab.getCustomView().findViewById(R.id.tv_day);
        TextView day = tab.getCustomView().findViewById(R.id.tv_day_data);
        View viewLight = tab.getCustomView().findViewById(R.id.view_light);
        // The choice depends on the tab's displayed title text, so the titles must match these
        // exact strings.
        String titleText = title.getText().toString();
        int color;
        if ("\u5468\u516d".equals(titleText) || "\u5468\u65e5".equals(titleText)) { // 周六 周日
            color = unselectedColor;
        } else {
            color = -1; // white
        }
        title.setTextColor(color);
        // The date line is white whatever the day, unlike the title.
        day.setTextColor(-1);
        viewLight.setVisibility(View.GONE);
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}

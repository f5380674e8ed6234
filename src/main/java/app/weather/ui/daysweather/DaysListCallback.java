/*
 * Receives the daily weather list for the days-weather fragment. It stores the list, lets a
 * hosting `MainActivity` set up its listeners and then builds the fragment's tabs.
 */
package app.weather.ui.daysweather;

import android.content.Context;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment;

import java.util.ArrayList;

import presenter.contract.WeatherListCallback;

public class DaysListCallback implements WeatherListCallback {

    public final DaysWeatherFragment fragment;
    public DaysListCallback(DaysWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeatherList(ArrayList<DayWeatherInfo> dayWeatherInfos) {

        // The list is stored before `setupTabs`, which can then read it from the fragment.
        fragment.dayWeatherInfos = dayWeatherInfos;
        Context context = fragment.getContext();
        if (context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            activity.initListener();
        }
        DaysWeatherFragment.setupTabs(fragment);
    }
}

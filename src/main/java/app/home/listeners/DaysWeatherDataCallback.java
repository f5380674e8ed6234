/*
 * Receives a weather fetch for HomeDaysWeatherFragment. On success it caches the WholeData under
 * the fragment's city and then calls loadDaysData. Errors are ignored and change nothing.
 */
package app.home.listeners;

import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;

import app.net.DataCallback;
import app.weather.WeatherUtils;

/**
 * DataCallback that stores the fetched WholeData for HomeDaysWeatherFragment's city and reloads its data.
 */
public class DaysWeatherDataCallback implements DataCallback {
    public final HomeDaysWeatherFragment fragment;

    public DaysWeatherDataCallback(final HomeDaysWeatherFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(final Object data) {
        // The cast assumes the result is a WholeData; any other type throws ClassCastException
        // before anything is cached.
        final WholeData wholeData = (WholeData) data;
        WeatherUtils.cacheWholeData(this.fragment.city, wholeData);
        this.fragment.loadDaysData();
    }

    @Override
    public void onError(String code, String msg, String params) {
    }
}

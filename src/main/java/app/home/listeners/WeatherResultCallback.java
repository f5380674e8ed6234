/*
 * Turns a JSON array of day entries into DayWeatherInfo objects for AddCityListFragment2. In daily
 * mode every parsed entry goes into dayWeatherList, which is handed to the adapter. Otherwise a
 * single entry is kept as dayWeather, and its min/max temperature and weather icon are shown.
 * Errors leave the screen unchanged.
 */
package app.home.listeners;

import android.text.TextUtils;

import app.net.DataCallback;
import app.weather.WeatherUtils;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.home.AddCityListFragment2;

import org.json.JSONArray;
import org.json.JSONException;

import common.util.CommonUtils;

/**
 * DataCallback that populates day-by-day weather data on the AddCityListFragment2 screen.
 */
public class WeatherResultCallback implements DataCallback {
    public final AddCityListFragment2 fragment;
    /**
     * Fixes the mode for the whole callback: true fills the list, false keeps one day.
     */
    public final boolean daily;

    public WeatherResultCallback(final AddCityListFragment2 fragment, final boolean daily) {
        this.fragment = fragment;
        this.daily = daily;
    }

    @Override
    public void onSuccess(final Object data) {
        final JSONArray dayArray = (JSONArray) data;
        // Cleared first so that a repeated callback does not append to entries from an earlier
        // one.
        if (this.daily) { this.fragment.dayWeatherList.clear(); }
        if (dayArray != null) {
            for (int i = 0; i < dayArray.length(); i++) {
                try {
                    // Empty entries and entries that fromJson returns as null are skipped; a
                    // JSONException skips only that index.
                    if (!TextUtils.isEmpty(dayArray.get(i).toString())) {
                        final DayWeatherInfo dailyWeatherInfo = CommonUtils.fromJson(dayArray.get(i).toString(), DayWeatherInfo.class);
                        if (dailyWeatherInfo != null) {
                            if (this.daily) {
                                this.fragment.dayWeatherList.add(dailyWeatherInfo);
                            } else {
                                // Each parsed entry overwrites the previous one, so with three
                                // entries the third is shown.
                                this.fragment.dayWeather = dailyWeatherInfo;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (this.daily) {
                // The adapter now holds the fragment's own list object, so later changes to
                // dayWeatherList reach it too.
                this.fragment.adapter.dayInfos = this.fragment.dayWeatherList;
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                if (this.fragment.dayWeather != null) {
                    this.fragment.mBinding.textFourth.setText(this.fragment.dayWeather.getMin() + "/" + this.fragment.dayWeather.getMax() + "℃");
                    this.fragment.mBinding.imageThird.setImageResource(WeatherUtils.getWeatherIconId(this.fragment.dayWeather.getSkyconDesc()));
                }
            }
        }
    }

    @Override
    public void onError(String code, String msg, String params) {
    }
}

/*
 * Receives the daily forecast list for the air-quality fragment and rebuilds its daily adapter's
 * chart state. It first lets a hosting `MainActivity` set up its listeners. It then swaps in the
 * new list and recomputes the highest daily maximum and lowest daily minimum. Finally it refreshes
 * the adapter.
 */
package app.weather.ui.airquality;

import android.content.Context;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.airquality.AirQualityFragment;

import java.util.ArrayList;

import presenter.contract.WeatherListCallback;

public class DaysForecastCallback implements WeatherListCallback {
    public final AirQualityFragment fragment;
    public DaysForecastCallback(AirQualityFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onWeatherList(ArrayList<DayWeatherInfo> weatherList) {
        Context context = fragment.getContext();
        if (context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            activity.initListener();
        }
        // All adapter state is reset before scanning, so values from a previous list never leak
        // into the new extremes.
        fragment.dailyAdapter.dayList = weatherList;
        fragment.dailyAdapter.maxValues.clear();
        if (fragment.dailyAdapter.chartPoints != null) {
            fragment.dailyAdapter.chartPoints.clear();
            fragment.dailyAdapter.chartPoints = null;
        }
        fragment.dailyAdapter.maxValue = 0;
        // Starting values are 0 and 100. For example, maxima 30 and 28 give `maxValue` 30, and
        // minima 20 and 18 give `minValue` 18. A null or empty list leaves 0 and 100 in place.
        fragment.dailyAdapter.minValue = 100;

        if (weatherList != null) {
            for (DayWeatherInfo info : weatherList) {
                fragment.dailyAdapter.maxValues.add(info.getMax());
                if (info.getMax() > fragment.dailyAdapter.maxValue) {
                    fragment.dailyAdapter.maxValue = info.getMax();
                }
                if (info.getMin() < fragment.dailyAdapter.minValue) {
                    fragment.dailyAdapter.minValue = info.getMin();
                }
            }
        }

        // The refresh runs even for a null list, so the adapter redraws with the reset state.
        fragment.dailyAdapter.notifyDataSetChanged();
    }
}

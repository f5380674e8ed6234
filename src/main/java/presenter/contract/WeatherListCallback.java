/*
 * Single-method callback that receives a list of daily weather entries.
 */
package presenter.contract;

import com.hh.weatherreport.bean.DayWeatherInfo;

import java.util.ArrayList;

/**
 * 天气列表回调
 */

public interface WeatherListCallback {
    void onWeatherList(ArrayList<DayWeatherInfo> weatherList);
}

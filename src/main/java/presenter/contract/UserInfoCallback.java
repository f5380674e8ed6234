/*
 * Single-method callback that receives a list of day-by-hour weather data.
 */
package presenter.contract;

import com.hh.weatherreport.bean.DayHourWeatherData;

import java.util.ArrayList;

public interface UserInfoCallback {
    void loadDayHourWeather(ArrayList<DayHourWeatherData> dayHourWeatherList);
}

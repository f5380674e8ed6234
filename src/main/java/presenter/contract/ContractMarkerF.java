/*
 * Single-method callback that receives a list of hourly weather entries.
 */
package presenter.contract;

import com.hh.weatherreport.bean.HourWeatherInfo;

import java.util.ArrayList;

public interface ContractMarkerF {
    void onHourWeatherList(ArrayList<HourWeatherInfo> hourWeatherList);
}

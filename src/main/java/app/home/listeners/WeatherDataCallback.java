/*
 * Handles weather data for the add-city list: a result is cached under the fragment's locationCity
 * and then shown as daily weather. Errors are ignored.
 */
package app.home.listeners;

import app.net.DataCallback;
import app.weather.WeatherUtils;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.ui.home.AddCityListFragment;

public class WeatherDataCallback implements DataCallback {
    public final AddCityListFragment fragment;

    public WeatherDataCallback(AddCityListFragment af) {
        fragment = af;
    }

    @Override
    public void onSuccess(Object data) {
        WholeData wholeData = (WholeData) data;
        // The data is cached before the fragment shows it.
        WeatherUtils.cacheWholeData(fragment.locationCity, wholeData);
        fragment.showDailyWeather(wholeData);
    }

    @Override
    public void onError(String msgId, String msg, String traceId) {
    }
}

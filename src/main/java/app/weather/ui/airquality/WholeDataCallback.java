/*
 * Handles the full weather payload for the air-quality fragment. It caches the payload under the
 * current city, plugs in the gauge and forecast handlers, and then asks for the hourly forecast.
 */
package app.weather.ui.airquality;

import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.ui.airquality.AirQualityFragment;

import app.net.DataCallback;
import app.weather.WeatherUtils;

public class WholeDataCallback implements DataCallback {
    public final AirQualityFragment fragment;

    public WholeDataCallback(AirQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        WholeData wholeData = (WholeData) result;
        WeatherUtils.cacheWholeData(fragment.getViewModel().city.getValue(), wholeData);
        // The progress updater is installed before the list load and the hourly request start.
        fragment.callback.setContractCallback(new AirQualityProgressUpdater(fragment));
        fragment.callback.loadWeatherList(new DaysForecastCallback(fragment));
        fragment.getViewModel().loadHourlyForecast();
    }

    /**
     * Errors are ignored, so nothing on screen changes on failure.
     */
    @Override
    public void onError(String code, String message, String data) {}
}

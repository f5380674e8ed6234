package app.home.listeners;

import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.ui.home.HomeChildFragment;

import app.net.DataCallback;
import app.weather.WeatherUtils;

/**
 * DataCallback that stores the fetched WholeData for HomeChildFragment's city and refreshes its view-model.
 */
public class HomeChildDataCallback implements DataCallback {
    public final HomeChildFragment fragment;

    public HomeChildDataCallback(final HomeChildFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(final Object data) {
        final WholeData wholeData = (WholeData) data;
        // The data is cached even when the fragment has already been detached.
        WeatherUtils.cacheWholeData(this.fragment.city, wholeData);
        // The view-model is reloaded only while the fragment is attached to an activity.
        loadViewModel();
    }

    /**
     * The view keeps what it showed before; the loads ask again, and each one counts as finished
     * when it fails too, so the refresh ends.
     */
    @Override
    public void onError(String code, String msg, String params) {
        loadViewModel();
    }

    public void loadViewModel() {
        if (this.fragment.getActivity() == null) { ; }
        else {
            this.fragment.getViewModel().loadDailyForecast();
            this.fragment.getViewModel().loadHourlyForecast();
            this.fragment.getViewModel().loadRealtimeWeather();
        }
    }
}

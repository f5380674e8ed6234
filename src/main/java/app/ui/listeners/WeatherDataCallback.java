package app.ui.listeners;

import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.WholeData;

import app.net.DataCallback;
import app.weather.WeatherUtils;

/**
 * Caches a fetched forecast for one city row and binds that row's day weather.
 */
public class WeatherDataCallback implements DataCallback {
    public final CityListAdapter adapter;
    public final CityListAdapter.CityViewHolder holder;
    public final int position;
    private final Object city;

    public WeatherDataCallback(CityListAdapter cityListAdapter, int i, CityListAdapter.CityViewHolder cityViewHolder) {
        this.adapter = cityListAdapter;
        this.position = i;
        this.city = cityListAdapter.cities.get(i);
        this.holder = cityViewHolder;
    }

    @Override // app.net.DataCallback
    public void onError(String str, String str2, String str3) {
    }

    @Override // app.net.DataCallback
    public void onSuccess(Object obj) {
        WholeData wholeData = (WholeData) obj;
        // Nothing is cached for a null result, or when the position no longer holds the city
        // the request was made for.
        if (wholeData == null || this.position >= this.adapter.cities.size() || this.adapter.cities.get(this.position) != this.city) {
            return;
        }
        WeatherUtils.cacheWholeData(this.adapter.cities.get(this.position), wholeData);
        if (wholeData == null || wholeData.getDailyList() == null || wholeData.getDailyList().size() <= 1) {
            return;
        }
        // Index 1 is used, so lists of one day or fewer are skipped.
        this.adapter.bindDayWeather(this.holder, (DayWeatherInfo) wholeData.getDailyList().get(1));
    }
}

package app.ui.listeners;

import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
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
    private final MyCityInfo city;

    public WeatherDataCallback(CityListAdapter adapter, int position, CityListAdapter.CityViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.city = adapter.cities.get(position);
        this.holder = holder;
    }

    @Override // app.net.DataCallback
    public void onError(String errMsg, String errType, String errCode) {
    }

    @Override // app.net.DataCallback
    public void onSuccess(Object data) {
        WholeData wholeData = (WholeData) data;
        // Nothing is cached for a null result, or when the position no longer holds the city
        // the request was made for.
        if (wholeData == null || this.position >= this.adapter.cities.size() || this.adapter.cities.get(this.position) != this.city) {
            return;
        }
        WeatherUtils.cacheWholeData(this.city, wholeData);
        // The row is filled only while the holder still shows that position; a recycled holder
        // keeps the city it shows now. Index 1 is used, so lists of one day or fewer are skipped.
        if (wholeData.getDailyList() == null || wholeData.getDailyList().size() <= 1 || this.holder.getAdapterPosition() != this.position) {
            return;
        }
        this.adapter.bindDayWeather(this.holder, (DayWeatherInfo) wholeData.getDailyList().get(1));
    }
}

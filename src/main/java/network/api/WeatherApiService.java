/*
 * Second singleton Retrofit service for WeatherApi, built like AppApiService from the same base
 * URL resource. registerDevice sends its login request through this instance.
 */
package network.api;

import app.api.BaseRetrofitService;

import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;

import okhttp3.OkHttpClient;

/**
 * API服务助理
 */
public class WeatherApiService extends BaseRetrofitService<WeatherApi> {

    public static WeatherApiService instance = new WeatherApiService();

    @Override
    public String getBaseUrl() {
        return MyApplication.getInstance().getString(R.string.api_base_url);
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
    }

}

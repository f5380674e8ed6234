package network.api;

import app.api.BaseRetrofitService;

import okhttp3.OkHttpClient;

/**
 * API服务助理
 */
public class WeatherApiService extends BaseRetrofitService<WeatherApi> {

    public static WeatherApiService instance = new WeatherApiService();

    @Override
    public String getBaseUrl() {
        return "";
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
    }

}

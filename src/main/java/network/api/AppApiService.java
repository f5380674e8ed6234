/*
 * Singleton Retrofit service for WeatherApi. getApi hands out the shared instance's service, the
 * base URL comes from the app's api_base_url string resource, and the OkHttp client builder is
 * left unchanged.
 */
package network.api;

import app.api.BaseRetrofitService;

import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;

import okhttp3.OkHttpClient;

/**
 * API服务助理
 * 提供API服务的便捷访问方法
 */
public class AppApiService extends BaseRetrofitService<WeatherApi> {

    public static AppApiService instance = new AppApiService();

    public static WeatherApi getApi() {
        return instance.getService();
    }

    @Override
    public String getBaseUrl() {
        // Needs MyApplication.getInstance() to be set by the time this runs.
        return MyApplication.getInstance().getString(R.string.api_base_url);
    }

    /**
     * 配置Client
     * @param builder 构建器
     */
    @Override
    public void configureClient(OkHttpClient.Builder builder) {
    }
    


}

/*
 * Retrofit declarations of the weather backend's endpoints. Each one returns the raw ResponseBody,
 * so callers such as WeatherRepository parse the JSON envelope themselves. Most POST bodies are
 * built by WeatherRepository.buildRequestBody as text/plain JSON. The get method takes a URL that
 * Retrofit resolves against the base URL when it is relative and uses as is when it is absolute.
 */
package network.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WeatherApi {
    @POST("wx/login")
    Call<ResponseBody> wxLogin(@Body RequestBody requestBody);

    @POST("caiyun/realCity")
    Call<ResponseBody> getRealCity(@Body RequestBody requestBody);

    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String userId);

    @POST("caiyun/integratedApi")
    Call<ResponseBody> getIntegratedWeather(@Body RequestBody requestBody);

    @POST("user-push-info/update")
    Call<ResponseBody> updateUserPushInfo(@Body RequestBody requestBody);

    /**
     * type is sent as a query parameter, for example system/getSwitch?type=1.
     */
    @GET("system/getSwitch")
    Call<ResponseBody> getSwitch(@Query("type") int type);

    @POST("wx/deregister")
    Call<ResponseBody> deregisterWx();

    @POST("caiyun/airQualityRanking")
    Call<ResponseBody> getAirQualityRanking();

    @POST("caiyun/locationInfo")
    Call<ResponseBody> getLocationInfo();

    /** A GET of a relative URL (the splash screen's requests, tools.AppTools.get). */
    @GET
    Call<ResponseBody> get(@Url String url);
}

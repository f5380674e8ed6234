/*
 * Retrofit callback used by WeatherRepository.uploadLocations. It unwraps the same {code, message,
 * content} envelope as enqueueRequest but expects content to be a JSON array. Code 100 passes that
 * JSONArray to the wrapped DataCallback, or null when content is absent. Other codes pass the
 * code, message and content to onError. Local failures report an empty code instead of -2 or -3,
 * and any Exception is caught.
 */
package network.api;

import app.net.DataCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherResponseCallback implements Callback<ResponseBody> {

    public final DataCallback callback;

    public WeatherResponseCallback(DataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.code() == 200) {
                String jsonData = response.body().string();
                JSONObject jsonObject = new JSONObject(jsonData);
                int statusCode = jsonObject.getInt("code");
                // Prints the whole reply to standard output on every HTTP 200 response.
                System.out.println("" + jsonObject.toString());
                switch (statusCode) {
                    case 100: // 成功
                        if (jsonObject.has("content")) {
                            // getJSONArray throws if content is not an array. The catch then
                            // reports onError with empty strings.
                            callback.onSuccess(jsonObject.getJSONArray("content"));
                        } else {
                            callback.onSuccess(null);
                        }
                        break;
                    default:
                        if (jsonObject.has("content")) {
                            callback.onError("" + statusCode, jsonObject.getString("message"), jsonObject.getString("content"));
                        } else {
                            callback.onError("" + statusCode, jsonObject.getString("message"), null);
                        }
                }
            } else {
                // A non-200 status reports an empty code with the HTTP message.
                callback.onError("", response.message(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("", "", null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (callback != null) {
            callback.onError("", "", null);
        }
    }
}

package tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.DeviceIdHelper;
import app.weather.AppPrefs;
import app.weather.core.net.callback.RequestCallback;
import common.util.CommonUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Requests of the splash screen to the app server (base URL: string resource api_base_url), with
 * the server's envelope {"code":100,"message":..,"content":..} unpacked; callbacks run on the main
 * thread, and the splash state.
 */
public class AppTools {
    public static final OkHttpClient client = new OkHttpClient();
    public static int splashState = 1;

    public static void setSplashState(int state) {
        splashState = state;
    }

    /** Device sign-in (wx/login); the content, a LoginInfo, is passed on as JSON text. */
    public static void login(RequestCallback callback) {
        Context context = MyApplication.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", "3");
        params.put("codeVersion", DeviceIdHelper.getCodeVersion(context));
        params.put("deviceId", CommonUtils.getDeviceId(context));
        params.put("imei", DeviceIdHelper.getImei(context));
        params.put("oaid", MyApplication.oaid);
        params.put("phoneNo", "");
        params.put("position", "");
        RequestBody body = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), new Gson().toJson(params));
        send(new Request.Builder().url(baseUrl() + "wx/login").post(body), callback, String.class);
    }

    /** GET of a relative URL; the content is parsed as cls (String.class: passed on as text). */
    public static void get(String tailUrl, RequestCallback callback, Class<?> cls) {
        send(new Request.Builder().url(baseUrl() + tailUrl), callback, cls);
    }

    public static String baseUrl() {
        return MyApplication.getInstance().getString(R.string.api_base_url);
    }

    public static void send(Request.Builder builder, RequestCallback callback, Class<?> cls) {
        String token = AppPrefs.getToken(MyApplication.getInstance());
        if (!TextUtils.isEmpty(token)) {
            builder.header("authorization", token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onError("-3", "", null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int httpCode = response.code();
                String text = response.body().string();
                new Handler(Looper.getMainLooper()).post(() -> deliver(httpCode, text, callback, cls));
            }
        });
    }

    public static void deliver(int httpCode, String text, RequestCallback callback, Class<?> cls) {
        if (httpCode != 200) {
            callback.onError("-2", "", null);
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            int code = json.getInt("code");
            String content = json.has("content") ? json.optString("content") : null;
            if (code != 100) {
                callback.onError("" + code, json.optString("message"), content);
            } else {
                callback.onSuccess(content == null || cls == String.class ? content : new Gson().fromJson(content, cls));
            }
        } catch (JSONException e) {
            callback.onError("-2", "", null);
        }
    }
}

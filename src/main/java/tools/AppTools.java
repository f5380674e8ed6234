package tools;

import android.os.Handler;
import android.os.Looper;

import app.net.DataCallback;
import app.weather.core.net.callback.RequestCallback;
import network.api.WeatherApiService;
import network.api.WeatherRepository;

/**
 * Requests of the splash screen to the app server through WeatherRepository (same base URL and
 * envelope), with the callbacks moved to the main thread, and the splash state.
 */
public class AppTools {
    public static int splashState = 1;

    public static void setSplashState(int state) {
        splashState = state;
    }

    /** Device sign-in (wx/login); the content, a LoginInfo, is passed on as JSON text. */
    public static void login(RequestCallback callback) {
        WeatherRepository.registerDevice(onMainThread(callback));
    }

    /** GET of a relative URL; the content is parsed as cls (String.class: passed on as text). */
    public static void get(String tailUrl, RequestCallback callback, Class<?> cls) {
        WeatherRepository.enqueueRequest(WeatherApiService.instance.getService().get(tailUrl), onMainThread(callback), cls);
    }

    /** Off a device (no Dalvik VM) Retrofit answers on OkHttp's thread; the splash screen's callbacks need the main thread. */
    public static DataCallback onMainThread(RequestCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        return new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                handler.post(() -> callback.onSuccess(data));
            }

            @Override
            public void onError(String code, String msg, String data) {
                handler.post(() -> callback.onError(code, msg, data));
            }
        };
    }
}

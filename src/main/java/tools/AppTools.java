package tools;

import app.net.DataCallback;
import app.weather.core.net.callback.RequestCallback;
import network.api.WeatherApiService;
import network.api.WeatherRepository;

/**
 * Requests of the splash screen to the app server through WeatherRepository (same base URL and
 * envelope), which answers on the main thread, and the splash state.
 */
public class AppTools {
    /**
     * Static and public, so the value lasts for the process and any code may change it.
     */
    public static int splashState = 1;

    public static void setSplashState(int state) {
        splashState = state;
    }

    /** Device sign-in (wx/login); the content, a LoginInfo, is passed on as JSON text. */
    public static void login(RequestCallback callback) {
        WeatherRepository.registerDevice(asDataCallback(callback));
    }

    /** GET of a relative URL; the content is parsed as cls (String.class: passed on as text). */
    public static void get(String tailUrl, RequestCallback callback, Class<?> cls) {
        // The path is resolved against the repository's base URL.
        WeatherRepository.enqueueRequest(WeatherApiService.instance.getService().get(tailUrl), asDataCallback(callback), cls);
    }

    /** The splash screen's callback in the repository's form. */
    public static DataCallback asDataCallback(RequestCallback callback) {
        // Passes the three error strings on in the order received, whatever they are named.
        return new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String code, String msg, String data) {
                callback.onError(code, msg, data);
            }
        };
    }
}

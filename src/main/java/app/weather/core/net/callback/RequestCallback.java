package app.weather.core.net.callback;

/**
 * Result of a request to the app server, delivered on the main thread.
 */
public interface RequestCallback {
    void onSuccess(Object response);

    /**
     * All failure details arrive as strings, so a numeric code has to be parsed by the receiver.
     */
    void onError(String code, String msg, String data);
}

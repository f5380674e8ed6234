package app.api;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the HTTP log lines of a service to logcat under the service's class name.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public final BaseRetrofitService<?> service;

    public HttpLogger(BaseRetrofitService<?> service) {
        this.service = service;
    }

    @Override
    public void log(String message) {
        // The tag is the concrete service class's simple name, so each service's lines can be
        // filtered apart.
        Log.d(service.getClass().getSimpleName(), message);
    }
}

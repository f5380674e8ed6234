/*
 * Adds every entry of a shared, mutable header map to each outgoing request and logs the request's
 * method and URL before passing it on.
 */
package app.net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.log.Logger2;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Read on each request, so changes to this map apply to later requests without rebuilding the
     * client.
     */
    public Map<String, String> headers = new HashMap<>();

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();

        Headers.Builder headerBuilder = original.headers().newBuilder();

        //添加请求头
        for (String headerKey : this.headers.keySet()) {
            String headerValue = this.headers.get(headerKey);
            // A null value would not be accepted as a header value, so it is sent as an empty
            // string.
            if (headerValue == null) {
                headerValue = "";
            }

            // add appends rather than replaces, so a request that already has the same header name
            // carries both values.
            headerBuilder.add(headerKey, headerValue);
        }

        //创建带请求头的request
        Request request = original.newBuilder().headers(headerBuilder.build()).build();

        Logger2.debug("NetRequest", request.method() + " " + request.url().toString());

        return chain.proceed(request);
    }
}

package app.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Every WeatherApi method returns Call&lt;ResponseBody&gt;, which Retrofit's own adapter serves, so
 * this factory declines every type.
 */
public class ResponseCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory cannot adapt the type, so Retrofit asks the
        // next factory, which here is its built-in one.
        return null;
    }
}

/*
 * Holds the shared Retrofit setup for one API interface, given as the subclass's type argument,
 * and builds it lazily on the first getService() call. That first build collects device and app
 * headers into a HeaderInterceptor. It then builds the OkHttp client with the subclass's own
 * settings and a forced direct connection, and wires in the response adapters, converters and a
 * main-thread callback executor. The client, service and interceptor are cached in public fields
 * until reset() clears them. Fields set before the first call replace the defaults.
 */
package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hh.weatherreport.MyApplication;

import java.lang.reflect.ParameterizedType;
import java.net.Proxy;

import app.adapter.ResponseCallAdapterFactory;
import app.adapter.ResponseConverterFactory;
import app.net.HeaderInterceptor;
import common.text.StringUtils;
import app.weather.AppPrefs;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API访问器基类
 */
public abstract class BaseRetrofitService<T> {
    /**
     * BaseRetrofitService<ApiDemo>
     * 运行时实际上得到的是ApiDemo类，可以通过反射构建对象
     */
    public Class<T> serviceClass = (Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);

    public final String lineSeparator = System.getProperty("line.separator");

    /**
     * If set before the first getService(), this client is used as-is, so the default header and
     * logging interceptors and configureClient() are all skipped.
     */
    public OkHttpClient client;

    /**
     * Cached proxy from Retrofit.create; getService() returns it on every call until reset() sets
     * it back to null.
     */
    public T service;

    /**
     * Kept across reset(); when still null at build time, a ResponseCallAdapterFactory is created
     * and stored here.
     */
    public CallAdapter.Factory callAdapterFactory;

    /**
     * Kept across reset(); defaults to Gson and is registered after ResponseConverterFactory, so
     * Retrofit offers each type to ResponseConverterFactory first.
     */
    public Converter.Factory converterFactory;

    /**
     * A preset interceptor is used with whatever headers it already holds; the default header set
     * is only filled in when this is null.
     */
    public HeaderInterceptor headerInterceptor;

    /**
     * 重置，释放内存
     */
    public void reset() {
        // Clearing these forces the next getService() to rebuild the client and re-read every
        // header value, for example a newly stored token; the two factories are not cleared and
        // are reused.
        this.service = null;
        this.client = null;
        this.headerInterceptor = null;
    }


    /**
     * Passed to Retrofit.Builder.baseUrl, which rejects a URL whose path does not end with "/".
     */
    public abstract String getBaseUrl();

    /**
     * Called after the header and logging interceptors are added, so interceptors added here run
     * after them. Any proxy set here is replaced by Proxy.NO_PROXY.
     */
    public abstract void configureClient(OkHttpClient.Builder builder);


    public T getService() {
        if(service == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger(this))
                    .setLevel(HttpLoggingInterceptor.Level.BODY);

            // A client that already exists is reused, so only the Retrofit instance and service
            // proxy are rebuilt.
            if(client == null) {
                //设置构建者
                OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

                if(headerInterceptor == null) {
                    headerInterceptor = new HeaderInterceptor();
                    // Stays empty if the package lookup below fails, so the "version" header is
                    // then sent empty.
                    String versionName = "";
                    // 获取packagemanager的实例
                    Context context = MyApplication.getInstance();
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packInfo;
                    try {
                        packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
                        versionName = packInfo.versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // All these values are read once, when the interceptor is created, and stay
                    // fixed until reset(); the "time" header therefore holds the build moment, not
                    // each request's time.
                    headerInterceptor.headers.put("version", versionName);
                    headerInterceptor.headers.put("platform", "Android");
                    headerInterceptor.headers.put("device", StringUtils.appendOrDefault(new StringBuilder(), Build.MODEL, ""));
                    headerInterceptor.headers.put("time", System.currentTimeMillis()+"");
                    headerInterceptor.headers.put("imei", DeviceIdHelper.getImei(MyApplication.getInstance()));
                    headerInterceptor.headers.put("oaid", MyApplication.oaid);
                    headerInterceptor.headers.put("packageName", MyApplication.getInstance().getPackageName());
                    headerInterceptor.headers.put("type","3");
                    headerInterceptor.headers.put("channel","3");
                    headerInterceptor.headers.put("androidVersionCode", DeviceIdHelper.getVersionCode(MyApplication.getInstance())+"");
                    headerInterceptor.headers.put("androidSysVersion", StringUtils.appendOrDefault(new StringBuilder(), Build.VERSION.RELEASE, ""));
                    //授权信息
                    String token = AppPrefs.getToken(MyApplication.getInstance());
                    // The authorization header is left out entirely when no token is stored,
                    // rather than sent empty.
                    if(!TextUtils.isEmpty(token)) {
                        headerInterceptor.headers.put("authorization", token);
                    }
                }
                // The header interceptor goes first, so the logging interceptor sees the added
                // headers. Bodies are logged only when the app is built debuggable; otherwise
                // logging is off.
                okHttpBuilder.addInterceptor(headerInterceptor)//注入请求头拦截器
                        .addInterceptor(new HttpLoggingInterceptor()//网络日志
                                .setLevel((MyApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));

                configureClient(okHttpBuilder);
                client = okHttpBuilder.proxy(Proxy.NO_PROXY)
                        .build();
            }

            //构建retrofit
            builder.client(client).baseUrl(getBaseUrl());
            // Answers arrive on the main thread, as Retrofit arranges by itself on a device (it does
            // not see Android under Robolectric).
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

            // Only the first build creates the default adapter; later rebuilds reuse the stored
            // instance.
            if(callAdapterFactory == null) {
                callAdapterFactory = new ResponseCallAdapterFactory();
            }

            builder.addCallAdapterFactory(callAdapterFactory);
            // A new ResponseConverterFactory is added on every build, ahead of the stored
            // converter factory.
            builder.addConverterFactory(new ResponseConverterFactory());

            if(converterFactory == null) {
                converterFactory = GsonConverterFactory.create();
            }
            builder.addConverterFactory(converterFactory);

            Retrofit retrofit = builder.build();

            // Retrofit.create only accepts an interface, so the type argument must be an interface
            // type.
            service = retrofit.create(serviceClass);
        }
        return service;
    }
}

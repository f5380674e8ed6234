/*
 * Static pass-throughs from the splash screen's names to AppPrefs: each method calls the matching
 * AppPrefs getter or setter with the same context and value and adds no caching, defaults or
 * checks of its own.
 */
package app.weather.core.util;

import android.content.Context;

import com.hh.weatherreport.bean.MyAppServerConfigInfo;

import app.weather.AppPrefs;

/**
 * The splash screen's names for the app settings kept by AppPrefs (prefs file JUZHEN_Account_DATA).
 */
public class SpUtils {

    public static MyAppServerConfigInfo getConfigInfo(Context context) {
        return AppPrefs.getAppConfig(context);
    }

    public static void saveConfigInfo(Context context, MyAppServerConfigInfo info) {
        AppPrefs.setAppConfig(context, info);
    }

    public static String getToken(Context context) {
        return AppPrefs.getToken(context);
    }

    public static void saveToken(Context context, String token) {
        AppPrefs.setToken(context, token);
    }

    public static boolean isAgreed(Context context) {
        return AppPrefs.isAgreed(context);
    }
}

/*
 * The application object: onCreate stores the instance, counts launches in the JUZHEN_Account_DATA
 * prefs and registers StartCallbacks. Those callbacks put AppStartDialog over HomeSplashActivity
 * while the agreement flag is unset, and AgreeCallback stores the flag and runs StartupHelper.
 * Static fields hold the signed-in user and per-key weather data for the whole process.
 */
package com.hh.weatherreport;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.ui.HomeSplashActivity;

import java.util.HashMap;

import app.common.startup.init.StartupHelper;
import app.weather.AppPrefs;
import app.weather.core.splash.StartupCallback;
import presenter.contract.ContractMarkerB;
import ui.dialog.AppStartDialog;

/**
 * The application: holds the signed-in user and the weather cache, counts launches and shows the
 * privacy agreement on the splash screen until the user agrees.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance, getContext and getToken return null before then.
     */
    public static MyApplication instance;
    public static String oaid = "";
    public static String emptyString = "";
    public static HashMap<String, Boolean> loginFlags;
    public static HashMap<String, WholeData> wholeDataCache;
    /**
     * Never null once set through setUserInfo, which substitutes an empty UserInfo for null.
     */
    public static UserInfo userInfo = new UserInfo();
    public static String userId;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info != null ? info : new UserInfo();
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getToken() {
        // Read from prefs on each call, so a new token shows up at once.
        return AppPrefs.getToken(instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences pref = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        // commit writes synchronously; e.g. a stored 4 becomes 5, and a first launch stores 1.
        pref.edit().putLong("AppLauncherCount", pref.getLong("AppLauncherCount", 0) + 1).commit();
        registerActivityLifecycleCallbacks(new StartCallbacks());
    }

    /**
     * Shows the privacy agreement when the splash screen is created and the user has not agreed yet.
     */
    public static class StartCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Checked on every creation of the splash screen, so the dialog returns after a
            // recreation until the user agrees.
            if (activity instanceof HomeSplashActivity && !AppPrefs.isAgreed(activity)) {
                new AppStartDialog(activity).show(new AgreeCallback(activity));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * The user agreed: the agreement is stored and the splash screen's start-up runs.
         */
        public static class AgreeCallback implements ContractMarkerB {
            public final Activity activity;

            public AgreeCallback(Activity activity) {
                this.activity = activity;
            }

            /**
             * Writes the same "agree" key in the same prefs file that AppPrefs.isAgreed is checked
             * against before the dialog is shown.
             */
            public void onAgree() {
                // commit writes before start-up runs, so the flag is stored even if start-up
                // fails.
                activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
                // The cast holds because AgreeCallback is only created for a HomeSplashActivity.
                StartupHelper.start(activity, new StartupCallback((HomeSplashActivity) activity));
            }
        }
    }
}

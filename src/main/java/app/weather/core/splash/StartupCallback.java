package app.weather.core.splash;

import com.hh.weatherreport.ui.HomeSplashActivity;

/**
 * Called when start-up is done: the splash screen fetches the server config, then logs in.
 */
public class StartupCallback {
    public final HomeSplashActivity activity;

    public StartupCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    public void onStarted() {
        // Called synchronously from StartupHelper.start, so it runs on the caller's thread.
        activity.fetchConfig();
    }
}

package app.weather.core.splash;

import com.hh.weatherreport.ui.HomeSplashActivity;

/**
 * Links the small-window animation back to the splash small-window listener that started it.
 */
public class MinWindowAnimCallback {
    /**
     * Read at animation end to reach the splash ad; final, so it always names the listener that
     * started it.
     */
    public final HomeSplashActivity.SplashMinWindow owner;

    public MinWindowAnimCallback(HomeSplashActivity.SplashMinWindow owner) {
        this.owner = owner;
    }
}

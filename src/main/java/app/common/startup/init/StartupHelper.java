package app.common.startup.init;

import android.app.Activity;

import app.weather.core.splash.StartupCallback;

/**
 * Runs the start-up work that may only run after the privacy agreement, then hands over to the
 * splash screen. The ad, push and statistics SDKs need no set-up here (no ad ever loads).
 */
public class StartupHelper {

    public static void start(Activity activity, StartupCallback callback) {
        // Hands over at once and synchronously; the callback starts the splash screen's config
        // fetch.
        callback.onStarted();
    }
}

package app.weather.core.splash;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.hh.weatherreport.ui.HomeSplashActivity;

/**
 * Shows a loaded splash ad in the splash container; a failed or timed-out load ends the wait, so
 * the progress ticker goes on to the next screen.
 */
public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final HomeSplashActivity activity;

    public SplashLoadCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        // Clearing adLoading lets the splash progress move on instead of waiting for an ad.
        activity.adLoading = false;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // adLoading is left as it is on success; the ad is shown in the splash container.
        activity.splashAd.showAd(activity.splashContainer);
    }

    @Override
    public void onAdLoadTimeout() {
        // A timeout is treated the same as a failure.
        activity.adLoading = false;
    }
}

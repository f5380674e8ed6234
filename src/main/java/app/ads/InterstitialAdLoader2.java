/*
 * Builds an InterstitialAdLoader for the given slot and starts loading once the mediation SDK's
 * configuration is available. If the configuration has already loaded, loading starts immediately;
 * otherwise the loader's config callback is registered with the SDK.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

public class InterstitialAdLoader2 {
    public InterstitialAdLoader adLoader;

    public InterstitialAdLoader2(Activity activity, String str, GMInterstitialFullAdLoadCallback gMInterstitialFullAdLoadCallback) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(activity, gMInterstitialFullAdLoadCallback);
        this.adLoader = interstitialAdLoader;
        interstitialAdLoader.slotId = str;
        if (GMMediationAdSdk.configLoadSuccess()) {
            interstitialAdLoader.loadAd(str);
        } else {
            GMMediationAdSdk.registerConfigCallback(interstitialAdLoader.configCallback);
        }
    }
}

// Stand-in for the GroMore ad SDK: splash ad; every load answers "no ad".
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        // Fails inside the call for every request; the SDK loads asynchronously and may report
        // success.
        callback.onSplashAdLoadFail(new AdError(-1, "no ad (stand-in)"));
    }

    public void showAd(ViewGroup container) {
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public boolean showWindowDirect(Rect rect, GMSplashMinWindowListener listener) {
        return false;
    }

    public int[] getMinWindowSize() {
        return null;
    }

    public void splashMinWindowAnimationFinish() {
    }

    public void destroy() {
    }
}

// Stand-in for the GroMore ad SDK: native ad loader; every load answers "no ad".
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        // This fails before loadAd returns, while the real SDK answers later.
        callback.onAdLoadedFail(new AdError(-1, "no ad (stand-in)"));
    }

    public void destroy() {
    }
}

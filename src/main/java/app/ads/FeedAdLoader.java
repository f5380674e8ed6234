package app.ads;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * Loads native feed ads for one slot; while the mediation SDK's config has not loaded, the
 * request waits for it (in the manner of InterstitialAdLoader).
 */
public class FeedAdLoader {
    public Activity activity;
    public String slotId;
    public int adCount;
    public GMNativeAdLoadCallback loadCallback;
    public GMUnifiedNativeAd unifiedNativeAd;
    /**
     * Registered by request while the SDK config is pending; once the config arrives, it loads the
     * stored slot and count.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            load();
        }
    };

    public FeedAdLoader(Activity activity, String slotId, GMNativeAdLoadCallback loadCallback) {
        this.activity = activity;
        this.slotId = slotId;
        this.loadCallback = loadCallback;
    }

    /** Requests adCount ads for slotId (style: the caller's ad style, not used by the SDK request). */
    public void request(String slotId, int adCount, int style) {
        // Stored before the config check, because load may run later from configCallback and reads
        // only these fields.
        this.slotId = slotId;
        this.adCount = adCount;
        if (GMMediationAdSdk.configLoadSuccess()) {
            load();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void load() {
        // After reset the slot is null, so a late config load returns here without requesting
        // anything.
        if (activity == null || slotId == null) {
            return;
        }
        // Each load replaces unifiedNativeAd with a new object for the current slot; adCount comes
        // from the last request.
        unifiedNativeAd = new GMUnifiedNativeAd(activity, slotId);
        unifiedNativeAd.loadAd(new GMAdSlotNative.Builder().setImageAdSize(640, 340).setAdCount(adCount).build(), loadCallback);
    }

    /** Stops waiting for the SDK config. */
    public void release() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    /** Forgets the pending request, so a late config load starts none. */
    public void reset() {
        slotId = null;
    }

    public void trackAd(GMNativeAd ad) {
        Log.d("FeedAdLoader", "feed ad from " + ad.getAdNetworkPlatformName());
    }
}

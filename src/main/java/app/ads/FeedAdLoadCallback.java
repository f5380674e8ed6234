/*
 * Handles a native feed ad load for an ExitCallback owner. On success every returned ad goes to
 * the owner's FeedAdManager, the first is kept as firstAd with adReady set, and ads are bound to
 * the viewList containers by position. A failure only logs and reports to the manager that the
 * load finished.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;
import java.util.Map;

public class FeedAdLoadCallback implements GMNativeAdLoadCallback {
    public final List viewList;
    public final ExitCallback owner;

    public FeedAdLoadCallback(ExitCallback owner, List list) {
        this.owner = owner;
        this.viewList = list;
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
    public void onAdLoaded(List<GMNativeAd> list) {
        // clearAds and onLoadFinished run before the empty check, so they happen even when no ad
        // came back, and adReady is then left untouched.
        this.owner.feedAdManager.clearAds();
        this.owner.feedAdManager.onLoadFinished();
        if (list.isEmpty()) {
            Log.e("FeedAdUtils", "on FeedAdLoaded: ad is null!");
            return;
        }
        this.owner.adReady = true;
        int i = 0;
        this.owner.firstAd = list.get(0);
        for (GMNativeAd ad : list) {
            this.owner.feedAdManager.onAdReceived(ad);
            Log.d("FeedAdUtils", "adn: " + ad.getAdNetworkPlatformId());
            Map mediaExtraInfo = ad.getMediaExtraInfo();
            if (mediaExtraInfo != null) {
                Log.d("FeedAdUtils", "coupon: " + mediaExtraInfo.get("coupon"));
                Log.d("FeedAdUtils", "live_room: " + mediaExtraInfo.get("live_room"));
                Log.d("FeedAdUtils", "product: " + mediaExtraInfo.get("product"));
            }
            // 按顺序把广告绑定到对应的容器，容器不够时不再绑定
            if (i < this.viewList.size()) {
                // With three ads and two containers, ads 0 and 1 are bound and i stops at 2, while
                // ad 2 is still passed to onAdReceived and logged; each viewList entry must be a
                // FrameLayout.
                ExitCallback.bindFeedAd(this.owner, list.get(i), (FrameLayout) this.viewList.get(i));
                i++;
            }
        }
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
    public void onAdLoadedFail(AdError adError) {
        Log.e("FeedAdUtils", "load feed ad error : " + adError.code + ", " + adError.message);
        this.owner.feedAdManager.onLoadFinished();
    }
}

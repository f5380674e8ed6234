/*
 * Receives express native feed-ad events from the mediation SDK for one ad and one holder. Show
 * and click events report the ad's eCPM info under the owner's ad unit id, and a show also reports
 * a show count against the owner's context. A successful render moves the ad's express view into
 * the holder's container. Every callback first requires the owning ExitCallback to be non-null.
 * When the ad has no eCPM info, the report is skipped.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import common.text.StringUtils;
import common.util.CommonUtils;
import network.api.WeatherRepository;

public class FeedAdListener implements GMNativeExpressAdListener {
    public final GMNativeAd ad;
    /**
     * Supplies the container that the rendered ad view is placed into.
     */
    public final ExitCallback.MediaHolder listener;
    public final ExitCallback owner;

    public FeedAdListener(ExitCallback exitCallback, GMNativeAd gMNativeAd, ExitCallback.MediaHolder holder) {
        this.owner = exitCallback;
        this.ad = gMNativeAd;
        this.listener = holder;
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onAdClick() {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onAdClick");
        GMNativeAd gMNativeAd = this.ad;
        // eCPM info can be missing, so in that case the click is only logged.
        if (gMNativeAd == null || gMNativeAd.getShowEcpm() == null) {
            return;
        }
        // Same report as in onAdShow except the final argument, which is 1 here and 0 there.
        CommonUtils.reportAdEcpm(this.owner.adUnitId, gMNativeAd.getShowEcpm(), 1, 1);
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onAdShow() {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onAdShow");
        // The owner's context is cast to Activity, so it must be one or this throws
        // ClassCastException.
        CommonUtils.reportAdShow((Activity) exitCallback.context, 4);
        Objects.requireNonNull(this.owner);
        ExecutorService executorService = WeatherRepository.executor;
        GMNativeAd gMNativeAd = this.ad;
        if (gMNativeAd == null || gMNativeAd.getShowEcpm() == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = gMNativeAd.getShowEcpm();
        System.out.println("信息流广告=====================费用:" + showEcpm.getPreEcpm());
        System.out.println("信息流广告=====================getCustomAdNetworkPlatformName:" + showEcpm.getCustomAdNetworkPlatformName());
        System.out.println("信息流广告=====================getAdNetworkPlatformName:" + showEcpm.getAdNetworkPlatformName());
        CommonUtils.reportAdEcpm(this.owner.adUnitId, showEcpm, 1, 0);
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onRenderFail(View view, String str, int i) {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onRenderFail   code=" + i + ",msg=" + str);
        Objects.requireNonNull(this.owner);
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onRenderSuccess(float f, float f2) {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onRenderSuccess");
        StringBuilder sb = StringUtils.builderOf("信息流广告:");
        sb.append("ad != null");
        sb.append(this.ad != null);
        sb.append("ad.getShowEcpm() != null");
        sb.append(this.ad.getShowEcpm() != null);
        System.out.println(sb.toString());
        // Without a container, the rendered view is left where it is.
        if (this.listener.container != null) {
            View expressView = this.ad.getExpressView();
            System.out.println("load feed success and show width&height:-1,-2");
            if (expressView != null) {
                // A view that still has a parent makes addView throw IllegalStateException, so it
                // is detached first.
                CommonUtils.removeFromParent(expressView);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full container width, and the
                // height of the ad's own content.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                // Clearing first keeps a single ad view in the container across repeated renders.
                this.listener.container.removeAllViews();
                this.listener.container.addView(expressView, layoutParams);
            }
        }
    }
}

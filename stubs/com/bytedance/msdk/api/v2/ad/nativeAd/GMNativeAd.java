// Stand-in for the GroMore ad SDK: a loaded native ad (never handed out: no ad ever loads).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;
import java.util.Map;

public interface GMNativeAd {
    boolean isReady();

    boolean isExpressAd();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    GMAdDislike getDislikeDialog(Activity activity);

    void setNativeAdListener(GMNativeAdListener listener);

    void setVideoListener(GMVideoListener listener);

    void render();

    View getExpressView();

    int getAdImageMode();

    String getTitle();

    String getDescription();

    String getSource();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getAdNetworkPlatformName();

    int getAdNetworkPlatformId();

    TTNativeAdAppInfo getNativeAdAppInfo();

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);

    int getInteractionType();

    String getActionText();

    GMAdEcpmInfo getShowEcpm();

    Map<String, Object> getMediaExtraInfo();
}

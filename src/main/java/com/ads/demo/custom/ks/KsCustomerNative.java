/*
 * Loads native feed ads for the mediation native adapter through BaiduNativeManager. It builds
 * request parameters from the slot size, sets the app SID from the slot's Baidu option, and
 * requests a feed. Each returned NativeResponse is wrapped in a KsNativeExpressAd together with
 * the context and slot, and the whole list is reported as one load success. Failure and no-fill
 * both report a load failure with the SDK's code and message. Unlike the interstitial and reward
 * adapters, load runs on the caller's thread.
 */
package com.ads.demo.custom.ks;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsCustomerNative extends GMCustomNativeAdapter{
    private static final String TAG = "TMediationSDK_DEMO_" + KsCustomerNative.class.getSimpleName();


    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(final Context context, final GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig) {

        Log.i(TAG, " Thread = " + Thread.currentThread().getName() + "   加载到自定义的native了 serviceConfig = " + serviceConfig);

        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context,  serviceConfig.getADNNetworkSlotId());
        // Non-positive slot sizes stay at 0, so the size check below leaves them out.
        int finalWidth = 0;
        int finalHeight = 0;
        if (adSlot.getWidth() > 0) {
            finalWidth = adSlot.getWidth();
        }
        if (adSlot.getHeight() > 0) {
            finalHeight = adSlot.getHeight();
        }
        RequestParameters.Builder mRequestParameters = new RequestParameters.Builder() ;
        // A size is sent only when both sides are positive. For example, a 300 by 0 slot sets no
        // width or height on the builder.
        if (finalWidth > 0 && finalHeight > 0) {
            mRequestParameters.setWidth(finalWidth).setHeight(finalHeight) ;
        }
        mBaiduNativeManager.setAppSid(adSlot.getGMAdSlotBaiduOption().getAppSid());

        mBaiduNativeManager.loadFeedAd(mRequestParameters.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> feedResList) {
                Log.i(TAG, "onNativeLoad");
                List<KsNativeExpressAd> ads = new ArrayList<>();
                // Every response becomes one wrapped ad, kept in order. An empty list still
                // reports success with an empty list.
                for (NativeResponse nativeResponse : feedResList) {
                    KsNativeExpressAd mKsNativeExpressAd = new KsNativeExpressAd(context, adSlot, nativeResponse);
                    ads.add(mKsNativeExpressAd);
                }

                callLoadSuccess(ads);

            }

            @Override
            public void onNativeFail(int reasonCode, String message) {
                Log.i(TAG, "onNativeFail i = " + reasonCode + " s = " + message);
                callLoadFail(new GMCustomAdError(reasonCode, message));

            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(TAG, "onVideoDownloadSuccess");

            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(TAG, "onVideoDownloadFailed");

            }

            @Override
            public void onLpClosed() {
                Log.i(TAG, "onLpClosed");

            }

            @Override
            public void onNoAd(int reasonCode, String message) {
                Log.i(TAG, "onNoAd i = " + reasonCode + " s = " + message);
                callLoadFail(new GMCustomAdError(reasonCode, message));

            }
        });

    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
    }
}

/*
 * Adapts a KsAdSDK interstitial ad to the mediation interstitial adapter. load requests ads on the
 * shared work executor, keeps the first one and reports success (with its ECPM when bidding) or
 * failure. The kept ad lives in one volatile field: load writes it, isReadyStatus reads it on a
 * background thread, showAd reads it on the main thread, and onDestroy clears it. Calls are
 * expected in the order load, then isReadyStatus or showAd, then onDestroy; showAd before a
 * successful load shows nothing.
 */
package com.ads.demo.custom.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ads.demo.custom.Const;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import lib.core.util.thread.ThreadUtils;

public class KsCustomerInterstitial extends GMCustomInterstitialAdapter {
    private static final String TAG = "TMediationSDK_DEMO_" + KsCustomerInterstitial.class.getSimpleName();
    private boolean isLoadSuccess;

    /**
     * With bidding type 1, load success carries the ad's ECPM as its price; any other value uses
     * the plain success callback.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotInterstitial adSlot, GMCustomServiceConfig serviceConfig) {
        Log.d(TAG, "load: " + context.getClass().getSimpleName() + ", " + serviceConfig.getADNNetworkSlotId());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only an Activity context is accepted. Any other context fails the load at once
                // with Const.LOAD_ERROR, and no request is sent.
                if (context instanceof Activity) {
                    // The slot ID must be a decimal long, since Long.parseLong throws on anything
                    // else. The back URL is the same for every request.
                    KsScene scene = new KsScene.Builder(Long.parseLong(serviceConfig.getADNNetworkSlotId()))
                            .setBackUrl("ksad://returnback")
                            .build();
                    KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            Log.d(TAG, "onError: " + s);
                            isLoadSuccess = false;
                            callLoadFail(new GMCustomAdError(i, s));
                        }

                        @Override
                        public void onRequestResult(int i) {

                        }

                        @Override
                        public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                            // A null or empty list counts as no fill and fails the load, rather
                            // than succeeding with nothing to show.
                            if (list == null || list.isEmpty()) {
                                callLoadFail(new GMCustomAdError(Const.LOAD_ERROR, "无广告数据"));
                                return;
                            }
                            // Only the first ad is kept; any further ads in the list are dropped.
                            mUnifiedInterstitialAD = list.get(0);
                            isLoadSuccess = true;
                            Log.i(TAG, "onADLoad " + mUnifiedInterstitialAD.getECPM());
                            if (isBidding()) {
                                callLoadSuccess(mUnifiedInterstitialAD.getECPM());
                            } else {
                                callLoadSuccess();
                            }
                        }
                    });
                    Log.d(TAG, "run: load");
                } else {
                    callLoadFail(new GMCustomAdError(Const.LOAD_ERROR, "context is not Activity"));
                }
            }
        };
        ThreadUtils.workExecutor.execute(runnable);
    }

    /**
     * The reference is cleared later on the work executor, so isReadyStatus may still see the ad
     * for a moment after this returns. The volatile field makes the cleared value visible to the
     * other threads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mUnifiedInterstitialAD != null) {
                    mUnifiedInterstitialAD = null;
                }
            }
        };
        ThreadUtils.workExecutor.execute(runnable);

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The check runs on a background thread, and ready means only that an ad reference is
        // held. The caller waits at most 500 ms; a timeout, interruption or exception returns
        // AD_IS_NOT_READY.
        Future<GMAdConstant.AdIsReadyStatus> submit = ThreadUtils.runOnBackgroundThread(new Callable<GMAdConstant.AdIsReadyStatus>() {
            @Override
            public GMAdConstant.AdIsReadyStatus call() throws Exception {
                if (mUnifiedInterstitialAD != null) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            GMAdConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500, TimeUnit.MILLISECONDS);

            // A null result from the background check is also treated as not ready.
            if (null != adIsReadyStatus) {
                return adIsReadyStatus;
            } else {
                return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * The work is posted to the main thread. If no ad is held by then, nothing is shown and no
     * callback fires.
     */
    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "自定义的showAd");
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mUnifiedInterstitialAD != null) {
                    // Video sound is switched on for this ad.
                    KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .build();
                    // The listener is set just before showing, so that show, click and close reach
                    // the mediation callbacks. Page dismiss, skip and video play events are only
                    // logged.
                    mUnifiedInterstitialAD.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Log.d(TAG, "onAdClicked: ");
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "onAdShow: ");
                            callInterstitialShow();
                        }

                        @Override
                        public void onAdClosed() {
                            Log.d(TAG, "onAdClosed: ");
                            callInterstitialClosed();
                        }

                        @Override
                        public void onPageDismiss() {
                            Log.d(TAG, "onPageDismiss: ");
                        }

                        @Override
                        public void onSkippedAd() {
                            Log.d(TAG, "onSkippedAd: ");
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            Log.d(TAG, "onVideoPlayError: ");
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Log.d(TAG, "onVideoPlayEnd: ");
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Log.d(TAG, "onVideoPlayStart: ");
                        }
                    });
                    mUnifiedInterstitialAD.showInterstitialAd(activity, playConfig);
                }
            }
        });

    }

    /**
     * Written from the SDK load callback and read from the main and background threads, hence
     * volatile. Null means no ad is loaded or the adapter was destroyed.
     */
    private volatile KsInterstitialAd mUnifiedInterstitialAD;


}

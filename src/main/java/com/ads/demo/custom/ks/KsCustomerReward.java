/*
 * Adapts a KsAdSDK rewarded video ad to the mediation reward adapter. load requests ads on the
 * shared work executor, keeps the first one and reports load success (with its ECPM when bidding).
 * It then attaches two listeners that turn the SDK's show, click, close, play and reward events
 * into mediation callbacks. The held ad is a volatile field, read by isReadyStatus on a background
 * thread and by showAd on the main thread; onDestroy drops it. A shared isShowSuccess flag stops
 * the show callback from firing twice, since both listeners can report a show.
 */
package com.ads.demo.custom.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ads.demo.custom.Const;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import lib.core.util.thread.ThreadUtils;

public class KsCustomerReward extends GMCustomRewardAdapter {
    private static final String TAG = "TMediationSDK_DEMO_" + KsCustomerReward.class.getSimpleName();
    private boolean isLoadSuccess;

    /**
     * With bidding type 1, load success carries the ad's ECPM as its price; any other value uses
     * the plain success callback.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlot, GMCustomServiceConfig serviceConfig) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "load: " + serviceConfig.getADNNetworkSlotId());
                // The slot ID must parse as a decimal long; Long.parseLong throws otherwise, on
                // the worker thread. The back URL is the same for every request.
                KsScene scene = new KsScene.Builder(Long.parseLong(serviceConfig.getADNNetworkSlotId()))
                        .setBackUrl("ksad://returnback")
                        .build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // The SDK error code is only logged. The failure is always reported with
                        // Const.LOAD_ERROR and the SDK's message.
                        Log.d(TAG, "onError: " + s + ", " + i);
                        isLoadSuccess = false;
                        callLoadFail(new GMCustomAdError(Const.LOAD_ERROR, s));
                    }

                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                        isLoadSuccess = true;
                        // A null or empty list fails the load as no fill.
                        if (list == null || list.isEmpty()) {
                            callLoadFail(new GMCustomAdError(Const.LOAD_ERROR, "无广告数据"));
                            return;
                        }
                        // Only the first ad is used. Both listeners are attached right after the
                        // success callback, on the same callback thread.
                        mRewardVideoAD = list.get(0);
                        Log.d(TAG, "onRewardVideoAdLoad: " + mRewardVideoAD.getECPM());
                        if (isBidding()) {
                            callLoadSuccess(mRewardVideoAD.getECPM());
                        } else {
                            callLoadSuccess();
                        }

                        // Inner ad clicks go to the reward click callback. A show is reported only
                        // if none has been reported yet.
                        mRewardVideoAD.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
                            @Override
                            public void onAdClicked(KsInnerAd ksInnerAd) {
                                Log.d(TAG, "onAdClicked: ");
                                callRewardClick();
                            }

                            @Override
                            public void onAdShow(KsInnerAd ksInnerAd) {
                                Log.d(TAG, "onAdShow: ");
                                // Whichever of this onAdShow or onVideoPlayStart below fires first
                                // reports the show; the other sees the flag set and does nothing.
                                if (!isShowSuccess) {
                                    callRewardedAdShow();
                                    isShowSuccess = true;
                                }
                            }
                        });

                        mRewardVideoAD.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onPageDismiss() {
                                // Page dismiss is reported to the mediation layer as the ad being
                                // closed.
                                callRewardedAdClosed();
                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                                Log.d(TAG, "onVideoPlayError: ");
                                // A playback error is reported as a reward video error; the two
                                // SDK codes are not passed on.
                                callRewardVideoError();
                            }

                            @Override
                            public void onVideoPlayStart() {
                                if (!isShowSuccess) {
                                    callRewardedAdShow();
                                    isShowSuccess = true;
                                }
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.d(TAG, "onVideoPlayEnd: ");
                                // Play end marks the video as complete. A skip to the end is only
                                // logged and does not mark it complete.
                                callRewardVideoComplete();
                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {
                                Log.d(TAG, "onVideoSkipToEnd: " + l);
                            }

                            @Override
                            public void onRewardVerify() {
                                Log.d(TAG, "onRewardVerify: ");
                                Log.i(TAG, "onReward");
                                // The reward is always reported as verified. Amount and name come
                                // from the ad slot, falling back to 0 and an empty string when the
                                // slot is null; no custom data is given.
                                callRewardVerify(new RewardItem() {
                                    @Override
                                    public boolean rewardVerify() {
                                        return true;
                                    }

                                    @Override
                                    public float getAmount() {
                                        //接入的广告平台的奖励数量
                                        if (adSlot != null) {
                                            return adSlot.getRewardAmount();
                                        }
                                        return 0.0f;
                                    }

                                    @Override
                                    public String getRewardName() {
                                        //接入的广告平台的奖励名称
                                        if (adSlot != null) {
                                            return adSlot.getRewardName();
                                        }
                                        return "";
                                    }

                                    @Override
                                    public Map<String, Object> getCustomData() {
                                        return null;
                                    }
                                });
                            }

                            @Override
                            public void onRewardStepVerify(int i, int i1) {
                                Log.d(TAG, "onRewardStepVerify: ");

                            }

                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "onAdClicked: ");
                                callRewardClick();
                            }

                            @Override
                            public void onExtraRewardVerify(int i) {

                            }
                        });
                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                        Log.d(TAG, "onRewardVideoResult: ");
                    }
                });

            }
        };
        ThreadUtils.workExecutor.execute(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Cleared directly on the calling thread, so a later isReadyStatus or showAd finds no ad.
        mRewardVideoAD = null;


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
        // Ready requires both a held ad and isAdEnable() returning true. The check runs on a
        // background thread with a 500 ms wait. A timeout, an exception or a null result gives
        // AD_IS_NOT_READY.
        Future<GMAdConstant.AdIsReadyStatus> submit = ThreadUtils.runOnBackgroundThread(new Callable<GMAdConstant.AdIsReadyStatus>() {
            @Override
            public GMAdConstant.AdIsReadyStatus call() throws Exception {
                if (mRewardVideoAD != null && mRewardVideoAD.isAdEnable()) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            GMAdConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500, TimeUnit.MILLISECONDS);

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

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extra);
    }

    /**
     * Written from the SDK load callback and read from the main and background threads, hence
     * volatile.
     */
    private volatile KsRewardVideoAd mRewardVideoAD;
    /**
     * Set on the first reported show and not cleared anywhere in this class, so each adapter
     * instance reports at most one show.
     */
    private boolean isShowSuccess = false;

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "自定义的showAd");
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAD != null) {
                    KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                            .build();
                    mRewardVideoAD.showRewardVideoAd(activity, playConfig);
                }
            }
        });

    }


}

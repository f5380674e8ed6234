/*
 * Listens to a shown interstitial ad for an InterstitialAdManager. On show it reports the display,
 * stores LastInnerTime for the manager's one-minute gate and reports the shown eCPM; a click
 * reports the same eCPM with a different final flag. Close, show failure and video error each call
 * WeatherUtils.removeCachedEntry for the inner slot and then notify the manager's AdCallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import common.util.CommonUtils;
import network.api.WeatherRepository;
import app.weather.WeatherUtils;

import java.util.concurrent.ExecutorService;

// ---------- 插屏广告监听器 ----------
public class InterstitialListener implements GMInterstitialFullAdListener {
    public final InterstitialAdManager manager;

    public InterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialFullClick() {
        Log.d("Wallpaper", "onInterstitialFullClick");
        // The chain from manager.loader to the ad is null-checked step by step; logShowEcpm runs
        // before the ad check because it guards against a null ad itself.
        InterstitialAdLoader2 loader = manager.loader;
        if (loader != null) {
            InterstitialAdLoader adLoader = loader.adLoader;
            if (adLoader != null) {
                GMInterstitialFullAd ad = adLoader.ad;
                adLoader.logShowEcpm();
                if (ad != null) {
                    GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                    if (showEcpm == null) {
                        return;
                    }
                    showEcpm.getPreEcpm();
                    // Reported with final argument 1 here, versus 0 in onInterstitialFullShow,
                    // which is the only difference between the two reports.
                    CommonUtils.reportAdEcpm(null, showEcpm, 4, 1);
                }
            }
        }
    }

    @Override
    public void onInterstitialFullShow() {
        Log.d("AD_INner","onInterstitialFullShow");
        ExecutorService executor = WeatherRepository.executor;
        // 上报插屏广告展示，并记录展示时间
        CommonUtils.reportAdShow(((Activity) manager.context), 2);
        SharedPreferences.Editor editor = manager.context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        // commit writes synchronously, so the next showInnerAd sees the new time, and the manager
        // skips any ad within 60000 ms of this value.
        editor.putLong("LastInnerTime", System.currentTimeMillis()).commit();

        InterstitialAdLoader2 loader = manager.loader;
        if (loader != null) {
            InterstitialAdLoader adLoader = loader.adLoader;
            if (adLoader != null) {
                GMInterstitialFullAd ad = adLoader.ad;
                adLoader.logShowEcpm();
                if (ad != null) {
                    GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                    if (showEcpm == null) {
                        return;
                    }
                    showEcpm.getPreEcpm();
                    CommonUtils.reportAdEcpm(null, showEcpm, 4, 0);
                }
            }
        }
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        Log.d("Wallpaper", "onInterstitialFullShowFail");
        // Matches the cleanup in onInterstitialFullLoadFail, using the activity class name that
        // showInnerAd stored in loginFlags; context must be an Activity.
        if ("YOUR_INNER_AD_SLOT_ID".equals(manager.slotId)) {
            WeatherUtils.removeCachedEntry(((Activity) manager.context).getLocalClassName());
        }
        if (manager.callback != null) manager.callback.onAdFailed();
    }

    /**
     * This and the other callbacks that only log leave manager state unchanged.
     */
    @Override
    public void onAdLeftApplication() {
        Log.d("Wallpaper", "onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        Log.d("Wallpaper", "onAdOpened");
    }

    @Override
    public void onInterstitialFullClosed() {
        Log.d("Wallpaper", "onInterstitialFullClosed");
        // Closing is the normal end, so it reports onAdFinished, while show failure and video
        // error report onAdFailed.
        if ("YOUR_INNER_AD_SLOT_ID".equals(manager.slotId)) {
            WeatherUtils.removeCachedEntry(((Activity) manager.context).getLocalClassName());
        }
        if (manager.callback != null) manager.callback.onAdFinished();
    }

    @Override
    public void onVideoComplete() {
        Log.d("Wallpaper", "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.d("Wallpaper", "onVideoError");
        // Same cleanup and failure report as onInterstitialFullShowFail.
        if ("YOUR_INNER_AD_SLOT_ID".equals(manager.slotId)) {
            WeatherUtils.removeCachedEntry(((Activity) manager.context).getLocalClassName());
        }
        if (manager.callback != null) manager.callback.onAdFailed();
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        Log.d("Wallpaper", "onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("Wallpaper", "onSkippedVideo");
    }
}

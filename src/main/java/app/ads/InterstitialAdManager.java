/*
 * Gates, loads and shows an interstitial ad. showInnerAd checks the server config, membership, a
 * one-minute gap since LastInnerTime and WeatherUtils.isFirstOpenToday. It limits the inner slot
 * to one show per activity class via MyApplication.loginFlags, then posts loadInnerAd after a
 * random delay. The load callback attaches InterstitialListener, which writes LastInnerTime on
 * show and reports outcomes to the optional AdCallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.bean.MyAppServerConfigInfo;
import app.listener.AdCallback;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;

import java.util.HashMap;
import java.util.Random;

// ---------- 插屏广告管理类 ----------
public class InterstitialAdManager {
    /**
     * Cast to Activity for the inner-slot check and for loading, so it must be one.
     */
    public Context context;
    public AdCallback callback;
    public String slotId;
    public InterstitialAdLoader2 loader;
    public boolean loaded = false;
    public GMInterstitialFullAdListener listener;
    public MyAppServerConfigInfo config;

    public InterstitialAdManager(Context context) {
        this.context = context;
        // A missing stored config falls back to a default instance, so config is never null here.
        config = AppPrefs.getAppConfig(context);
        if (config == null) config = new MyAppServerConfigInfo();
    }

    public void showInnerAd(final String slotId) {
        // 条件检查：会员、距上次展示不足一分钟或非老用户时不展示
        System.out.println("是否为老用户==========" + WeatherUtils.isFirstOpenToday());

        // One failing check skips the ad yet still calls onAdFinished; for example, a show saved
        // 45000 ms ago gives 45000 < 60000, so nothing loads.
        if (!config.canShowInnerAD() ||
                "1".equals(MyApplication.getUserInfo().getMemberStatus()) ||
                System.currentTimeMillis() - context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        .getLong("LastInnerTime", 0) < 60000L ||
                !WeatherUtils.isFirstOpenToday()) {
            if (callback != null) callback.onAdFinished();
            return;
        }

        this.slotId = slotId;
        // The inner slot shows at most once per activity class name, tracked in
        // MyApplication.loginFlags; on this early return the caller still gets onAdFinished.
        if ("YOUR_INNER_AD_SLOT_ID".equals(slotId) &&
                MyApplication.loginFlags != null &&
                MyApplication.loginFlags.containsKey(((Activity) context).getLocalClassName())) {
            Log.v("mTAG_AD", "not allow load inner ad: " + slotId + " | 该activity已经弹出过插屏");
            if (callback != null) callback.onAdFinished();
            return;
        }

        Log.v("mTAG_AD", "allow load inner ad: " + slotId);
        if ("YOUR_INNER_AD_SLOT_ID".equals(slotId)) {
            String activityName = ((Activity) context).getLocalClassName();
            Boolean bool = true;
            if (MyApplication.loginFlags == null) MyApplication.loginFlags = new HashMap<>();
            // The activity is marked before the load starts, so a second call from the same
            // activity is refused even while the first ad is still loading.
            MyApplication.loginFlags.put(activityName, bool);
        }

        // Created before the delayed load so the load callback can attach it; new Handler() uses
        // the calling thread's Looper, and the delay is 0 to 1999 ms.
        listener = new InterstitialListener(this);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadInnerAd(slotId);
            }
        }, new Random().nextInt(2000));
    }

    public final void loadInnerAd(String slotId) {
        Log.v("mTAG", "initAdLoader => will load inner ad: " + slotId);
        // Replaces loader on each call; the callback shows the ad on context only when the loaded
        // ad reports isReady.
        loader = new InterstitialAdLoader2((Activity) context, slotId, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                Log.e("Wallpaper", "load interaction ad success ! ");
                if (loader != null) {
                    GMInterstitialFullAd ad = loader.adLoader.ad;
                    if (ad != null && ad.isReady()) {
                        InterstitialAdLoader adLoader = loader.adLoader;
                        if (adLoader != null && adLoader.ad != null) {
                            adLoader.ad.setAdInterstitialFullListener(listener);
                            loader.adLoader.ad.showAd((Activity) context);
                        }
                    }
                }
            }

            @Override
            public void onInterstitialFullCached() {
                Log.d("Wallpaper","onFullVideoCached....缓存成功！");
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) callback.onAdFailed();
                // Uses the manager's slotId field, the value last stored by showInnerAd, and
                // passes the same activity class name that was used as the loginFlags key.
                if ("YOUR_INNER_AD_SLOT_ID".equals(InterstitialAdManager.this.slotId)) {
                    WeatherUtils.removeCachedEntry(((Activity) context).getLocalClassName());
                }
                Log.e("Wallpaper", "load interaction ad error : " + adError.code + ", " + adError.message);
            }
        });
    }
}

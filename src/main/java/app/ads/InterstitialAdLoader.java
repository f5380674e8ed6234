/*
 * Creates and loads one full-screen interstitial ad for a slot and keeps the latest instance in
 * ad, so callers can show it and read its eCPM. loadAd builds a request with fixed size, volume,
 * reward and bidding options and passes it with the load callback given to the constructor.
 * configCallback lets a settings-ready notice trigger the same load.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;

import java.util.HashMap;

public class InterstitialAdLoader {

    public Activity activity;
    public GMInterstitialFullAd ad;
    public GMInterstitialFullAdLoadCallback loadCallback;
    public String slotId;
    public InterstitialAdLoader(Activity activity,GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback=loadCallback;
    }
    /**
     * configLoad reloads with the slotId field, not a parameter, so that field must hold the slot
     * id before the SDK invokes this callback.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(slotId);
        }
    };
    /**
     * 加载插全屏广告。
     *        slotId          广告的位置id
     */
    public final void loadAd(String slotId) {
        // 创建插全屏广告实例对象
        ad = new GMInterstitialFullAd(activity, slotId);

        // 构造加载广告的请求参数
        HashMap mediationInfo = new HashMap(); // 在此传入多个ADN的配置参数
        mediationInfo.put("gdt", "gdt custom data");
        // ad has already been replaced above, so a previously loaded ad is no longer reachable
        // through this loader once a new load starts.
        GMAdSlotInterstitialFull request = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600) // 期望返回的视图大小
                .setVolume(0.5f)
                .setUserID("user123") // 用户id
                .setCustomData(mediationInfo) // 此次请求传入的参数
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3) // 奖励的数量
                .setOrientation(2) // 期望视频的播放方向
                .setBidNotify(true) // 当前广告位参与竞价

                .build();
        // 加载广告
        ad.loadAd(request, loadCallback);
    }

    /**
     * 在成功获取广告后可以调用该方法打印当前的ecpm数据
     */
    public void logShowEcpm() {
        if (ad == null) return;
        GMAdEcpmInfo showEcpm = ad.getShowEcpm();
        if (showEcpm == null) return;
        // Formats the network rit id, network name and pre-eCPM through the ecpm_info_data string
        // resource of the application instance.
        Logger.e("TAG", MyApplication.getInstance().getResources().getString(R.string.ecpm_info_data, showEcpm.getAdNetworkRitId(), showEcpm.getAdnName(), showEcpm.getPreEcpm()));
    }
}

/*
 * Gathers app and device identifiers into one shared header config, asks a server whether
 * reporting is switched on, and reports ad impressions and clicks as far as that answer allows.
 * init stores the application and channel and starts the OAID lookup; either OAID callback hands
 * an identifier to onOAIDFinish, which fills mHeaderConfig and sends the open request. Its
 * response sets the switch value, splash status and both reporting flags, the ad flag through
 * initAd, then notifies the switch callback. Until then both flags are false, so showAd and
 * clickAd send nothing; setChannelSuffix and setDebugMode count only if called before the steps
 * that read them.
 */
package com.calsalix.lib_track;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.calsalix.lib_track.bean.BaseTrackResponse;
import com.calsalix.lib_track.bean.HeadConfig;
import com.calsalix.lib_track.bean.SwitchBean;
import com.calsalix.lib_track.utils.AppInfoUtils;
import com.calsalix.lib_track.utils.DeviceUtils;
import com.calsalix.lib_track.utils.TrackLog;
import com.calsalix.lib_track.utils.TrackRomUtils;
import com.calsalix.lib_track.utils.Utils;

import java.util.HashMap;

import lib.device.identity.oaid.DeviceIdCache;
import lib.device.identity.oaid.DeviceIdHelper;
import lib.device.identity.oaid.OaidCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is built by the nested holder and the constructor is private, so every caller
 * shares the same flags, header config and network service.
 */
public class TrackManager {

    private static final String TAG = "Track-Manager::";

    /**
     * Application context set by init; it is null until then, and onOAIDFinish reads it for the
     * version code, device id and IMEI.
     */
    public Context mContext;
    private AdService mAdService;
    private AdChannel mChannel;
    /**
     * Filled in place by onOAIDFinish; getHeaderConfig returns this same object, so a caller
     * reading it earlier sees it unfilled.
     */
    private HeadConfig mHeaderConfig = new HeadConfig();
    /**
     * This and the splash status stay empty until an open response with code 100 arrives;
     * setTrackSwitchCallback treats a non-empty switch value as meaning the answer is already
     * known.
     */
    private String mSwitchValue = "";
    private String mSplashStatus = "";
    /**
     * Appended to the channel name when the header is built; a suffix set after onOAIDFinish has
     * run does not reach the header.
     */
    private String mSuffix;
    /**
     * Holds at most one listener; it is fired after every outcome of the open request and is not
     * cleared afterwards.
     */
    private OnTrackSwitchCallback mTrackSwitchCallback;
    private Application mApplication;
    /**
     * True only when the open response's report status equals "1"; gates the server-side
     * impression upload in showAd.
     */
    private boolean mReportEnable;
    /**
     * True once initAd receives a non-empty id, even if the ad SDK then fails to start; gates the
     * Utils calls in clickAd and showAd.
     */
    private boolean mReportAdEnable;
    private boolean mDebugMode;

    /**
     * The JVM initializes the holder class on first access, so the instance and its service are
     * created lazily and once, with no explicit locking.
     */
    public static TrackManager getInstance() {
        return AdManagerHolder.sInstance;
    }

    private TrackManager() {
        mAdService = new NetManager().createService(AdService.class);
    }

    public static class AdManagerHolder {
        @SuppressLint("StaticFieldLeak")
        private static final TrackManager sInstance = new TrackManager();

        private AdManagerHolder() {
        }
    }

    public HeadConfig getHeaderConfig() {
        return mHeaderConfig;
    }

    public String getSplashStatus() {
        return mSplashStatus;
    }

    public String getSwitchValue() {
        return mSwitchValue;
    }

    /**
     * Rejects a null application. The header is filled and the open request sent only from one of
     * the two OAID callbacks, each of which ends by calling onOAIDFinish.
     */
    public void init(Application application, AdChannel channel) {
        if (application == null) {
            throw new IllegalArgumentException("参数不能为空");
        }

        mApplication = application;
        mContext = application.getApplicationContext();
        mChannel = channel;
        DeviceIdHelper.requestOaid(application,
            new OaidCallback() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    Log.d(TAG, "onOAIDGetComplete: " + oaid);
                    onOAIDFinish(application, oaid);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    // 获取 OAID 失败时依次尝试备用标识, 结果缓存在 DeviceIdCache 中
                    String oaid = "";
                    if (TextUtils.isEmpty(oaid)) {
                        // Double-checked locking on DeviceIdCache means a non-null primary
                        // fallback is computed once and then reused from the static cache by every
                        // later call.
                        if (DeviceIdCache.primaryFallbackId == null) {
                            synchronized (DeviceIdCache.class) {
                                if (DeviceIdCache.primaryFallbackId == null) {
                                    DeviceIdCache.primaryFallbackId = DeviceIdHelper.getPrimaryFallbackId();
                                }
                            }
                        }
                        // A null result is stored as an empty string, so the lookup is not
                        // repeated on later calls and the next fallback is tried instead.
                        if (DeviceIdCache.primaryFallbackId == null) {
                            DeviceIdCache.primaryFallbackId = "";
                        }
                        oaid = DeviceIdCache.primaryFallbackId;
                    }
                    // Reached only when the previous fallback gave an empty id; the secondary
                    // helper follows the same cache-once pattern, so for example a null primary
                    // becomes "" and the secondary value is used.
                    if (TextUtils.isEmpty(oaid)) {
                        if (DeviceIdCache.secondaryFallbackId == null) {
                            synchronized (DeviceIdCache.class) {
                                if (DeviceIdCache.secondaryFallbackId == null) {
                                    DeviceIdCache.secondaryFallbackId = DeviceIdHelper.getSecondaryFallbackId();
                                }
                            }
                        }
                        if (DeviceIdCache.secondaryFallbackId == null) {
                            DeviceIdCache.secondaryFallbackId = "";
                        }
                        oaid = DeviceIdCache.secondaryFallbackId;
                    }
                    // The last fallback needs the application context; if it is also empty,
                    // onOAIDFinish receives an empty string.
                    if (TextUtils.isEmpty(oaid)) {
                        if (DeviceIdCache.contextFallbackId == null) {
                            synchronized (DeviceIdCache.class) {
                                if (DeviceIdCache.contextFallbackId == null) {
                                    DeviceIdCache.contextFallbackId = DeviceIdHelper.getContextFallbackId(application);
                                }
                            }
                        }
                        if (DeviceIdCache.contextFallbackId == null) {
                            DeviceIdCache.contextFallbackId = "";
                        }
                        oaid = DeviceIdCache.contextFallbackId;
                    }
                    Log.d(TAG, "onOAIDGetError: " + oaid);
                    onOAIDFinish(application, oaid);
                }
            });
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    /**
     * Builds the request header from the OAID plus package name, version code, device id, IMEI,
     * brand, ROM name, model and OS release, then starts the open request; the channel must
     * already have been set by init.
     */
    private void onOAIDFinish(Context context, String oaid) {
        String pkg = context.getPackageName();
        long versionCode = AppInfoUtils.getAppVersionCode(mContext);
        String deviceId = DeviceIdHelper.getDeviceId(mContext);
        if (TextUtils.isEmpty(oaid)) {
            TrackLog.d(TAG, "init: oaid is empty!");
            oaid = ((DeviceIdHelper.OaidHolder) null).state.oaid;
            if (oaid == null) {
                oaid = "";
            }
        }
        // The IMEI follows the same cache-once pattern in DeviceIdCache, and a null result is
        // stored as an empty string so it is not requested again.
        if (DeviceIdCache.imei == null) {
            synchronized (DeviceIdCache.class) {
                if (DeviceIdCache.imei == null) {
                    DeviceIdCache.imei = DeviceIdHelper.getImei(mContext);
                }
            }
        }
        if (DeviceIdCache.imei == null) {
            DeviceIdCache.imei = "";
        }
        String imei = DeviceIdCache.imei;
        String brand = DeviceUtils.getBrand();
        String sysName = TrackRomUtils.getName();
        String deviceModel = DeviceUtils.getModel();
        // The channel is the channel's string plus the suffix when one is set; for example a
        // channel string "A" with suffix "_2" gives "A_2", while a null or empty suffix leaves
        // "A".
        mHeaderConfig
            .setChannel(mChannel.toString() + (TextUtils.isEmpty(mSuffix) ? "" : mSuffix))
            .setAndroidVersionCode("" + versionCode)
            .setOsVersion(deviceModel)
            .setDeviceId(deviceId)
            .setImei(imei)
            .setOaid(oaid)
            .setRomValue(sysName)
            .setPackageName(pkg)
            .setAndroidSysVersion(Build.VERSION.RELEASE)
            .setDeviceType(brand);
        TrackLog.d(TAG, "init: " + mHeaderConfig.toString());
        // This is the only place the open request is sent, so reporting can switch on only after
        // an OAID callback has run.
        uploadOpen();
    }

    public void setChannelSuffix(String suffix) {
        mSuffix = suffix;
    }

    /**
     * 设置 debug 模式
     *
     * @param debug bool
     */
    public void setDebugMode(boolean debug) {
        mDebugMode = debug;
    }

    /**
     * If an earlier open response already set a non-empty switch value, the callback runs at once
     * and is not stored; otherwise it replaces any stored callback and waits for the open request
     * to finish. Passing null while no value is known clears the stored one. Returns this for
     * chaining.
     */
    public TrackManager setTrackSwitchCallback(OnTrackSwitchCallback switchCallback) {
        if (!TextUtils.isEmpty(mSwitchValue) && switchCallback != null) {
            switchCallback.onFinish(mSwitchValue, mSplashStatus);
        } else {
            this.mTrackSwitchCallback = switchCallback;
        }
        return this;
    }

    /**
     * An empty id turns ad reporting off and skips the SDK. A non-empty id turns it on and starts
     * the ad SDK with that id as app id, the debug flag and the channel, marking privacy agreed
     * and then running its attach and create steps in that order. Any Exception or Error is caught
     * and logged only in debug mode, and the flag stays true.
     */
    private void initAd(AdChannel channel, String id) {
        Log.d(TAG, "initAd: id: " + id);
        if (TextUtils.isEmpty(id)) {
            mReportAdEnable = false;
        } else {
            mReportAdEnable = true;
            try {
                SNAdConfig.Builder builder = SNAdConfig.Builder.newBuilder().withAppId(id).withDebug(mDebugMode)
                        .withChannel(channel.toString());
                SNAdSdk.updatePrivacyAgreed(mApplication, true);
                SNAdSdk.onApplicationAttachBaseContext(mApplication, builder.build());
                SNAdSdk.onApplicationCreate(mApplication);
            } catch (Exception | Error e) {
                if (mDebugMode) {
                    Log.e(TAG, "initAd: ", e);
                }
            }
        }
        Log.d(TAG, "initAd: channel: " + channel + ", mReportAdEnable: " + mReportAdEnable);
    }

    /**
     * 上传广告是否开启
     */
    private void uploadOpen() {
        uploadOpen(null);
    }

    /**
     * 上传广告是否开启
     */
    private void uploadOpen(OnTrackUploadCallback callback) {
        // Transport failures report code 500 with the throwable's message. A response is applied
        // only when its body has code 100; otherwise the callback gets the server's code and
        // message, or 500 when the body is null, and stored values stay as they were. In every
        // outcome the switch callback then receives the current values, which are still empty if
        // no success has arrived yet.
        mAdService
            .open()
            .enqueue(
                new Callback<BaseTrackResponse<SwitchBean>>() {
                    @Override
                    public void onFailure(Call<BaseTrackResponse<SwitchBean>> call, Throwable t) {
                        TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                        if (callback != null) {
                            callback.onFailure(500, t.getMessage());
                        }
                        if (mTrackSwitchCallback != null) {
                            mTrackSwitchCallback.onFinish(mSwitchValue, mSplashStatus);
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseTrackResponse<SwitchBean>> call, Response<BaseTrackResponse<SwitchBean>> response) {
                        TrackLog.d(TAG, "onResponse: " + response.body());
                        BaseTrackResponse<SwitchBean> body = response.body();
                        // 100 is the success code here and in showAd; the content is read without
                        // a null check, so a successful body must carry content.
                        if (body != null && body.getCode() == 100) {
                            mSwitchValue = body.getContent().value;
                            mSplashStatus = body.getContent().splashStatus;
                            Log.d(TAG, "onResponse: switchValue: " + mSwitchValue);
                            // TextUtils.equals is null-safe, so a missing report status simply
                            // turns server reporting off; only the exact string "1" turns it on.
                            mReportEnable = TextUtils.equals(body.getContent().reportStatus, "1");
                            Log.d(TAG, "onResponse: mReportEnable: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
                            // 准备广告上报
                            initAd(mChannel, body.getContent().reportIdStatus);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                if (body != null) {
                                    callback.onFailure(body.getCode(), body.getMessage());
                                } else {
                                    callback.onFailure(500, "请求失败！");
                                }
                            }
                        }
                        if (mTrackSwitchCallback != null) {
                            mTrackSwitchCallback.onFinish(mSwitchValue, mSplashStatus);
                        }
                    }
                });
    }

    /**
     * 记录广告点击事件
     *
     * @param adId      广告id
     * @param adSource  广告来源
     * @param adType    广告类型
     */
    public void clickAd(String adId, AdPlatform adSource, AdType adType) {
        clickAd(adId, adSource, adType, null);
    }

    /**
     * 记录广告点击事件
     *
     * @param adId      广告id
     * @param adPlatform  广告来源
     * @param adType    广告类型
     */
    public void clickAd(String adId, AdPlatform adPlatform, AdType adType, OnTrackUploadCallback callback){
        // Makes no network request here; the click goes only to Utils.clickAd, and only when the
        // ad flag is on.
        Log.d(TAG, "clickAd: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
        if (mReportAdEnable) {
            Utils.clickAd(adId, adPlatform);
        }
    }

    /**
     * 记录广告展示事件
     *
     * @param view      绑定到广告控件的父View
     * @param adId      广告id
     * @param adPlatform  广告来源
     * @param adType    广告类型
     * @param ecpm      Ecpm 价格
     */
    public void showAd(View view, String adId, AdPlatform adPlatform, AdType adType, String ecpm) {
        showAd(view, adId, adPlatform, adType, ecpm, null);
    }

    /**
     * 记录广告展示事件
     *
     * @param view      绑定到广告控件的父View
     * @param adId      广告id
     * @param adPlatform  广告来源
     * @param adType    广告类型
     * @param ecpm      Ecpm 价格
     */
    public void showAd(View view, String adId, AdPlatform adPlatform, AdType adType, String ecpm, OnTrackUploadCallback callback) {
        // Two independent reports: the JSON upload to the server when mReportEnable is true, and
        // Utils.showAd when mReportAdEnable is true, so either, both or neither may run.
        // adPlatform and adType must be non-null because their strings are taken.
        Log.d(TAG, "showAd: " + mReportEnable + ", mReportAdEnable: " + mReportAdEnable);
        if (mReportEnable) {
            // The body is a flat JSON object with the keys adId, adSource, adType and ecpm, all as
            // strings.
            HashMap<String, String> map = new HashMap<>();
            map.put("adId", adId);
            map.put("adSource", adPlatform.toString());
            map.put("adType", adType.toString());
            map.put("ecpm", ecpm);
            String json = new Gson().toJson(map);
            TrackLog.d(TAG, "showAd: map: " + json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
            mAdService
                .showAd(requestBody)
                .enqueue(
                    new Callback<BaseTrackResponse<String>>() {
                        @Override
                        public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                            TrackLog.d(TAG, "onFailure: " + Log.getStackTraceString(t));
                            if (callback != null) {
                                callback.onFailure(500, t.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                            TrackLog.d(TAG, "onResponse: " + response.body());
                            BaseTrackResponse<String> body = response.body();
                            // The callback hears only this upload's result; the Utils report below
                            // does not wait for this response.
                            if (body != null && body.getCode() == 100) {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } else {
                                if (callback != null) {
                                    if (body != null) {
                                        callback.onFailure(body.getCode(), body.getMessage());
                                    } else {
                                        callback.onFailure(500, "请求失败！");
                                    }
                                }
                            }
                        }
                    });
        }

        if (mReportAdEnable) {
            Utils.showAd(view, adId, adPlatform, ecpm);
        }
    }

    /**
     * Receives the switch value and splash status, which are empty strings when no successful open
     * response has arrived.
     */
    public interface OnTrackSwitchCallback {
        void onFinish(String switchValue, String splashStatus);
    }

    /**
     * onFailure gets the server's code and message, or 500 when there was no body or the request
     * itself failed.
     */
    public interface OnTrackUploadCallback {

        void onSuccess();

        void onFailure(int code, String message);
    }
}

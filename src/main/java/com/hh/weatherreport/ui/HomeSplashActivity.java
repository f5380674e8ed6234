/*
 * Runs the app's splash screen: a progress bar fills while, if the stored server config allows, a
 * full-screen splash ad is loaded and shown, after which the activity opens MainActivity or just
 * finishes. progressTicker is the heartbeat: it is reposted every 30 ms while an ad is loading and
 * not yet showing, and otherwise hands off to showNextScreen. fetchConfig, ensureLogin and
 * fetchUserInfo chain the network steps, and each path through them ends by posting the ticker.
 * The flags adLoading, adShowing, paused, stopped and adClicked are shared by the ticker, the
 * lifecycle methods and adListener, while MinWindowManager's singleton carries ad and window
 * geometry from showNextScreen to SplashMinWindow.
 */
package com.hh.weatherreport.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.LoginInfo;
import com.hh.weatherreport.bean.MyAppServerConfigInfo;
import com.hh.weatherreport.bean.UserInfo;

import java.lang.ref.SoftReference;

import app.common.startup.init.StartupHelper;
import app.weather.core.ad.MinWindowAnimListener;
import app.weather.core.ad.MinWindowManager;
import app.weather.core.net.ApiRequests;
import app.weather.core.net.DataRequests;
import app.weather.core.net.callback.RequestCallback;
import app.weather.core.splash.MinWindowAnimCallback;
import app.weather.core.splash.SplashLoadCallback;
import app.weather.core.splash.StartupCallback;
import common.util.CommonUtils;
import app.weather.core.util.SpUtils;
import tools.AppTools;

public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    public static final String logTag = "Keyboard_" + HomeSplashActivity.class.getSimpleName();

    public FrameLayout splashContainer;
    /**
     * Ad unit id passed to every GMSplashAd built in loadSplashAd.
     */
    public String adSlotId = "YOUR_AD_UNIT_ID";
    public GMSplashAd splashAd;
    /**
     * Set true by loadSplashAd just before loadAd and reset only by showNextScreen when another
     * round starts; while it is false, a ticker run that starts no load ends the screen.
     */
    public boolean adLoading = false;
    /**
     * Together with paused and adClicked this makes onAdDismiss wait, so the screen is left from
     * onResume after the user comes back from a clicked ad.
     */
    public boolean finishOnResume = false;
    public boolean adClicked = false;
    /**
     * Set in onStop; the next onResume then leaves the splash instead of showing it again.
     */
    public boolean stopped;
    public boolean paused = false;
    public boolean adShowing = false;
    /**
     * Rounds still to run: showNextScreen decrements it, and only a result of 1 restarts the
     * ticker for another ad round.
     */
    public int stage = 1;
    public ProgressBar progressBar;
    public MyAppServerConfigInfo configInfo;
    /**
     * Each run advances the bar by at most one point, may start an ad load, then either reposts
     * itself or ends the screen; it stops reposting as soon as an ad is showing.
     */
    public Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (progressBar.getProgress() != 100 ) {
                // While loading, the bar creeps only up to a cap: 89 to 90 in stage 1 and 29 to 30
                // in stage 2, so a slow ad never fills it to 100.
                if (!adLoading) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else if (progressBar.getProgress() < 30 && stage == 2) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                } else if (progressBar.getProgress() < 90 && stage == 1) {
                    progressBar.setProgress(progressBar.getProgress() + 1);
                }
                // Read fresh from preferences on every tick, so a config saved by fetchConfig is
                // picked up without restarting; this local shadows the field.
                MyAppServerConfigInfo configInfo = SpUtils.getConfigInfo(HomeSplashActivity.this);
                if (configInfo != null && configInfo.canShowScreenAD()) {
                    if (GMMediationAdSdk.configLoadSuccess() && !adLoading) {
                        // Written by onAdShow; the default 0 makes the 10-second gate pass on the
                        // first run.
                        long lastTime = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getLong("LastSplashTime", 0);
                        // 距上次展示开屏超过10秒才再次加载
                        if (System.currentTimeMillis() - lastTime > 10 * 1000) {
                            loadSplashAd(HomeSplashActivity.this);
                        }
                    }
                }
                // Reposting only while loading and not showing means the ad listener takes over
                // once the ad appears.
                if (adLoading && !adShowing) {
                    new Handler().postDelayed(progressTicker, 30);
                } else if (!adLoading) {
                    // No load was started on this tick (ads off, SDK not ready or shown under 10 s
                    // ago), so the screen is left at once.
                    showNextScreen();
                }
            } else {
                // At 100 the screen is left unless an ad is on screen, in which case adListener
                // ends it.
                if (!adShowing) {
                    showNextScreen();
                }
            }
        }
    };
    public SplashMinWindow minWindowListener;
    public boolean backToFront = false;

    /**
     * Ad event handler shared by every GMSplashAd that loadSplashAd creates.
     */
    public GMSplashAdListener adListener = new GMSplashAdListener() {
        @Override
        public void onAdClicked() {
            // Read by onAdDismiss and onResume to hold the exit until the user returns.
            adClicked = true;
            Log.d(logTag, "onAdClicked");
            if (splashAd != null &&
                    splashAd.getShowEcpm() != null) {
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                // Same report call as in onAdShow, differing only in the final argument.
                CommonUtils.reportAdEcpm(splashContainer,
                        showEcpm, 0,1);
            }
        }

        @Override
        public void onAdDismiss() {
            Log.d(logTag, "onAdDismiss");
            // The close record tells the stage-2 round apart from all others.
            if (stage == 2) {
                CommonUtils.recordSplashClosed(HomeSplashActivity.this,1);
            } else {
                CommonUtils.recordSplashClosed(HomeSplashActivity.this,0);
            }
            // Leaving is deferred to onResume, which checks the same three flags.
            if (finishOnResume && paused && adClicked) {
                return;
            }
            showNextScreen();
        }

        @Override
        public void onAdShow() {
            // Stops the ticker from reposting, so only this listener can end the ad round.
            adShowing = true;
            AppTools.setSplashState(0);
            SharedPreferences.Editor edit = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
            // commit writes synchronously, so the ticker's next 10-second check already sees this
            // time.
            edit.putLong("LastSplashTime", System.currentTimeMillis());
            edit.commit();
            // The timestamp is saved before this check, so even without an ad object the next ten
            // seconds are throttled.
            if (splashAd == null) return;
            GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
            if (showEcpm != null) {
                CommonUtils.reportAdEcpm(splashContainer,
                        showEcpm, 0,0);
            }
            Log.d(logTag, "onAdShow");
        }

        @Override
        public void onAdShowFail(AdError adError) {
            Log.d(logTag, "onAdShowFail");
            // Retries with a new ad at once; adLoading stays true, so the ticker keeps waiting.
            loadSplashAd(HomeSplashActivity.this);
        }

        @Override
        public void onAdSkip() {
            Log.d(logTag, "onAdSkip");
            if (stage == 2) {
                CommonUtils.recordSplashClosed(HomeSplashActivity.this,1);
            } else {
                CommonUtils.recordSplashClosed(HomeSplashActivity.this,0);
            }
            // Skipping records the close like a dismiss but never defers the exit.
            showNextScreen();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar, which is then made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(R.layout.activity_home_splash);
        splashContainer = (FrameLayout) findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.splash_progress);

        // Relaunch by tapping the icon: the ticker is restarted only if the SDK config is loaded
        // and the config field allows ads; otherwise the activity just finishes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (GMMediationAdSdk.configLoadSuccess()) {
                if (configInfo != null && configInfo.canShowScreenAD()) {
                    System.out.println("点击APP启动图标");
                    new Handler().postDelayed(progressTicker, 30);
                    return;
                }
            }
            finish();
            return;
        } else if (getIntent() == null) {
            return;
        }
        if (getIntent().getExtras() != null) {
            // Set by the code that starts this activity when the app comes back to the foreground;
            // it makes showNextScreen finish instead of opening MainActivity.
            backToFront = getIntent().getBooleanExtra("backToFront", false);
        }

        // Foreground return shows an ad round only when the saved config and the SDK both allow
        // it.
        if (backToFront) {
            configInfo = SpUtils.getConfigInfo(HomeSplashActivity.this);
            if (configInfo != null && configInfo.canShowScreenAD()) {
                if (GMMediationAdSdk.configLoadSuccess()) {
                    new Handler().postDelayed(progressTicker, 30);
                    return;
                }
            }
            finish();
        }

        // The startup chain runs only after the user has agreed.
        if (SpUtils.isAgreed(HomeSplashActivity.this)) {
            StartupHelper.start(this, new StartupCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the ad view and releases the current ad when the activity goes away.
        splashContainer.removeAllViews();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one fetchConfig uses; granted or refused, login continues, so
        // location is not required to proceed.
        if (requestCode == 0) {
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝
                ensureLogin();
            } else {
                ensureLogin();
            }
        }
    }

    @Override
    public void onResume() {
        // Before agreement none of the splash exit logic runs.
        if (!SpUtils.isAgreed(HomeSplashActivity.this)) {
            super.onResume();
            return;
        }
        // Coming back after onStop skips the splash and leaves straight away.
        if (stopped) {
            showNextScreen();
        }

        // Completes the exit that onAdDismiss deferred after an ad click.
        if (finishOnResume && paused && adClicked) {
            showNextScreen();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(HomeSplashActivity activity) {
        // Cleared so SplashMinWindow can mark when this ad's small window actually starts.
        MinWindowManager.getInstance().minWindowStarted = false;
        // A new ad object per call replaces the field, so onDestroy releases only the latest one.
        activity.splashAd = new GMSplashAd(activity, activity.adSlotId);
        //设置SplashAd的事件监听器
        activity.splashAd.setAdSplashListener(activity.adListener);

        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder();
        //设置广告图片接受的宽高，单位为px
        int screenWidth = UIUtils.getScreenWidth(activity);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int statusBarHeight = CommonUtils.dp2px(activity,40);
        // The requested height adds 40 dp to the screen height; if dp2px(40) returns 120, a
        // 1080x2340 screen requests 1080x2460.
        builder.setImageAdSize(screenWidth, screenHeight + statusBarHeight);
        //设置预加载开关
        builder.setSplashPreLoad(true);
        //设置开屏广告视频静音
        builder.setMuted(false);
        builder.setVolume(1);
        // The ad request gives up after 3000 ms.
        builder.setTimeOut(3000);
        builder.setSplashButtonType(1);
        builder.setDownloadType(1);
        builder.setSplashShakeButton(true);

        GMAdSlotSplash adSlotSplash = builder.build();

        PangleNetworkRequestInfo pangleNetworkRequestInfo
                = new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SLOT_ID");

        // Set before loadAd so the ticker does not start a second load while this one is pending.
        activity.adLoading = true;
        // SplashLoadCallback receives the activity so it can act on load results.
        activity.splashAd.loadAd(adSlotSplash, null, new SplashLoadCallback(activity));
    }

    /**
     * 开屏小窗监听
     */
    public class SplashMinWindow implements GMSplashMinWindowListener {

        public GMSplashAd splashAd;

        //是否在当前界面进行动画，true-在当前界面
        public boolean showInCurrent = false;

        //view动画的view
        public View adView;

        /**
         * Soft reference lets the activity be reclaimed; every use checks get() for null first.
         */
        public SoftReference<Activity> activityRef;

        public SplashMinWindow(Activity activity, GMSplashAd ad, View view, boolean showInCurrent) {
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            adView = view;
            this.showInCurrent = showInCurrent;
        }

        @Override
        public void onMinWindowPlayFinish() {
            Log.d(logTag, "onMinWindowPlayFinish");
            // Only when the animation ran in this screen does the end of playback clear the shared
            // ad and move on to MainActivity.
            if (showInCurrent) {
                MinWindowManager.getInstance().splashAdRef = null;
                if (activityRef.get() != null) {
                    Intent intent = new Intent(activityRef.get().getApplicationContext(), MainActivity.class);
                    activityRef.get().startActivity(intent);
                    activityRef.get().finish();
                }
            }
        }

        @Override
        public void onMinWindowStart() {
            Log.d(logTag, "onMinWindowStart");
            // Marks the small window as started for MinWindowManager's users.
            MinWindowManager.getInstance().minWindowStarted = true;
            if (showInCurrent) {
                Log.d(logTag, "onMinWindowStart mShowInCurrent true");
                // Nothing to animate once the activity, ad or view is gone.
                if (activityRef.get() == null || splashAd == null || adView == null) {
                    return;
                }

                MinWindowManager manager = MinWindowManager.getInstance();
                ViewGroup group = (ViewGroup) activityRef.get().findViewById(android.R.id.content);
                GMSplashAd ad = splashAd;
                View view = adView;
                MinWindowAnimCallback callback = new MinWindowAnimCallback(this);
                if (ad != null && view != null && group != null
                        && !ad.showWindowDirect(manager.windowRect, manager.windowCallback)) {
                    int[] minWindowSize = ad.getMinWindowSize();
                    // The SDK size is converted with dp2px before being stored as pixels; a null
                    // or short array keeps the previous size.
                    if (minWindowSize != null && minWindowSize.length >= 2) {
                        manager.minWindowWidth = CommonUtils.dp2px(MyApplication.getContext(), minWindowSize[0]);
                        manager.minWindowHeight = CommonUtils.dp2px(MyApplication.getContext(), minWindowSize[1]);
                    }
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    Context context = group.getContext();
                    int width = view.getWidth();
                    int height = view.getHeight();
                    int groupWidth = group.getWidth();
                    int groupHeight = group.getHeight();
                    // A content view not laid out yet reports 0, so the decor size stored by
                    // showNextScreen is used.
                    int containerWidth = groupWidth == 0 ? manager.decorWidth : groupWidth;
                    int containerHeight = groupHeight == 0 ? manager.decorHeight : groupHeight;
                    int minWidth = manager.minWindowWidth;
                    // Scales shrink the full ad view to the window; a 1080 px wide view and a 300
                    // px window give scaleX of about 0.28.
                    float scaleX = (float) minWidth / width;
                    int minHeight = manager.minWindowHeight;
                    float scaleY = (float) minHeight / height;
                    // 小窗靠左或靠右，贴近底部
                    float targetX = manager.side == 0 ? manager.margin : containerWidth - manager.margin - minWidth;
                    float targetY = containerHeight - manager.marginBottom - minHeight;
                    // The view is moved into the content root so it can animate over the whole
                    // screen.
                    CommonUtils.removeFromParent(view);
                    group.addView(view, new FrameLayout.LayoutParams(width, height));
                    FrameLayout layout = new FrameLayout(context);
                    // Pivot at the top-left so scaling keeps that corner fixed and x/y land the
                    // shrunk view exactly on the target.
                    view.setPivotX(0.0F);
                    view.setPivotY(0.0F);
                    // Tension 0 removes the overshoot, so the view stops right at the target.
                    view.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY)
                            .setInterpolator(new OvershootInterpolator(0.0F))
                            .setDuration(manager.animDuration)
                            .setListener(new MinWindowAnimListener(manager, callback, view, group, targetX, location, targetY, layout));
                }
            } else {
                Log.d(logTag, "onMinWindowStart mShowInCurrent false");
                // When not animating here, the small window start just ends the splash.
                showNextScreen();
            }

        }
    }

    public final void showNextScreen() {
        // Starting from 2, this leaves 1 and a second round runs; starting from 1, it leaves 0 and
        // the screen exits.
        stage = stage - 1;
        // Before the container is emptied, the ad and its geometry go to MinWindowManager so a
        // small window can continue the ad elsewhere.
        if (splashAd != null && splashContainer != null && splashContainer.getChildCount() > 0) {
            MinWindowManager manager = MinWindowManager.getInstance();
            View childAt = splashContainer.getChildAt(0);
            View decorView = getWindow().getDecorView();
            manager.splashAdRef = new SoftReference<>(splashAd);
            new SoftReference<>(childAt);
            childAt.getLocationOnScreen(manager.splashLocation);
            manager.decorWidth = decorView.getWidth();
            manager.decorHeight = decorView.getHeight();
            // Prepared with the application context, so nothing holds this activity.
            manager.prepare(MyApplication.getContext());
        }
        // Zero animations make the switch to the next screen instant.
        this.overridePendingTransition(0, 0);
        splashContainer.removeAllViews();
        // Another round resets the flags so the ticker can load and show a fresh ad.
        if (stage == 1) {
            adLoading = false;
            adShowing = false;
            new Handler().postDelayed(progressTicker, 30);
            return;
        }
        // A foreground return just finishes, revealing the screen underneath.
        if (backToFront) {
            finish();
        } else {
            startActivity(new Intent(HomeSplashActivity.this, MainActivity.class));
            // Reads the config saved in preferences; both paths of fetchConfig write one.
            if (SpUtils.getConfigInfo(HomeSplashActivity.this).getGoPay() == 0) {
                String status = MyApplication.getUserInfo().getMemberStatus();
                if ("1".equals(status)) {
                } else {
                }
            }
            finish();
        }
    }

    public final void ensureLogin() {
        String token = SpUtils.getToken(HomeSplashActivity.this);
        // With no token an account login runs first; with one, user info is fetched directly.
        if (TextUtils.isEmpty(token)) {
            AppTools.login(new RequestCallback() {
                @Override
                public void onError(String code, String msg, String data) {
                    // Network failure shows a toast but still restarts the ticker so the splash
                    // can end.
                    CommonUtils.showToast(HomeSplashActivity.this,"请先检查网络");
                    new Handler().postDelayed(progressTicker, 30);
                }

                @Override
                public void onSuccess(Object response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String result = (String) response;
                            // Both request stores are cleared before the new token takes effect.
                            ApiRequests.store.clear();
                            DataRequests.store.clear();
                            // A null result saves no token and fetches no user info; only the
                            // ticker is started.
                            if (result != null) {
                                LoginInfo bean = CommonUtils.fromJson(result, LoginInfo.class);
                                // The token is saved before fetchUserInfo reads it.
                                SpUtils.saveToken(MyApplication.getContext(), bean.getAuthorization());
                                MyApplication.setUserId(bean.getUserId());

                                System.out.println("bean:" + CommonUtils.toJson(bean));
                                fetchUserInfo();
                            } else {
                                new Handler().postDelayed(progressTicker, 30);
                            }
                        }
                    });
                }
            });
        } else {
            fetchUserInfo();
        }

    }

    /**
     * Loads the server config, saves it, then moves on to login or user info.
     */
    public void fetchConfig() {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String code, String msg, String data) {
                // On failure a config with value "1" is saved when none is held, else the held
                // one, so later reads find a config.
                if (configInfo == null) {
                    MyAppServerConfigInfo info
                            = new MyAppServerConfigInfo();
                    info.setValue("1");
                    SpUtils.saveConfigInfo(HomeSplashActivity.this, info);
                } else {
                    SpUtils.saveConfigInfo(HomeSplashActivity.this, configInfo);
                }

                //请求定位权限，已有权限则直接登录
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
                // Runtime permission checks exist only from API 23; older devices go straight to
                // login.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((HomeSplashActivity.this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        || (HomeSplashActivity.this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        // The result comes back to onRequestPermissionsResult with request code 0.
                        HomeSplashActivity.this.requestPermissions(permissions, 0);
                    } else {
                        ensureLogin();
                    }
                } else {
                    ensureLogin();
                }
            }

            @Override
            public void onSuccess(Object response) {
                MyAppServerConfigInfo info = (MyAppServerConfigInfo) response;
                // A held old value is carried over to the new config; the new config is always
                // saved, so showNextScreen reads it.
                if (info != null) {
                    // The held value is carried over as a string into the new config.
                    if (configInfo != null) info.setValue(configInfo.getValue() + "");
                    SpUtils.saveConfigInfo(HomeSplashActivity.this, info);
                }

                System.out.println("configInfo======:"+CommonUtils.toJson(info));

                // No stored token means login first; otherwise the user info fetch starts
                // directly.
                if (TextUtils.isEmpty(SpUtils.getToken(HomeSplashActivity.this))) {
                    HomeSplashActivity.this.ensureLogin();
                } else {
                    fetchUserInfo();
                }
            }
        };
        String tailUrl = ApiRequests.getInstance().configUrl(3);
        AppTools.get(tailUrl, callback, MyAppServerConfigInfo.class);
    }


    public final void fetchUserInfo() {

        // The token comes from MyApplication, not from preferences.
        String token = MyApplication.getToken();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String code, String msg, String data) {
                // Failure leaves the user info unset but still restarts the ticker.
                new Handler().postDelayed(progressTicker, 30);
            }

            @Override
            public void onSuccess(Object response) {
                UserInfo info = (UserInfo) response;
                // Stored app-wide before the ticker runs, so showNextScreen can read the member
                // status.
                MyApplication.setUserInfo(info);
                new Handler().postDelayed(progressTicker, 30);
            }
        };
        String tailUrl = ApiRequests.getInstance().userInfoUrl(token);
        AppTools.get(tailUrl, callback,  UserInfo.class);
    }
}

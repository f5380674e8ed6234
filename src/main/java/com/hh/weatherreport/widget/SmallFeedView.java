/*
 * Hosts a small feed ad that loads when the view finishes inflating. It loads only if the app
 * config allows feed ads, the config's small-ad value is not 1, and WeatherUtils.isFirstOpenToday
 * returns true.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hh.weatherreport.MyApplication;

import app.ads.ExitCallback;
import app.ads.FeedAdLoadRunnable;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;

public class SmallFeedView extends FrameLayout {
    public SmallFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ExitCallback mExitCallback = new ExitCallback(getContext());
        if (AppPrefs.getAppConfig(MyApplication.getInstance()).canShowFeedAd() && AppPrefs.getAppConfig(MyApplication.getInstance()).getSmallAd() != 1 && WeatherUtils.isFirstOpenToday()) {
            // Set before either load path, so the callback already has this view as its container
            // when loading runs.
            mExitCallback.container = this;
            // A delay of 0 loads and requests at once; any other value posts the same load through
            // a Handler after that many milliseconds.
            if (AppPrefs.getAppConfig(mExitCallback.context).getDelayTime() == 0) {
                mExitCallback.loadAd(this, "YOUR_SMALL_FEED_AD_ID");
                mExitCallback.adLoader.request("YOUR_SMALL_FEED_AD_ID", 1, 2);
            } else {
                new Handler().postDelayed(new FeedAdLoadRunnable(mExitCallback, this, "YOUR_SMALL_FEED_AD_ID"),
                        AppPrefs.getAppConfig(mExitCallback.context).getDelayTime());
            }
        }
    }
}

package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hh.weatherreport.widget.VerticalTextView;

/**
 * Lunar calendar screen: the day pager, the selected-day highlight (attachedLayout) and the view
 * it is placed against (anchorView) are what the lunar listeners read.
 */
public abstract class ActivityLunarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NestedScrollView chooseScroll;

    @NonNull
    public final LinearLayout attachedLayout;

    @NonNull
    public final RelativeLayout anchorView;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView noAdsIv, NestedScrollView chooseScroll, TextView weatherTv, TextView dayTv,
        VerticalTextView timeTv, TextView lunarCityTv, TextView lunarTv, TextView tipsTv,
        TextView hourTv, TextView titleTv, LinearLayout attachedLayout, View backBtn,
        RelativeLayout rootLayout, RelativeLayout anchorView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.chooseScroll = chooseScroll;
        this.attachedLayout = attachedLayout;
        this.anchorView = anchorView;
        this.viewPager = viewPager;
    }
}

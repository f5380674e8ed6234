/*
 * Holds typed references to the views of the lunar calendar screen, so callers read fields instead
 * of looking views up by id. The constructor receives each view already found and stores it in a
 * final field. The binding component, root view and local field count go straight to
 * ViewDataBinding. The constructor's argument order is not the field order, so any code that calls
 * it must match arguments by name.
 */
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
 * it is placed against (anchorView) are what the lunar listeners read; the title opens the date
 * picker, todayTv returns to today, and the texts below the pager show the selected day.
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

    @NonNull
    public final View backBtn;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView todayTv;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final TextView lunarTv;

    /**
     * Typed as VerticalTextView and not as TextView, so code that works with the year text must
     * use that widget's own type.
     */
    @NonNull
    public final VerticalTextView yearTv;

    @NonNull
    public final TextView festivalTv;

    @NonNull
    public final TextView yiTv;

    @NonNull
    public final TextView jiTv;

    /**
     * Several arguments share a type (ten TextViews, two RelativeLayouts). Swapping two of them
     * compiles but binds the wrong view, so match every argument to its parameter name.
     */
    public ActivityLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView noAdsIv, NestedScrollView chooseScroll, TextView jiTv, TextView dayTv,
        VerticalTextView yearTv, TextView festivalTv, TextView lunarTv, TextView todayTv,
        TextView yiTv, TextView titleTv, LinearLayout attachedLayout, View backBtn,
        RelativeLayout rootLayout, RelativeLayout anchorView, ViewPager2 viewPager) {
        // ViewDataBinding must be set up first; _localFieldCount is how many observable fields the
        // binding watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.chooseScroll = chooseScroll;
        this.attachedLayout = attachedLayout;
        this.anchorView = anchorView;
        this.viewPager = viewPager;
        this.backBtn = backBtn;
        this.titleTv = titleTv;
        this.todayTv = todayTv;
        this.dayTv = dayTv;
        this.lunarTv = lunarTv;
        this.yearTv = yearTv;
        this.festivalTv = festivalTv;
        this.yiTv = yiTv;
        this.jiTv = jiTv;
    }
}

/*
 * Keeps final references to the views of one layout so callers reach them as fields instead of
 * looking them up again. Thirteen views arrive as constructor arguments and are stored unchanged.
 * Three more are found by id under the root view once the base class is set up. The class is
 * abstract, so only a concrete subclass can be built, and that subclass must pass views that match
 * each parameter's type.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.MarqueTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addCity;
    @NonNull
    public final ImageView broadcastButton;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final MarqueTextView cityName;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final FrameLayout indicatorLayout;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final View titleBackground;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final ViewPager2 viewPager;
    // Views the Impl has no slot for, looked up by id.
    @NonNull
    public final ViewGroup indicatorDots;
    /**
     * maskView and maskLayout are typed as plain View, so any caller that needs a subclass's
     * methods must cast.
     */
    @NonNull
    public final View maskView;
    @NonNull
    public final View maskLayout;

    /**
     * Passes the binding component, root and local field count straight to ViewDataBinding. It
     * then copies each view argument into the field of the same name, without checking or wrapping
     * it.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addCity, ImageView broadcastButton, ImageView locationIcon
        , LottieAnimationView loadingAnimation, LinearLayout statusLayout, MarqueTextView cityName
        , TextView refreshText, TextView dateText, FrameLayout indicatorLayout, View indicatorView
        , View titleBackground, ConstraintLayout titleBar, ViewPager2 viewPager) {
        // Java requires the base constructor to run first. _localFieldCount tells ViewDataBinding
        // how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCity = addCity;
        this.broadcastButton = broadcastButton;
        this.locationIcon = locationIcon;
        this.loadingAnimation = loadingAnimation;
        this.statusLayout = statusLayout;
        this.cityName = cityName;
        this.refreshText = refreshText;
        this.dateText = dateText;
        this.indicatorLayout = indicatorLayout;
        this.indicatorView = indicatorView;
        this.titleBackground = titleBackground;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        // findViewById searches _root and all of its descendants. These three fields therefore
        // hold views only when the inflated tree contains those ids. They are looked up once here
        // and never refreshed.
        this.indicatorDots = _root.findViewById(R.id.indicatorDots);
        this.maskView = _root.findViewById(R.id.maskView);
        this.maskLayout = _root.findViewById(R.id.maskLayout);
    }
}

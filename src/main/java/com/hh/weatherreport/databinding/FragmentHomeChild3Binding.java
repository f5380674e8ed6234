/*
 * Holds typed, final references to thirty-three views of one screen, plus a bindable view-model
 * slot. The constructor initialises ViewDataBinding and then stores every view argument in the
 * field of the same name, with no aliases and no lookups by id. mViewModel is the only non-final
 * field. The constructor never assigns it, so by Java's defaults it starts null. Its @Bindable
 * mark gives it an id that data-binding change notifications can refer to.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.widget.LifeServiceView;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.SunTimeView;

public abstract class FragmentHomeChild3Binding extends ViewDataBinding {

    /**
     * Public and non-final, so any code can replace it. Nothing in this class notifies observers
     * when that happens, so any notification must come from the code that assigns it.
     */
    @Bindable
    public HomeFragmentChildViewModel mViewModel;
    /**
     * The three ad containers share one type and sit side by side in the parameter list. A call
     * that swaps two of them still compiles and quietly puts each view in the wrong field.
     */
    @NonNull
    public final FrameLayout adContainer1;
    @NonNull
    public final FrameLayout adContainer2;
    @NonNull
    public final FrameLayout adContainer3;
    @NonNull
    public final FrameLayout flTodayContainer;
    @NonNull
    public final ImageView ivTitleWeatherIcon;
    @NonNull
    public final ImageView ivWeatherIcon;
    @NonNull
    public final LottieAnimationView lottieWeather;
    /**
     * weatherTrendView is typed LifeServiceView, so code using it sees LifeServiceView's methods
     * whatever the field is called.
     */
    @NonNull
    public final LifeServiceView weatherTrendView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * rvHours is a RecyclerView. It shows nothing until some caller gives it an adapter and a
     * layout manager, which this class does neither of.
     */
    @NonNull
    public final RecyclerView rvHours;
    @NonNull
    public final SunTimeView sunView;
    /**
     * Fifteen TextView parameters in a row, from tvAirQuality to tvWeatherName, are matched only
     * by position. Reordering them at the call site will not be caught by the compiler.
     */
    @NonNull
    public final TextView tvAirQuality;
    @NonNull
    public final TextView tvApparentTemperature;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final TextView tvHumidityText;
    @NonNull
    public final TextView tvPressure;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTitleTemperature;
    @NonNull
    public final TextView tvTitleWeatherName;
    @NonNull
    public final TextView tvTodayTemperature;
    @NonNull
    public final TextView tvUltraviolet;
    @NonNull
    public final TextView tvVisibility;
    @NonNull
    public final TextView tvWeatherDescription;
    @NonNull
    public final TextView tvFirstTab;
    @NonNull
    public final TextView tvSecondTab;
    @NonNull
    public final TextView tvWeatherName;
    /**
     * tvMarquee is declared as MarqueTextView rather than TextView. The argument in that position
     * must have exactly that type, or a subclass of it.
     */
    @NonNull
    public final MarqueTextView tvMarquee;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final TextView tvWindDirection;
    @NonNull
    public final TextView tvWindSpeed;
    /**
     * The two Guideline fields are kept as references only; the constructor does not move or
     * configure them.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final LinearLayout layoutRealtime;

    /**
     * Stores each of the thirty-three view arguments one-to-one into final fields after the base
     * class is initialised. The order of the assignments has no effect, because every assignment
     * reads a parameter and none reads another field.
     */
    public FragmentHomeChild3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer1, FrameLayout adContainer2, FrameLayout adContainer3
        , FrameLayout flTodayContainer, ImageView ivTitleWeatherIcon, ImageView ivWeatherIcon
        , LottieAnimationView lottieWeather, LifeServiceView weatherTrendView, NestedScrollView scrollView
        , RecyclerView rvHours, SunTimeView sunView, TextView tvAirQuality, TextView tvApparentTemperature
        , TextView tvHumidity, TextView tvHumidityText, TextView tvPressure, TextView tvTemperature
        , TextView tvTitleTemperature, TextView tvTitleWeatherName, TextView tvTodayTemperature
        , TextView tvUltraviolet, TextView tvVisibility, TextView tvWeatherDescription, TextView tvFirstTab
        , TextView tvSecondTab, TextView tvWeatherName, MarqueTextView tvMarquee, TextView tvWind
        , TextView tvWindDirection, TextView tvWindSpeed, Guideline guidelineStart, Guideline guidelineEnd
        , LinearLayout layoutRealtime) {
        // Must come first, as Java requires. It also hands the root and the observable-field count
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
        this.flTodayContainer = flTodayContainer;
        this.ivTitleWeatherIcon = ivTitleWeatherIcon;
        this.ivWeatherIcon = ivWeatherIcon;
        this.lottieWeather = lottieWeather;
        this.weatherTrendView = weatherTrendView;
        this.scrollView = scrollView;
        this.rvHours = rvHours;
        this.sunView = sunView;
        this.tvAirQuality = tvAirQuality;
        this.tvApparentTemperature = tvApparentTemperature;
        this.tvHumidity = tvHumidity;
        this.tvHumidityText = tvHumidityText;
        this.tvPressure = tvPressure;
        this.tvTemperature = tvTemperature;
        this.tvTitleTemperature = tvTitleTemperature;
        this.tvTitleWeatherName = tvTitleWeatherName;
        this.tvTodayTemperature = tvTodayTemperature;
        this.tvUltraviolet = tvUltraviolet;
        this.tvVisibility = tvVisibility;
        this.tvWeatherDescription = tvWeatherDescription;
        this.tvFirstTab = tvFirstTab;
        this.tvSecondTab = tvSecondTab;
        this.tvWeatherName = tvWeatherName;
        this.tvMarquee = tvMarquee;
        this.tvWind = tvWind;
        this.tvWindDirection = tvWindDirection;
        this.tvWindSpeed = tvWindSpeed;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        // layoutRealtime is the last parameter. Adding a view means extending both the parameter
        // list and this block.
        this.layoutRealtime = layoutRealtime;
    }
}

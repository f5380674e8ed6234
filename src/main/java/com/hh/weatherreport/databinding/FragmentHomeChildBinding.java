/*
 * Holds final references to thirty views of one screen and a bindable view-model slot. It also has
 * three extra fields that point at two of those same views under other names. The constructor
 * initialises ViewDataBinding, copies each argument into its same-named field, and then fills the
 * alias fields from the layoutHeader and contentLayout arguments. Because the aliases share
 * objects rather than copying them, a change made through headerView, layoutBelowTopAd or
 * layoutHeader shows up under all three names.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.widget.HomeChildAirView;
import com.hh.weatherreport.widget.LifeServiceView;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.RealtimeWeather;
import com.hh.weatherreport.widget.SmallFeedView;
import com.hh.weatherreport.widget.SunTimeView;
import com.hh.weatherreport.widget.VoiceAnimImageView;
import com.hh.weatherreport.widget.WeatherCard;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {

    /**
     * Not assigned by the constructor, so by Java's defaults it is null until some caller sets it.
     * Observers are told of a change only if that caller sends the notification.
     */
    @Bindable
    public HomeFragmentChildViewModel mViewModel;
    /**
     * Although it has a tv prefix, tvAnimTest is a Button. The argument in this position must be a
     * Button or a subclass of it.
     */
    @NonNull
    public final Button tvAnimTest;
    @NonNull
    public final ConstraintLayout layoutHeader;
    /**
     * Four FrameLayout ad slots are passed in a row, followed by the two layoutDaysType frames, so
     * six same-typed arguments are matched only by position.
     */
    @NonNull
    public final FrameLayout flAdFirst;
    @NonNull
    public final FrameLayout flAdSecond;
    @NonNull
    public final FrameLayout flAdThird;
    @NonNull
    public final FrameLayout flAdFourth;
    @NonNull
    public final FrameLayout layoutDaysTypeZero;
    @NonNull
    public final FrameLayout layoutDaysTypeOne;
    /**
     * airQualityView, ivVoiceAnim, lifeIndexView, realtimeView and smallFeedView have widget types
     * of their own. Each argument must have exactly that type or a subclass of it.
     */
    @NonNull
    public final HomeChildAirView airQualityView;
    @NonNull
    public final ImageView ivBroadcast;
    @NonNull
    public final VoiceAnimImageView ivVoiceAnim;
    @NonNull
    public final LottieAnimationView lottieWeather;
    @NonNull
    public final LifeServiceView lifeIndexView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView rvHours;
    @NonNull
    public final RealtimeWeather realtimeView;
    /**
     * refreshLayout is a SwipeRefreshLayout. This class attaches no refresh listener to it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SunTimeView sunView;
    @NonNull
    public final TextView tvAir;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final MarqueTextView tvDescription;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final SmallFeedView smallFeedView;
    @NonNull
    public final LinearLayout layoutHourCard;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The two WeatherCard fields are adjacent parameters of the same type. Passing them in swapped
     * order compiles and shows tomorrow's card in today's field.
     */
    @NonNull
    public final WeatherCard todayWeatherView;
    @NonNull
    public final WeatherCard tomorrowWeatherView;
    /**
     * Not a constructor parameter. It is set from the layoutHeader argument, so it is that same
     * ConstraintLayout object, not a second view.
     */
    @NonNull
    public final ConstraintLayout headerView;
    /**
     * Also set from layoutHeader, so this field, headerView and layoutHeader are three names for
     * one view.
     */
    @NonNull
    public final ConstraintLayout layoutBelowTopAd;
    /**
     * Set from the contentLayout argument, so contentView and contentLayout always name the same
     * object.
     */
    @NonNull
    public final ConstraintLayout contentView;

    /**
     * Copies thirty view arguments into their fields and derives three alias fields from two of
     * them. The binding component, root and field count go to ViewDataBinding first.
     */
    public FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button tvAnimTest, ConstraintLayout layoutHeader, FrameLayout flAdFirst, FrameLayout flAdSecond
        , FrameLayout flAdThird, FrameLayout flAdFourth, FrameLayout layoutDaysTypeZero
        , FrameLayout layoutDaysTypeOne, HomeChildAirView airQualityView, ImageView ivBroadcast
        , VoiceAnimImageView ivVoiceAnim, LottieAnimationView lottieWeather, LifeServiceView lifeIndexView
        , NestedScrollView scrollView, RecyclerView rvHours, RealtimeWeather realtimeView
        , SwipeRefreshLayout refreshLayout, SunTimeView sunView, TextView tvAir, TextView tvHumidity
        , TextView tvTemperature, TextView tvWeather, MarqueTextView tvDescription, TextView tvWind
        , SmallFeedView smallFeedView, LinearLayout layoutHourCard, TextView tvSource
        , ConstraintLayout contentLayout, WeatherCard todayWeatherView, WeatherCard tomorrowWeatherView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnimTest = tvAnimTest;
        this.layoutHeader = layoutHeader;
        this.flAdFirst = flAdFirst;
        this.flAdSecond = flAdSecond;
        this.flAdThird = flAdThird;
        this.flAdFourth = flAdFourth;
        this.layoutDaysTypeZero = layoutDaysTypeZero;
        this.layoutDaysTypeOne = layoutDaysTypeOne;
        this.airQualityView = airQualityView;
        this.ivBroadcast = ivBroadcast;
        this.ivVoiceAnim = ivVoiceAnim;
        this.lottieWeather = lottieWeather;
        this.lifeIndexView = lifeIndexView;
        this.scrollView = scrollView;
        this.rvHours = rvHours;
        this.realtimeView = realtimeView;
        this.refreshLayout = refreshLayout;
        this.sunView = sunView;
        this.tvAir = tvAir;
        this.tvHumidity = tvHumidity;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.tvDescription = tvDescription;
        this.tvWind = tvWind;
        this.smallFeedView = smallFeedView;
        this.layoutHourCard = layoutHourCard;
        this.tvSource = tvSource;
        this.contentLayout = contentLayout;
        this.todayWeatherView = todayWeatherView;
        this.tomorrowWeatherView = tomorrowWeatherView;
        // The aliases read the parameters, not the fields, so their order relative to the lines
        // above does not matter. Passing a different view as layoutHeader also changes headerView
        // and layoutBelowTopAd.
        this.headerView = layoutHeader;
        this.layoutBelowTopAd = layoutHeader;
        this.contentView = contentLayout;
    }
}

/*
 * Holds final, non-null references to fourteen views of one layout so fragment code can use them
 * without lookups: a title, a Lottie animation, a progress bar, the index and pollutant text
 * views, a warning text, and two RecyclerViews. A subclass locates the views and passes them to
 * the constructor, which stores each in a field exactly once.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAirQualityBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView aqiText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView pm25Text;
    @NonNull
    public final TextView pm10Text;
    @NonNull
    public final TextView so2Text;
    @NonNull
    public final TextView no2Text;
    @NonNull
    public final TextView coText;
    @NonNull
    public final TextView o3Text;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final RecyclerView hourlyList;
    @NonNull
    public final RecyclerView dailyList;

    /**
     * The argument order must match the subclass's casts slot by slot. Swapping two TextView
     * arguments would still compile but would point the fields at the wrong views.
     */
    public FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, LottieAnimationView animationView, ProgressBar progressBar, TextView aqiText
        , TextView descText, TextView pm25Text, TextView pm10Text, TextView so2Text, TextView no2Text
        , TextView coText, TextView o3Text, TextView warningText, RecyclerView hourlyList
        , RecyclerView dailyList) {
        // Passes the binding component, root and local field count to ViewDataBinding before any
        // view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.aqiText = aqiText;
        this.descText = descText;
        this.pm25Text = pm25Text;
        this.pm10Text = pm10Text;
        this.so2Text = so2Text;
        this.no2Text = no2Text;
        this.coText = coText;
        this.o3Text = o3Text;
        this.warningText = warningText;
        this.hourlyList = hourlyList;
        this.dailyList = dailyList;
    }
}

/*
 * Holds final references to fourteen views of the layout_realtime_weather layout and builds itself
 * from that resource through a static inflate. After ViewDataBinding is initialised, the
 * constructor stores each argument in its named field. It then assigns twelve numbered alias
 * fields from those same arguments. An alias and its named field are one object, so a change
 * through either name is visible through both.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class LayoutRealtimeWeatherBinding extends ViewDataBinding {

    /**
     * weatherIcon is the only ImageView argument. It is also reachable as imageView2.
     */
    @NonNull
    public final ImageView weatherIcon;
    /**
     * Ten TextView parameters run from windDirection to temperature. They are matched only by
     * position, so the compiler cannot catch a reordered call.
     */
    @NonNull
    public final TextView windDirection;
    @NonNull
    public final TextView windSpeed;
    @NonNull
    public final TextView ultraviolet;
    @NonNull
    public final TextView visibility;
    @NonNull
    public final TextView humidity;
    @NonNull
    public final TextView publishTime;
    @NonNull
    public final TextView apparentTemperature;
    @NonNull
    public final TextView pressure;
    @NonNull
    public final TextView weatherDesc;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final LinearLayout valuesLayout;
    /**
     * The fields from textView1 to textView17 are aliases. For example, textView1 holds
     * publishTime, textView6 holds temperature, textView11 holds windSpeed and textView17 holds
     * pressure.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView2;
    /**
     * linearLayout3 holds valuesLayout, and guideline4 and guideline5 hold guidelineStart and
     * guidelineEnd.
     */
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;

    /**
     * Stores fourteen arguments, then assigns twelve aliases from the same parameters.
     */
    public LayoutRealtimeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView weatherIcon, TextView windDirection, TextView windSpeed, TextView ultraviolet
        , TextView visibility, TextView humidity, TextView publishTime, TextView apparentTemperature
        , TextView pressure, TextView weatherDesc, TextView temperature, Guideline guidelineStart
        , Guideline guidelineEnd, LinearLayout valuesLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weatherIcon = weatherIcon;
        this.windDirection = windDirection;
        this.windSpeed = windSpeed;
        this.ultraviolet = ultraviolet;
        this.visibility = visibility;
        this.humidity = humidity;
        this.publishTime = publishTime;
        this.apparentTemperature = apparentTemperature;
        this.pressure = pressure;
        this.weatherDesc = weatherDesc;
        this.temperature = temperature;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.valuesLayout = valuesLayout;
        // ultraviolet and visibility are the only arguments with no alias.
        this.textView1 = publishTime;
        this.imageView2 = weatherIcon;
        this.linearLayout3 = valuesLayout;
        this.guideline4 = guidelineStart;
        this.guideline5 = guidelineEnd;
        this.textView6 = temperature;
        this.textView7 = weatherDesc;
        this.textView9 = windDirection;
        this.textView11 = windSpeed;
        this.textView13 = humidity;
        this.textView15 = apparentTemperature;
        this.textView17 = pressure;
    }

    /**
     * Inflates layout_realtime_weather through DataBindingUtil. When attachToRoot is true and root
     * is not null, the tree is added to root.
     */
    @NonNull
    public static LayoutRealtimeWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_realtime_weather, root, attachToRoot);
    }
}

/*
 * Holds final references to six views of layout_weather_card and builds itself from that resource
 * through a static inflate. Each of the six views also gets one numbered alias, so twelve fields
 * name six objects.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class LayoutWeatherCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView aqiView;
    @NonNull
    public final TextView temperatureView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView weatherView;
    /**
     * aqiBackgroundView is typed as plain View. It is also reachable as view2.
     */
    @NonNull
    public final View aqiBackgroundView;
    /**
     * textView0 holds dateView, textView1 holds temperatureView, textView3 holds aqiView,
     * imageView4 holds iconView and textView5 holds weatherView.
     */
    @NonNull
    public final TextView textView0;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final View view2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final TextView textView5;

    /**
     * Four TextView parameters are adjacent and matched only by position. Each argument is stored
     * twice: once in its named field and once in its alias.
     */
    public LayoutWeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView aqiView, TextView temperatureView, TextView dateView
        , TextView weatherView, View aqiBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.aqiView = aqiView;
        this.temperatureView = temperatureView;
        this.dateView = dateView;
        this.weatherView = weatherView;
        this.aqiBackgroundView = aqiBackgroundView;
        this.textView0 = dateView;
        this.textView1 = temperatureView;
        this.view2 = aqiBackgroundView;
        this.textView3 = aqiView;
        this.imageView4 = iconView;
        this.textView5 = weatherView;
    }

    /**
     * Inflates layout_weather_card via DataBindingUtil and returns the binding typed as this
     * class.
     */
    @NonNull
    public static LayoutWeatherCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_weather_card, root, attachToRoot);
    }
}

/*
 * Holds typed references to the views of the realtime details screen and one bindable view-model
 * variable. The constructor stores the views in final fields in the same order as its parameters.
 * mViewModel stays null until a view model is assigned, because the constructor does not set it.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.ui.home.RealTimeWeatherDetailsViewModel;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.RainfallForecast;
import com.hh.weatherreport.widget.RealtimeAir;
import com.hh.weatherreport.widget.RealtimeData;

/**
 * Realtime details screen: city title, update/publish times, a tip line and the three detail
 * views (air, data, rainfall).
 */
public abstract class ActivityRealTimeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * realtimeAir, realtimeData and rainfallForecast are custom widget types, so their data is set
     * through those widgets' own methods and not through TextView calls.
     */
    @NonNull
    public final RealtimeAir realtimeAir;
    @NonNull
    public final RealtimeData realtimeData;
    @NonNull
    public final RainfallForecast rainfallForecast;
    /**
     * cityName and marqueeText are MarqueTextView, so a long city name or tip can scroll instead
     * of being cut off.
     */
    @NonNull
    public final MarqueTextView cityName;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final MarqueTextView marqueeText;
    @NonNull
    public final TextView updateTimeText;

    @Bindable
    public RealTimeWeatherDetailsViewModel mViewModel;

    /**
     * Arguments come in the same order as the fields; the two MarqueTextView and two ImageView
     * parameters must not be swapped, since the types alone do not catch a mix-up.
     */
    public ActivityRealTimeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView locationIcon, ImageView rightIcon, RealtimeAir realtimeAir,
        RealtimeData realtimeData, RainfallForecast rainfallForecast, MarqueTextView cityName,
        TextView publishTimeText, MarqueTextView marqueeText, TextView updateTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIcon = locationIcon;
        this.rightIcon = rightIcon;
        this.realtimeAir = realtimeAir;
        this.realtimeData = realtimeData;
        this.rainfallForecast = rainfallForecast;
        this.cityName = cityName;
        this.publishTimeText = publishTimeText;
        this.marqueeText = marqueeText;
        this.updateTimeText = updateTimeText;
    }
}

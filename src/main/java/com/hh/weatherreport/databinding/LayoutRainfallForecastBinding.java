/*
 * Abstract binding for the rainfall forecast layout. It keeps three views, exposes two of them
 * again under second names, and offers a static inflate that returns the concrete binding. All
 * fields are final and are set only in the constructor.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.MyRainView;

public abstract class LayoutRainfallForecastBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MyRainView rainView;
    // Names RainfallForecast reads for the same views.
    @NonNull
    public final MyRainView rainfallView;
    @NonNull
    public final TextView rainfallTip;

    public LayoutRainfallForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRainView rainView, TextView titleView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rainView = rainView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        // Both aliases point to the same objects as rainView and titleView, so anything done
        // through either name is seen through the other; they are not separate views.
        this.rainfallView = rainView;
        this.rainfallTip = titleView;
    }

    @NonNull
    public static LayoutRainfallForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_rainfall_forecast, root, attachToRoot);
    }
}

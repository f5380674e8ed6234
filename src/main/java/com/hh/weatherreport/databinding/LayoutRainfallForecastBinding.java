package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.widget.MyRainView;

/**
 * Constructor order (rainView, titleView, contentLayout) differs from field order. Subclasses must
 * pass arguments in constructor order.
 */
public abstract class LayoutRainfallForecastBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MyRainView rainView;

    public LayoutRainfallForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRainView rainView, TextView titleView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rainView = rainView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }
}

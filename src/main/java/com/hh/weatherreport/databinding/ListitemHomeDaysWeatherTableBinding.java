/*
 * Base type of one day row in the multi-day weather table. It exposes the day label, date, weather
 * icon, description and temperature views. The fields are final and set once by the generated
 * implementation, so a holder can keep this binding and write to the views on every bind.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class ListitemHomeDaysWeatherTableBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView tempView;

    public ListitemHomeDaysWeatherTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayView, TextView dateView, ImageView iconView, TextView descView, TextView tempView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayView = dayView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.descView = descView;
        this.tempView = tempView;
    }

    @NonNull
    public static ListitemHomeDaysWeatherTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the returned row is not yet attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.listitem_home_days_weather_table, null, false);
    }
}

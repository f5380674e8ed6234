/*
 * Base type of one hourly forecast cell. It exposes the time, weather icon, description and
 * temperature views as final fields assigned once by the generated implementation. inflate creates
 * the cell without a parent, so whoever attaches it supplies the layout params.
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

public abstract class ListitemHomeHoursWeatherBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView tempView;

    public ListitemHomeHoursWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeView, ImageView iconView, TextView descView, TextView tempView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.iconView = iconView;
        this.descView = descView;
        this.tempView = tempView;
    }

    @NonNull
    public static ListitemHomeHoursWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil looks up the binding class from the layout id; it is not chosen here.
        return DataBindingUtil.inflate(inflater, R.layout.listitem_home_hours_weather, null, false);
    }
}

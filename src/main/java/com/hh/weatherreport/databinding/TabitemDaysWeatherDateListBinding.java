/*
 * Base type of one tab in the multi-day date strip, exposing the weekday text, the date text and
 * the divider View. The fields are final and set once by the generated implementation. inflate
 * returns a detached tab.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class TabitemDaysWeatherDateListBinding extends ViewDataBinding {

    @NonNull
    public final TextView weekView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final View divider;

    public TabitemDaysWeatherDateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView weekView, TextView dateView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekView = weekView;
        this.dateView = dateView;
        this.divider = divider;
    }

    @NonNull
    public static TabitemDaysWeatherDateListBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToRoot is false, so the caller adds the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.tabitem_days_weather_date_list, null, false);
    }
}

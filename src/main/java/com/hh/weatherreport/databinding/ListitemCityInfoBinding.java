/*
 * Base type of the city-info row binding. It exposes the icon, title, detail, subtitle and divider
 * views as final fields, which the generated implementation fills once in its constructor. inflate
 * creates a detached row, so the caller must attach it and give it layout params.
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

public abstract class ListitemCityInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View divider;

    public ListitemCityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleView, TextView detailView, TextView subtitleView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    @NonNull
    public static ListitemCityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the row unattached. DataBindingUtil maps
        // the layout id to its generated binding class.
        return DataBindingUtil.inflate(inflater, R.layout.listitem_city_info, null, false);
    }
}

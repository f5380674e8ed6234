/*
 * Base binding for the home air child layout, holding an icon and three text views. inflate builds
 * it through DataBindingUtil from layout_home_child_air_view, which returns the binding that data
 * binding creates for that layout.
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

public abstract class LayoutHomeChildAirViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView humidityText;
    @NonNull
    public final TextView descriptionText;

    /**
     * The views arrive by position from the subclass, and the local field count goes to
     * ViewDataBinding.
     */
    public LayoutHomeChildAirViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView temperatureText
        , TextView humidityText
        , TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.temperatureText = temperatureText;
        this.humidityText = humidityText;
        this.descriptionText = descriptionText;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. root may be null, in which
     * case no parent supplies layout params.
     */
    @NonNull
    public static LayoutHomeChildAirViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_child_air_view, root, attachToRoot);
    }
}

/*
 * Abstract binding for the sun time layout. It keeps no view fields and no variables, so its
 * constructor only forwards to ViewDataBinding.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class LayoutSunTimeBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public LayoutSunTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutSunTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_sun_time, root, attachToRoot);
    }
}

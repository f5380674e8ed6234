/*
 * Wraps the location permission tip layout, which exposes only its root view. It adds a static
 * inflate helper so callers can build it from a LayoutInflater alone.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

/**
 * Location permission tip shown in a PopupWindow; only the root is used.
 */
public abstract class DialogLocationPermissionTipBinding extends ViewDataBinding {

    public DialogLocationPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root view
     * goes. Because there is no parent, the root's layout parameters from the XML are not applied
     * at inflation.
     */
    @NonNull
    public static DialogLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_location_permission_tip, null, false);
    }
}

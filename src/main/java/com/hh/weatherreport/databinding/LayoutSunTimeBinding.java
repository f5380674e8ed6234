package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no named views. Subclasses hold the root themselves.
 */
public abstract class LayoutSunTimeBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public LayoutSunTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

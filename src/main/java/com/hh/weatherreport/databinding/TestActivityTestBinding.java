package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the test layout; nothing opens it, it holds only its root.
 */
public abstract class TestActivityTestBinding extends ViewDataBinding {

    /**
     * The root is the only view it keeps, and _localFieldCount goes straight to ViewDataBinding.
     */
    public TestActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

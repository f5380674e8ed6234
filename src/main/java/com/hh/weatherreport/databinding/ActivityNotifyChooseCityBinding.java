/*
 * Base binding for the notification city chooser; it takes the content frame in its constructor
 * but keeps no view fields.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotifyChooseCityBinding extends ViewDataBinding {

    public ActivityNotifyChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrameLayout ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Holds the widget tutorial screen's single ImageView, which ActivityWidgetTutorialBindingImpl
 * passes in by position. No view model or other variable is declared.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWidgetTutorialBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    @NonNull
    public final ImageView tutorialImage;

    public ActivityWidgetTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tutorialImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tutorialImage = tutorialImage;
    }
}

/*
 * Abstract binding for an app widget list item that exposes an icon, an arrow, and title and
 * subtitle text views, all set once in the constructor.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.widget.AutoSizeImageView;

public abstract class ListitemAppWidgetBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    // views
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final AutoSizeImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameter order differs from field order: icon, arrow, subtitle, title. The two TextViews
     * could be swapped by a caller without a compile error.
     */
    public ListitemAppWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoSizeImageView iconView, ImageView arrowView, TextView subtitleView, TextView titleView, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}

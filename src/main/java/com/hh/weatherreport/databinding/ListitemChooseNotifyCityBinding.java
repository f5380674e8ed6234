/*
 * Abstract binding for the choose-notify-city list item. It holds an icon, a marquee city name and
 * the root layout, exposes each again under a second name, and inflates the layout without a
 * parent.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.MarqueTextView;

public abstract class ListitemChooseNotifyCityBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    // views
    @NonNull
    public final MarqueTextView cityNameView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    // Names NotifyCityListAdapter reads for the same views.
    @NonNull
    public final MarqueTextView cityName;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final ConstraintLayout clickArea;

    public ListitemChooseNotifyCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, MarqueTextView cityNameView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.cityNameView = cityNameView;
        this.rootLayout = rootLayout;
        // Each alias is the same object as cityNameView, iconView or rootLayout, not a copy.
        this.cityName = cityNameView;
        this.selectedIcon = iconView;
        this.clickArea = rootLayout;
    }

    @NonNull
    public static ListitemChooseNotifyCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must add the root to a container.
        // Without a parent, layout_ attributes on the root produce no LayoutParams at this point.
        return DataBindingUtil.inflate(inflater, R.layout.listitem_choose_notify_city, null, false);
    }
}

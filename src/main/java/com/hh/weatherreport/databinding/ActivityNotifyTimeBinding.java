/*
 * Base binding for the notification time settings screen. It exposes the image, row and text views
 * a screen needs to reach, plus the bindable view model. The constructor accepts four more views
 * that it does not keep.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.ui.setting.NotifyTimeViewModel;

public abstract class ActivityNotifyTimeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.LinearLayout timeLayout;
    @NonNull
    public final android.widget.RelativeLayout morningLayout;
    @NonNull
    public final android.widget.RelativeLayout afternoonLayout;
    @NonNull
    public final android.widget.RelativeLayout eveningLayout;
    @NonNull
    public final android.widget.RelativeLayout nightLayout;
    @NonNull
    public final android.widget.RelativeLayout switchLayout;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView summaryText;
    /**
     * Set through setVariable in the subclass and read on each rebind to find the switch row's
     * click loader.
     */
    @Bindable public NotifyTimeViewModel mNotifyTimeViewModel;
    /**
     * Several parameters share a type, so the argument order must match the subclass call exactly;
     * a swap compiles and silently stores the wrong view.
     */
    public ActivityNotifyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView arrowImage
        , android.widget.ImageView titleText
        , android.widget.LinearLayout timeLayout
        , android.widget.LinearLayout openSwitch
        , android.widget.RelativeLayout morningLayout
        , android.widget.RelativeLayout afternoonLayout
        , android.widget.RelativeLayout eveningLayout
        , android.widget.RelativeLayout nightLayout
        , android.widget.RelativeLayout switchLayout
        , android.widget.TextView hintText
        , android.widget.TextView summaryText
        , android.widget.TextView textView4
        , android.widget.TextView textView5 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.arrowImage = arrowImage;
        this.timeLayout = timeLayout;
        this.morningLayout = morningLayout;
        this.afternoonLayout = afternoonLayout;
        this.eveningLayout = eveningLayout;
        this.nightLayout = nightLayout;
        this.switchLayout = switchLayout;
        this.hintText = hintText;
        this.summaryText = summaryText;
    }
}

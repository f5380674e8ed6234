/*
 * Holds typed references to the seven views of the home exit dialog. The constructor stores each
 * view in a final field. Its parameters are in alphabetical order, not the field order.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The home exit dialog: the current city's weather, an ad area (hidden while no ad loads) and the
 * close, go-on and exit buttons. No view-model variable.
 */
public abstract class DialogHomeExitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView temperatureText;

    /**
     * A FrameLayout, so an ad view can be added to it as a child at run time.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView goOnText;

    @NonNull
    public final TextView exitText;

    /**
     * closeIcon and weatherIcon share a type, as do the four TextViews, so a swapped argument
     * compiles and binds the wrong view.
     */
    public DialogHomeExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, TextView cityText, ImageView closeIcon, TextView exitText,
        TextView goOnText, TextView temperatureText, ImageView weatherIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cityText = cityText;
        this.closeIcon = closeIcon;
        this.exitText = exitText;
        this.goOnText = goOnText;
        this.temperatureText = temperatureText;
        this.weatherIcon = weatherIcon;
    }
}

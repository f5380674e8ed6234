/*
 * Holds the start dialog's view references for a binding subclass that passes them in by position.
 * No view model or other variable is declared, and the constructor only copies views into fields.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppStartBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ImageView agreementCheck;

    @NonNull
    public final TextView cancelText;

    /**
     * imageView is kept as agreementCheck, scrollView is not kept. The parameter order must match what the
     * subclass passes.
     */
    public DialogAppStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImage, ImageView imageView, TextView titleText, TextView messageText,
        TextView confirmText, ScrollView scrollView, LinearLayout buttonLayout, TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.buttonLayout = buttonLayout;
        // Only their position tells the two ImageView arguments apart, so swapping them in the
        // call would swap logoImage and agreementCheck.
        this.agreementCheck = imageView;
        this.cancelText = cancelText;
    }
}

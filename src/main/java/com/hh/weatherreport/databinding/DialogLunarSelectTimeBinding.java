/*
 * Holds typed references to the lunar date picker dialog: three NumberPicker widgets and two
 * texts. The constructor stores them in the same order as its parameters.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Lunar date picker dialog: day (first), month (second) and year (third) pickers, a close text
 * (textFirst) and a confirm text (textSecond).
 */
public abstract class DialogLunarSelectTimeBinding extends ViewDataBinding {

    /**
     * The three pickers share one type, so the day, month and year pickers can only be told apart
     * by field name; a swapped argument compiles.
     */
    @NonNull
    public final NumberPicker pickerFirst;
    @NonNull
    public final NumberPicker pickerSecond;
    @NonNull
    public final NumberPicker pickerThird;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    /**
     * The argument order matches the slot order in the Impl's id map: pickers in slots 1 to 3,
     * texts in slots 4 and 5.
     */
    public DialogLunarSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NumberPicker pickerFirst, NumberPicker pickerSecond, NumberPicker pickerThird,
        TextView textFirst, TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerFirst = pickerFirst;
        this.pickerSecond = pickerSecond;
        this.pickerThird = pickerThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}

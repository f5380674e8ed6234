/*
 * Holds final references to nine views of the layout_realtime_data layout and builds itself from
 * that resource through a static inflate. Each of the nine arguments is stored in its named field
 * and also in exactly one numbered alias field, so eighteen fields name nine objects.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class LayoutRealtimeDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView airQuality;
    @NonNull
    public final TextView humidity;
    @NonNull
    public final TextView pressure;
    @NonNull
    public final TextView ultraviolet;
    @NonNull
    public final TextView visibility;
    @NonNull
    public final TextView windLevel;
    @NonNull
    public final TextView windDirection;
    /**
     * guidelineStart and guidelineEnd are also reachable as guideline0 and guideline1. Those are
     * the same objects, not extra guidelines.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guideline0;
    @NonNull
    public final Guideline guideline1;
    /**
     * Each textView alias maps to one named field. textView3 holds windDirection, textView4 holds
     * windLevel, textView7 holds humidity, textView10 holds ultraviolet, textView13 holds
     * visibility, textView16 holds pressure and textView19 holds airQuality.
     */
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView19;

    /**
     * Seven TextView parameters come before the two guidelines. They are matched only by position,
     * so swapped arguments compile without error.
     */
    public LayoutRealtimeDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView airQuality, TextView humidity, TextView pressure, TextView ultraviolet
        , TextView visibility, TextView windLevel, TextView windDirection, Guideline guidelineStart
        , Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airQuality = airQuality;
        this.humidity = humidity;
        this.pressure = pressure;
        this.ultraviolet = ultraviolet;
        this.visibility = visibility;
        this.windLevel = windLevel;
        this.windDirection = windDirection;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        // The aliases read the parameters, so their order relative to the named assignments does
        // not matter.
        this.guideline0 = guidelineStart;
        this.guideline1 = guidelineEnd;
        this.textView3 = windDirection;
        this.textView4 = windLevel;
        this.textView7 = humidity;
        this.textView10 = ultraviolet;
        this.textView13 = visibility;
        this.textView16 = pressure;
        this.textView19 = airQuality;
    }

    /**
     * Inflates layout_realtime_data via DataBindingUtil and returns the binding typed as this
     * class.
     */
    @NonNull
    public static LayoutRealtimeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_realtime_data, root, attachToRoot);
    }
}

/*
 * Holds final references to the views of the layout_realtime_air layout and builds itself from
 * that resource through a static inflate. Thirteen views are stored in their named fields. Nine of
 * them are also stored in numbered alias fields, so the alias and the named field always hold the
 * same object.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.AirQualityArcBar;

public abstract class LayoutRealtimeAirBinding extends ViewDataBinding {

    /**
     * aqiProgress is typed AirQualityArcBar. The argument must be that widget or a subclass of it.
     */
    @NonNull
    public final AirQualityArcBar aqiProgress;
    @NonNull
    public final TextView aqiValue;
    @NonNull
    public final TextView airTip;
    @NonNull
    public final TextView aqiLevel;
    /**
     * The six value TextViews from coValue to so2Value each hold one reading's view. Their order
     * as parameters differs from the order of their aliases.
     */
    @NonNull
    public final TextView coValue;
    @NonNull
    public final TextView no2Value;
    @NonNull
    public final TextView o3Value;
    @NonNull
    public final TextView pm10Value;
    @NonNull
    public final TextView pm25Value;
    @NonNull
    public final TextView so2Value;
    @NonNull
    public final RelativeLayout arcLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    /**
     * The fields from relativeLayout1 to textView21 are aliases. For example, textView6 holds
     * pm25Value, textView9 holds pm10Value, textView18 holds coValue and textView21 holds o3Value.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView21;

    /**
     * Nine TextView parameters run in a row from aqiValue to so2Value. They are matched only by
     * position, so a reordered call still compiles.
     */
    public LayoutRealtimeAirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AirQualityArcBar aqiProgress, TextView aqiValue, TextView airTip, TextView aqiLevel
        , TextView coValue, TextView no2Value, TextView o3Value, TextView pm10Value, TextView pm25Value
        , TextView so2Value, RelativeLayout arcLayout, Guideline guidelineStart, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aqiProgress = aqiProgress;
        this.aqiValue = aqiValue;
        this.airTip = airTip;
        this.aqiLevel = aqiLevel;
        this.coValue = coValue;
        this.no2Value = no2Value;
        this.o3Value = o3Value;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
        this.so2Value = so2Value;
        this.arcLayout = arcLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        // aqiProgress, aqiValue, airTip and aqiLevel get no alias. Each of the other nine
        // arguments gets exactly one, read from the parameter.
        this.relativeLayout1 = arcLayout;
        this.guideline2 = guidelineStart;
        this.guideline3 = guidelineEnd;
        this.textView6 = pm25Value;
        this.textView9 = pm10Value;
        this.textView12 = so2Value;
        this.textView15 = no2Value;
        this.textView18 = coValue;
        this.textView21 = o3Value;
    }

    /**
     * Inflates layout_realtime_air through DataBindingUtil and returns the binding. attachToRoot
     * decides whether the tree is added to a non-null root.
     */
    @NonNull
    public static LayoutRealtimeAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_realtime_air, root, attachToRoot);
    }
}

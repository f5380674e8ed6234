/*
 * Holds final, non-null references to eleven views, to be filled by a subclass: temperature,
 * weather and description texts, a weather icon, the custom RealtimeData, SunTimeView and
 * LifeServiceView widgets, an hourly RecyclerView, a FrameLayout container, and two plain extra
 * views. The constructor stores each argument once in its field.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.widget.LifeServiceView;
import com.hh.weatherreport.widget.RealtimeData;
import com.hh.weatherreport.widget.SunTimeView;

public abstract class FragmentDaysWeatherChildBinding extends ViewDataBinding {

    @NonNull
    public final TextView tempRangeText;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RealtimeData weatherDetailView;
    @NonNull
    public final RecyclerView hourRecyclerView;
    @NonNull
    public final SunTimeView sunView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View extraLayout;
    @NonNull
    public final View extraTitle;
    @NonNull
    public final LifeServiceView dayListView;

    /**
     * The parameter order must match the subclass's slots 1 to 11. The three custom widget types
     * make a wrong slot fail at the cast, while same-typed TextViews would silently swap.
     */
    public FragmentDaysWeatherChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tempRangeText, TextView weatherText, ImageView weatherIcon, TextView descriptionText
        , RealtimeData weatherDetailView, RecyclerView hourRecyclerView, SunTimeView sunView
        , FrameLayout adContainer, View extraLayout, View extraTitle, LifeServiceView dayListView) {
        // The base class receives the component, root and local field count before the fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tempRangeText = tempRangeText;
        this.weatherText = weatherText;
        this.weatherIcon = weatherIcon;
        this.descriptionText = descriptionText;
        this.weatherDetailView = weatherDetailView;
        this.hourRecyclerView = hourRecyclerView;
        this.sunView = sunView;
        this.adContainer = adContainer;
        this.extraLayout = extraLayout;
        this.extraTitle = extraTitle;
        this.dayListView = dayListView;
    }
}

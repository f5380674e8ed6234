/*
 * Declares the base binding for the days-weather layout. The constructor stores an icon, a list, a
 * text and a container view, each under two field names that refer to the same instance.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeDaysWeatherBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and never changed.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final LinearLayout viewDays;
    // Names HomeDaysWeatherFragment reads for the same views.
    @NonNull
    public final RecyclerView daysRecycler;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout daysContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentHomeDaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, RecyclerView recyclerView, TextView tvContent, LinearLayout viewDays) {
        // Passes the local field count and root to ViewDataBinding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.viewDays = viewDays;
        // Each alias holds the same object as its counterpart above, so either name reaches the
        // same view and changes made through one show through the other.
        this.daysRecycler = recyclerView;
        this.summaryText = tvContent;
        this.iconImage = ivIcon;
        this.daysContainer = viewDays;
    }

}

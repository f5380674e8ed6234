/*
 * Holds typed references to thirteen views of one layout and stores each in a final field, in the
 * same order as its parameters. Two plain View containers (normalLayout and editLayout) sit beside
 * a RecyclerView, a location block and several text controls, which callers reach through these
 * fields.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddCityListBinding extends ViewDataBinding {

    /**
     * normalLayout, editLayout and locationLayout are typed only as View, so they support View
     * calls such as visibility changes but need a cast for anything widget-specific.
     */
    @NonNull
    public final View normalLayout;
    @NonNull
    public final View editLayout;
    @NonNull
    public final TextView editToggleText;
    /**
     * As with any RecyclerView, the list shows nothing until a layout manager and an adapter are
     * set.
     */
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final View locationLayout;
    @NonNull
    public final TextView locationTitle;
    @NonNull
    public final TextView locationDetail;
    @NonNull
    public final ImageView locationWeatherIcon;
    @NonNull
    public final TextView locateText;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final TextView mapText;

    /**
     * The ten TextView and View parameters are easy to swap by mistake; only the parameter names
     * keep each view in its own field.
     */
    public FragmentAddCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View normalLayout, View editLayout, TextView editToggleText, RecyclerView cityList, TextView closeView, View locationLayout, TextView locationTitle, TextView locationDetail, ImageView locationWeatherIcon, TextView locateText, TextView addText, TextView searchText, TextView mapText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalLayout = normalLayout;
        this.editLayout = editLayout;
        this.editToggleText = editToggleText;
        this.cityList = cityList;
        this.closeView = closeView;
        this.locationLayout = locationLayout;
        this.locationTitle = locationTitle;
        this.locationDetail = locationDetail;
        this.locationWeatherIcon = locationWeatherIcon;
        this.locateText = locateText;
        this.addText = addText;
        this.searchText = searchText;
        this.mapText = mapText;
    }
}

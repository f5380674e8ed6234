/*
 * Base binding for the address picker screen, keeping as fields the views a screen must reach
 * directly once the layout is inflated. It binds no view model itself.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps fields for the back button, the map, the title bar, the list and the two buttons; the map's
 * frame is a constructor parameter only.
 */
public abstract class ActivityMapChooseAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final android.widget.TextView no;
    @NonNull
    public final android.widget.TextView yes;
    /**
     * Several parameters share a type, so the order must match the subclass call exactly; a swap
     * still compiles and silently stores the wrong view.
     */
    public ActivityMapChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , com.baidu.mapapi.map.MapView mapView
        , android.widget.RelativeLayout mapLayout
        , android.widget.RelativeLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView addressList
        , android.widget.TextView no
        , android.widget.TextView yes ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.mapView = mapView;
        this.searchLayout = searchLayout;
        this.addressList = addressList;
        this.no = no;
        this.yes = yes;
    }
}

/*
 * Holds final, non-null references to eight views: three ImageViews, a city-name TextView, a
 * ViewPager, a RelativeLayout wrapping a LinearLayout container, and a plain View. A subclass
 * assigns them once through the constructor.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentHome3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView addCity;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final ImageView broadcastButton;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final RelativeLayout indicatorLayout;
    @NonNull
    public final LinearLayout indicatorContainer;
    @NonNull
    public final View selectedIndicator;

    /**
     * The arguments follow the subclass's slots 1 to 8. The three ImageView parameters share a
     * type, so swapping them would compile but mix up the fields.
     */
    public FragmentHome3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addCity, TextView cityName, ImageView broadcastButton, ImageView locationIcon
        , ViewPager viewPager, RelativeLayout indicatorLayout, LinearLayout indicatorContainer
        , View selectedIndicator) {
        // The base class is set up first, then each view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCity = addCity;
        this.cityName = cityName;
        this.broadcastButton = broadcastButton;
        this.locationIcon = locationIcon;
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.indicatorContainer = indicatorContainer;
        this.selectedIndicator = selectedIndicator;
    }
}

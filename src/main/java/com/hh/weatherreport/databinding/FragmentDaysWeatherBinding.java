/*
 * Holds final, non-null references to four views: a title TextView, an icon held as a plain View,
 * a TabLayout and a ViewPager. A subclass assigns them once through the constructor.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDaysWeatherBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View iconView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments follow the subclass's slot order, 1 to 4. iconView is typed View, so any view
     * type can fill that slot.
     */
    public FragmentDaysWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, View iconView, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

/*
 * Holds final, non-null references to four views: a title TextView, a LottieAnimationView, a
 * TabLayout and a ViewPager. A subclass sets them once through the constructor so fragment code
 * can use them without lookups.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDaysWeather2Binding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order matches slots 1 to 4 of the subclass's bindings array; each value is
     * stored as given.
     */
    public FragmentDaysWeather2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, LottieAnimationView lottieView, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.lottieView = lottieView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

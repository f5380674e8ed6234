/*
 * Declares the multi-day weather details screen's binding. It keeps the tab layout and view pager
 * that a subclass finds in the inflated tree. Its constructor hands ViewDataBinding its
 * bookkeeping values.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDaysWeatherDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityDaysWeatherDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

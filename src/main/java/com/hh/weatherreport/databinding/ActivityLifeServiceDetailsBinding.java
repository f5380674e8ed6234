/*
 * Declares the life-service details screen's binding. It keeps the divider, tab layout, marquee
 * title and view pager that a subclass passes in. It also holds a @Bindable view model slot, which
 * the subclass fills through setVariable and reads during each rebind.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.ui.home.LifeServiceDetailsViewModel;
import com.hh.weatherreport.widget.MarqueTextView;

public abstract class ActivityLifeServiceDetailsBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MarqueTextView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setVariable is called with binding id 12. A rebind while it is null binds a null
   * loading event.
   */
  @Bindable
  public LifeServiceDetailsViewModel mViewModel;

  public ActivityLifeServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, ImageView icon, TabLayout tabLayout,
      MarqueTextView titleView, ConstraintLayout rootLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}

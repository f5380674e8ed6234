/*
 * Declares the choose-city screen's binding. It keeps the city list, search layout, search button
 * and title views that a subclass finds. It also holds a @Bindable view model slot, which the
 * subclass fills through setVariable and reads while rebinding.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.ui.home.ChooseCityViewModel;

/**
 * cityList, searchLayout, searBtn and titleView are kept; backView and headerLayout are passed but
 * not stored.
 */
public abstract class ActivityChooseCityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searBtn;

  @NonNull
  public final TextView titleView;

  /**
   * Stays null until setVariable receives the view model's binding id. While it is null, a rebind
   * attaches no loading event.
   */
  @Bindable
  public ChooseCityViewModel mViewModel;

  public ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, RecyclerView cityList, RelativeLayout headerLayout,
      RelativeLayout searchLayout, TextView searBtn, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.searchLayout = searchLayout;
    this.searBtn = searBtn;
    this.titleView = titleView;
  }
}

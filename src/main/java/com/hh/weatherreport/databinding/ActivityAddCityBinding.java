/*
 * Declares the add-city screen's binding. It keeps the two grid views and the two layouts that a
 * subclass wires to click handlers. It also holds a @Bindable view model slot that the subclass
 * fills through setVariable.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.ui.home.AddCityViewModel;
import com.hh.weatherreport.widget.MyGridView;

public abstract class ActivityAddCityBinding extends ViewDataBinding {

  @NonNull
  public final MyGridView firstGridView;

  @NonNull
  public final MyGridView secondGridView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * Left null until setVariable is called with the view model's binding id. A subclass reads it
   * during each rebind.
   */
  @Bindable
  public AddCityViewModel mViewModel;

  public ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView firstGridView, MyGridView secondGridView, ImageView closeView,
      RelativeLayout firstLayout, ConstraintLayout rootLayout, RelativeLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGridView = firstGridView;
    this.secondGridView = secondGridView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}

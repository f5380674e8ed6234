/*
 * Declares the app widget screen's binding, holding the icon, list and title views. A subclass
 * locates these in the inflated tree and passes them to the constructor, together with the
 * bookkeeping values that ViewDataBinding needs.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAppWidgetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final TextView titleView;

  public ActivityAppWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.listView = listView;
    this.titleView = titleView;
  }
}

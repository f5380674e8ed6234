/*
 * Declares the air-quality rank screen's binding. Its constructor takes eight views from a
 * subclass and passes the bookkeeping values on to ViewDataBinding. Only the status-bar spacer
 * view and the rank RecyclerView are kept as fields for callers to use.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAirQualityRankBinding extends ViewDataBinding {

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final RecyclerView rankList;

  public ActivityAirQualityRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, ImageView refeshView, ImageView workView,
      View statusBarHeightView, RelativeLayout headerLayout, RelativeLayout listLayout,
      RecyclerView rankList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarHeightView = statusBarHeightView;
    this.rankList = rankList;
  }
}

/*
 * Declares the typed handle for the about screen's layout. A subclass finds the views in the
 * inflated tree and passes them to this constructor. The constructor hands the bookkeeping values
 * to ViewDataBinding and keeps only versionText as a field.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  @NonNull
  public final TextView versionText;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, ImageView logoView, LinearLayout itemsLayout, RelativeLayout headerLayout,
      TextView nameText, TextView titleText, TextView descText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
  }
}

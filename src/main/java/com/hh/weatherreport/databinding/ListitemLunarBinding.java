/*
 * Base type of one row on the lunar calendar page: top and bottom divider views around a title, a
 * subtitle and a lunar-text TextView. The five fields are final and filled once by the generated
 * constructor, so callers read them directly instead of calling findViewById.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.R;

public abstract class ListitemLunarBinding extends ViewDataBinding {

    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView lunarView;
    @NonNull
    public final View dividerBottom;

    public ListitemLunarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerTop, TextView titleView, TextView subtitleView, TextView lunarView, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.lunarView = lunarView;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static ListitemLunarBinding inflate(@NonNull LayoutInflater inflater) {
        // Returned unattached, because the parent is null and attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.listitem_lunar, null, false);
    }
}

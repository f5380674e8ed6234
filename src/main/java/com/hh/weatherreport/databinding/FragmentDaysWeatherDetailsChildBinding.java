/*
 * Holds the single RecyclerView of its layout as a final, non-null field set once by the
 * constructor.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDaysWeatherDetailsChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDaysWeatherDetailsChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

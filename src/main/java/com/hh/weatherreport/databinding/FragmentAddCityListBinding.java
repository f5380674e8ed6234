package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddCityListBinding extends ViewDataBinding {

    @NonNull
    public final View normalLayout;
    @NonNull
    public final View editLayout;
    @NonNull
    public final TextView editToggleText;
    @NonNull
    public final RecyclerView cityList;

    public FragmentAddCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View normalLayout, View editLayout, TextView editToggleText, RecyclerView cityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.normalLayout = normalLayout;
        this.editLayout = editLayout;
        this.editToggleText = editToggleText;
        this.cityList = cityList;
    }
}

/*
 * Holds final, non-null references to three views, two plain Views and a RecyclerView, set once by
 * a subclass through the constructor.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChooseNotifyCityBinding extends ViewDataBinding {

    @NonNull
    public final View tipView;
    @NonNull
    public final View pushCityLayout;
    @NonNull
    public final RecyclerView cityList;

    /**
     * The arguments arrive in the subclass's slot order, 1 to 3, and each is stored without
     * checks.
     */
    public FragmentChooseNotifyCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View tipView, View pushCityLayout, RecyclerView cityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.pushCityLayout = pushCityLayout;
        this.cityList = cityList;
    }
}

/*
 * Holds the search screen's view references and its SearchCityViewModel.
 * ActivitySearchCityBindingImpl fills mViewModel through setVariable and passes the views to this
 * constructor by position.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.ui.home.SearchCityViewModel;

public abstract class ActivitySearchCityBinding extends ViewDataBinding {

    @Bindable
    public SearchCityViewModel mViewModel;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final TextView hintText;

    /**
     * Arguments arrive by position from the subclass constructor, so reordering these parameters
     * without changing that call would bind the wrong views.
     */
    public ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, RelativeLayout rootLayout, RecyclerView cityList, TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.cityList = cityList;
        this.hintText = hintText;
    }
}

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

/**
 * Exposes only searchInput, cityList and hintText. rootLayout is accepted by the constructor but
 * not kept.
 */
public abstract class ActivitySearchCityBinding extends ViewDataBinding {

    @Bindable
    public SearchCityViewModel mViewModel;

    /** The same view model as mViewModel, under the name SearchCityActivity reads. */
    public SearchCityViewModel viewModel;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView cityList;

    /** The result list (the same view as cityList), under the name SearchCityActivity reads. */
    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView hintText;

    /**
     * The subclass passes views in exactly this parameter order, so reordering parameters breaks
     * its casts.
     */
    public ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, RelativeLayout rootLayout, RecyclerView cityList, TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.cityList = cityList;
        this.resultList = cityList;
        this.hintText = hintText;
    }
}

/*
 * A base fragment whose onCreateView binds the layout and view model, and whose onViewCreated runs
 * the set-up hooks before loading data. initData and loadData run once per created view through
 * loadDataOnce: right after set-up by default, or at the next onResume when any of shouldUseLazy,
 * isLazyLoad or isLazyLoadEnabled returns true. Subclasses supply getLayoutId and either
 * getViewModel or createViewModel.
 */
package com.calsalix.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment: inflates the layout through data binding and hands the view model to the binding.
 * Once the view exists it runs setupViews, initView, initViews, bindView, initEvents and
 * bindListeners, then initData and loadData (at the first onResume when the fragment loads lazily).
 * Subclasses of different versions override different hook names; each has an empty default here.
 */
public class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    /**
     * True once initData and loadData have run for the current view.
     */
    private boolean dataLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = getViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        if (viewModel != null) {
            binding.setVariable(getBindingVariable(), viewModel);
        }
        // Tied to the view's lifecycle, so bound LiveData stops updating once the view is
        // destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        initView(view);
        initViews(view);
        bindView(view);
        initEvents();
        bindListeners();
        // Reset for each new view, so a fragment returning from the back stack loads its data
        // again.
        dataLoaded = false;
        // Eager load unless a lazy flag is set; loading then waits for onResume.
        if (!shouldUseLazy() && !isLazyLoad() && !isLazyLoadEnabled()) {
            loadDataOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In the eager case data is already loaded, so this call does nothing; a lazy fragment
        // loads here on its first resume after the view is made.
        loadDataOnce();
    }

    private void loadDataOnce() {
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
            loadData();
        }
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(cls);
    }

    public int getLayoutId() {
        return 0;
    }

    /**
     * Subclasses may override either name; by default getVariableId decides.
     */
    public int getBindingVariable() {
        return getVariableId();
    }

    public int getVariableId() {
        return 0;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VM createViewModel() {
        return null;
    }

    public boolean hasToolbar() {
        return false;
    }

    public boolean shouldUseLazy() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public int getPageId() {
        return 0;
    }

    public int getPageType() {
        return 0;
    }

    public int getMenuId() {
        return 0;
    }

    public int getPageLimit() {
        return 0;
    }

    public void setupViews(View view) {
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void bindView(View view) {
    }

    public void initEvents() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }
}

package com.calsalix.basemvvm.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity: inflates the layout through data binding, hands the view model to the binding,
 * then runs the hooks setupViews, initView, initEvents and initData in that order.
 * Subclasses of different versions override different hook names; each has an empty default here.
 */
public class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass must return a real layout id; the default 0 names no layout.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The model may come from getViewModel or from createViewModel; the first non-null one
        // wins.
        viewModel = getViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        // With no model the binding gets no variable; the default variable id 0 is BR._all.
        if (viewModel != null) {
            binding.setVariable(getBindingVariable(), viewModel);
        }
        // Lets LiveData in the layout update the views while the activity is active.
        binding.setLifecycleOwner(this);
        // The hooks run only after the binding and model are set, so each hook can use both.
        setupViews();
        initView();
        initEvents();
        initData();
    }

    public <T extends BaseViewModel> T createViewModel(Class<T> cls) {
        // AndroidViewModelFactory passes the Application that BaseViewModel's constructor
        // requires; the model is scoped to this activity.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(cls);
    }

    public int getLayoutId() {
        return 0;
    }

    public int getBindingVariable() {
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

    public boolean shouldShowTitleBar() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public int getPageType() {
        return 0;
    }

    public void setupViews() {
    }

    public void initView() {
    }

    public void initEvents() {
    }

    public void initData() {
    }
}

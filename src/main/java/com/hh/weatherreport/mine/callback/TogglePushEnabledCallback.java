/*
 * Flips the view model's pushEnabled LiveData, so true becomes false and false becomes true. The
 * LiveData must already hold a value, because unboxing null throws NullPointerException.
 */
package com.hh.weatherreport.mine.callback;

import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.ui.mine.MineFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class TogglePushEnabledCallback implements Action {
    public final MineFragmentViewModel viewModel;

    public TogglePushEnabledCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> pushEnabled = this.viewModel.pushEnabled;
        pushEnabled.setValue(Boolean.valueOf(!pushEnabled.getValue().booleanValue()));
    }
}

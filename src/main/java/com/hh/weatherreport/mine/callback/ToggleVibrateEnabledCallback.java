/*
 * Inverts vibrateEnabled on each call, false to true and true to false. The LiveData must already
 * hold a value, since unboxing a null Boolean throws NullPointerException.
 */
package com.hh.weatherreport.mine.callback;

import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.ui.mine.MineFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class ToggleVibrateEnabledCallback implements Action {
    public final MineFragmentViewModel viewModel;

    public ToggleVibrateEnabledCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> vibrateEnabled = this.viewModel.vibrateEnabled;
        vibrateEnabled.setValue(Boolean.valueOf(!vibrateEnabled.getValue().booleanValue()));
    }
}

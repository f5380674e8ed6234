/*
 * Toggles the voiceEnabled LiveData by writing the negation of its current value. A value must
 * already be present, because unboxing a null Boolean throws NullPointerException.
 */
package com.hh.weatherreport.mine.callback;

import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.ui.mine.MineFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class ToggleVoiceEnabledCallback implements Action {
    public final MineFragmentViewModel viewModel;

    public ToggleVoiceEnabledCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> voiceEnabled = this.viewModel.voiceEnabled;
        voiceEnabled.setValue(Boolean.valueOf(!voiceEnabled.getValue().booleanValue()));
    }
}

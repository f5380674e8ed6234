/*
 * Binding command that inverts the view model's switchChecked LiveData, so true becomes false and
 * false becomes true.
 */
package com.hh.weatherreport.setting.listener;

import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.ui.setting.SettingFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class ToggleClickListener implements Action {

    public final SettingFragmentViewModel viewModel;

    public ToggleClickListener(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> checked = this.viewModel.switchChecked;
        // switchChecked must hold a non-null value before the first call because it is unboxed,
        // and setValue must run on the main thread.
        checked.setValue(!checked.getValue().booleanValue());
    }
}

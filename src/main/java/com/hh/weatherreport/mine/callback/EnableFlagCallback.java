/*
 * Action that sets the view model's locationPrompt LiveData to true; LiveData.setValue must run on
 * the main thread, so call has to be invoked from there.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.ui.mine.MineFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class EnableFlagCallback implements Action {
    public final MineFragmentViewModel viewModel;

    public EnableFlagCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        this.viewModel.locationPrompt.setValue(Boolean.TRUE);
    }
}

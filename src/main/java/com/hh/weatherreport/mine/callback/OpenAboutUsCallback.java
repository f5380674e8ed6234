/*
 * Action that opens AboutUsActivity through the base view model's startActivity, passing null as
 * the second argument; requireNonNull makes a missing view model fail with NullPointerException
 * right at the call.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.ui.mine.AboutUsActivity;
import com.hh.weatherreport.ui.mine.MineFragmentViewModel;
import com.calsalix.basemvvm.base.BaseViewModel;
import app.mvvm.base.binding.command.Action;

import java.util.Objects;

public final class OpenAboutUsCallback implements Action {
    public final MineFragmentViewModel viewModel;

    public OpenAboutUsCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        BaseViewModel baseViewModel = this.viewModel;
        Objects.requireNonNull(baseViewModel);
        baseViewModel.startActivity(AboutUsActivity.class, null);
    }
}

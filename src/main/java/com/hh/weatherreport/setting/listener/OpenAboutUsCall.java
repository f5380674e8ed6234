/*
 * Binding command that opens AboutUsActivity through the setting view model's startActivity, with
 * null as the extras bundle.
 */
package com.hh.weatherreport.setting.listener;

import com.hh.weatherreport.ui.mine.AboutUsActivity;
import com.hh.weatherreport.ui.setting.SettingFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class OpenAboutUsCall implements Action {

    public final SettingFragmentViewModel viewModel;

    public OpenAboutUsCall(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        this.viewModel.startActivity(AboutUsActivity.class, null);
    }
}

/*
 * Binding command, an Action and not a view listener, that opens SuggestionActivity through the
 * setting view model with null extras when call() runs.
 */
package com.hh.weatherreport.setting.listener;

import com.hh.weatherreport.ui.mine.SuggestionActivity;
import com.hh.weatherreport.ui.setting.SettingFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class SuggestionClickListener implements Action {

    public final SettingFragmentViewModel viewModel;

    public SuggestionClickListener(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(SuggestionActivity.class, null);
    }
}

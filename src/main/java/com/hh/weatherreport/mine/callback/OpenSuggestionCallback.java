/*
 * Action that opens SuggestionActivity through BaseViewModel.startActivity, passing null as the
 * second argument; a null view model fails immediately in requireNonNull rather than later inside
 * the start call.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.ui.mine.MineFragmentViewModel;
import com.hh.weatherreport.ui.mine.SuggestionActivity;
import com.calsalix.basemvvm.base.BaseViewModel;
import app.mvvm.base.binding.command.Action;

import java.util.Objects;

public final class OpenSuggestionCallback implements Action {
    public final MineFragmentViewModel viewModel;

    public OpenSuggestionCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        BaseViewModel baseViewModel = this.viewModel;
        Objects.requireNonNull(baseViewModel);
        baseViewModel.startActivity(SuggestionActivity.class, null);
    }
}

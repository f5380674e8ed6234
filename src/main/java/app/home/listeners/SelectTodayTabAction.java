/*
 * A command action that sets the child view-model's modeLive to 0, the counterpart of the 1 set by
 * ShowDaysChartAction; setValue needs the main thread.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;

import app.mvvm.base.binding.command.Action;

/**
 * Sets the child weather view-model's mode to 0.
 */
public final class SelectTodayTabAction implements Action {
    public final HomeFragmentChildViewModel viewModel;

    public SelectTodayTabAction(final HomeFragmentChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() { this.viewModel.modeLive.setValue(0); }
}

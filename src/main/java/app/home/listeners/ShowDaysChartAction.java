/*
 * A command action that sets the child view-model's modeLive to 1, where SelectTodayTabAction uses
 * 0, and then logs a home_days_chart analytics event using the application context.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.umeng.analytics.MobclickAgent;

import app.mvvm.base.binding.command.Action;

/**
 * Switches the child weather view-model to the day-chart mode and records analytics.
 */
public final class ShowDaysChartAction implements Action {
    public final HomeFragmentChildViewModel viewModel;

    public ShowDaysChartAction(final HomeFragmentChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // setValue must run on the main thread.
        this.viewModel.modeLive.setValue(1);
        MobclickAgent.onEvent(this.viewModel.getApplication(), "home_days_chart");
    }
}

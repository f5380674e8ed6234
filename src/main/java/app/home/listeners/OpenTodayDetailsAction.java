package app.home.listeners;

import android.os.Bundle;

import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.ui.home.RealTimeWeatherDetailsActivity;
import com.umeng.analytics.MobclickAgent;

import app.mvvm.base.binding.command.Action;

/**
 * Opens the detailed today-weather screen with the current view-model state.
 */
public final class OpenTodayDetailsAction implements Action {
    public final HomeFragmentChildViewModel viewModel;

    public OpenTodayDetailsAction(final HomeFragmentChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // The screen opens only when city, realtime, hourly and today's daily entry are present;
        // otherwise the tap does nothing.
        if (this.viewModel.cityLive.getValue() != null && this.viewModel.realtimeLive.getValue() != null &&
                this.viewModel.dailyForecastLive.getValue() != null && this.viewModel.dailyForecastLive.getValue().size() > 1 &&
                this.viewModel.hourlyForecastLive.getValue() != null) {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("city", this.viewModel.cityLive.getValue());
            bundle.putSerializable("realtime", this.viewModel.realtimeLive.getValue());
            // The daily forecast starts with yesterday, so today is index 1.
            bundle.putSerializable("todayWeatherInfo", this.viewModel.dailyForecastLive.getValue().get(1));
            bundle.putSerializable("hourWeatherInfos", this.viewModel.hourlyForecastLive.getValue());
            bundle.putString("weatherTip", this.viewModel.tempKey);
            bundle.putString("dressingTip", this.viewModel.tempValue);
            this.viewModel.startActivity(RealTimeWeatherDetailsActivity.class, bundle);
            MobclickAgent.onEvent(this.viewModel.getApplication(), "go_home_today_details");
        }
    }
}

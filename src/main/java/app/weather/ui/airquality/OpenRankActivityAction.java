/*
 * Opens the air-quality ranking screen through the view model's `startActivity`. It is run as a
 * binding command.
 */
package app.weather.ui.airquality;

import com.hh.weatherreport.ui.airquality.AirQualityRankActivity;
import com.hh.weatherreport.ui.airquality.AirQualityViewModel;
import com.calsalix.basemvvm.base.BaseViewModel;

import java.util.Objects;

import app.mvvm.base.binding.command.Action;

public final class OpenRankActivityAction implements Action {
    public final AirQualityViewModel viewModel;

    public OpenRankActivityAction(AirQualityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        BaseViewModel baseViewModel = this.viewModel;
        // A null view model throws `NullPointerException` here instead of failing inside
        // `startActivity`.
        Objects.requireNonNull(baseViewModel);
        baseViewModel.startActivity(AirQualityRankActivity.class, null);
    }
}

/*
 * A bindable action that, when called, has the city list view model start AddCityActivity without
 * passing extra data.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityActivity;
import com.hh.weatherreport.ui.home.AddCityListViewModel;

public final class OpenAddCityCallback implements app.mvvm.base.binding.command.Action {
    /**
     * Fixed at construction; each call uses this view model.
     */
    public final AddCityListViewModel viewModel;

    @Override
    public final void call() {
        AddCityListViewModel vm = viewModel;
        // 跳转页面
        vm.startActivity(AddCityActivity.class, null);
    }

    public OpenAddCityCallback(AddCityListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

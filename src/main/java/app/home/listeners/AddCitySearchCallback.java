/*
 * A bindable action that, when called, has the add-city view model open SearchCityActivity without
 * passing any extra data.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityViewModel;
import com.hh.weatherreport.ui.home.SearchCityActivity;

// 跳转搜索页面
public final class AddCitySearchCallback implements app.mvvm.base.binding.command.Action {
    /**
     * Fixed at construction; every call goes through this same view model.
     */
    public final AddCityViewModel viewModel;

    @Override
    public final void call() {
        AddCityViewModel vm = viewModel;
        vm.startActivity(SearchCityActivity.class, null);
    }

    public AddCitySearchCallback(AddCityViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Works like the add-city action on the same view model but opens SearchCityActivity instead,
 * again passing no extra data.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityListViewModel;
import com.hh.weatherreport.ui.home.SearchCityActivity;

// 跳转到搜索城市页面的操作
public final class OpenSearchCityCallback implements app.mvvm.base.binding.command.Action {
    /**
     * Fixed at construction; each call uses this view model.
     */
    public final AddCityListViewModel viewModel;

    @Override
    public final void call() {
        AddCityListViewModel vm = viewModel;
        // 跳转页面
        vm.startActivity(SearchCityActivity.class, null);
    }

    public OpenSearchCityCallback(AddCityListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

/*
 * Adds the list fragment once, loads the user info, and acts as the fragment's WeatherView host. A
 * chosen city is sent with the saved push times, and on success the user info is fetched again.
 */
package com.hh.weatherreport.ui.mine;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivityNotifyChooseCityBinding;
import com.hh.weatherreport.mine.callback.UserInfoCallback;
import com.hh.weatherreport.ui.setting.NotifyTimeActivity;

import app.net.DataCallback;
import network.api.WeatherRepository;
import presenter.contract.WeatherView;

/**
 * The push city: hosts ChooseNotifyCityListFragment, whose chosen city (showCityWeather) is sent to
 * the server as the push city with the user's push times.
 */
public class NotifyChooseCityActivity extends MvvmActivity<ActivityNotifyChooseCityBinding, NotifyChooseCityViewModel> implements WeatherView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_choose_city;
    }

    @Override
    public int getBindingVariable() {
        return BR.notifyChooseCityViewModel;
    }

    @Override
    public NotifyChooseCityViewModel getViewModel() {
        return createViewModel(NotifyChooseCityViewModel.class);
    }

    @Override
    public void initView() {
        // The check keeps a recreated activity from stacking a second fragment over the one the
        // FragmentManager restores. commitNow makes the fragment exist before initView returns.
        if (getSupportFragmentManager().findFragmentById(R.id.contentFrameLayout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrameLayout, new ChooseNotifyCityListFragment()).commitNow();
        }
        // Nothing here waits for this fetch, so the fragment's first showCities, already run
        // inside commitNow, reads the user info held before it.
        WeatherRepository.fetchUserInfo(MyApplication.getUserInfo().getUserId(), new UserInfoCallback(this));
    }

    /** The chosen push city: sent with the user's push times, then the user info is read again. */
    @Override
    public void showCityWeather(MyCityInfo cityInfo) {
        // The push times come from the current user info, or the defaults when none are stored, so
        // only the city changes.
        WeatherRepository.updatePushSettings(cityInfo, NotifyTimeActivity.savedPushTimes(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                WeatherRepository.fetchUserInfo(MyApplication.getUserInfo().getUserId(), new UserInfoCallback(NotifyChooseCityActivity.this));
            }

            // The refetch follows only a success. On an error nothing is retried or shown.
            @Override
            public void onError(String errMsg, String errType, String errCode) {
            }
        });
    }

    /**
     * Selecting a city and showing a city's weather lead to the same upload on this screen.
     */
    @Override
    public void onCitySelected(MyCityInfo cityInfo) {
        showCityWeather(cityInfo);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void onBroadcastClick(String text) {
    }

    @Override
    public void onDayClicked(String date) {
    }
}

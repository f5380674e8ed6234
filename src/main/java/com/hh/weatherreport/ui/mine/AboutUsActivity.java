/*
 * Wires two rows. The back icon closes the screen, and the deregistration row sends the deregister
 * request.
 */
package com.hh.weatherreport.ui.mine;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.ActivityAboutUsBinding;
import com.hh.weatherreport.mine.callback.LogoutCallback;

import network.api.AppApiService;
import network.api.WeatherRepository;

/**
 * About us: logo, name and version (bound as "1.3.7"), and the account's deregistration (wx/deregister).
 */
public class AboutUsActivity extends MvvmActivity<ActivityAboutUsBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        findViewById(R.id.backIcon).setOnClickListener(v -> finish());
        // A request is queued on each tap. LogoutCallback is built with this activity, and the
        // response is read as a String.
        findViewById(R.id.aboutDeregisterRow).setOnClickListener(v ->
                WeatherRepository.enqueueRequest(AppApiService.getApi().deregisterWx(), new LogoutCallback(this), String.class));
    }
}

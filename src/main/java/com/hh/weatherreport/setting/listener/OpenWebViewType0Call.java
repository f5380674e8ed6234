/*
 * Binding command that opens WebViewActivity through the setting view model, with an int extra
 * named type set to 0.
 */
package com.hh.weatherreport.setting.listener;

import android.os.Bundle;

import com.hh.weatherreport.ui.WebViewActivity;
import com.hh.weatherreport.ui.setting.SettingFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class OpenWebViewType0Call implements Action {

    public final SettingFragmentViewModel viewModel;

    public OpenWebViewType0Call(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        Bundle bundle = new Bundle();
        // The value under type is the only difference from OpenWebViewType1Call, which sends 1.
        bundle.putInt("type", 0);
        this.viewModel.startActivity(WebViewActivity.class, bundle);
    }
}

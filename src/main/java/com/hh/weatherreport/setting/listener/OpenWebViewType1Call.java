/*
 * Binding command that opens WebViewActivity through the setting view model, with an int extra
 * named type set to 1.
 */
package com.hh.weatherreport.setting.listener;

import android.os.Bundle;

import com.hh.weatherreport.ui.WebViewActivity;
import com.hh.weatherreport.ui.setting.SettingFragmentViewModel;
import app.mvvm.base.binding.command.Action;

public final class OpenWebViewType1Call implements Action {

    public final SettingFragmentViewModel viewModel;

    public OpenWebViewType1Call(SettingFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        Bundle bundle = new Bundle();
        // Same key as OpenWebViewType0Call, which sends 0; this value is the only difference
        // between the two.
        bundle.putInt("type", 1);
        this.viewModel.startActivity(WebViewActivity.class, bundle);
    }
}

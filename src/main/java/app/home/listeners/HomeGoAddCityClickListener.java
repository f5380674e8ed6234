package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.HomeFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Click listener that notifies the host that the user wants to add a city from HomeFragment.
 */
public final class HomeGoAddCityClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeGoAddCityClickListener(final HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(final View view) {
        // With no host listener the click is ignored and no analytics event is sent.
        if (this.fragment.addCityListener != null) {
            this.fragment.addCityListener.showLoading();
            MobclickAgent.onEvent(this.fragment.getContext(), "go_add_city");
        }
    }
}

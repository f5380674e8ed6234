package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.HomeFragment3;

/**
 * Click listener that forwards a click in HomeFragment3 to its host listener.
 */
public final class HomeFragment3ClickListener implements View.OnClickListener {
    public final HomeFragment3 fragment;

    public HomeFragment3ClickListener(final HomeFragment3 fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(final View view) {
        // A click with no host listener set is ignored.
        if (this.fragment.addCityListener != null) { this.fragment.addCityListener.showLoading(); }
    }
}

package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment;

/**
 * Click listener that passes the location city of AddCityListFragment to its listener.
 */
public final class AddSelectedCityClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public AddSelectedCityClickListener(final AddCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // A click with no host listener set is ignored.
        if (this.fragment.listener != null) { this.fragment.listener.showCityWeather(this.fragment.locationCity); }
    }
}

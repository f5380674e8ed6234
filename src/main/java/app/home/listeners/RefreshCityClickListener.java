package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment;

/**
 * Click listener that calls deleteCity with the location city of AddCityListFragment.
 */
public final class RefreshCityClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public RefreshCityClickListener(final AddCityListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(final View view) {
        // The location city is passed as is, including when it is null.
        this.fragment.deleteCity(this.fragment.locationCity);
    }
}

/*
 * Closes the dialog through the fragment's WeatherView listener when the view is clicked; nothing
 * happens if that listener field is null.
 */
package app.home.listeners;

import android.view.View;

import presenter.contract.WeatherView;
import com.hh.weatherreport.ui.home.AddCityListFragment;

public final class AddCityClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    @Override
    public final void onClick(View view) {
        final WeatherView listener = fragment.listener;
        if (listener != null) {
            listener.dismissDialog();
        }
    }

    public AddCityClickListener(AddCityListFragment af) {
        this.fragment = af;
    }
}

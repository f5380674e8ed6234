/*
 * Sends a click on the map address screen through MapChooseAddressActivity.onBackPressed, the same
 * path as the system back action.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.MapChooseAddressActivity;

public final class MapBackClickListener implements View.OnClickListener {
    public final MapChooseAddressActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }

    public MapBackClickListener(MapChooseAddressActivity activity) {
        this.activity = activity;
    }
}

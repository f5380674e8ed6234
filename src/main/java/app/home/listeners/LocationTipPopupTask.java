/*
 * Shows the location permission tip as a popup. The PopupWindow is created on first use and reused
 * after that. Nothing happens once the activity's permissionDialog field is null.
 */
package app.home.listeners;

import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.hh.weatherreport.databinding.DialogLocationPermissionTipBinding;
import ui.dialog.LocationPermissionTipPopup;
import com.hh.weatherreport.ui.home.AddCityActivity;

public final class LocationTipPopupTask implements Runnable {
    public final AddCityActivity activity;

    @Override
    public final void run() {
        final LocationPermissionTipPopup dialog = this.activity.permissionDialog;
        if (dialog != null) {
            if (dialog.popup == null) {
                final LayoutInflater inflater = LayoutInflater.from(dialog.context);
                dialog.binding = DialogLocationPermissionTipBinding.inflate(inflater);
                // Width -1 and height -2 are the MATCH_PARENT and WRAP_CONTENT layout values.
                dialog.popup = new PopupWindow(dialog.binding.getRoot(), -1, -2);
                dialog.popup.setFocusable(false);
            }
            // 8388659 is Gravity.TOP combined with Gravity.START, so with zero offsets the popup
            // sits at the top start corner of the anchor's window.
            dialog.popup.showAtLocation(dialog.anchor, 8388659, 0, 0);
        }
    }

    public LocationTipPopupTask(AddCityActivity addCityActivity) {
        activity = addCityActivity;
    }
}

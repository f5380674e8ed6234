/*
 * Holds a location permission tip popup together with the view it anchors to; popup and binding
 * both start null.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.hh.weatherreport.databinding.DialogLocationPermissionTipBinding;

public class LocationPermissionTipPopup {

    public final Context context;
    public final View anchor;
    public PopupWindow popup = null;
    public DialogLocationPermissionTipBinding binding = null;

    public LocationPermissionTipPopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void dismiss() {
        // dismiss() does nothing while no popup has been assigned.
        if (popup != null) {
            popup.dismiss();
        }
    }
}

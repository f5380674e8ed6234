/*
 * Announces the click on the default EventBus, then closes the holder's popup window. The popup is
 * dismissed without a null check, so it must already exist.
 */
package ui.dialog;

import android.view.View;

import com.hh.weatherreport.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;

public class PopupDismissClickListener implements View.OnClickListener {

    public final CallPhonePopup popupHolder;

    public PopupDismissClickListener(CallPhonePopup popupHolder) {
        this.popupHolder = popupHolder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EB_ClickEvent(true));
        popupHolder.popupWindow.dismiss();
    }
}

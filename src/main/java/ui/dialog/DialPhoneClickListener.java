/*
 * Opens the phone dialer with the contact number from the app config filled in; ACTION_DIAL only
 * fills in the number and does not place the call itself.
 */
package ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.weather.AppPrefs;
import com.hh.weatherreport.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;

public class DialPhoneClickListener implements View.OnClickListener {

    public final CallPhonePopup popupHolder;

    public DialPhoneClickListener(CallPhonePopup popupHolder) {
        this.popupHolder = popupHolder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EB_ClickEvent(true));
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The Uri has the form tel: followed by the number, for example tel:12345.
        intent.setData(Uri.parse("tel:" + AppPrefs.getAppConfig(popupHolder.context).getPhoneNumber() + ""));
        popupHolder.context.startActivity(intent);
    }
}

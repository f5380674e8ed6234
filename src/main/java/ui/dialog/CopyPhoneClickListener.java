/*
 * Copies the contact phone number from the AppPrefs app config to the system clipboard and
 * confirms with a toast, after announcing the click on EventBus.
 */
package ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import common.util.CommonUtils;
import app.weather.AppPrefs;
import com.hh.weatherreport.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;

public class CopyPhoneClickListener implements View.OnClickListener {

    public final CallPhonePopup popupHolder;

    public CopyPhoneClickListener(CallPhonePopup popupHolder) {
        this.popupHolder = popupHolder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EB_ClickEvent(true));
        ClipboardManager cm = (ClipboardManager) popupHolder.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData data = ClipData.newPlainText("Label", "" + AppPrefs.getAppConfig(popupHolder.context).getPhoneNumber());
        cm.setPrimaryClip(data);
        CommonUtils.showToast(popupHolder.context, "已将联系号码复制到粘贴板");
    }
}

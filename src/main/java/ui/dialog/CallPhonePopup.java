/*
 * Shows a full-width popup at the bottom of the screen as soon as it is constructed. The popup
 * holds the configured phone number and the host activity is dimmed to half alpha. The copy, dial
 * and close actions and the dismiss handling go to listener classes that each receive this object.
 * Because the constructor does all the work, creating an instance is the same as showing it.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.weather.AppPrefs;

import com.hh.weatherreport.R;

import common.util.CommonUtils;

public class CallPhonePopup {

    public Context context;
    public View anchorView;

    public PopupWindow popupWindow;


    public CallPhonePopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;

        // The width is the full screen width.
        popupWindow = new PopupWindow(this.context);
        popupWindow.setWidth(CommonUtils.getScreenWidth(context));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_callphone, null);

        popupWindow.setOnDismissListener(new PopupAlphaResetListener(this));

        LinearLayout ll_copy = view.findViewById(R.id.ll_dial);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // Concatenating with an empty string turns a null number into the text "null" instead of
        // throwing.
        tv_phone.setText("" + AppPrefs.getAppConfig(context).getPhoneNumber());

        tv_copy.setOnClickListener(new CopyPhoneClickListener(this));

        ll_copy.setOnClickListener(new DialPhoneClickListener(this));
        iv_close.setOnClickListener(new PopupDismissClickListener(this));
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.popup_dialog_style);
        popupWindow.setFocusable(true);
        // Being focusable and outside-touchable, with a background set next, lets a tap outside
        // the popup or Back dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getDrawable(R.color.transparent));
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // context must be an Activity. Any other Context makes this cast throw after the popup is
        // already showing.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.5 dims the whole activity window behind the popup until something sets alpha back.
        lp.alpha = 0.5f;
        window.setAttributes(lp);
    }

}

/*
 * Builds and shows, from its constructor, a dialog that asks the user to grant a permission in
 * system settings. It puts the app's name into the layout's two description texts. It wires a
 * settings button and a cancel button to listeners that read this object's public callback,
 * context and dialog. The dialog cannot be cancelled by the back key or by a touch outside it.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hh.weatherreport.R;

public class PermissionDialog {

    public Dialog dialog;
    public View view;
    public Context context;
    public Button cancelButton;
    public Button settingsButton;
    /**
     * May be null; both button listeners check it before calling it.
     */
    public PermissionCallback callback = null;

    public PermissionDialog(Context context, PermissionCallback callback) {
        this.context = context;
        this.callback = callback;
        dialog = new Dialog(context, R.style.bottom_tab_dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_permission, null);
        TextView title = view.findViewById(R.id.title_text);
        Window window = dialog.getWindow();
        // 去掉dialog的边距，首先需要设置 padding 为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 指定 dialog view的宽度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        TextView firstTextView = view.findViewById(R.id.description_one);
        TextView secondTextView = view.findViewById(R.id.description_two);

        String firstDescription = firstTextView.getText().toString();
        // Each occurrence of the literal text app_name is replaced by the app_name string
        // resource. The pattern holds no regex metacharacters, so replaceAll acts as a plain
        // replace.
        firstDescription = firstDescription.replaceAll("app_name", context.getString(com.qq.e.R.string.app_name));
        firstTextView.setText(firstDescription);

        String secondDescription = secondTextView.getText().toString();
        secondDescription = secondDescription.replaceAll("app_name", context.getString(com.qq.e.R.string.app_name));
        secondTextView.setText(secondDescription);

        cancelButton = view.findViewById(R.id.text_cancel);
        settingsButton = view.findViewById(R.id.text_sure);

        settingsButton.setOnClickListener(new PermissionSettingsClickListener(this));

        cancelButton.setOnClickListener(new PermissionCancelClickListener(this));

        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public interface PermissionCallback {
        void onCancel();
        void onSettings();
    }
}

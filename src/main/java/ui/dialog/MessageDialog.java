/*
 * Builds and shows a confirm-or-cancel message dialog directly from its constructor, so creating
 * the object is what displays it. Each button gets a listener that calls the matching
 * LocationDialogCallback method and then dismisses. The dialog cannot be cancelled by the back key
 * or by a touch outside it.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hh.weatherreport.R;

public class MessageDialog {
    public Context context;
    public Dialog dialog;
    public View view;

    public Button cancelButton;
    public Button confirmButton;
    /**
     * Both button listeners call this without a null check, so it must be set.
     */
    public LocationDialogCallback callback;
    public String message;

    public MessageDialog(Context context, String message, LocationDialogCallback callback) {
        this.message = message;
        this.callback = callback;
        this.context = context;

        dialog = new Dialog(context, R.style.bottom_tab_dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_other, null);
        TextView title = view.findViewById(R.id.title_text);
        Window window = dialog.getWindow();
        // 去掉dialog的边距，首先需要设置 padding 为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 指定 dialog view的宽度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        TextView textView = view.findViewById(R.id.description_one);
        cancelButton = view.findViewById(R.id.text_cancel);
        confirmButton = view.findViewById(R.id.text_sure);

        // An empty or null message leaves the layout's default description text in place.
        if (!TextUtils.isEmpty(this.message)) {
            textView.setText(this.message);
        }
        confirmButton.setOnClickListener(new MessageDialogConfirmClickListener(this));

        cancelButton.setOnClickListener(new MessageDialogCancelClickListener(this));

        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public interface LocationDialogCallback {
        void onConfirm();

        void onCancel();
    }
}

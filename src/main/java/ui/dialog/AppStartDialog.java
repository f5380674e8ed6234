/*
 * Shows the first-launch agreement dialog and turns the agreement titles in its text into tappable
 * links. show() inflates the layout, builds a Dialog that cannot be cancelled, and wires three
 * listeners that read this object's public dialog and binding fields. The decline path hands over
 * to the AppStartExitDialog kept in holder. The constructor creates that holder, but the holder
 * builds its own Dialog only when it is first needed. addAgreementLinks is static so the exit
 * dialog can reuse it for its own text.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.DialogAppStartBinding;
import com.hh.weatherreport.ui.WebViewActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import presenter.contract.ContractMarkerB;

public class AppStartDialog {

    public final Context context;
    /**
     * Created once per start dialog, so every decline tap reuses the same exit dialog holder.
     */
    public final AppStartExitDialog holder;
    public Dialog dialog = null;
    public DialogAppStartBinding binding;

    public AppStartDialog(Context context) {
        this.context = context;
        holder = new AppStartExitDialog(context);
    }

    // Builds the dialog on dialog_app_start and shows it; it can only be left by agreeing or declining.
    public void show(ContractMarkerB callback) {
        // Every call makes a fresh binding and Dialog, replacing whatever the fields held before;
        // the listeners read these fields when tapped.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_start, null, false);
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        addAgreementLinks(context, binding.messageText, context.getString(R.string.app_start_message));
        binding.agreementCheck.setOnClickListener(new AgreementCheckClickListener(this));
        binding.confirmText.setOnClickListener(new AppStartAgreeClickListener(this, callback));
        binding.cancelText.setOnClickListener(new AppStartExitClickListener(this, callback));
        dialog.show();
    }

    // Turns every user agreement and privacy policy title in the text into a colored link.
    public static void addAgreementLinks(final Context context, TextView view, String text) {
        SpannableString string = new SpannableString(text);
        // Both patterns match the literal titles only, and each match gets its own spans, so a
        // title that appears twice becomes two separate links.
        Pattern userProtocol = Pattern.compile("《用户协议》");
        Matcher matcher = userProtocol.matcher(text);
        while (matcher.find()) {
            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.startWebView(context, 0);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 0xFF3AA5FB is an ARGB color with full alpha; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge outside the span.
            string.setSpan(new ForegroundColorSpan(0xFF3AA5FB), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Text and movement method are set inside the loop, so if neither title occurs the
            // view keeps its existing text. LinkMovementMethod is what lets a ClickableSpan
            // receive taps.
            view.setText(string);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        Pattern userPrivacy = Pattern.compile("《隐私政策》");
        matcher = userPrivacy.matcher(text);
        while (matcher.find()) {
            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.startWebView(context, 1);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new ForegroundColorSpan(0xFF3AA5FB), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(string);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}

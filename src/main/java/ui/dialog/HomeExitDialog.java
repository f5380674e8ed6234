package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.ads.ExitCallback;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.DialogHomeExitBinding;

/**
 * Holds the exit confirmation dialog shown from the home screen; the dialog and binding stay null
 * until show() builds them.
 */
public class HomeExitDialog {

    public final Context context;
    public Dialog dialog = null;
    public DialogHomeExitBinding binding;

    public interface ReadyListener {
    }

    public ExitCallback callback = null;

    // Cleared by the close and continue buttons so that dismissing does not finish the activity.
    public boolean shouldExit = true;

    public HomeExitDialog(Context context) {
        this.context = context;
    }

    // Builds the dialog on first use (the feed ad area stays hidden while no ad loads), then shows it.
    public void show(ReadyListener readyListener) {
        if (dialog == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_home_exit, null, false);
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            binding.closeIcon.setOnClickListener(new ExitCloseClickListener(this));
            binding.goOnText.setOnClickListener(new ExitGoOnClickListener(this));
            binding.exitText.setOnClickListener(new HomeExitCloseClickListener(this));
            dialog.setOnDismissListener(new ExitDismissListener(this, readyListener));
            callback = new ExitCallback(context);
            callback.showFeedAd(binding.adContainer, "YOUR_FEED_AD_ID", 0);
        }
        shouldExit = true;
        dialog.show();
    }
}

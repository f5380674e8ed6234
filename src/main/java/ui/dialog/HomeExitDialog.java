package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.ads.ExitCallback;
import com.hh.weatherreport.databinding.DialogHomeExitBinding;

/**
 * Holds the exit confirmation dialog shown from the home screen; the dialog and binding stay null
 * until the caller builds them.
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
}

package app.callback;

import android.app.Activity;

import ui.dialog.HomeExitDialog;

/**
 * The home exit dialog's listener: the activity it finishes when the user leaves.
 */
public class MainActivityListener implements HomeExitDialog.ReadyListener {
    /**
     * Final, so the listener always acts on the activity it was built with.
     */
    public final Activity activity;

    public MainActivityListener(Activity activity) {
        this.activity = activity;
    }
}

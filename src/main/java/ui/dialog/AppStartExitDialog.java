/*
 * Holds the exit dialog's context, Dialog and binding; the dialog and binding stay null until the
 * first decline on the start dialog fills them.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.hh.weatherreport.databinding.DialogAppStartExitBinding;

public class AppStartExitDialog {

    public final Context context;
    public Dialog dialog = null;
    public DialogAppStartExitBinding binding;

    public AppStartExitDialog(Context context) {
        this.context = context;
    }

}

/*
 * Runnable that hides the progress display of the owning VoiceUtils' callback, which must be a
 * MainActivity.VoiceHandler.
 */
package app.weather;

import com.hh.weatherreport.ui.MainActivity;

public final class ProgressHideTask implements Runnable {
    public final VoiceUtils owner;

    public ProgressHideTask(VoiceUtils owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((MainActivity.VoiceHandler) this.owner.callback).hideProgress();
    }
}

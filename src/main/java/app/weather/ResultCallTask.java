/*
 * Runnable that calls onResult on the owning VoiceUtils' callback, cast to
 * MainActivity.VoiceHandler.
 */
package app.weather;

import com.hh.weatherreport.ui.MainActivity;

public final class ResultCallTask implements Runnable {
    public final VoiceUtils owner;

    public ResultCallTask(VoiceUtils owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((MainActivity.VoiceHandler) this.owner.callback).onResult();
    }
}

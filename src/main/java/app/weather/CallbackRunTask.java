/*
 * Runnable that casts its stored voice callback to MainActivity.VoiceHandler and hides that
 * handler's progress display when run.
 */
package app.weather;

import com.hh.weatherreport.ui.MainActivity;

public final class CallbackRunTask implements Runnable {
    public final VoiceUtils.VoiceCallback listener;

    public CallbackRunTask(VoiceUtils.VoiceCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((MainActivity.VoiceHandler) this.listener).hideProgress();
    }
}

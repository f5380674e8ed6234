/*
 * Runnable that reaches VoiceUtils through the listener's voiceUtils field and hides progress on
 * its callback, which must be a MainActivity.VoiceHandler.
 */
package app.weather;

import com.hh.weatherreport.ui.MainActivity;

public final class RefreshCallTask implements Runnable {
    public final TtsProgressListener activityHolder;

    public RefreshCallTask(TtsProgressListener activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run() {
        VoiceUtils voiceUtils = this.activityHolder.voiceUtils;
        ((MainActivity.VoiceHandler) voiceUtils.callback).hideProgress();
    }
}

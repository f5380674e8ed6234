/*
 * Speaks the given text through the service's speech manager after a short pause, on whatever
 * thread runs the task.
 */
package app.widget;

import android.util.Log;

import com.hh.weatherreport.service.UpdateAppWidgetService;

public final class VoiceBroadcastTask implements Runnable {
    public final UpdateAppWidgetService service;
    public final String text;

    public VoiceBroadcastTask(UpdateAppWidgetService updateAppWidgetService, String str) {
        this.service = updateAppWidgetService;
        this.text = str;
    }

    @Override
    public final void run() {
        UpdateAppWidgetService updateAppWidgetService = this.service;
        String str = this.text;
        try {
            // Waits 300 ms before playing; if the sleep is interrupted, the exception is swallowed
            // and playback starts at once.
            Thread.sleep(300L);
        } catch (Exception e) {}
        Log.v("mTAG_Voice", "inner => 进行语音播报");
        updateAppWidgetService.speechManager.play(str);
    }
}

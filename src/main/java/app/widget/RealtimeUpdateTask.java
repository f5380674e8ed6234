/*
 * Logs that a realtime update was triggered, then starts a new thread running
 * ServiceRefreshThread, so the widget refresh runs on that new thread, not the one running this
 * task.
 */
package app.widget;

import android.util.Log;

import com.hh.weatherreport.service.UpdateAppWidgetService;

public final class RealtimeUpdateTask implements Runnable {
    public final UpdateAppWidgetService service;

    public RealtimeUpdateTask(UpdateAppWidgetService updateAppWidgetService) {
        this.service = updateAppWidgetService;
    }

    @Override
    public final void run() {
        UpdateAppWidgetService updateAppWidgetService = this.service;
        Log.v("mTAG_Widget", "触发实时更新");
        new Thread(new ServiceRefreshThread(updateAppWidgetService)).start();
    }
}

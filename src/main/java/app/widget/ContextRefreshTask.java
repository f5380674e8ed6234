/*
 * Refreshes the weather widgets on whatever thread runs it, by calling the service through the
 * receiver's outer reference with the stored context rather than the service itself.
 */
package app.widget;

import android.content.Context;

import com.hh.weatherreport.service.UpdateAppWidgetService;

public final class ContextRefreshTask implements Runnable {
    public final UpdateAppWidgetService.GetAppWidgetReceiver receiver;
    public final Context context;

    public ContextRefreshTask(UpdateAppWidgetService.GetAppWidgetReceiver getAppWidgetReceiver, Context context) {
        this.receiver = getAppWidgetReceiver;
        this.context = context;
    }

    @Override
    public final void run() {
        this.receiver.outer.updateWeatherWidgets(this.context);
    }
}

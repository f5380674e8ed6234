/*
 * Refreshes the weather widgets with the service as its own context; RealtimeUpdateTask runs it on
 * a freshly started thread.
 */
package app.widget;

import com.hh.weatherreport.service.UpdateAppWidgetService;

public final class ServiceRefreshThread implements Runnable {
    public final UpdateAppWidgetService service;

    public ServiceRefreshThread(UpdateAppWidgetService updateAppWidgetService) {
        this.service = updateAppWidgetService;
    }

    @Override
    public final void run() {
        UpdateAppWidgetService updateAppWidgetService = this.service;
        updateAppWidgetService.updateWeatherWidgets(updateAppWidgetService);
    }
}

/*
 * Refreshes the weather widgets on whatever thread runs it, passing the service itself as the
 * context argument of updateWeatherWidgets.
 */
package app.widget;

import com.hh.weatherreport.service.UpdateAppWidgetService;

public final class ServiceRefreshTask implements Runnable {
    public final UpdateAppWidgetService service;

    public ServiceRefreshTask(UpdateAppWidgetService updateAppWidgetService) {
        this.service = updateAppWidgetService;
    }

    @Override
    public final void run() {
        UpdateAppWidgetService updateAppWidgetService = this.service;
        updateAppWidgetService.updateWeatherWidgets(updateAppWidgetService);
    }
}

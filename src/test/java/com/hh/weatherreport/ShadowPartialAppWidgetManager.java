/*
 * Robolectric shadow that makes AppWidgetManager.partiallyUpdateAppWidget change the widget views
 * the shadow holds, so tests can check widget code that updates only some views.
 */
package com.hh.weatherreport;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Host stand-in (registered in robolectric.properties): Robolectric's AppWidgetManager has no partial update. As a
 * launcher does, the given views are applied onto the placed widget's views, so what they leave out stays as shown.
 */
@Implements(AppWidgetManager.class)
public class ShadowPartialAppWidgetManager extends ShadowAppWidgetManager {

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            // reapply applies the given actions onto the view already held for that widget id
            // rather than inflating new views, so views the update does not touch keep their
            // state.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }
}

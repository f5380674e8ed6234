/*
 * Home-screen widget provider for the widget_weather_3 layout. It shows a clock and date, the
 * city's current, today and tomorrow weather, and a row of hourly forecast items. updateWidget
 * builds a RemoteViews and partially updates every instance of this provider; with null data only
 * the date and time change. onReceive sends clock ticks and UPDATE_TIME to a clock refresh and
 * reads a WidgetData from the "data2" extra of any other intent with extras. Placed ids are kept
 * in the static widgetIds set, and the live flag is kept in AppPrefs.
 */
package com.hh.weatherreport.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.WidgetData;
import com.hh.weatherreport.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.weather.AppPrefs;
import app.weather.WeatherUtils;
import common.util.CommonUtils;

/**
 * Implementation of App Widget functionality.
 */
public class WeatherAppWidget3 extends AppWidgetProvider {

    public static Set widgetIds = new HashSet();

    static {
        new SimpleDateFormat("HH:mm");
    }

    public static void updateWidget(Context context, WidgetData widgetData) {
        // Every render sets the AppPrefs live flag to true; onDeleted and onDisabled clear it.
        AppPrefs.setAppWidgetLive(context, true);
        ComponentName widget = new ComponentName(context, WeatherAppWidget3.class);
        // The layout must contain every view id set below.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_3);

        final Intent i = new Intent(context, MainActivity.class);
        final PendingIntent pi;
        // From Android 12 FLAG_IMMUTABLE is required, and older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent intent = new Intent();
        String string = "APP_WIDGET_GET_UPDATE_DATA";
        intent.setAction(string);
        intent.setPackage(context.getPackageName());
        // The refresh button sends this package-limited broadcast, and the root view opens
        // MainActivity.
        views.setOnClickPendingIntent(R.id.refreshBtn, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        views.setOnClickPendingIntent(R.id.root_view, pi);

        Intent intent2 = new Intent("com.hh.weatherreport.VOICE");
        intent2.setPackage(context.getPackageName());
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent that already exists and replaces its
        // extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 111, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.btn_mic, pendingIntent);

        // Null data is a clock-only refresh that leaves the weather views and the hourly row
        // untouched.
        if (widgetData == null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months start at 0, so 5 March formats as "3月05日" followed by the week
            // label.
            views.setTextViewText(R.id.date_view, String.format(Locale.CHINA, "%d月%02d日 %s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), CommonUtils.getWeekLabel(calendar)));
            // Zero-padded, so 7:03 shows as "07:03".
            views.setTextViewText(R.id.time_view, String.format(Locale.CHINA, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));

        } else {
            // Read once here and reused for every hour item layout built in the loop below.
            final String packageName = context.getPackageName();
            // Only non-null fields are applied; with a partial update, views for null fields keep
            // their old content.
            if (widgetData.cityName != null) {
                views.setTextViewText(R.id.title_view, widgetData.cityName);
            }
            views.setViewVisibility(R.id.location_view, widgetData.cityIsLocation ? View.VISIBLE : View.GONE);
            if (widgetData.nowWeather != null) {
                views.setImageViewResource(R.id.now_weather_icon_view,
                        WeatherUtils.getWeatherAssets(widgetData.nowWeather).iconId);
            }
            if (widgetData.nowTemperature != null) {
                views.setTextViewText(R.id.now_temperature_view, widgetData.nowTemperature);
            }
            if (widgetData.todayWeather != null) {
                views.setImageViewResource(R.id.today_weather_icon_view,
                        WeatherUtils.getWeatherAssets(widgetData.todayWeather).iconId);
            }
            if (widgetData.todayTemperatureRange != null) {
                views.setTextViewText(R.id.today_temperature_view, widgetData.todayTemperatureRange);
            }
            if (widgetData.tomorrowWeather != null) {
                views.setImageViewResource(R.id.tomorrow_weather_icon_view,
                        WeatherUtils.getWeatherAssets(widgetData.tomorrowWeather).iconId);
            }
            if (widgetData.tomorrowTemperatureRange != null) {
                views.setTextViewText(R.id.tomorrow_temperature_view, widgetData.tomorrowTemperatureRange);
            }

            if (widgetData.hourInfoList != null) {
                // Clearing first makes the new list replace the previous hourly items instead of
                // adding to them. An empty list leaves the row empty, while a null list skips this
                // block and keeps the old items.
                views.removeAllViews(R.id.forecast_view);
                for (WidgetData.HourInfo hourInfo : widgetData.hourInfoList) {
                    // Each hour entry inflates its own item layout and is appended in
                    // list order.
                    RemoteViews vv = new RemoteViews(packageName, R.layout.widget_weather_hour_item);
                    vv.setTextViewText(R.id.hour_view, hourInfo.hour);
                    vv.setImageViewResource(R.id.weather_icon_view,
                            WeatherUtils.getWeatherAssets(hourInfo.weather).iconId);
                    vv.setTextViewText(R.id.temperature_view, hourInfo.temperature);

                    views.addView(R.id.forecast_view, vv);
                }
            }

        }

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Partially updates every instance found under this provider's component name.
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(widget), views);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            widgetIds.remove(id);
        }
        // Any deletion clears the shared AppPrefs live flag.
        AppPrefs.setAppWidgetLive(context, false);
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        AppPrefs.setAppWidgetLive(context, false);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        System.out.println("添加=======");
        // Enabling sets the AppPrefs flag and sends no broadcast.
        AppPrefs.setAppWidgetLive(context, true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget actions to the callbacks before the
        // routing below runs.
        super.onReceive(context, intent);
        String action = intent.getAction();
        System.out.println("组件接收到通知=======action：" + action);
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            updateWidget(context, null);
        } else if ("com.hh.weatherreport.UPDATE_TIME".equals(action)) {
            updateWidget(context, null);
        } else {
            // The payload is read from "data2". An update broadcast carrying only id extras yields
            // null here, which means a clock-only refresh.
            if (intent.getExtras() != null) {
                WidgetData widgetData;
                System.out.println("组件接收到通知=======data：" + intent.getExtras().get("data"));
                widgetData = (WidgetData) intent.getExtras().get("data2");
                updateWidget(context, widgetData);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        int length = appWidgetIds.length;
        System.out.println("onUpdate=======");
        // Records the ids, then refreshes the clock on all instances.
        for (int id : appWidgetIds) {
            widgetIds.add(id);
        }
        updateWidget(context, null);

    }
}

/*
 * Home-screen widget provider that builds a RemoteViews for the widget_weather_1 layout and pushes
 * it to every placed instance of this provider. updateWidget is the single render path. With null
 * data it only refreshes the date and time. With a WidgetData it fills in the city and the
 * current, today and tomorrow weather. onReceive sends clock ticks and UPDATE_TIME to a clock
 * refresh and answers the live query with a broadcast. It treats any other intent that carries
 * extras as a data push. The static widgetIds set and isLive flag, along with the live flag in
 * AppPrefs, are shared with the rest of the app.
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
public class WeatherAppWidget1 extends AppWidgetProvider {

    /**
     * Ids of placed instances, added in onUpdate and removed in onDeleted; the int ids are boxed
     * to Integer when they go in and out of this raw set.
     */
    public static Set widgetIds = new HashSet();
    /**
     * Set true in onEnabled and false in onDeleted, and sent back in reply to the live-query
     * broadcast.
     */
    public static boolean isLive = false;

    static {
        new SimpleDateFormat("HH:mm");
    }

    public static void updateWidget(Context context, WidgetData widgetData) {
        // Every render sets the AppPrefs live flag to true; onDeleted and onDisabled set it back
        // to false.
        AppPrefs.setAppWidgetLive(context, true);
        ComponentName widget = new ComponentName(context, WeatherAppWidget1.class);
        // The layout must contain every view id set below or the remote
        // update fails.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_1);

        final Intent i = new Intent(context, MainActivity.class);
        final PendingIntent pi;
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is used
        // there; older versions get FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent intent = new Intent();
        String string = "APP_WIDGET_GET_UPDATE_DATA";
        // The refresh button sends this action as a broadcast that setPackage limits to this app's
        // package.
        intent.setAction(string);
        intent.setPackage(context.getPackageName());
        views.setOnClickPendingIntent(R.id.refreshBtn, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        views.setOnClickPendingIntent(R.id.root_view, pi);

        Intent intent2 = new Intent("com.hh.weatherreport.VOICE");
        intent2.setPackage(context.getPackageName());
        // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent is reused and its extras
        // are replaced by this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 111, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.btn_mic, pendingIntent);


        // Null data means a clock-only refresh, and the weather views are left as they were.
        if (widgetData == null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, hence the + 1. On 5 March this gives "3月05日" followed
            // by the week label.
            views.setTextViewText(R.id.date_view, String.format(Locale.CHINA, "%d月%02d日 %s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), CommonUtils.getWeekLabel(calendar)));
            // Hour and minute are zero-padded, so 9:05 shows as "09:05".
            views.setTextViewText(R.id.time_view, String.format(Locale.CHINA, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));

        } else {
            // Each field is applied only when it is non-null. The update is partial, so a view
            // whose field is null keeps what it showed before.
            if (widgetData.cityName != null) {
                views.setTextViewText(R.id.title_view, widgetData.cityName);
            }
            // The location marker shows only when the city is flagged as the located one.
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
        }
        // Updates all instances of this provider at once: the ids placed under its component name.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(widget), views);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        System.out.println("删除=======");
        isLive = false;
        for (int id : appWidgetIds) {
            widgetIds.remove(id);
        }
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

        // Announces that the widget is live by broadcasting the live-query action with the isLive
        // extra. The intent sets no package, so it goes out as an implicit broadcast.
        isLive = true;
        Intent data3 = new Intent("APP_WIDGET_GET_APPWIDGET_LIVE");
        data3.putExtra("isLive", isLive);
        context.sendBroadcast(data3);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first dispatches the standard widget actions to onUpdate, onDeleted,
        // onEnabled and onDisabled, and the checks below then run on those actions too.
        super.onReceive(context, intent);
        String action = intent.getAction();
        System.out.println("组件接收到通知=======action：" + action);
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            updateWidget(context, null);
        } else if ("com.hh.weatherreport.UPDATE_TIME".equals(action)) {
            updateWidget(context, null);
        } else if ("APP_WIDGET_GET_APPWIDGET_LIVE".equals(action)) {
            // Answers the live query with a new broadcast of the same action that carries the
            // current isLive value.
            Intent data3 = new Intent("APP_WIDGET_GET_APPWIDGET_LIVE");
            data3.putExtra("isLive", isLive);
            context.sendBroadcast(data3);

            System.out.println("存活=============" + isLive);

        } else {
            // Any other action with extras is treated as a data push: the "data" extra is only
            // logged, and the WidgetData is read from "data2". A standard update broadcast also
            // reaches this branch with only its id extras, so it finds no "data2" and does a
            // clock-only refresh.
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
        // Records the ids being updated, then refreshes the clock on all instances.
        for (int id : appWidgetIds) {
            widgetIds.add(id);
        }
        updateWidget(context, null);

    }
}

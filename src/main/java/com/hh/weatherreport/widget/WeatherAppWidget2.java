/*
 * Home-screen widget provider for the widget_weather_2 layout. It shows the clock with a Gregorian
 * and lunar date, the main city's weather for today, and an optional second city. updateWidget
 * builds one RemoteViews and partially updates every instance of this provider; with null data
 * only the clock and dates change. onReceive sends clock ticks and UPDATE_TIME to a clock refresh
 * and treats any other intent with extras as a data push read from the "data2" extra. Placed ids
 * are kept in the static widgetIds set, and the live flag is kept in AppPrefs.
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
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * Implementation of App Widget functionality.
 */
public class WeatherAppWidget2 extends AppWidgetProvider {

    public static Set widgetIds = new HashSet();

    static {
        new SimpleDateFormat("HH:mm");
    }

    public static void updateWidget(Context context, WidgetData widgetData) {
        // Every render sets the AppPrefs live flag to true; onDeleted and onDisabled clear it.
        AppPrefs.setAppWidgetLive(context, true);
        ComponentName widget = new ComponentName(context, WeatherAppWidget2.class);
        // The layout must contain every view id set below.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_2);

        final Intent i = new Intent(context, MainActivity.class);
        final PendingIntent pi;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there and older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent intent = new Intent();
        String string = "APP_WIDGET_GET_UPDATE_DATA";
        intent.setAction(string);
        intent.setPackage(context.getPackageName());
        // The refresh button sends this package-limited broadcast, and a tap anywhere else on the
        // widget opens MainActivity.
        views.setOnClickPendingIntent(R.id.refreshBtn, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        views.setOnClickPendingIntent(R.id.root_view, pi);

        Intent intent2 = new Intent("com.hh.weatherreport.VOICE");
        intent2.setPackage(context.getPackageName());
        // With FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists is reused with
        // this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 111, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.btn_mic, pendingIntent);

        // Null data refreshes only the time and dates; the city views keep their previous content.
        if (widgetData == null) {
            Calendar calendar = Calendar.getInstance();
            views.setTextViewText(R.id.time_view, String.format(Locale.CHINA, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            // The lunar date comes from the com.nlf.calendar library, converted from the same
            // Calendar instant that the clock uses.
            Lunar lunar = Solar.fromCalendar(calendar).getLunar();
            // On 5 March this reads "3月05日", then the week label, a middle dot, the lunar month in
            // Chinese followed by 月, and the lunar day in Chinese.
            views.setTextViewText(R.id.lunar_date_view, String.format(Locale.CHINA, "%d月%02d日 %s · %s月%s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE),
                    CommonUtils.getWeekLabel(calendar), lunar.getMonthInChinese(), lunar.getDayInChinese()));

        } else {
            // Fields are applied only when non-null, and the partial update leaves the views of
            // null fields unchanged.
            if (widgetData.cityName != null) {
                views.setTextViewText(R.id.title_view, widgetData.cityName);
            }
            views.setViewVisibility(R.id.location_view, widgetData.cityIsLocation ? View.VISIBLE : View.GONE);

            if (widgetData.todayWeather != null) {
                views.setImageViewResource(R.id.weather_icon_view,
                        WeatherUtils.getWeatherAssets(widgetData.todayWeather).iconId);
            }
            if (widgetData.todayTemperatureRange != null) {
                views.setTextViewText(R.id.today1_temperature_view, widgetData.todayTemperatureRange);
            }

            // The second-city block is shown if any of its name, weather or temperature range is
            // present. It is hidden, together with its divider, when all three are null.
            boolean isVisible = false;
            if (widgetData.city2Name != null) {
                views.setTextViewText(R.id.title2_view, widgetData.city2Name);
                isVisible = true;
            }
            // The second location marker follows city2IsLocation on its own, whatever the block's
            // visibility ends up as.
            views.setViewVisibility(R.id.location2_view, widgetData.city2IsLocation ? View.VISIBLE : View.GONE);

            if (widgetData.city2Weather != null) {
                views.setImageViewResource(R.id.today2_weather_icon_view,
                        WeatherUtils.getWeatherAssets(widgetData.city2Weather).iconId);
                isVisible = true;
            }
            if (widgetData.city2TemperatureRange != null) {
                views.setTextViewText(R.id.today2_temperature_view, widgetData.city2TemperatureRange);
                isVisible = true;
            }
            views.setViewVisibility(R.id.container2, isVisible ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.splitline_view, isVisible ? View.VISIBLE : View.GONE);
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
        // Enabling only sets the AppPrefs flag; unlike WeatherAppWidget1, no live broadcast is
        // sent.
        AppPrefs.setAppWidgetLive(context, true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget actions to the callbacks first, and the
        // routing below then sees them as well.
        super.onReceive(context, intent);
        String action = intent.getAction();
        System.out.println("组件接收到通知=======action：" + action);
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            updateWidget(context, null);
        } else if ("com.hh.weatherreport.UPDATE_TIME".equals(action)) {
            updateWidget(context, null);
        } else {
            // The payload is read from "data2". An update broadcast with only id extras yields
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

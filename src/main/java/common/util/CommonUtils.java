/*
 * Static helpers with no state beyond one shared Gson instance and the weekday label table. They
 * cover JSON through Gson, toasts, dp and screen sizes, calendar checks, the Android ID, widget
 * presence and pin requests, and Umeng event reports. The ad, splash and focus hooks here only
 * write debug log lines. bindClick connects a RequestLoader to a view's click listener.
 */
package common.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Map;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * The app's one utility: JSON, toasts, sizes, dates, widgets, event reports and the click binding.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    private static final Gson GSON = new Gson();
    private static final String[] WEEK_LABELS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String mapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    public static String objectToString(Object object) {
        // Puts the class's simple name before its JSON, so an object of class Tip with field a = 1
        // gives Tip{"a":1}. A null object throws NullPointerException at getClass.
        return object.getClass().getSimpleName() + GSON.toJson(object);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        // Does nothing for a null view or for one whose parent is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * "周日" … "周六" for the day of the calendar.
     */
    public static String getWeekLabel(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the table
        // from 周日. Wednesday (4) gives 周三.
        return WEEK_LABELS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static boolean isToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        // Compares calendar fields rather than instants, each read in its own calendar's time
        // zone.
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean hasWidget(Context context, Class<? extends AppWidgetProvider> cls) {
        // True once at least one instance of the provider class exists on the home screen.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, cls)).length > 0;
    }

    /**
     * Asks the launcher to pin the widget; shows a hint when the launcher cannot.
     * A pinned widget sends ADD_SUCCESS, on which the widget service refreshes.
     */
    public static void requestPinWidget(Context context, View root, Class<?> cls) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // setPackage limits the success broadcast to this app's receivers. Using request code 0
        // with the same action means repeated calls share one PendingIntent.
        PendingIntent added = PendingIntent.getBroadcast(context, 0,
                new Intent("com.hh.weatherreport.ADD_SUCCESS").setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        // The || short-circuits, so requestPinAppWidget is not called when pinning is unsupported.
        // A false return from that call also shows the hint.
        if (!manager.isRequestPinAppWidgetSupported() || !manager.requestPinAppWidget(new ComponentName(context, cls), null, added)) {
            showToast(context, "当前桌面不支持一键添加，请长按桌面空白处手动添加小组件");
        }
    }

    public static void showPinWidgetUnsupported(Activity activity) {
        showToast(activity, "当前系统版本不支持一键添加，请长按桌面空白处手动添加小组件");
    }

    public static void reportEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void handleFocusInterrupt(Context context) {
        Log.d(TAG, "window focus interrupted");
    }

    /**
     * This method and the ones around it only log under TAG; nothing is sent anywhere from here.
     */
    public static void reportAdEcpm(Object source, Object ecpmInfo, int adType, int action) {
        Log.d(TAG, "ad ecpm " + source + " " + ecpmInfo + " type " + adType + " action " + action);
    }

    public static void reportAdShow(Activity activity, int adType) {
        Log.d(TAG, "ad show type " + adType);
    }

    public static void recordSplashClosed(Context context, int stage) {
        Log.d(TAG, "splash closed " + stage);
    }

    /**
     * Binding adapter: a click on the view runs the loader's action.
     */
    public static void bindClick(View view, RequestLoader loader, boolean unused) {
        if (loader != null) {
            // With a null loader, the view keeps whatever click listener it already had.
            view.setOnClickListener(v -> loader.execute());
        }
    }
}

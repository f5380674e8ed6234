/*
 * Robolectric tests of the ongoing weather notification that the tests read back under id 4097.
 * Each test creates UpdateAppWidgetService, either from a recorded start or directly, and feeds it
 * weather through the local broadcast the home page sends. The notification's RemoteViews are
 * inflated so their texts can be read. The settings switch writes a flag to shared preferences and
 * stops the service, and a service created while the flag is off shows nothing. PushMessageService
 * messages rebuild the notification, which must keep the weather broadcast earlier.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.service.PushMessageService;
import com.hh.weatherreport.service.UpdateAppWidgetService;
import com.hh.weatherreport.ui.HomeSplashActivity;
import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.setting.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import network.server.WeatherServer;

/** The ongoing weather notification: the settings switch and push messages show it, home's data fill it. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    final Application app = RuntimeEnvironment.getApplication();

    Notification weatherNotification() {
        // Null when no notification with this id is currently posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4097);
    }

    /** Sends a local broadcast as the app's callers do and delivers it. */
    void send(Intent intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        // sendBroadcast only queues the intent, and receivers run when the main looper handles the
        // posted message, so idling here delivers it before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What home sends when its day list arrives (HomeChildFragment). */
    void homeSendsTodayWeather(String city) {
        // The action and extra keys must match what the receiver reads; the values matter only
        // because the assertions compare against them.
        Intent intent = new Intent("action_today_weather");
        intent.putExtra("location", city);
        intent.putExtra("icon", R.drawable.ic_weather_sunny);
        intent.putExtra("weather", "今日晴 3~12°");
        intent.putExtra("air", "良");
        send(intent);
    }

    String shownText(Notification notification, int id) {
        // apply inflates the notification's RemoteViews into a real view, so the text set on them
        // can be read.
        View view = notification.contentView.apply(app, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The service that the main screen starts shows the notification by default; the settings switch closes and opens it. */
    @Test
    public void settingsSwitchClosesAndOpensTheNotificationOfTheServiceTheAppStarted() throws Exception {
        SettingFragment tab = SettingTest.settingTab();
        // Starting MainActivity for the settings tab only recorded this service's start, so the
        // service is created from that intent to be running before the broadcast.
        ServiceController<UpdateAppWidgetService> service = Robolectric.buildService(UpdateAppWidgetService.class, shadowOf(app).getNextStartedService()).create();
        homeSendsTodayWeather("朝阳区");
        // The switch shows selected while the notification is on, which is the default.
        assertTrue(tab.binding.backIcon.isSelected());
        assertEquals("朝阳区", shownText(weatherNotification(), R.id.stte_notify_city));
        assertEquals("今日晴 3~12°", shownText(weatherNotification(), R.id.stte_notify_weather_temp));

        tab.binding.backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag defaults to true when missing, so reading false proves the click wrote it.
        assertFalse(app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("service_notify", true));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Turning the switch off records a fresh service start; a service created from that intent
        // must not post the notification.
        Robolectric.buildService(UpdateAppWidgetService.class, shadowOf(app).getNextStartedService()).create();
        assertNull(weatherNotification());

        // Once the switch is back on, a new broadcast alone shows the new city.
        tab.binding.backIcon.performClick();
        homeSendsTodayWeather("徐汇区");
        assertEquals("徐汇区", shownText(weatherNotification(), R.id.stte_notify_city));
    }

    /** A notification built anew (a push message, the switch turned on again) shows the weather home sent before. */
    @Test
    public void aPushMessageAndTheSwitchTurnedOnAgainKeepHomesWeatherInTheNotification() throws Exception {
        SettingFragment tab = SettingTest.settingTab();
        ServiceController<UpdateAppWidgetService> service = Robolectric.buildService(UpdateAppWidgetService.class, shadowOf(app).getNextStartedService()).create();
        homeSendsTodayWeather("朝阳区");

        PushMessageService push = Robolectric.buildService(PushMessageService.class).create().get();
        // An empty CustomMessage is enough, since the check is that the rebuilt notification still
        // carries the weather sent before.
        push.onMessage(push, new CustomMessage());
        assertEquals("朝阳区", shownText(weatherNotification(), R.id.stte_notify_city));
        assertEquals("今日晴 3~12°", shownText(weatherNotification(), R.id.stte_notify_weather_temp));

        // Off, destroy, recreate and on again: the notification rebuilt afterwards must still hold
        // the earlier broadcast's city and weather, so they survive the service being destroyed.
        tab.binding.backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
        Robolectric.buildService(UpdateAppWidgetService.class, shadowOf(app).getNextStartedService()).create();
        tab.binding.backIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("朝阳区", shownText(weatherNotification(), R.id.stte_notify_city));
        assertEquals("今日晴 3~12°", shownText(weatherNotification(), R.id.stte_notify_weather_temp));
    }

    @Test
    public void aHomePageFillsTheNotificationWithItsCityAndTodaysRange() throws Exception {
        // The service that MainActivity starts (Robolectric only records the start).
        Robolectric.buildService(UpdateAppWidgetService.class).create();
        // The server runs only while the home page loads; stopping it in finally keeps it from
        // outliving a failed start.
        WeatherServer server = StartTestSupport.startServer();
        HomeChildFragment page;
        try {
            page = HomeTest.page(HomeTest.startHome(HomeTest.city("朝阳区", 39.92, 116.44)));
        } finally {
            server.stop();
        }
        // Index 1 is today's entry, after yesterday's.
        DayWeatherInfo today = page.dayWeatherList.get(1);
        assertEquals("朝阳区", shownText(weatherNotification(), R.id.stte_notify_city));
        // Only the ending is compared, because the text starts with a weather description the test
        // does not fix.
        assertTrue(shownText(weatherNotification(), R.id.stte_notify_weather_temp).endsWith(" " + today.getMin() + "~" + today.getMax() + "°"));
    }

    @Test
    public void customPushMessagePostsTheNotificationTappingAPushOpensTheApp() {
        PushMessageService service = Robolectric.buildService(PushMessageService.class).create().get();
        service.onMessage(service, new CustomMessage());
        homeSendsTodayWeather("徐汇区");
        assertEquals("徐汇区", shownText(weatherNotification(), R.id.stte_notify_city));

        // Tapping a push notification must start HomeSplashActivity, read from the application's
        // recorded starts.
        service.onNotifyMessageOpened(service, new NotificationMessage());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}

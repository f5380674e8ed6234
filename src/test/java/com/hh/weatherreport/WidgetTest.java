/*
 * Robolectric tests that place the three home-screen widget kinds, run UpdateAppWidgetService and
 * check what the widgets show. setUp saves two cities and selects the second, so widget 1 titles
 * the selected city while widget 2 titles the first one saved. Widget results show up only after
 * the calls that cause them return, so the tests poll with StartTestSupport.runUntil. The tests
 * cover the time and date formats, server temperatures, six hourly entries, refresh and tap
 * handling, clock updates that keep the weather, and clock broadcasts ending when the service is
 * destroyed.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.service.UpdateAppWidgetService;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.widget.WeatherAppWidget1;
import com.hh.weatherreport.widget.WeatherAppWidget2;
import com.hh.weatherreport.widget.WeatherAppWidget3;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import app.weather.AppPrefs;
import app.weather.WeatherUtils;

/** Home-screen widgets and the service that feeds them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();
    final Application app = RuntimeEnvironment.getApplication();
    MyCityInfo city;

    @Before
    public void setUp() throws Exception {
        // The order matters: 上海市 is saved first and is what widget 2's title is expected to show,
        // while 朝阳区 is the selected city.
        CityTest.saveCity("上海市", 31.23, 121.47);
        city = CityTest.saveCity("朝阳区", 39.92, 116.44);
        AppPrefs.setSelectedCity(app, city);
    }

    /**
     * A missing id throws NullPointerException, and a view that is not a TextView throws
     * ClassCastException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only broadcasts with the UPDATE_WEATHER action have their component read, so such an intent
     * without an explicit component would throw here.
     */
    long weatherUpdatesOfWidgetOne() {
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> "com.hh.weatherreport.UPDATE_WEATHER".equals(i.getAction())
                && WeatherAppWidget1.class.getName().equals(i.getComponent().getClassName())).count();
    }

    @Test
    public void updateShowsServerWeatherInTheWidgetsRefreshFetchesAgainTapOpensTheApp() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id1 = widgets.createWidget(WeatherAppWidget1.class, R.layout.widget_weather_1);
        int id2 = widgets.createWidget(WeatherAppWidget2.class, R.layout.widget_weather_2);
        int id3 = widgets.createWidget(WeatherAppWidget3.class, R.layout.widget_weather_3);
        // The clock and lunar date are filled in at widget creation, before any service runs.
        assertTrue(text(widgets.getViewFor(id1), R.id.time_view).matches("\\d\\d:\\d\\d"));
        // A matching example is "3月05日 周三 · 二月初六": digits, 月, two digits, 日, 周 plus one character,
        // then a dot-separated part containing 月.
        assertTrue(text(widgets.getViewFor(id2), R.id.lunar_date_view).matches("\\d+月\\d\\d日 周. · .+月.+"));

        Robolectric.buildService(UpdateAppWidgetService.class).create();
        // The temperature text is empty until the service has fetched weather, so the test waits
        // for it to fill.
        assertTrue(StartTestSupport.runUntil(() -> !text(widgets.getViewFor(id1), R.id.now_temperature_view).isEmpty()));
        View view1 = widgets.getViewFor(id1);
        // The cast truncates toward zero, so 23.7 becomes "23°" and -1.5 becomes "-1°".
        int temperature = (int) WeatherUtils.getCachedWholeData(city).getRealtime().getTemperature();
        assertEquals(temperature + "°", text(view1, R.id.now_temperature_view));
        assertEquals("朝阳区", text(view1, R.id.title_view));
        assertTrue(text(view1, R.id.today_temperature_view).matches("-?\\d+~-?\\d+°"));
        // Widget 3's forecast row is filled asynchronously and must end with exactly six hour
        // views.
        assertTrue(StartTestSupport.runUntil(() -> ((ViewGroup) widgets.getViewFor(id3).findViewById(R.id.forecast_view)).getChildCount() == 6));
        ViewGroup hours = widgets.getViewFor(id3).findViewById(R.id.forecast_view);
        assertTrue(text(hours.getChildAt(0), R.id.hour_view).matches("\\d+:00"));
        View view2 = widgets.getViewFor(id2);
        assertEquals("上海市", text(view2, R.id.title2_view));
        assertTrue(text(view2, R.id.today2_temperature_view).matches("-?\\d+~-?\\d+°"));

        // Creating the service sends exactly one weather update to widget 1. The refresh click
        // must add a second one.
        assertEquals(1, weatherUpdatesOfWidgetOne());
        view1.findViewById(R.id.refreshBtn).performClick();
        assertTrue(StartTestSupport.runUntil(() -> weatherUpdatesOfWidgetOne() == 2));
        // Tapping the widget root must start MainActivity rather than trigger another refresh.
        view1.findViewById(R.id.root_view).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clockUpdateKeepsTheWeatherShown() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // As on a device, a full update replaces the widget's views.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int id = widgets.createWidget(WeatherAppWidget1.class, R.layout.widget_weather_1);
        UpdateAppWidgetService service = Robolectric.buildService(UpdateAppWidgetService.class).create().get();
        assertTrue(StartTestSupport.runUntil(() -> "朝阳区".equals(text(widgets.getViewFor(id), R.id.title_view))));

        // With views recreated on every update, the title survives only if the clock update
        // re-applies the weather views.
        service.sendTimeUpdate();
        // Runs the main-looper tasks that the clock update posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("朝阳区", text(widgets.getViewFor(id), R.id.title_view));
        assertTrue(text(widgets.getViewFor(id), R.id.time_view).matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void serviceStartedByTheAppSendsClockUpdatesToTheWidgets() throws Exception {
        Robolectric.buildActivity(MainActivity.class).create();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateAppWidgetService.class.getName(), started.getComponent().getClassName());

        // Starts the service with the same intent the activity sent, using flags 0 and start id 1.
        ServiceController<UpdateAppWidgetService> service = Robolectric.buildService(UpdateAppWidgetService.class, started).create().startCommand(0, 1);
        assertTrue(StartTestSupport.runUntil(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "com.hh.weatherreport.UPDATE_TIME".equals(i.getAction())
                        && WeatherAppWidget1.class.getName().equals(i.getComponent().getClassName()))));

        // Once the service is gone, the clock stops.
        service.destroy();
        // Clearing the recorded broadcasts first means anything seen afterwards was sent after
        // destroy.
        shadowOf(app).clearBroadcastIntents();
        // Advances three seconds of looper time, during which a running clock would have broadcast
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}

/*
 * Robolectric tests that load the home page for one city from the server the rule runs, then open
 * the realtime details screen and the life-index details screen from it. Each check compares a
 * screen against the home view model's live data rather than against constants. setUp keeps the
 * home fragment, its city and its view model in fields. The screens come up through
 * startedActivity, which builds the activity that the last recorded start asked for and idles the
 * main looper before any assertion.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.databinding.ActivityRealTimeDetailsBindingImpl;
import com.hh.weatherreport.databinding.LayoutRealtimeAirBinding;
import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.ui.home.LifeServiceDetailsActivity;
import com.hh.weatherreport.ui.home.LifeServiceDetailsChildFragment;
import com.hh.weatherreport.ui.home.RealTimeWeatherDetailsActivity;
import com.hh.weatherreport.widget.LifeServiceView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.weather.WeatherUtils;

/** Today's realtime details and the life-index details, opened from a home page fed by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * JUnit applies the rule around each test, setUp included, so the server is up while the home
     * page loads.
     */
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();
    Application app;
    MyCityInfo city;
    HomeChildFragment homePage;
    HomeFragmentChildViewModel home;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The expected values below come from this one home page, so the screens and the checks
        // read the same server reply.
        homePage = HomeTest.page(HomeTest.startHome(HomeTest.city("北京市", 39.9, 116.4)));
        city = homePage.city;
        home = homePage.getViewModel();
    }

    /** Sets up the activity whose start was asked for last. */
    <T extends Activity> T startedActivity(Class<T> type) {
        // Robolectric records starts without launching them, so the activity is built from the
        // recorded intent, and setup takes it through create, start and resume.
        T activity = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the work the activity posted to the main looper, so its views hold their final
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the home page's realtime area and opens the screen it starts. */
    RealTimeWeatherDetailsActivity openTodayDetails() {
        homePage.binding.contentView.performClick();
        return startedActivity(RealTimeWeatherDetailsActivity.class);
    }

    /**
     * Looks the page up by the tag FragmentPagerAdapter gives its fragments; it returns null if
     * the pager has not created that position, since findFragmentByTag then finds nothing and a
     * null cast stays null.
     */
    static LifeServiceDetailsChildFragment page(LifeServiceDetailsActivity details, int position) {
        return (LifeServiceDetailsChildFragment) details.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + details.binding.viewPager.getId() + ":" + position);
    }

    @Test
    public void realtimeDetailsShowTheServersAirValuesAndTodaysDataAndBackCloses() {
        RealTimeWeatherDetailsActivity details = openTodayDetails();
        RealtimeWeatherInfo realtime = home.realtimeLive.getValue().getRealtime();
        LayoutRealtimeAirBinding air = details.binding.realtimeAir.binding;
        assertEquals("北京市", details.binding.cityName.getText().toString());
        // The AQI goes through String.valueOf because the other air values are already the strings
        // the views show.
        assertEquals(String.valueOf(realtime.getAirAqi()), air.aqiValue.getText().toString());
        assertEquals(realtime.getAirQualityPm25(), air.pm25Value.getText().toString());
        assertEquals(realtime.getAirQualityPm10(), air.pm10Value.getText().toString());
        assertEquals(realtime.getAirQualitySo2(), air.so2Value.getText().toString());
        assertEquals(realtime.getAirQualityNo2(), air.no2Value.getText().toString());
        assertEquals(realtime.getAirQualityCo(), air.coValue.getText().toString());
        assertEquals(realtime.getAirQuality03(), air.o3Value.getText().toString());
        // The details grid shows today's entry, which follows yesterday's in the daily list.
        DayWeatherInfo today = home.dailyForecastLive.getValue().get(1);
        // Guards the index: if the list did not start with yesterday, this fails before the wind
        // and humidity checks compare the wrong day.
        assertEquals("今天", WeatherUtils.getDayLabel(today.getDate()));
        assertEquals(today.getMaxWindLevel(), details.binding.realtimeData.binding.windLevel.getText().toString());
        // Humidity is the day's average times 100 from WeatherUtils.multiplyExact, followed by a
        // percent sign, and the view text must equal that string.
        assertEquals(WeatherUtils.multiplyExact(today.getHumidityAvg(), 100.0) + "%",
                details.binding.realtimeData.binding.humidity.getText().toString());

        // The weather and dressing tips that the home page worked out.
        assertTrue(home.tempKey.length() > 0 && home.tempValue.length() > 0);
        assertEquals(home.tempKey, details.binding.marqueeText.getText().toString());
        assertEquals(home.tempValue, details.binding.publishTimeText.getText().toString());

        ((ActivityRealTimeDetailsBindingImpl) details.binding).mboundView1.performClick();
        // The click above goes to mboundView1, which only the generated Impl class exposes; the
        // test treats it as back and expects the activity to finish.
        assertTrue(details.isFinishing());
    }

    @Test
    public void airCardGradesAndColoursTheAqiAtItsBoundaries() {
        RealTimeWeatherDetailsActivity details = openTodayDetails();
        LayoutRealtimeAirBinding air = details.binding.realtimeAir.binding;
        // Each row holds an AQI, its level text and its colour resource; 50/51 and 100/101 sit on
        // both sides of the two grade boundaries, so an off-by-one in either comparison fails
        // here.
        Object[][] cases = {{50, "优", R.color.weather_excellent}, {51, "良", R.color.weather_good},
                {100, "良", R.color.weather_good}, {101, "差", R.color.weather_difference}};
        for (Object[] c : cases) {
            // A fresh info with only the AQI set, so the card's grading is tested apart from the
            // server data.
            RealtimeWeatherInfo info = new RealtimeWeatherInfo();
            info.setAirAqi(String.valueOf(c[0]));
            details.binding.realtimeAir.setData(new RealtimeResultData(null, info));
            // Resolved to an int colour, so it compares with getCurrentTextColor; both the level
            // text and the value must carry it.
            int colour = ContextCompat.getColor(details, (int) c[2]);
            assertEquals(c[1], air.aqiLevel.getText().toString());
            assertEquals(colour, air.aqiLevel.getCurrentTextColor());
            assertEquals(colour, air.aqiValue.getCurrentTextColor());
        }
        // Read after the loop, so it checks the tip left by the last case, AQI 101.
        assertEquals("出门时请戴好防护口罩", air.airTip.getText().toString());
    }

    @Test
    public void ultravioletDetailsOpenOnTheGivenDayWithItsLevel() {
        ArrayList<DayWeatherInfo> days = home.dailyForecastLive.getValue();
        DayWeatherInfo selected = days.get(3);
        // As a 15-day page's life card opens them for its day.
        LifeServiceDetailsActivity.start(app, city, days, selected, 3);
        LifeServiceDetailsActivity details = startedActivity(LifeServiceDetailsActivity.class);
        // One tab per day, with the tab, the pager and the tab label all on index 3.
        assertEquals(days.size(), details.binding.tabLayout.getTabCount());
        assertEquals(3, details.binding.tabLayout.getSelectedTabPosition());
        assertEquals(3, details.binding.viewPager.getCurrentItem());
        TextView week = details.binding.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tv_week);
        assertEquals(WeatherUtils.getDayLabel(selected.getDate()), week.getText().toString());
        // The fragment at position 3 can be found only because the pager created the fragment for
        // its current item.
        assertEquals("紫外线" + selected.getUltravioletDesc(), page(details, 3).binding.tvIndexLevel.getText().toString());
    }

    @Test
    public void homeUltravioletTileOpensTodayWithTheLiveAir() {
        LifeServiceView card = homePage.binding.lifeIndexView;
        int tile = 0;
        // Finds the first adapter item of type 3; the loop has no bound, so a card without one
        // runs past the list's end instead of failing an assertion.
        while (card.adapter.items.get(tile).getType() != 3) {
            tile++;
        }
        // findViewHolderForAdapterPosition returns a holder only for a tile the home page's list
        // has laid out.
        card.binding.recyclerView.findViewHolderForAdapterPosition(tile).itemView.performClick();
        LifeServiceDetailsActivity details = startedActivity(LifeServiceDetailsActivity.class);
        // Opened from home, the pager lands on index 1, today's place after yesterday's entry.
        assertEquals(1, details.binding.viewPager.getCurrentItem());
        LifeServiceDetailsChildFragment today = page(details, 1);
        assertEquals("今天", WeatherUtils.getDayLabel(today.dayWeather.getDate()));
        RealtimeWeatherInfo realtime = home.realtimeLive.getValue().getRealtime();
        // The AQI and sky text are expected to come from the realtime data, not from the daily
        // entry the page holds.
        assertEquals(String.valueOf(realtime.getAirAqi()), ((TextView) today.binding.weatherContainer.findViewById(R.id.tv_aqi)).getText().toString());
        assertEquals(realtime.getSkyconDesc(), ((TextView) today.binding.weatherContainer.findViewById(R.id.tv_skycon)).getText().toString());
    }
}

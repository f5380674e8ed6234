/*
 * Tests the home tab of the main screen under Robolectric with cities stored through
 * AppPrefs.addCity, checking its pages against the forecast the app cached and against times and
 * lunar dates computed in the test. startHome saves the cities, builds MainActivity and polls
 * until the current page is filled, and page returns the child fragment at home.currentIndex;
 * AirQualityTest uses both. Other tests cover swiping between cities, refreshing with and without
 * the server, opening the 15-day tab from a tapped day, and the night check made from sunrise and
 * sunset times.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.databinding.ActivityMainBindingImpl;
import com.hh.weatherreport.databinding.FragmentHomeChildBindingImpl;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment;
import com.hh.weatherreport.ui.home.HomeChildFragment;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;
import com.hh.weatherreport.ui.home.HomeFragment;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;

import app.home.listeners.ChildNightCheck;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;

/** The home tab (tab 0 of the main screen) with cities saved the way the app saves them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The refresh test stops this rule's server and stores a newly started one in the same field
     * before it returns.
     */
    @Rule
    public final StartTestSupport.ServerRule serverRule = new StartTestSupport.ServerRule();

    /**
     * Province, city and address name all get the one name, unlike CityTest.saveCity, which leaves
     * province unset.
     */
    static MyCityInfo city(String name, double lat, double lon) {
        MyCityInfo city = new MyCityInfo();
        city.setProvince(name);
        city.setCity(name);
        city.setAddressName(name);
        city.setLat(lat);
        city.setLon(lon);
        return city;
    }

    /** Saves the cities as the app does, starts the main screen and waits until the shown home page has its weather. */
    static HomeFragment startHome(MyCityInfo... cities) throws Exception {
        for (MyCityInfo city : cities) {
            AppPrefs.addCity(RuntimeEnvironment.getApplication(), city);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait needs the temperature text, the tomorrow fragment and at least one day in the
        // today table, so callers can read any of them at once.
        assertTrue(StartTestSupport.runUntil(() -> {
            HomeChildFragment page = page((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0"));
            return page != null && page.binding != null && page.binding.tvTemperature.length() > 0
                    && page.tomorrowFragment != null && page.todayFragment.tableAdapter.days.size() > 0;
        }));
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    static HomeChildFragment page(HomeFragment home) {
        // Returns null while home or its child list is not yet made, so runUntil can poll it
        // without its own null check.
        return home == null || home.childFragments == null ? null : home.childFragments.get(home.currentIndex);
    }

    @Test
    public void savedCityPageShowsTheServersWeatherAndAllDaysOnceExpanded() throws Exception {
        HomeFragment home = startHome(city("北京", 39.9, 116.4));
        HomeChildFragment page = page(home);

        // Expected values come from the cache the app filled for the page's city.
        WholeData served = WeatherUtils.getCachedWholeData(page.city);
        RealtimeWeatherInfo realtime = served.getRealtime();
        assertEquals("北京", home.binding.cityName.getText().toString());
        Lunar lunar = Solar.fromCalendar(Calendar.getInstance()).getLunar();
        // The date must end with the lunar month and day that the calendar library gives for
        // today.
        assertTrue(home.binding.dateText.getText().toString().endsWith("农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese()));
        // The temperature is shown truncated to int, e.g. 23.7 shows as 23.
        assertEquals(String.valueOf((int) realtime.getTemperature()), page.binding.tvTemperature.getText().toString());
        assertEquals(WeatherUtils.getWeatherAssets(realtime.getSkyconDesc()).name, page.binding.tvWeather.getText().toString());
        assertEquals((int) realtime.getTemperature(), ((MainActivity) home.requireActivity()).exitInfo.temperature);
        assertTrue(StartTestSupport.runUntil(() -> page.binding.lottieWeather.getComposition() != null));

        // The hourly list starts at the current hour.
        assertEquals(24, page.hoursAdapter.hourlyData.size());
        // Each entry ends with a space and the zero-padded hour, e.g. 7 o'clock gives " 07:00".
        assertTrue(page.hoursAdapter.hourlyData.get(0).getDateTime().endsWith(
                String.format(" %02d:00", Calendar.getInstance().get(Calendar.HOUR_OF_DAY))));

        // The table tab shows the table with 5 rows; expanding shows every served day.
        ((FragmentHomeChildBindingImpl) page.binding).mboundView2.performClick();
        // The table layout becomes visible and the other layout is hidden.
        assertTrue(StartTestSupport.runUntil(() -> page.binding.layoutDaysTypeZero.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, page.binding.layoutDaysTypeOne.getVisibility());
        HomeDaysWeatherFragment table = page.todayFragment;
        assertEquals(5, table.tableAdapter.getItemCount());
        assertEquals("查看15日天气", table.binding.tvContent.getText().toString());
        table.binding.viewDays.performClick();
        // Expanding lists every served day and changes the button text.
        assertEquals(served.getDailyList().size(), table.tableAdapter.getItemCount());
        assertEquals("收起", table.binding.tvContent.getText().toString());
        ((FragmentHomeChildBindingImpl) page.binding).mboundView1.performClick();
        // mboundView1 switches back to the other layout.
        assertTrue(StartTestSupport.runUntil(() -> page.binding.layoutDaysTypeOne.getVisibility() == View.VISIBLE));
    }

    @Test
    public void swipingToTheSecondCitySelectsAndSavesIt() throws Exception {
        HomeFragment home = startHome(city("上海", 31.2, 121.5), city("广州", 23.1, 113.3));
        // With two cities the indicator is shown with one dot per city.
        assertEquals(View.VISIBLE, home.binding.indicatorLayout.getVisibility());
        assertEquals(2, home.binding.indicatorDots.getChildCount());

        // Page index 1 here shows the first saved city, so currentIndex, the shown name and
        // AppPrefs' selected city must all become it.
        home.binding.viewPager.setCurrentItem(1);
        assertTrue(StartTestSupport.runUntil(() -> home.currentIndex == 1));
        assertEquals("上海", home.binding.cityName.getText().toString());
        assertEquals("上海", AppPrefs.getSelectedCity(RuntimeEnvironment.getApplication()).getAddressName());
    }

    @Test
    public void refreshEndsWithTheSuccessTextAlsoWhenTheServerFails() throws Exception {
        HomeFragment home = startHome(city("北京", 39.9, 116.4));
        HomeChildFragment page = page(home);

        // Kept to check that a successful refresh leaves the broadcast text unchanged.
        String broadcast = page.broadcastText;
        page.binding.refreshLayout.setRefreshing(true);
        page.refreshData();
        assertTrue(StartTestSupport.runUntil(() -> !page.binding.refreshLayout.isRefreshing()));
        assertEquals("更新成功，刚刚发布", home.binding.refreshText.getText().toString());
        assertEquals(broadcast, page.broadcastText);

        // The server is stopped and the process-wide cache cleared, so the next refresh cannot be
        // answered from either.
        serverRule.server.stop();
        MyApplication.wholeDataCache.clear();
        page.binding.refreshLayout.setRefreshing(true);
        page.refreshData();
        // The status reads the updating text at once; after the failure it still ends in the same
        // success text, with the loading animation hidden.
        assertEquals("正在更新", home.binding.refreshText.getText().toString());
        assertTrue(StartTestSupport.runUntil(() -> !page.binding.refreshLayout.isRefreshing()));
        assertEquals("更新成功，刚刚发布", home.binding.refreshText.getText().toString());
        assertEquals(View.GONE, home.binding.loadingAnimation.getVisibility());
        // A new server is started and put back in the rule's field.
        serverRule.server = StartTestSupport.startServer();
    }

    /** Waits until the main screen shows the 15-day tab at the given day. */
    static void daysTabShows(MainActivity main, DayWeatherInfo day) throws Exception {
        // Waits until tabs[1] is a DaysWeatherFragment with its child fragments made; tab 1 must
        // then be selected and the pager's current day must have the given date.
        assertTrue(StartTestSupport.runUntil(() -> main.tabs[1] instanceof DaysWeatherFragment
                && ((DaysWeatherFragment) main.tabs[1]).childFragments != null));
        DaysWeatherFragment days = (DaysWeatherFragment) main.tabs[1];
        assertEquals(1, (int) main.viewModel.selectedTab.getValue());
        assertEquals(day.getDate(), days.dayWeatherInfos.get(days.binding.viewPager.getCurrentItem()).getDate());
    }

    @Test
    public void tappedDayOpensTheDaysTabAtThatDay() throws Exception {
        HomeFragment home = startHome(city("北京", 39.9, 116.4));
        MainActivity main = (MainActivity) home.requireActivity();
        HomeChildFragment page = page(home);
        ArrayList<DayWeatherInfo> days = page.dayWeatherList;

        // Tapping the tomorrow view opens the days tab at index 2 of the page's day list.
        page.binding.tomorrowWeatherView.performClick();
        daysTabShows(main, days.get(2));

        ((ActivityMainBindingImpl) main.binding).mboundView1.performClick();
        ((FragmentHomeChildBindingImpl) page.binding).mboundView2.performClick();
        // Back on home with the table shown, table row 3 opens the days tab at day index 3.
        assertTrue(StartTestSupport.runUntil(() -> page.todayFragment.binding.recyclerView.getChildCount() > 3));
        page.todayFragment.binding.recyclerView.getChildAt(3).performClick();
        daysTabShows(main, days.get(3));
    }

    @Test
    public void nightIsBeforeSunriseOrFromSunsetOn() {
        HomeChildFragment page = new HomeChildFragment();
        long now = System.currentTimeMillis();
        long hour = 3600000L;
        // sunTimes holds sunrise then sunset: here now is an hour before sunrise, then an hour
        // after sunset, then between them, and only the last case is day.
        page.sunTimes = new long[]{now + hour, now + 12 * hour};
        assertTrue(new ChildNightCheck(page).isNight());
        page.sunTimes = new long[]{now - 12 * hour, now - hour};
        assertTrue(new ChildNightCheck(page).isNight());
        page.sunTimes = new long[]{now - hour, now + hour};
        assertFalse(new ChildNightCheck(page).isNight());
    }
}

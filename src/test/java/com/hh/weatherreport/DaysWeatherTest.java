/*
 * Each test builds MainActivity, adds and selects 哈尔滨, and opens the tab by clicking the main
 * binding's mboundView2. It then compares the tab strip and the pager pages with the days cached
 * for the selected city. openTab waits for the fragment and its child list. shownPage waits until
 * the current page shows its day's range and hourly chart, and checks that the day list, the pager
 * and the tab strip agree on the index. tabText and hours read a tab's labels and a page's chart
 * data.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivityMainBindingImpl;
import com.hh.weatherreport.databinding.FragmentDaysWeatherChildBinding;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.daysweather.DaysWeatherChildFragment;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment;
import com.hh.weatherreport.ui.daysweather.DaysWeatherHourChartAdapter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.weather.AppPrefs;
import app.weather.WeatherUtils;

/** The 15-day tab (tab 1 of the main screen) against the stand-in server; HomeTest taps a day on home to open it at that day. */
@RunWith(RobolectricTestRunner.class)
public class DaysWeatherTest {
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The city is added after setup and then passed to onCitySelected, so the activity treats
        // it as the current city before any tab opens.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCityInfo city = HomeTest.city("哈尔滨", 45.75, 126.63);
        AppPrefs.addCity(main, city);
        main.onCitySelected(city);
    }

    DaysWeatherFragment openTab() throws Exception {
        ((ActivityMainBindingImpl) main.binding).mboundView2.performClick();
        assertTrue(StartTestSupport.runUntil(() -> main.tabs[1] instanceof DaysWeatherFragment
                && ((DaysWeatherFragment) main.tabs[1]).childFragments != null));
        return (DaysWeatherFragment) main.tabs[1];
    }

    ArrayList<DayWeatherInfo> serverDays() {
        // Expected values come from WeatherUtils's cache for whichever city is selected now, so
        // after a city change the same call returns the new city's days.
        return WeatherUtils.getCachedWholeData(AppPrefs.getSelectedCity(main)).getDailyList();
    }

    /** Waits until the selected page shows its day's range and its hours, and returns the page's binding. */
    FragmentDaysWeatherChildBinding shownPage(DaysWeatherFragment days, DayWeatherInfo day) throws Exception {
        int index = days.binding.viewPager.getCurrentItem();
        DaysWeatherChildFragment page = days.childFragments.get(index);
        // The expected range is built as min~max°, e.g. 3 and 12 give 3~12°. The adapter check
        // makes sure the hourly chart is set before hours() reads it.
        assertTrue(StartTestSupport.runUntil(() -> page.binding != null
                && (day.getMin() + "~" + day.getMax() + "°").equals(page.binding.tempRangeText.getText().toString())
                && page.binding.hourRecyclerView.getAdapter() != null));
        assertEquals(day.getDate(), days.dayWeatherInfos.get(index).getDate());
        assertEquals(index, days.binding.tabLayout.getSelectedTabPosition());
        return page.binding;
    }

    static String tabText(DaysWeatherFragment days, int index) {
        DaysWeatherFragment.DayTabHolder holder = days.getTabHolder(days.binding.tabLayout.getTabAt(index));
        // Joins the weekday and date views, e.g. 周三 5/14.
        return holder.binding.weekView.getText() + " " + holder.binding.dateView.getText();
    }

    static ArrayList<HourWeatherInfo> hours(FragmentDaysWeatherChildBinding page) {
        // Reads the adapter's own hourlyData field, so the check is of what the chart was given.
        return ((DaysWeatherHourChartAdapter) page.hourRecyclerView.getAdapter()).hourlyData;
    }

    @Test
    public void tabShowsOneLabelledTabPerServerDayTodaySelectedWithTheNext24Hours() throws Exception {
        DaysWeatherFragment days = openTab();
        ArrayList<DayWeatherInfo> list = serverDays();
        // 16 days with today at index 1, so the first tab is yesterday.
        assertEquals(16, list.size());
        assertEquals(list.size(), days.binding.tabLayout.getTabCount());
        assertEquals("哈尔滨", days.binding.titleText.getText().toString());

        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), list.get(1).getDate());
        assertEquals(1, days.binding.viewPager.getCurrentItem());
        FragmentDaysWeatherChildBinding page = shownPage(days, list.get(1));
        // The first three tabs use relative labels. The null entry falls back to the short Chinese
        // weekday, with any 星期 prefix turned into 周, e.g. 周五.
        String[] labels = {"昨天", "今天", "明天", null};
        for (int i = 0; i < labels.length; i++) {
            // i - 1 because tab 0 is yesterday: i = 3 gives the day after tomorrow.
            LocalDate date = today.plusDays(i - 1);
            String week = labels[i] != null ? labels[i] : date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA).replace("星期", "周");
            assertEquals(week + " " + date.getMonthValue() + "/" + date.getDayOfMonth(), tabText(days, i));
        }

        ArrayList<HourWeatherInfo> hours = hours(page);
        assertEquals(24, hours.size());
        // Today's chart starts at the current hour with minutes dropped. At 14:37 the first entry
        // ends 14:00 and entry 23 is 13:00 the next day.
        LocalDateTime hour = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0);
        assertEquals(String.format("%s %02d:00", hour.toLocalDate(), hour.getHour()), hours.get(0).getDateTime());
        assertEquals(String.format("%s %02d:00", hour.plusHours(23).toLocalDate(), hour.plusHours(23).getHour()), hours.get(23).getDateTime());
        assertEquals(View.VISIBLE, page.extraLayout.getVisibility());
    }

    @Test
    public void tappingTomorrowShowsItsRangeAndHoursSwipingToYesterdayHidesTheExtras() throws Exception {
        DaysWeatherFragment days = openTab();
        ArrayList<DayWeatherInfo> list = serverDays();
        days.binding.tabLayout.getTabAt(2).select();
        FragmentDaysWeatherChildBinding page = shownPage(days, list.get(2));
        ArrayList<HourWeatherInfo> hours = hours(page);
        assertEquals(24, hours.size());
        // A future day's chart starts at midnight of that date rather than at the current hour.
        assertEquals(list.get(2).getDate() + " 00:00", hours.get(0).getDateTime());
        TabLayout.Tab today = days.binding.tabLayout.getTabAt(1);
        // The unselected today tab's date is white, while the selected tab's date is 0xFFFF6461.
        assertEquals(Color.WHITE, days.getTabHolder(today).binding.dateView.getCurrentTextColor());
        assertEquals(0xFFFF6461, days.getTabHolder(days.binding.tabLayout.getTabAt(2)).binding.dateView.getCurrentTextColor());

        // Moves the pager rather than the tab strip, so shownPage's tab-position check covers
        // syncing in this direction as well.
        days.binding.viewPager.setCurrentItem(0);
        page = shownPage(days, list.get(0));
        // Yesterday's page hides both the extra section and its title, whereas today's page shows
        // the section.
        assertEquals(View.GONE, page.extraLayout.getVisibility());
        assertEquals(View.GONE, page.extraTitle.getVisibility());
    }

    @Test
    public void changingCityReloadsTitleAndPages() throws Exception {
        DaysWeatherFragment days = openTab();
        shownPage(days, serverDays().get(1));
        MyCityInfo other = HomeTest.city("广州", 23.13, 113.26);
        AppPrefs.addCity(main, other);
        main.onCitySelected(other);
        // The title changes at once, with no wait, while the pages reload afterwards.
        assertEquals("广州", days.binding.titleText.getText().toString());
        // Waits for the new city's data to be cached and for today's page to be bound again before
        // reading the list.
        assertTrue(StartTestSupport.runUntil(() -> WeatherUtils.hasCachedWholeData(other) && days.childFragments.get(1).binding != null));
        // Taken after the city change, so these are 广州's days.
        ArrayList<DayWeatherInfo> list = serverDays();
        assertEquals("广州", days.childFragments.get(1).city.getAddressName());
        ((ActivityMainBindingImpl) main.binding).mboundView2.performClick();
        shownPage(days, list.get(1));
        // Then a later day is checked too, to confirm the other pages reload for the new city.
        days.binding.viewPager.setCurrentItem(3);
        shownPage(days, list.get(3));
    }
}

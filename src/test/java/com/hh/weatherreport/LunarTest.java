/*
 * Robolectric tests of the lunar calendar screen, the card's lunar lines and LunarData. A
 * LifeServiceView on a bare AppCompatActivity host opens LunarActivity through its lunar button,
 * and the tests read the month grid, the header texts and the date picker. open builds the
 * activity from the intent the button recorded and idles the main looper. cell walks the shown
 * page's grid adapter to reach a day's view holder. Page changes land asynchronously, so each
 * title check waits with StartTestSupport.runUntil before any cells are read.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;
import com.hh.weatherreport.databinding.ListitemLunarBinding;
import com.hh.weatherreport.ui.home.LunarActivity;
import com.hh.weatherreport.widget.LifeServiceView;
import com.shawnlin.numberpicker.NumberPicker;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.server.WeatherServer;

/** The lunar calendar screen, its date picker and the life-index card's lunar texts. */
@RunWith(RobolectricTestRunner.class)
public class LunarTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host and card; the card
     * is built with null attributes.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LifeServiceView card = new LifeServiceView(host, null);

    /** Taps the card's lunar button and starts the activity it asks for. */
    private static LunarActivity open(LifeServiceView card) {
        card.binding.lunarDetailsButton.performClick();
        // The intent the button asked to start, which Robolectric records but does not launch.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LunarActivity lunar = Robolectric.buildActivity(LunarActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return lunar;
    }

    /** The shown page's cell of a day of the shown month. */
    private static ListitemLunarBinding cell(LunarActivity lunar, int day) {
        // The pager's first child is cast to the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) lunar.binding.viewPager.getChildAt(0);
        // centerPosition is the page the activity shows, so only the shown month's grid is
        // searched.
        RecyclerView grid = ((LunarPageAdapter.PageViewHolder) pages.findViewHolderForAdapterPosition(lunar.centerPosition)).binding.listView;
        LunarGridAdapter adapter = (LunarGridAdapter) grid.getAdapter();
        for (int i = 0; ; i++) {
            // The month is matched against selectedMonth as well as the day, so a cell with the
            // same day number from another month is skipped; the loop has no bound, so a missing
            // day runs past the list.
            if (adapter.items.get(i).day == day && adapter.items.get(i).month == adapter.selectedMonth) {
                // This holder exists only if the grid laid the cell out; otherwise the lookup
                // returns null.
                return ((LunarGridAdapter.DayViewHolder) grid.findViewHolderForAdapterPosition(i)).binding;
            }
        }
    }

    /** Turns a picker as a swipe does: sets the value and tells its listener. */
    private static void pick(NumberPicker picker, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        // setValueInternal is private in the library, so access checks are lifted for this Method
        // object before the call.
        set.setAccessible(true);
        set.invoke(picker, value, true);
    }

    @Test
    public void homeLunarButtonOpensMonthGridWithFestivalsTodayAndBack() throws Exception {
        // The home page needs the server only while it loads; stopping it in finally keeps it from
        // outliving a failed start.
        WeatherServer server = StartTestSupport.startServer();
        LunarActivity lunar;
        try {
            lunar = open(HomeTest.page(HomeTest.startHome(HomeTest.city("北京市", 39.9, 116.4))).binding.lifeIndexView);
        } finally {
            server.stop();
        }
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1 to match the month number in the title.
        String thisMonth = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        assertEquals(thisMonth, lunar.binding.titleTv.getText().toString());
        ListitemLunarBinding todayCell = cell(lunar, today.get(Calendar.DAY_OF_MONTH));
        assertEquals("今天", todayCell.lunarView.getText().toString());
        // Today's cell is expected to carry a top-divider background and a nonzero width, which
        // shows it was laid out.
        assertNotNull(todayCell.dividerTop.getBackground());
        assertTrue(todayCell.getRoot().getWidth() > 0);
        assertEquals(View.VISIBLE, lunar.binding.attachedLayout.getVisibility());

        // The month is passed one-based, since the title waited for below carries the same month
        // number.
        lunar.pageAdapter.setPageDate(lunar.binding.viewPager, 2026, 2, 17);
        // setPageDate moves the pager asynchronously, so the title is polled until it changes;
        // reading cells earlier would read the old page.
        assertTrue(StartTestSupport.runUntil(() -> "2026年2月".contentEquals(lunar.binding.titleTv.getText())));
        assertEquals("春节", cell(lunar, 17).titleView.getText().toString());
        assertEquals("初三", cell(lunar, 19).titleView.getText().toString());
        assertEquals("正月初一", lunar.binding.lunarTv.getText().toString());
        assertEquals("春节", lunar.binding.festivalTv.getText().toString());

        // The today button brings back the current month, and back closes the screen.
        lunar.binding.todayTv.performClick();
        assertTrue(StartTestSupport.runUntil(() -> thisMonth.contentEquals(lunar.binding.titleTv.getText())));
        lunar.binding.backBtn.performClick();
        assertTrue(lunar.isFinishing());
    }

    @Test
    public void pickerClosesOrJumpsToThePickedDateWithRestAndWorkdayMarks() throws Exception {
        LunarActivity lunar = open(card);
        // The first open is dismissed with textFirst; the second is confirmed with textSecond
        // after the pickers are turned.
        lunar.binding.titleTv.performClick();
        lunar.scrollHelper.binding.textFirst.performClick();
        assertFalse(lunar.scrollHelper.dialog.isShowing());
        lunar.binding.titleTv.performClick();
        assertTrue(lunar.scrollHelper.dialog.isShowing());
        // The third, second and first pickers take year, month and day, as the title and the date
        // line asserted below show.
        pick(lunar.scrollHelper.binding.pickerThird, 2023);
        pick(lunar.scrollHelper.binding.pickerSecond, 10);
        pick(lunar.scrollHelper.binding.pickerFirst, 7);
        lunar.scrollHelper.binding.textSecond.performClick();
        assertFalse(lunar.scrollHelper.dialog.isShowing());
        assertTrue(StartTestSupport.runUntil(() -> "2023年10月".contentEquals(lunar.binding.titleTv.getText())));
        assertEquals("2023年10月7日 星期六", lunar.binding.dayTv.getText().toString());
        // Cell 1 and cell 7 show different subtitle marks, and an ordinary day hides its subtitle
        // entirely with GONE rather than leaving it empty.
        assertEquals("休", cell(lunar, 1).subtitleView.getText().toString());
        assertEquals("班", cell(lunar, 7).subtitleView.getText().toString());
        assertEquals(View.GONE, cell(lunar, 9).subtitleView.getVisibility());
    }

    @Test
    public void lifeIndexCardShowsLunarDateFestivalAndAlmanac() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.FEBRUARY, 17);
        // Only the date fields were set, so the time of day stays at the current time.
        card.updateCalendar(day);
        assertEquals("正月初一", card.binding.monthText.getText().toString());
        assertEquals("春节", card.binding.lunarText.getText().toString());
        assertTrue(card.binding.yiText.getText().toString().startsWith("祭祀"));
    }

    @Test
    public void lunarDataNamesMonthOnFirstDaysAndFestivalsBeforeTerms() {
        // The constructor takes a one-based month, unlike Calendar.
        LunarData firstDay = new LunarData(2026, 3, 19);
        // On the first day of a lunar month, lunarDayDesc holds the month's name instead of a day
        // name.
        assertEquals("二月", firstDay.lunarDayDesc);
        LunarData qingMing = new LunarData(2026, 4, 5);
        // With no festival on this day, jieRi stays null while jieQi holds the solar term.
        assertNull(qingMing.jieRi);
        assertEquals("清明", qingMing.jieQi);
        assertEquals("国庆节", new LunarData(2023, 10, 1).jieRi);
    }
}

/*
 * Checks two parts of CommonUtils. A bean written by toJson must be read back by SiteListCallback
 * into the view model's LiveData. Separately, getWeekLabel and isToday must give the right
 * week-day label and today check for given calendars.
 */
package common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.hh.weatherreport.ui.airquality.AirQualityRankViewModel;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;

import app.weather.ui.airquality.SiteListCallback;

/**
 * Runs under Robolectric because the view model needs an Application, and org.json comes from the
 * Android framework.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void beanWrittenAsJsonIsReadBackBySiteListCallback() throws Exception {
        AirQualitySiteInfo site = new AirQualitySiteInfo();
        site.setAqi("57");
        site.setArea("杭州");
        AirQualityRankViewModel viewModel = new AirQualityRankViewModel(RuntimeEnvironment.getApplication());

        // The single bean is wrapped in brackets so the callback gets a one-element JSON array.
        new SiteListCallback(viewModel).onSuccess(new JSONArray("[" + CommonUtils.toJson(site) + "]"));

        // Read straight after onSuccess, without running a looper, so the callback must set the
        // value on this thread.
        ArrayList<AirQualitySiteInfo> sites = viewModel.sites.getValue();
        assertEquals(1, sites.size());
        assertEquals("57", sites.get(0).getAqi());
        assertEquals("杭州", sites.get(0).getArea());
    }

    @Test
    public void weekLabelAndToday() {
        Calendar monday = Calendar.getInstance();
        // set() changes only year, month and day, so the time of day stays; the two days are six
        // apart, Monday through Sunday.
        monday.set(2024, Calendar.JANUARY, 1);
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.JANUARY, 7);
        assertEquals("周一", CommonUtils.getWeekLabel(monday));
        assertEquals("周日", CommonUtils.getWeekLabel(sunday));

        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        Calendar aYearAgo = Calendar.getInstance();
        // A year ago has the same month and day as now, so isToday must compare the year too.
        aYearAgo.add(Calendar.YEAR, -1);
        assertTrue(CommonUtils.isToday(now));
        assertFalse(CommonUtils.isToday(yesterday));
        assertFalse(CommonUtils.isToday(aYearAgo));
    }
}

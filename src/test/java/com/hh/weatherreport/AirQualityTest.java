/*
 * Drives the air-quality tab and the ranking screen under Robolectric and checks what they show
 * against the JSON that the rule's server returns for the same request. serverContent posts
 * straight to that server with HttpURLConnection, so expected values come from the server's own
 * answer rather than from the app's parsing. serverWholeData builds on it, and openAirTab and the
 * HomeTest helpers reach the screens under test. One test caches a shortened hourly list before
 * asking the repository for more hours than it holds, and one checks the AQI grade, level and
 * description on both sides of each band edge.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.databinding.ActivityMainBindingImpl;
import com.hh.weatherreport.databinding.FragmentAirQualityBindingImpl;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.airquality.AirQualityFragment;
import com.hh.weatherreport.ui.airquality.AirQualityRankActivity;
import com.hh.weatherreport.ui.home.HomeFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.DataCallback;
import app.weather.WeatherUtils;
import common.util.CommonUtils;
import network.api.WeatherRepository;

/** The air-quality tab (opened by the home air card) and the ranking screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityTest {
    /**
     * JUnit applies this rule around every test here, so the helpers below can post to the server
     * while a test runs.
     */
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();

    /** The content of the server's answer to a POST, read past the app. */
    static Object serverContent(String path, String body) throws Exception {
        // The path is appended to StartTestSupport.baseUrl(), so callers pass it without a leading
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(StartTestSupport.baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send the body as a POST; without it
        // getOutputStream throws.
        connection.setDoOutput(true);
        // try-with-resources closes the stream, ending the body before the reply is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request and waits for the reply, which is decoded as
        // UTF-8 JSON; only its content member is returned, an object or an array depending on the
        // path, so callers cast it.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).get("content");
    }

    static JSONObject serverWholeData(MyCityInfo city) throws Exception {
        // lat and lng go in as JSON strings, e.g. 39.9 and 116.4 give
        // {"lat":"39.9","lng":"116.4"}; the cast holds because this path answers with an object.
        return (JSONObject) serverContent("caiyun/integratedApi", "{\"lat\":\"" + city.getLat() + "\",\"lng\":\"" + city.getLon() + "\"}");
    }

    static AirQualityFragment openAirTab(MainActivity main) throws Exception {
        // The fragment is then polled by its tag tab2 until the manager holds it, and the test
        // fails if runUntil gives up.
        main.hideLoading();
        assertTrue(StartTestSupport.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tab2") != null));
        return (AirQualityFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
    }

    @Test
    public void homeAirCardOpensTheTabWithTheServersAirForTheCityAndSwipingCityReloadsIt() throws Exception {
        // Two cities are saved and the shown one depends on home.currentIndex, so the test reads
        // it instead of assuming the first.
        HomeFragment home = HomeTest.startHome(HomeTest.city("北京市", 39.90, 116.40), HomeTest.city("广州市", 23.13, 113.26));
        MainActivity main = (MainActivity) home.requireActivity();
        MyCityInfo shown = home.cityList.get(home.currentIndex);
        // Clicking the air card of the current page must make the main screen fill tabs[2].
        HomeTest.page(home).binding.airQualityView.performClick();
        assertTrue(StartTestSupport.runUntil(() -> main.tabs[2] != null));
        AirQualityFragment air = (AirQualityFragment) main.tabs[2];
        // Waits until the hourly adapter holds 48 items and the AQI text is non-empty, meaning the
        // data has arrived, before comparing.
        assertTrue(StartTestSupport.runUntil(() -> air.hourlyAdapter != null && air.hourlyAdapter.getItemCount() == 48 && air.binding.aqiText.length() > 0));
        // The expected values are fetched for the same coordinates after the app's request, so
        // they match only if the server answers the same way both times.
        JSONObject whole = serverWholeData(shown);
        JSONObject realtime = whole.getJSONObject("realtime");
        // The title is the city's address name followed by a fixed suffix.
        assertEquals(shown.getAddressName() + "空气质量", air.binding.titleText.getText().toString());
        assertEquals(realtime.getString("airAqi"), air.binding.aqiText.getText().toString());
        assertEquals(realtime.getString("airQualityPm25"), air.binding.pm25Text.getText().toString());
        assertEquals(whole.getJSONArray("dailyList").length(), air.dailyAdapter.getItemCount());
        assertNotNull(air.binding.animationView.getComposition());

        ((ActivityMainBindingImpl) main.binding).mboundView1.performClick();
        home.binding.viewPager.setCurrentItem(1 - home.currentIndex);
        // Compares by reference, so it waits until currentIndex points at the other MyCityInfo
        // object.
        assertTrue(StartTestSupport.runUntil(() -> home.cityList.get(home.currentIndex) != shown));
        MyCityInfo other = home.cityList.get(home.currentIndex);
        String otherAqi = serverWholeData(other).getJSONObject("realtime").getString("airAqi");
        // Polled because the air tab reloads asynchronously after the city changes.
        assertTrue(StartTestSupport.runUntil(() -> otherAqi.equals(air.binding.aqiText.getText().toString())));
        assertEquals(other.getAddressName() + "空气质量", air.binding.titleText.getText().toString());
    }

    @Test
    public void rankEntryOpensTheRankingWhichListsTheServersSitesInOrder() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is built without saving cities here, and the air tab is reached through
        // openAirTab.
        AirQualityFragment air = openAirTab(main);
        ((FragmentAirQualityBindingImpl) air.binding).mboundView15.performClick();
        // Robolectric only records the started Intent, so it is read back from the application's
        // shadow.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AirQualityRankActivity.class.getName(), opened.getComponent().getClassName());

        // The ranking activity is built from the recorded Intent so it gets the same extras.
        AirQualityRankActivity rank = Robolectric.buildActivity(AirQualityRankActivity.class, opened).setup().get();
        // This path takes an empty body; its content is an array of sites in the order the list
        // must keep.
        JSONArray sites = (JSONArray) serverContent("caiyun/airQualityRanking", "");
        // Waits for equal sizes, then checks each index, so order as well as content must match.
        assertTrue(StartTestSupport.runUntil(() -> rank.rankList.size() == sites.length()));
        for (int i = 0; i < sites.length(); i++) {
            assertEquals(sites.getJSONObject(i).getString("positionName"), rank.rankList.get(i).getSite().getPositionName());
        }
        // The first laid-out row must carry the first site's name and AQI and be selected, while
        // the second row is not.
        View first = rank.binding.rankList.getChildAt(0);
        assertEquals(sites.getJSONObject(0).getString("positionName"), ((TextView) first.findViewById(R.id.rankNameText)).getText().toString());
        assertEquals(sites.getJSONObject(0).getString("aqi"), ((TextView) first.findViewById(R.id.rankAqiText)).getText().toString());
        assertTrue(first.isSelected());
        assertFalse(rank.binding.rankList.getChildAt(1).isSelected());
    }

    @Test
    public void cachedHoursThatEndBeforeTheAskedNumberAreStillAnswered() throws Exception {
        // The served data is parsed into WholeData and cut to its first two days of hourly entries
        // before being cached.
        MyCityInfo city = HomeTest.city("北京市", 39.90, 116.40);
        WholeData whole = CommonUtils.fromJson(serverWholeData(city).toString(), WholeData.class);
        whole.setFifteenDailyHourly(new ArrayList<>(whole.getFifteenDailyHourly().subList(0, 2)));
        WeatherUtils.cacheWholeData(city, whole);
        JSONArray[] answer = new JSONArray[1];
        // Asks for 48 hours from a cache holding fewer; answer[0] is checked right after with no
        // wait, so the callback must run before this call returns, and the one-element array lets
        // the anonymous class store the result.
        WeatherRepository.getHourlyWeather(city, 48, new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                answer[0] = (JSONArray) data;
            }

            @Override
            public void onError(String errMsg, String errType, String errCode) {
            }
        });
        assertNotNull(answer[0]);
        // The last answered entry must be hour index 23 of the second cached day, so the answer
        // ends at the last cached hour.
        assertEquals(whole.getFifteenDailyHourly().get(1).getHourlyList().get(23).getDateTime(),
                answer[0].getJSONObject(answer[0].length() - 1).getString("dateTime"));
    }

    @Test
    public void aqiGradeLevelAndDescriptionChangeAtTheirBounds() {
        // The values sit on both sides of each band edge: 50/51, 100/101, 150/151, 200/201 and
        // 300/301.
        int[] aqi = {0, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301};
        StringBuilder grades = new StringBuilder();
        for (int value : aqi) {
            grades.append(WeatherUtils.getAirQualityGrade(value)).append(WeatherUtils.getAirQualityLevel(value))
                    .append(WeatherUtils.getAirQualityDescription(value)).append(' ');
        }
        // Each value adds grade, level and description plus a space; the level rises 1, 2, 3 and
        // stays 3 above 100, while the description keeps changing at 150, 200 and 300.
        assertEquals("优1优 优1优 良2良 良2良 差3轻度污染 差3轻度污染 差3中度污染 差3中度污染 差3重度污染 差3重度污染 差3严重污染 ",
                grades.toString());
    }
}

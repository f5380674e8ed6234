/*
 * Robolectric tests of the settings tab and the screens its rows open, run against the server the
 * rule keeps up. settingTab builds MainActivity and switches to the settings fragment with its tab
 * button. signIn runs the splash screen through its first-start dialog until it finishes. userInfo
 * asks the server for the signed-in user's data and waits, by polling, until the callback fills a
 * one-slot array. Cities are saved to AppPrefs before a screen is built, so lists and push
 * requests see them. Changes on the server are confirmed by polling userInfo instead of reading
 * local views.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.databinding.ActivityMainBindingImpl;
import com.hh.weatherreport.databinding.FragmentSettingBindingImpl;
import com.hh.weatherreport.ui.HomeSplashActivity;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.WebViewActivity;
import com.hh.weatherreport.ui.home.AddCityActivity;
import com.hh.weatherreport.ui.home.HomeFragment;
import com.hh.weatherreport.ui.home.MapChooseAddressActivity;
import com.hh.weatherreport.ui.home.SearchCityActivity;
import com.hh.weatherreport.ui.mine.AboutUsActivity;
import com.hh.weatherreport.ui.mine.NotifyChooseCityActivity;
import com.hh.weatherreport.ui.setting.AppWidgetActivity;
import com.hh.weatherreport.ui.setting.NotifyTimeActivity;
import com.hh.weatherreport.ui.setting.SettingFragment;
import com.hh.weatherreport.ui.setting.WidgetTutorialActivity;
import com.shawnlin.numberpicker.NumberPicker;

import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.net.DataCallback;
import app.weather.AppPrefs;
import network.api.AppApiService;
import network.api.WeatherRepository;
import ui.dialog.TimePickerPopup;

/** The settings tab and its screens: notify switch, push time and city, widgets, about, agreements. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Each test gets the server, since sign-in, user info and push settings all call it.
     */
    @Rule
    public final StartTestSupport.ServerRule server = new StartTestSupport.ServerRule();
    Context app = RuntimeEnvironment.getApplication();

    /** Starts the app as a first-time user until the main screen, which signs in at the server. */
    void signIn() throws Exception {
        // launcherIntent starts the splash as a launcher tap would.
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class, StartTestSupport.launcherIntent()).setup().get();
        // The dialog a first start shows must be confirmed before the splash moves on.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmText).performClick();
        // The splash finishing marks that the main screen was reached; runUntil polls so the
        // server round trip can complete.
        assertTrue(StartTestSupport.runUntil(splash::isFinishing));
        // A new process builds its API client after sign-in; this JVM keeps the one of an earlier test.
        AppApiService.instance.reset();
    }

    /**
     * Builds a saved-city record in which the district doubles as the address name.
     */
    static MyCityInfo city(String city, String district, double lat, double lon) {
        MyCityInfo info = new MyCityInfo();
        info.setCity(city);
        info.setDistrict(district);
        info.setAddressName(district);
        info.setLat(lat);
        info.setLon(lon);
        return info;
    }

    /** The server's current user info (user/getInfo). */
    UserInfo userInfo() throws Exception {
        // A one-slot array lets the anonymous callback hand back a result, and an error message
        // fills it too, so the wait ends on failure as well.
        Object[] result = new Object[1];
        WeatherRepository.fetchUserInfo(MyApplication.getUserInfo().getUserId(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onError(String errMsg, String errType, String errCode) {
                result[0] = errMsg;
            }
        });
        assertTrue(StartTestSupport.runUntil(() -> result[0] != null));
        // Returns null when the call failed, which the deregistration test relies on.
        return result[0] instanceof UserInfo ? (UserInfo) result[0] : null;
    }

    /** Opens the main screen's settings tab with its tab button. */
    public static SettingFragment settingTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBindingImpl) main.binding).mboundView4.performClick();
        // The click above goes to the generated binding's mboundView4; the fragment arrives
        // through a transaction, so its tag is polled before it is read.
        assertTrue(StartTestSupport.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tab3") != null));
        // Idles once more so the fragment's views and bindings are set up before they are
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");
    }

    @Test
    public void rowsOpenTheirScreensAndAgreementPagesTheirType() throws Exception {
        SettingFragment tab = settingTab();
        FragmentSettingBindingImpl binding = (FragmentSettingBindingImpl) tab.binding;
        View root = binding.getRoot();
        // Each row holds the view to tap, the activity its start must name and the expected type
        // extra; -1 is also the default when the extra is absent, so rows that set no type match
        // it.
        Object[][] rows = {
                {root.findViewById(R.id.settingPushCityRow), NotifyChooseCityActivity.class, -1},
                {root.findViewById(R.id.settingPushTimeRow), NotifyTimeActivity.class, -1},
                {root.findViewById(R.id.settingWidgetListRow), AppWidgetActivity.class, -1},
                {binding.notifyLayout, AboutUsActivity.class, -1},
                {binding.mboundView2, WebViewActivity.class, 0},
                {binding.mboundView3, WebViewActivity.class, 1}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            // getNextStartedActivity takes the recorded intents in order, so each row is checked
            // against its own start.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[2], intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void previewPagerMovesTheDotAndAddPinsThatPagesWidget() throws Exception {
        // Without this, the shadow reports pinning as unsupported and adding would only toast.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        SettingFragment tab = settingTab();
        // The preview adapter holds three pages, and the selected dot follows the current item.
        assertEquals(3, tab.binding.contentPager.getAdapter().getCount());
        assertTrue(tab.binding.tabLayout.getChildAt(0).isSelected());
        tab.binding.contentPager.setCurrentItem(1);
        assertFalse(tab.binding.tabLayout.getChildAt(0).isSelected());
        assertTrue(tab.binding.tabLayout.getChildAt(1).isSelected());
        // Adding from page 1 pins WeatherAppWidget2 and marks the tab as waiting for the add to
        // finish.
        tab.binding.getRoot().findViewById(R.id.settingAddWidgetText).performClick();
        assertTrue(tab.awaitingWidgetAdd);
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, "com.hh.weatherreport.widget.WeatherAppWidget2")).length);
    }

    @Test
    public void pickingMorningTimeSendsItAndUserInfoReturnsIt() throws Exception {
        signIn();
        // A city must be saved first; the push info sent with the time carries its district, as
        // checked below.
        AppPrefs.addCity(app, city("杭州市", "西湖区", 30.26, 120.13));
        NotifyTimeActivity activity = Robolectric.buildActivity(NotifyTimeActivity.class).setup().get();
        activity.binding.morningLayout.performClick();
        // The time picker is a popup window whose content view holds the pickers and the confirm
        // button.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picker values are one-based positions: hour value 2 is 07, the second of 06..09, and
        // minute value 2 is the half hour, giving 07:30.
        userPicks(popup.findViewById(R.id.no_hour), 2);
        userPicks(popup.findViewById(R.id.no_minute), 2);
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals("07:30", activity.binding.hintText.getText().toString());
        // The server update is asynchronous, so userInfo is polled until the morning time is
        // stored with seconds, as 07:30:00.
        assertTrue(StartTestSupport.runUntil(() -> {
            try {
                UserInfo info = userInfo();
                return info.getPushInfo() != null && "07:30:00".equals(info.getPushInfo().getMorningPushTime());
            } catch (Exception e) {
                // The lambda cannot throw the checked exception userInfo declares, so it is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }));
        assertEquals("西湖区", userInfo().getPushInfo().getDistrict());
        // Selecting the night option must switch the morning push off on the server, which is
        // polled for below.
        activity.binding.nightLayout.performClick();
        assertTrue(activity.binding.nightLayout.isSelected());
        assertTrue(StartTestSupport.runUntil(() -> {
            try {
                return !userInfo().getPushInfo().isMorningPushEnabled();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
    }

    /** Turns the picker to value as a user's scroll does (which also tells its listener). */
    static void userPicks(NumberPicker picker, int value) throws Exception {
        // Same reflective call as LunarTest.pick.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(picker, value, true);
    }

    @Test
    public void timePickerOffersItsHoursAndHalfHoursButOnlyFullLastHour() {
        NotifyTimeActivity activity = Robolectric.buildActivity(NotifyTimeActivity.class).setup().get();
        // Built without being shown, only to read the pickers' ranges: the evening hours are
        // 18..21, and value 4 for 21 shows that positions count from 1.
        TimePickerPopup evening = new TimePickerPopup(activity, false, "21:00:00", activity.binding.afternoonLayout, null);
        assertArrayEquals(new String[]{"18", "19", "20", "21"}, evening.hourNumberPicker.getDisplayedValues());
        assertEquals(4, evening.hourNumberPicker.getValue());
        // At 21 the minutes offer a single value, the full hour; at 07 they offer two, with the
        // half hour at value 2.
        assertEquals(1, evening.minuteNumberPicker.getMaxValue());
        TimePickerPopup morning = new TimePickerPopup(activity, true, "07:30:00", activity.binding.morningLayout, null);
        assertArrayEquals(new String[]{"06", "07", "08", "09"}, morning.hourNumberPicker.getDisplayedValues());
        assertEquals(2, morning.hourNumberPicker.getValue());
        assertEquals(2, morning.minuteNumberPicker.getMaxValue());
        assertEquals(2, morning.minuteNumberPicker.getValue());
    }

    @Test
    public void tappingAListedCityMakesItThePushCity() throws Exception {
        signIn();
        // Position 1 in the list turns out to be the first saved city, as the toast and the server
        // values confirm.
        AppPrefs.addCity(app, city("北京市", "朝阳区", 39.92, 116.44));
        AppPrefs.addCity(app, city("上海市", "浦东新区", 31.22, 121.54));
        NotifyChooseCityActivity activity = Robolectric.buildActivity(NotifyChooseCityActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cityList);
        // The list is measured and laid out by hand so its view holders exist; without that, the
        // lookup returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("推送城市切换为：朝阳区", ShadowToast.getTextOfLatestToast());
        // The local user info gains push info once the server replies; the server's values are
        // then read back.
        assertTrue(StartTestSupport.runUntil(() -> MyApplication.getUserInfo().getPushInfo() != null));
        assertEquals("北京市", userInfo().getPushInfo().getCity());
        assertEquals("朝阳区", userInfo().getPushInfo().getDistrict());
        activity.findViewById(R.id.notifyCityCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushCityLocateAddsAHomePageAndTheOtherEntriesOpenTheAddingScreens() throws Exception {
        // One saved city gives home one page, and locating then adds a second.
        AppPrefs.addCity(app, city("北京市", "朝阳区", 39.92, 116.44));
        CityTest.locateAt(30.26, 120.13);
        SettingFragment tab = settingTab();
        HomeFragment home = (HomeFragment) tab.getParentFragmentManager().findFragmentByTag("tab0");
        // Home builds its pages asynchronously, so the test waits for exactly one before locating.
        assertTrue(StartTestSupport.runUntil(() -> home.childFragments != null && home.childFragments.size() == 1));
        tab.binding.getRoot().findViewById(R.id.settingPushCityRow).performClick();
        NotifyChooseCityActivity push = Robolectric.buildActivity(NotifyChooseCityActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        push.findViewById(R.id.notifyCityLocate).performClick();
        // Locating from the push-city screen must add a page to home and show the located
        // district.
        assertTrue(StartTestSupport.runUntil(() -> home.childFragments.size() == 2));
        assertEquals("西湖区", ((TextView) push.findViewById(R.id.notifyCityLocationText)).getText().toString());
        push.findViewById(R.id.notifyCitySearch).performClick();
        assertEquals(SearchCityActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
        push.findViewById(R.id.notifyCityAdd).performClick();
        assertEquals(AddCityActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
        push.findViewById(R.id.notifyCityMap).performClick();
        assertEquals(MapChooseAddressActivity.class.getName(), shadowOf(push).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushCityMapEntryWithoutPermissionAsksAndADenialShowsThePermissionDialog() {
        NotifyChooseCityActivity push = Robolectric.buildActivity(NotifyChooseCityActivity.class).setup().get();
        push.findViewById(R.id.notifyCityMap).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(push).getLastRequestedPermission();
        // The request is answered by hand with both permissions denied; a dialog about the
        // permission must then show.
        push.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void widgetRowAsksToPinItsProviderOrSaysTheLauncherCannot() {
        AppWidgetActivity activity = Robolectric.buildActivity(AppWidgetActivity.class).setup().get();
        RecyclerView list = activity.binding.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Three widget rows, laid out by hand as in the city list so their holders exist.
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Pinning starts out unsupported in the shadow, so the first tap only shows a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前桌面不支持一键添加"));
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Row 2 pins WeatherAppWidget3 and leaves the first provider unpinned.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, "com.hh.weatherreport.widget.WeatherAppWidget3")).length);
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, "com.hh.weatherreport.widget.WeatherAppWidget1")).length);
        activity.binding.titleView.performClick();
        assertEquals(WidgetTutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.iconView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndDeregisterReachesTheServer() throws Exception {
        signIn();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("1.3.7", activity.binding.versionText.getText().toString());
        activity.findViewById(R.id.aboutDeregisterRow).performClick();
        assertTrue(StartTestSupport.runUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast())));
        // After deregistering, user/getInfo fails, so userInfo returns null.
        assertEquals(null, userInfo());
    }
}

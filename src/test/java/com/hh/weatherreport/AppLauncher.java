/*
 * Runs the app end to end under Robolectric. It starts the server, gives the device a last known
 * position and location permissions, and builds the splash from the launcher intent. It clicks the
 * agreement's confirm button if the dialog is showing, then waits for the splash to finish. Next
 * it builds MainActivity from the intent the splash fired and, if MainActivity fired another
 * intent, builds the add-city screen and waits for it to close. Finally it waits for tab0 and
 * prints the visible texts, the tab fragments and the home page in Chinese. The server is stopped
 * in finally.
 */
package com.hh.weatherreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hh.weatherreport.ui.HomeSplashActivity;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.weather.AppPrefs;
import network.server.WeatherServer;

/**
 * Starts the app in its host: the stand-in server, then the manifest's launcher activity; agrees in
 * the privacy dialog as a first-time user would, waits for the main screen and prints what it shows. The device
 * has a position and the location permission is granted, so the add-city screen that the first start opens
 * saves the located city.
 * Run: mvn -o -B -q test -Dtest=AppLauncher (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Started before any activity so that the app's requests reach it; the finally block stops
        // it even when a wait or assertion throws.
        WeatherServer server = StartTestSupport.startServer();
        try {
            // As a device would: a position in the LocationManager (Hangzhou), and the location permission granted as a user would.
            android.location.Location position = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            position.setLatitude(30.26);
            position.setLongitude(120.13);
            // Robolectric's LocationManager shadow returns this position from getLastKnownLocation
            // for GPS. It is set before any activity starts so that locating finds it.
            shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                    .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, position);
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
            Intent launcher = StartTestSupport.launcherIntent();
            System.out.println("启动 " + launcher.getComponent().getClassName() + "（服务器替身 " + StartTestSupport.baseUrl() + "）");
            // setup() drives the activity through create, start and resume, so the agreement
            // dialog is already shown when the next line looks for it.
            HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class, launcher).setup().get();
            Dialog agreement = ShadowDialog.getLatestDialog();
            // When no dialog is showing, the click is skipped and the run goes straight on.
            if (agreement != null && agreement.isShowing()) {
                System.out.println("隐私协议对话框：" + ((TextView) agreement.findViewById(R.id.titleText)).getText());
                System.out.println("  点击「" + ((TextView) agreement.findViewById(R.id.confirmText)).getText() + "」");
                agreement.findViewById(R.id.confirmText).performClick();
            }
            // runUntil returns false when the condition never held. The splash has to finish so
            // that its next started activity can be read below.
            if (!StartTestSupport.runUntil(splash::isFinishing)) {
                throw new AssertionError("the splash screen did not go on");
            }
            // Robolectric records started activities instead of launching them, so each fired
            // intent is taken from the shadow and built by hand. The same is done for the add-city
            // intent.
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            Intent addCity = shadowOf(main).getNextStartedActivity();
            // Null when MainActivity started no other activity; the add-city step is then skipped.
            if (addCity != null) {
                System.out.println("还没有保存的城市：打开 " + addCity.getComponent().getShortClassName() + "，定位中");
                com.hh.weatherreport.ui.home.AddCityActivity add = Robolectric.buildActivity(com.hh.weatherreport.ui.home.AddCityActivity.class, addCity).setup().get();
                StartTestSupport.runUntil(add::isFinishing);
                System.out.println("  定位并保存了城市：" + app.weather.AppPrefs.getSelectedCity(main).getAddressName() + "，添加城市界面已关闭");
            }
            // HomeFragment is added under the tag tab0, which is the tag that is cast below.
            StartTestSupport.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
            System.out.println("用户 " + MyApplication.getUserInfo().getUserId() + " 已登录，主界面 " + main.getClass().getSimpleName() + " 显示：");
            print(main.getWindow().getDecorView(), "  ");
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                System.out.println("  内容区：" + tab.getTag() + " " + tab.getClass().getSimpleName() + (tab.isHidden() ? "（隐藏）" : "（显示）"));
            }
            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
            if (AppPrefs.getCityList(main) == null || AppPrefs.getCityList(main).isEmpty()) {
                System.out.println("首页：还没有保存的城市，点「" + home.binding.cityName.getText() + "」或加号打开城市管理");
            } else {
                // Waits for the current child page's temperature text; TextView.length() counts
                // the characters of its text, so 0 means nothing is shown yet.
                StartTestSupport.runUntil(() -> home.childFragments != null && home.childFragments.get(home.currentIndex).binding != null
                        && home.childFragments.get(home.currentIndex).binding.tvTemperature.length() > 0);
                System.out.println("首页显示：");
                print(home.getView(), "  ");
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first and prints each visible TextView that has text, marked 已选中 when
     * selected. A view that is not VISIBLE hides its whole subtree. The indent is passed on
     * unchanged, so the output stays flat.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]" + (view.isSelected() ? " 已选中" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

/*
 * Tests the city manager of the main screen and the add-city screens under Robolectric, driving
 * them by clicks and checking the cities the app stores through AppPrefs. saveCity stores cities
 * before an activity is built, and locateAt grants the location permissions and sets a last known
 * GPS fix. manager, row and saved read back the manager fragment, a laid-out list row and the
 * stored list. One test starts and stops its own server; asynchronous results are awaited with
 * StartTestSupport.runUntil.
 */
package com.hh.weatherreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.ui.MainActivity;
import com.hh.weatherreport.ui.home.AddCityActivity;
import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.hh.weatherreport.ui.home.ChooseCityActivity;
import com.hh.weatherreport.ui.home.HomeFragment;
import com.hh.weatherreport.ui.home.MapChooseAddressActivity;
import com.hh.weatherreport.ui.home.SearchCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.listeners.WeatherDataCallback;
import app.weather.AppPrefs;
import network.server.WeatherServer;

/** The city manager in the drawer and the screens that add a city: by location, search, province list and map. */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * City and address name get the same name and province stays unset; the city is stored through
     * AppPrefs.addCity so a screen built afterwards finds it.
     */
    static MyCityInfo saveCity(String name, double lat, double lon) {
        MyCityInfo city = new MyCityInfo();
        city.setCity(name);
        city.setAddressName(name);
        city.setLat(lat);
        city.setLon(lon);
        AppPrefs.addCity(app(), city);
        return city;
    }

    /** A device fix at the point, with the location permission granted as a user would. */
    static void locateAt(double lat, double lon) {
        // Both coarse and fine permissions are granted, so a check on either one passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The fix becomes the last known location of the GPS provider in the shadow
        // LocationManager.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    static AddCityListFragment manager(MainActivity main) {
        // Found by the tag cityManager; null if that fragment has not been added.
        return (AddCityListFragment) main.getSupportFragmentManager().findFragmentByTag("cityManager");
    }

    /** The view of the row at the adapter position, once laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so callers
        // poll row until it is non-null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static ArrayList<MyCityInfo> saved() {
        // Returns an empty list when AppPrefs holds none, so size checks work before any city is
        // saved.
        ArrayList<MyCityInfo> cities = AppPrefs.getCityList(app());
        return cities == null ? new ArrayList<>() : cities;
    }

    @Test
    public void managerListsCitiesWithWeatherSelectingShowsOneDeletingTheLastOpensAddCity() throws Exception {
        // This test starts its own server and stops it in finally, so it is stopped even when an
        // assertion fails.
        WeatherServer server = StartTestSupport.startServer();
        try {
            saveCity("杭州", 30.274, 120.155);
            saveCity("南京", 32.060, 118.797);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.showLoading();
            RecyclerView list = manager(main).binding.cityList;
            // Waits until row 1 is laid out and its detail ends with the degree sign, which shows
            // its forecast has arrived; row 1 holds the first saved city, and after row 0 is
            // deleted that city is the one left, so row 0 held the second.
            assertTrue(StartTestSupport.runUntil(() -> row(list, 1) != null
                    && ((TextView) row(list, 1).findViewById(R.id.cityInfoDetail)).getText().toString().endsWith("℃")));
            assertEquals("杭州", ((TextView) row(list, 1).findViewById(R.id.cityInfoTitle)).getText().toString());

            HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
            assertTrue(StartTestSupport.runUntil(() -> home.childFragments != null && home.childFragments.size() == 2));
            // Clicking the divider of row 1 selects that city: AppPrefs stores it as selected, tab
            // 0 is selected and the home pager shows it.
            row(list, 1).findViewById(R.id.cityInfoDivider).performClick();
            assertEquals("杭州", AppPrefs.getSelectedCity(main).getAddressName());
            assertEquals(0, (int) main.viewModel.selectedTab.getValue());
            assertEquals("杭州", home.cityList.get(home.binding.viewPager.getCurrentItem()).getAddressName());

            // The edit toggle changes its text and puts the list in edit mode, where clicking a
            // row's subtitle deletes that city.
            manager(main).binding.editToggleText.performClick();
            assertEquals("完成", manager(main).binding.editToggleText.getText().toString());
            row(list, 0).findViewById(R.id.cityInfoSubtitle).performClick();
            assertEquals(1, saved().size());
            assertEquals("杭州", saved().get(0).getAddressName());
            // Deleting one of two cities leaves one home page and starts no activity; deleting the
            // last opens AddCityActivity.
            assertTrue(StartTestSupport.runUntil(() -> home.childFragments.size() == 1 && row(list, 0) != null));
            assertEquals(null, shadowOf(main).getNextStartedActivity());

            row(list, 0).findViewById(R.id.cityInfoSubtitle).performClick();
            assertEquals(0, saved().size());
            assertEquals(AddCityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aForecastAnsweredAfterItsRowWasRecycledLeavesTheRowsNewCity() throws Exception {
        saveCity("杭州", 30.274, 120.155);
        saveCity("南京", 32.060, 118.797);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showLoading();
        RecyclerView list = manager(main).binding.cityList;
        assertTrue(StartTestSupport.runUntil(() -> row(list, 1) != null));
        // Callbacks are built by hand with the adapter, a position and the holder now bound at
        // position 1, to model an answer arriving after the holder was reused.
        CityListAdapter adapter = (CityListAdapter) list.getAdapter();
        CityListAdapter.CityViewHolder holder = (CityListAdapter.CityViewHolder) list.findViewHolderForAdapterPosition(1);
        DayWeatherInfo tomorrow = new DayWeatherInfo();
        tomorrow.setMin("-9");
        tomorrow.setMax("9");
        tomorrow.setSkyconDesc("晴");
        WholeData answer = new WholeData();
        // Both days are the same, so whichever entry the callback reads gives min -9 and max 9.
        answer.setDailyList(new ArrayList<>(Arrays.asList(tomorrow, tomorrow)));
        TextView detail = row(list, 1).findViewById(R.id.cityInfoDetail);

        // The position 0 does not match the holder's position 1, so the text must stay empty.
        new WeatherDataCallback(adapter, 0, holder).onSuccess(answer);
        assertEquals("", detail.getText().toString());
        // With a matching position the detail becomes min/max plus the degree sign: -9/9℃.
        new WeatherDataCallback(adapter, 1, holder).onSuccess(answer);
        assertEquals("-9/9℃", detail.getText().toString());
    }

    @Test
    public void locateInTheManagerSavesTheNearestPlaceAsTheLocationCity() throws Exception {
        saveCity("南京", 32.060, 118.797);
        locateAt(30.26, 120.13);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fix was set before the screen was built, so clicking locate resolves it with no
        // permission prompt.
        manager(main).binding.locateText.performClick();
        // The located place is expected at index 0 and flagged as location, with the city saved
        // earlier kept, giving two cities.
        assertTrue(StartTestSupport.runUntil(() -> saved().get(0).isLocation()));
        MyCityInfo located = saved().get(0);
        assertEquals("浙江", located.getProvince());
        assertEquals("杭州", located.getCity());
        assertEquals("西湖区", located.getAddressName());
        assertEquals(2, saved().size());
        // The manager's location title and the selected city both take the located address name.
        assertEquals("西湖区", manager(main).binding.locationTitle.getText().toString());
        assertEquals("西湖区", AppPrefs.getSelectedCity(main).getAddressName());
    }

    @Test
    public void deniedPermissionShowsThePermissionDialogWhoseButtonOpensTheSettings() {
        saveCity("南京", 32.060, 118.797);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission is granted here, so the click records a permission request that is
        // answered by hand below.
        manager(main).binding.locateText.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The recorded request code and permissions are passed back with both results denied.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The permission dialog is the latest one shown; its confirm button starts the app-details
        // settings screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("去设置", ((TextView) dialog.findViewById(R.id.text_sure)).getText().toString());
        dialog.findViewById(R.id.text_sure).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // Denial adds nothing to the one city saved at the start.
        assertEquals(1, saved().size());
    }

    @Test
    public void withNoSavedCityTheMainScreenOpensAddCityWhichLocatesSavesAndCloses() throws Exception {
        // With a fix set and no city saved, building the main screen starts AddCityActivity.
        locateAt(32.048, 118.798);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCityActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded Intent, it locates, saves and finishes by itself; isFinishing
        // turning true ends the wait.
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class, next).setup().get();
        assertTrue(StartTestSupport.runUntil(add::isFinishing));
        assertEquals(1, saved().size());
        assertEquals("南京", saved().get(0).getCity());
        assertEquals("玄武区", saved().get(0).getDistrict());
        assertTrue(saved().get(0).isLocation());
        assertEquals("玄武区", AppPrefs.getSelectedCity(main).getAddressName());
    }

    @Test
    public void searchListsTheMatchingPlacesAndATapSavesOneAndCloses() throws Exception {
        locateAt(30.26, 120.13);
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        // Setting the text starts the search; results arrive asynchronously, so the child count is
        // polled.
        search.binding.searchInput.setText("西湖");
        assertTrue(StartTestSupport.runUntil(() -> search.binding.cityList.getChildCount() > 0));
        assertEquals("西湖区", ((TextView) search.binding.cityList.getChildAt(0).findViewById(R.id.name)).getText().toString());
        search.binding.cityList.getChildAt(0).findViewById(R.id.name).performClick();
        assertTrue(search.isFinishing());
        assertEquals("西湖区", saved().get(0).getAddressName());
        // The saved latitude is the place's own 30.259, not the device fix of 30.26.
        assertEquals(30.259, saved().get(0).getLat(), 1e-9);
    }

    @Test
    public void anEmptySearchShowsNoList() throws Exception {
        locateAt(30.26, 120.13);
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class).setup().get();
        search.binding.searchInput.setText("杭");
        assertTrue(StartTestSupport.runUntil(() -> search.resultAdapter.getItemCount() > 0));
        // Clearing the text must empty the adapter at once, with no wait.
        search.binding.searchInput.setText("");
        assertEquals(0, search.resultAdapter.getItemCount());
    }

    @Test
    public void provinceThenCityThenDistrictSavesThePlaceWithItsCoordinatesAndClosesEveryChooser() throws Exception {
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        // Index 11 in the adapter's JSON provinces array is checked by name before it is used.
        int zhejiang = 11;
        assertEquals("浙江", add.provinceAdapter.provinces.getJSONObject(zhejiang).getString("name"));
        // performItemClick at that position acts as a tap and records the Intent for
        // ChooseCityActivity.
        add.binding.secondGridView.performItemClick(null, zhejiang, 0);
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ChooseCityActivity.class.getName(), next.getComponent().getClassName());
        ChooseCityActivity chooser = Robolectric.buildActivity(ChooseCityActivity.class, next).setup().get();
        assertTrue(StartTestSupport.runUntil(() -> chooser.binding.cityList.getChildCount() > 0));
        assertEquals("浙江", chooser.binding.titleView.getText().toString());
        // The first row's first cell is clicked and the main looper idled, so posted work such as
        // showing that row's grid runs before grid item 0 is clicked.
        chooser.binding.cityList.getChildAt(0).findViewById(R.id.firstCell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.GridView) chooser.binding.cityList.getChildAt(0).findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        assertTrue(StartTestSupport.runUntil(chooser::isFinishing));
        // Choosing a place finishes the chooser and AddCityActivity too; the saved name joins city
        // and district with a space, with the place's coordinates.
        assertTrue(add.isFinishing());
        MyCityInfo city = saved().get(0);
        assertEquals("杭州 西湖区", city.getAddressName());
        assertEquals(30.259, city.getLat(), 1e-9);
        assertEquals(120.130, city.getLon(), 1e-9);
    }

    @Test
    public void theMapListsTheCurrentPlaceAndNearbyOnesAndConfirmSavesTheChosenOne() throws Exception {
        locateAt(30.26, 120.13);
        MapChooseAddressActivity map = Robolectric.buildActivity(MapChooseAddressActivity.class).setup().get();
        // Waits for more than one address and for row 1 to be laid out; index 0 is the place at
        // the fix.
        assertTrue(StartTestSupport.runUntil(() -> map.addresses.size() > 1 && row(map.binding.addressList, 1) != null));
        assertEquals("西湖区", map.addresses.get(0).getAddressName());
        // Tapping row 1 picks that address, and yes saves it and finishes, so the stored values
        // are compared with addresses.get(1).
        row(map.binding.addressList, 1).findViewById(R.id.name).performClick();
        MyCityInfo chosen = map.addresses.get(1);
        map.binding.yes.performClick();
        assertTrue(map.isFinishing());
        assertEquals(chosen.getAddressName(), saved().get(0).getAddressName());
        assertEquals(chosen.getLat(), saved().get(0).getLat(), 1e-9);
    }
}

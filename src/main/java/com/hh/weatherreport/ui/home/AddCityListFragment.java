/*
 * onCreate registers on the EventBus and onAttach takes the host as WeatherView; initView then
 * builds the list and hands each click to its own listener object. showCities splits the saved
 * cities. For the located one it shows cached whole data or starts a fetch whose answer goes to
 * WeatherDataCallback. initView, deleteCity and every EB_AddCity run showCities again, so the
 * drawer follows changes made elsewhere. startLocation keeps at most one LocationClient running,
 * and onDestroy stops it.
 */
package com.hh.weatherreport.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.LocationClient;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.EB_DeleteCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.databinding.FragmentAddCityListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.home.listeners.AddCityClickListener;
import app.home.listeners.AddCityLocationListener;
import app.home.listeners.AddSelectedCityClickListener;
import app.home.listeners.CityListLocationCallback;
import app.home.listeners.EditModeToggleListener;
import app.home.listeners.LocationPermissionCallback;
import app.home.listeners.LocationPermissionClickListener;
import app.home.listeners.MapChooseAddressClickListener;
import app.home.listeners.MapChooseLocationCallback;
import app.home.listeners.OpenAddCityClickListener;
import app.home.listeners.OpenSearchCityClickListener;
import app.home.listeners.RefreshCityClickListener;
import app.home.listeners.WeatherDataCallback;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;
import network.api.WeatherRepository;
import presenter.contract.WeatherView;

/**
 * The city manager ("我的城市") in the main screen's drawer: the located city and the other saved cities
 * with today's weather; a tap shows a city on home, edit mode deletes, and the entries locate, add,
 * search or pick on the map. It answers its host through WeatherView and follows EB_AddCity.
 */
public class AddCityListFragment extends MvvmFragment<FragmentAddCityListBinding, AddCityListViewModel> {
    public static int DEFAULT_POSITION = 0;

    public WeatherView listener;
    public MyCityInfo locationCity;
    public CityListAdapter cityAdapter;
    public boolean locating = false;
    /** Set once a fix has been saved, so that later fixes of the same run are ignored. */
    public boolean locationFailed = false;
    public LocationClient locationClient;
    /**
     * Both launchers are created at construction, as registerForActivityResult requires. Their
     * results go to LocationPermissionCallback and MapChooseLocationCallback respectively.
     */
    public final ActivityResultLauncher<String[]> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new LocationPermissionCallback(this));
    public final ActivityResultLauncher<String[]> settingsPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MapChooseLocationCallback(this));

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_city_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.addCityListViewModel;
    }

    @Override
    public AddCityListViewModel createViewModel() {
        return createViewModel(AddCityListViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement WeatherView; any other host makes this cast throw
        // ClassCastException.
        listener = (WeatherView) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists and kept until onDestroy, so events can arrive while
        // binding is null; the subscriber checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        cityAdapter = new CityListAdapter(getContext());
        // Taps on list rows go to CityListLocationCallback.
        cityAdapter.itemListener = new CityListLocationCallback(this);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(cityAdapter);
        binding.closeView.setOnClickListener(new AddCityClickListener(this));
        binding.editToggleText.setOnClickListener(new EditModeToggleListener(this));
        binding.locationLayout.setOnClickListener(new AddSelectedCityClickListener(this));
        binding.editLayout.setOnClickListener(new RefreshCityClickListener(this));
        binding.locateText.setOnClickListener(new LocationPermissionClickListener(this));
        binding.addText.setOnClickListener(new OpenAddCityClickListener(this));
        binding.searchText.setOnClickListener(new OpenSearchCityClickListener(this));
        binding.mapText.setOnClickListener(new MapChooseAddressClickListener(this));
        showCities();
    }

    /** The located city goes to the location row, every other saved city to the list. */
    public void showCities() {
        ArrayList<MyCityInfo> saved = AppPrefs.getCityList(getContext());
        // The located city and the adapter's list are both reset first, so repeated calls leave no
        // stale or duplicate entries.
        locationCity = null;
        cityAdapter.cities.clear();
        for (int i = 0; saved != null && i < saved.size(); i++) {
            // Only the first city flagged as located takes the row; any later flagged ones fall
            // into the list. For example, saved [A(located), B, C(located)] gives the row A and
            // the list [B, C].
            if (locationCity == null && saved.get(i).isLocation()) {
                locationCity = saved.get(i);
            } else {
                cityAdapter.cities.add(saved.get(i));
            }
        }
        cityAdapter.notifyDataSetChanged();
        binding.locationTitle.setText(locationCity == null ? getString(R.string.location_city) : locationCity.getAddressName());
        // Detail text and icon are cleared first, so a previous city's weather doesn't linger
        // while a fetch runs.
        binding.locationDetail.setText("");
        binding.locationWeatherIcon.setImageDrawable(null);
        if (locationCity != null) {
            // Cached data is shown at once. Otherwise WholeData is fetched for the city and the
            // answer goes to WeatherDataCallback.
            if (WeatherUtils.hasCachedWholeData(locationCity)) {
                showDailyWeather(WeatherUtils.getCachedWholeData(locationCity));
            } else {
                WeatherRepository.fetchWholeData(locationCity, new WeatherDataCallback(this));
            }
        }
    }

    /** Today's min/max and icon in the location row (dailyList[0] is yesterday). */
    public void showDailyWeather(WholeData data) {
        // Needs at least two daily entries because index 1 is read. Returns quietly when no view
        // binding exists, since this may be called after the view is gone.
        if (data == null || data.getDailyList() == null || data.getDailyList().size() <= 1 || binding == null) {
            return;
        }
        DayWeatherInfo today = data.getDailyList().get(1);
        binding.locationDetail.setText(today.getMin() + "/" + today.getMax() + "℃");
        // The icon comes from the assets WeatherUtils maps to the day's sky description.
        binding.locationWeatherIcon.setImageResource(WeatherUtils.getWeatherAssets(today.getSkyconDesc()).iconId);
    }

    public boolean hasLocationPermission() {
        // requireContext throws if the fragment is detached, so this is only meaningful while
        // attached.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void startLocation() {
        locating = true;
        locationFailed = false;
        // The flags are reset for the new run, and any earlier client is stopped before a new one
        // starts, so only one listener receives fixes.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = WeatherUtils.startLocation(new AddCityLocationListener(this));
    }

    /** Forgets the city, tells home, and opens the add-city screen when no city is left. */
    public void deleteCity(MyCityInfo city) {
        // A null city is ignored.
        if (city == null) {
            return;
        }
        AppPrefs.removeCity(getContext(), city);
        EventBus.getDefault().post(new EB_DeleteCity(city));
        // The city is removed before the remaining list is read. Deleting the last saved city
        // therefore gives an empty list and opens AddCityActivity; the drawer is refreshed last in
        // every case.
        ArrayList<MyCityInfo> rest = AppPrefs.getCityList(getContext());
        if (rest == null || rest.isEmpty()) {
            startActivity(new Intent(getContext(), AddCityActivity.class));
        }
        showCities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity event) {
        // The view may not exist because the subscription spans onCreate to onDestroy. In that
        // case initView rebuilds the list when the view is created again.
        if (binding != null) {
            showCities();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any location run still going, so no fixes arrive after the fragment is gone.
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}

/*
 * Builds the push-city list from the saved cities and the user's push settings, and keeps it
 * current: showCities runs at setup and again on each EB_AddCity event. Every button and the
 * adapter get a separate listener object built with this fragment, and the fragment exposes its
 * state as public fields. The host receives the choice only if it implements WeatherView.
 * onDestroyView unregisters from EventBus and stops any location client.
 */
package com.hh.weatherreport.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.LocationClient;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;
import com.hh.weatherreport.adapter.NotifyCityListAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.UserPushInfo;
import com.hh.weatherreport.databinding.FragmentChooseNotifyCityBinding;
import com.hh.weatherreport.mine.callback.AddCityClickListener;
import com.hh.weatherreport.mine.callback.CancelClickListener;
import com.hh.weatherreport.mine.callback.LocateClickListener;
import com.hh.weatherreport.mine.callback.LocationPermissionResultCallback;
import com.hh.weatherreport.mine.callback.LocationReceiver;
import com.hh.weatherreport.mine.callback.MapPermissionResultCallback;
import com.hh.weatherreport.mine.callback.MapPickerClickListener;
import com.hh.weatherreport.mine.callback.NotifyCityListListener;
import com.hh.weatherreport.mine.callback.PushCityConfirmListener;
import com.hh.weatherreport.mine.callback.SearchCityClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.weather.AppPrefs;
import app.weather.WeatherUtils;
import presenter.contract.WeatherView;

/**
 * The push-city list: the saved cities with a mark on the push city, the located city with its confirm
 * button, and the locate/search/add/map entries. A chosen city goes to the host (callback) as the push city.
 */
public class ChooseNotifyCityListFragment extends MvvmFragment<FragmentChooseNotifyCityBinding, BaseViewModel> {
    public static int DEFAULT_FLAG = 0;

    /**
     * The host activity as a WeatherView, or null when the host does not implement it. It is set
     * in onAttach, so it is null before attachment.
     */
    public WeatherView callback;
    public NotifyCityListAdapter cityAdapter;
    /** The list index of the push city; -1 when it is not in the list. */
    public int pushCityIndex = -1;
    /**
     * The first saved city flagged as a location city, found by showCities. It is null when none
     * is saved, which hides the push-city layout.
     */
    public MyCityInfo locationCity;
    /**
     * Permission launcher whose result goes to LocationPermissionResultCallback.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Second permission launcher, answered by MapPermissionResultCallback.
     */
    public ActivityResultLauncher<String[]> backgroundPermissionLauncher;
    /**
     * Client from the last startLocating call, kept so onDestroyView can stop it. It is null until
     * locating starts.
     */
    public LocationClient locationClient;
    public boolean locating;
    /** Set once a fix has been handled (LocationReceiver), so later fixes are ignored. */
    public boolean locationFailed;

    /** The day weather of the listed cities, which CityListUpdateTask copies into the adapter. */
    public static class CityWeatherCallback {
        public final ChooseNotifyCityListFragment fragment;
        public final ArrayList<DayWeatherInfo> dayInfos = new ArrayList<>();

        public CityWeatherCallback(ChooseNotifyCityListFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_notify_city;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = context instanceof WeatherView ? (WeatherView) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered in onCreate because AndroidX allows
        // registerForActivityResult only before the fragment moves past CREATED; later it throws
        // IllegalStateException.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new LocationPermissionResultCallback(this));
        backgroundPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MapPermissionResultCallback(this));
    }

    @Override
    public void initView(View view) {
        cityAdapter = new NotifyCityListAdapter(requireContext());
        cityAdapter.listener = new NotifyCityListListener(this);
        binding.cityList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.cityList.setAdapter(cityAdapter);
        view.findViewById(R.id.notifyCityCancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.notifyCityConfirm).setOnClickListener(new PushCityConfirmListener(this));
        view.findViewById(R.id.notifyCityLocate).setOnClickListener(new LocateClickListener(this));
        view.findViewById(R.id.notifyCitySearch).setOnClickListener(new SearchCityClickListener(this));
        view.findViewById(R.id.notifyCityAdd).setOnClickListener(new AddCityClickListener(this));
        view.findViewById(R.id.notifyCityMap).setOnClickListener(new MapPickerClickListener(this));
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        // Initial fill; later fills come from onEventMainThread.
        showCities();
    }

    /** A city was added (a location fix or another screen): the list is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity event) {
        // ThreadMode.MAIN delivers on the UI thread, which showCities needs because it changes
        // views and the adapter.
        showCities();
    }

    /** Lists the saved cities, marks the push city of the user's settings and shows the located city. */
    public void showCities() {
        // A null list from AppPrefs is treated as empty. The adapter is cleared first and refilled
        // only when a list exists, so repeated calls never duplicate rows.
        ArrayList<MyCityInfo> cities = AppPrefs.getCityList(requireContext());
        cityAdapter.cities.clear();
        if (cities != null) {
            cityAdapter.cities.addAll(cities);
        }
        // Push info can be null. Then no row matches, pushCityIndex stays -1, and the tip view
        // shows.
        UserPushInfo info = MyApplication.getUserInfo().getPushInfo();
        // Both results are reset because showCities runs again on each EB_AddCity event.
        pushCityIndex = -1;
        locationCity = null;
        for (int i = 0; i < cityAdapter.cities.size(); i++) {
            MyCityInfo city = cityAdapter.cities.get(i);
            // When several cities are flagged as location cities, only the first is kept.
            if (city.isLocation() && locationCity == null) {
                locationCity = city;
            }
            // A city with no district is compared using its city name in the district slot. For
            // example, a saved city "A" with an empty district matches push info with city "A" and
            // district "A", but not push info with a null or empty district.
            String district = TextUtils.isEmpty(city.getDistrict()) ? city.getCity() : city.getDistrict();
            // Only the first match is taken; with no match the index stays -1.
            if (pushCityIndex == -1 && info != null && TextUtils.equals(info.getCity(), city.getCity()) && TextUtils.equals(info.getDistrict(), district)) {
                pushCityIndex = i;
            }
        }
        // A value of -1 makes the adapter mark no row.
        cityAdapter.selectedPosition = pushCityIndex;
        cityAdapter.notifyDataSetChanged();
        binding.pushCityLayout.setVisibility(locationCity != null ? View.VISIBLE : View.GONE);
        // The tip shows exactly when no saved city is the push city.
        binding.tipView.setVisibility(pushCityIndex == -1 ? View.VISIBLE : View.GONE);
        if (locationCity != null) {
            ((TextView) binding.getRoot().findViewById(R.id.notifyCityLocationText)).setText(locationCity.getAddressName());
        }
    }

    /**
     * Either fine or coarse access is enough to count as granted.
     */
    public boolean hasLocationPermission() {
        Context context = requireContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void startLocating() {
        // Both flags are reset before the client starts, so a fix from this run is not dropped by
        // a locationFailed left over from an earlier run.
        locating = true;
        locationFailed = false;
        locationClient = WeatherUtils.startLocation(new LocationReceiver(this));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initView. The location client is stopped only if locating was
        // ever started.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroyView();
    }
}

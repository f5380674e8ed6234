/*
 * setupViews registers the screen on the EventBus and wires both grids, then initData decides
 * whether to locate straight away. Locating always goes through locate(). With both location
 * permissions it starts LocationService, whose result goes to AddCityResultCallback. Without them
 * it hands off to AddCityRetryTask. requestLocationPermission pairs the tip popup with the system
 * request, whose answer goes to AddCityLocationResultCallback. onDestroy undoes the bus
 * registration, the location service and the popup.
 */
package com.hh.weatherreport.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.databinding.ActivityAddCityBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.home.listeners.AddCityLocationResultCallback;
import app.home.listeners.AddCityResultCallback;
import app.home.listeners.AddCityRetryTask;
import app.home.listeners.LocationAdapter;
import app.home.listeners.LocationTipPopupTask;
import app.home.listeners.ProvinceAdapter;
import app.weather.AppPrefs;
import app.weather.LocationService;
import ui.dialog.LocationPermissionTipPopup;

/**
 * The add-city screen: the search box, the "定位" row that locates the device and saves its city,
 * and the province grid that opens the city chooser. It closes once any city is added.
 */
public class AddCityActivity extends MvvmActivity<ActivityAddCityBinding, AddCityViewModel> {
    public static int FIRST_POSITION = 0;

    public final AddCityActivity self = this;
    public LocationPermissionTipPopup permissionDialog;
    public LocationService locationHelper;
    public ProvinceAdapter provinceAdapter;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later throws.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new AddCityLocationResultCallback(this));

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_city;
    }

    @Override
    public int getBindingVariable() {
        return BR.addCityViewModel;
    }

    @Override
    public AddCityViewModel getViewModel() {
        return createViewModel(AddCityViewModel.class);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void setupViews() {
        EventBus.getDefault().register(this);
        locationHelper = new LocationService(this);
        locationHelper.callback = new AddCityResultCallback(this);
        // The first grid is the locate entry, so a tap on any of its cells just calls locate().
        binding.firstGridView.setAdapter(new LocationAdapter(this, null));
        binding.firstGridView.setOnItemClickListener((parent, view, position, id) -> locate());
        provinceAdapter = new ProvinceAdapter(this);
        binding.secondGridView.setAdapter(provinceAdapter);
        binding.secondGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Province entries are JSON objects whose id and name are passed on to
            // ChooseCityActivity.
            JSONObject province = provinceAdapter.provinces.optJSONObject(position);
            ChooseCityActivity.startChooseCity(this, province.optString("id"), province.optString("name"));
        });
    }

    /** With no saved city yet (the first start) it locates at once, else asks for it first; otherwise the user picks. */
    @Override
    public void initData() {
        if (AppPrefs.getCityList(this) == null || AppPrefs.getCityList(this).isEmpty()) {
            locate();
        }
    }

    public void locate() {
        if (hasLocationPermission()) {
            locationHelper.start();
        } else {
            // Without both permissions nothing starts here. AddCityRetryTask is posted to the root
            // view, so it runs later on the UI thread once the view is attached.
            binding.getRoot().post(new AddCityRetryTask(this));
        }
    }

    public boolean hasLocationPermission() {
        // Coarse and fine location must both be granted; either one missing counts as no
        // permission.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Shows the tip on top while the system asks for the permission. */
    public void requestLocationPermission() {
        // The popup is assigned before LocationTipPopupTask is posted, so the field is already set
        // by the time the task runs from the UI queue.
        permissionDialog = new LocationPermissionTipPopup(this, binding.getRoot());
        binding.getRoot().post(new LocationTipPopupTask(this));
        permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * MAIN mode delivers on the main thread whichever thread posted, so finish() runs there. The
     * event's city is not examined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs the register in setupViews, so the bus keeps no reference to a
        // destroyed activity. The popup is dismissed so its window doesn't outlive the activity.
        EventBus.getDefault().unregister(this);
        locationHelper.stop();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }
}

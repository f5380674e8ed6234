/*
 * Shows the user's saved cities as a selectable list and lets them switch to, delete or locate a
 * city. setupViews reads the saved cities through CityManager and splits them into the single
 * location city, shown in its own row, and the other cities, shown in a grid adapter. It requests
 * weather for both groups and sends clicks to the host activity's CityListCallback, which onAttach
 * stores. The static helpers take the fragment and change its shared fields (myCities,
 * otherCities, locating, locationClient), so listener classes given this fragment can drive the
 * same state.
 */
package com.hh.weatherreport.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.LocationClient;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.EB_DeleteCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.FragmentAddCityList2Binding;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.weather.app.callback.CityListCallback;
import com.weather.app.dialog.TipDialog;
import com.weather.app.request.WeatherRequest;
import com.weather.app.ui.home.CityItemClickListener;
import com.weather.app.ui.home.CityListAdapter;
import com.weather.app.ui.home.EditCityClickListener;
import com.weather.app.ui.home.LocationResultListener;
import com.weather.app.ui.home.LocationSettingCallback;
import app.home.listeners.WeatherResultCallback;
import com.weather.app.util.CityManager;
import com.weather.app.util.LocationHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * 添加城市列表碎片
 */
@Deprecated
public class AddCityListFragment2 extends MvvmFragment<FragmentAddCityList2Binding, AddCityListViewModel> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned at the end of setupViews, before any click can fire; click handlers launch it with
     * both location permissions, and its result re-checks the permissions and starts location.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * 点击切换城市回调
     */
    public CityListCallback cityCallback;
    /**
     * 我的城市列表
     */
    public ArrayList<MyCityInfo> myCities;
    /**
     * 我的城市中非定位城市的列表
     */
    public ArrayList<MyCityInfo> otherCities = new ArrayList<>();
    /**
     * 城市列表适配器
     */
    public CityListAdapter cityAdapter;
    public boolean loaded = false;
    public DayWeatherInfo currentWeather = null;
    public ArrayList<DayWeatherInfo> weatherList = new ArrayList<>();

    /**
     * 当前定位城市信息
     */
    public MyCityInfo locationCity;

    /**
     * 百度定位客户端
     */
    public LocationClient locationClient;
    /**
     * 定位服务是否开始
     */
    public boolean locating = false;
    /**
     * 定位获取天气信息是否完成
     */
    public boolean locationWeatherLoaded = false;

    @Override
    public int getLayoutId() {
        return 2131492953;
    }

    @Override
    public void initEvents() {
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public AddCityListViewModel getViewModel() {
        return (AddCityListViewModel) createViewModel(AddCityListViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    /**
     * Builds the whole screen from stored data. It fills the lists, attaches the adapter, issues
     * the weather requests, wires every click handler and finally registers the permission
     * launchers.
     */
    @Override
    public void setupViews(View view) {
        // CityManager may return null; an empty list is used instead so the loops here and in
        // deleteCity can read myCities safely.
        myCities = CityManager.getCities(getActivity());
        if (myCities == null) {
            myCities = new ArrayList<>();
        }
        otherCities.clear();
        // Index of the first non-location city in myCities, or -1 for no selection. It is only
        // used when no location city exists, and then myCities and otherCities hold the same items
        // in the same order. For example, [A, B] gives 0.
        int position = -1;
        if (myCities != null) {
            for (int i = 0; i < myCities.size(); i++) {
                if (!myCities.get(i).isLocation()) {
                    if (position == -1) {
                        position = i;
                    }
                    otherCities.add(myCities.get(i));
                } else {
                    // If more than one entry is marked as a location, the last one becomes
                    // locationCity.
                    locationCity = myCities.get(i);
                }
            }
            Log.v("mTAG", " => " + "设置城市列表适配器");
            cityAdapter = new CityListAdapter(getActivity(), otherCities, new CityItemClickListener(this));
            t.gridView.setAdapter(cityAdapter);

            // One request covers all the non-location cities; the flag passed here is true, while
            // the location city's request below passes false, so WeatherResultCallback can tell
            // the two batches apart.
            WeatherRequest.requestWeather(otherCities, new WeatherResultCallback(this, true));
        }

        // 设置首条定位城市信息
        if (locationCity != null) {
            // A location city exists, so its row replaces the placeholder row and is marked
            // selected, and its weather is refreshed on its own.
            t.relativeThird.setVisibility(View.GONE);
            t.relativeFourth.setVisibility(View.VISIBLE);
            t.textThird.setText(locationCity.getAddressName());
            t.relativeFourth.setSelected(true);
            // 刷新定位城市的天气信息
            WeatherRequest.requestWeather(new ArrayList<>(Arrays.asList(locationCity)), new WeatherResultCallback(this, false));
        } else {
            // With no location city, the placeholder row stays visible and the grid selects the
            // first other city, or nothing when the list is empty (-1).
            t.relativeThird.setVisibility(View.VISIBLE);
            t.relativeFourth.setVisibility(View.GONE);
            cityAdapter.selectedPosition = position;
            cityAdapter.notifyDataSetChanged();
        }

        // Title and back clicks are passed to the host only when a callback has been set.
        t.relativeSeventh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityCallback != null) {
                    cityCallback.onTitleClick();
                }
            }
        });
        t.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityCallback != null) {
                    cityCallback.onBackClick();
                }
            }
        });
        // Shared by relativeSixth and relativeThird. If both location permissions are held,
        // location starts at once; otherwise permissionLauncher asks for them and its callback
        // starts location once they are granted.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasLocationPermission(AddCityListFragment2.this)) {
                    // 启动定位功能
                    startLocation(AddCityListFragment2.this);
                } else {
                    // 动态获取地理位置定位权限
                    permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                }
            }
        };
        t.relativeSixth.setOnClickListener(clickListener);
        t.relativeThird.setOnClickListener(clickListener);
        // With permission, this opens the map address chooser. Without it, it launches the same
        // permissionLauncher, whose result starts location rather than opening the map.
        t.relativeFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasLocationPermission(AddCityListFragment2.this)) {
                    startActivity(new Intent(getActivity(), MapChooseAddressActivity.class));
                } else {
                    permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                }
            }
        });
        // A single EditCityClickListener serves both the edit icon and the edit text.
        EditCityClickListener editing = new EditCityClickListener(this);
        t.imageSecond.setOnClickListener(editing);
        t.textSecond.setOnClickListener(editing);
        // Deletes the location city; deleteCity does nothing when locationCity is null.
        t.textFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCity(AddCityListFragment2.this, locationCity);
            }
        });
        t.relativeFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityCallback != null) {
                    cityCallback.onCitySelected(locationCity);
                }
            }
        });

        // 动态获取地理位置定位权限
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // The result map is ignored and both permissions are queried again, so
                        // granting only coarse location still shows the toast.
                        if (hasLocationPermission(AddCityListFragment2.this)) {
                            startLocation(AddCityListFragment2.this);
                        } else {
                            common.util.CommonUtils.showToast(getActivity(), "请打开应用定位权限！");
                        }
                    }
                });

        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Same check as the launcher above, but on success this one opens the map
                        // address chooser.
                        if (hasLocationPermission(AddCityListFragment2.this)) {
                            startActivity(new Intent(getActivity(), MapChooseAddressActivity.class));
                        } else {
                            common.util.CommonUtils.showToast(getActivity(), "请打开应用定位权限！");
                        }
                    }
                });
    }

    /**
     * 检测定位权限
     *
     * @return true 成功
     */
    public static boolean hasLocationPermission(AddCityListFragment2 fragment) {
        // Both coarse and fine location must be granted. A fragment with no activity (not
        // attached) always yields false.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }
        return false;
    }

    // 开启定位
    public static void startLocation(AddCityListFragment2 fragment) {
        //开启定位前判断手机定位功能是否开启
        LocationManager locationManager = (LocationManager) fragment.requireContext().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. When it is off, a TipDialog points the user to
        // settings, but location still starts below either way.
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            new TipDialog(fragment.requireContext(), "打开定位开关以获取位置信息。", new LocationSettingCallback(fragment));
        }
        // 开始定位
        if (!fragment.locating) {
            // The locating flag stops a second client from starting while one runs.
            // locationWeatherLoaded is reset for the new fix, and the client is kept so onDestroy
            // can stop it.
            fragment.locating = true;
            fragment.locationWeatherLoaded = false;
            fragment.locationClient = LocationHelper.startLocation(new LocationResultListener(fragment));
        }
    }

    /**
     * 删除对应的城市
     */
    public static void deleteCity(AddCityListFragment2 fragment, MyCityInfo myCityInfo) {
        if (myCityInfo != null) {
            // The city is removed from storage and the deletion is broadcast before the in-memory
            // lists are rebuilt.
            CityManager.deleteCity(fragment.getActivity(), myCityInfo);
            // 通知删除对应的城市
            EventBus.getDefault().post(new EB_DeleteCity(myCityInfo));

            // Rebuilds otherCities while removing from myCities every entry whose latitude and
            // longitude exactly equal the deleted city's. The i-- keeps the loop from skipping the
            // next item: deleting X from [A, X, B] removes index 1, steps back to 0, then reads B
            // at index 1.
            fragment.otherCities.clear();
            for (int i = 0; i < fragment.myCities.size(); i++) {
                MyCityInfo cityInfo = fragment.myCities.get(i);
                if (cityInfo.getLat() == myCityInfo.getLat() && cityInfo.getLon() == myCityInfo.getLon()) {
                    fragment.myCities.remove(i);
                    i--;
                } else if (!fragment.myCities.get(i).isLocation()) {
                    fragment.otherCities.add(fragment.myCities.get(i));
                }
            }
            // Deleting the location city brings back the placeholder row. Otherwise the grid gets
            // the rebuilt list and its selection is cleared.
            if (myCityInfo.isLocation()) {
                fragment.t.relativeFourth.setVisibility(View.GONE);
                fragment.t.relativeThird.setVisibility(View.VISIBLE);
            } else {
                fragment.t.relativeFourth.setSelected(true);

                fragment.cityAdapter.cities = fragment.otherCities;
                fragment.cityAdapter.notifyDataSetChanged();
                fragment.cityAdapter.selectedPosition = -1;
                fragment.cityAdapter.notifyDataSetChanged();
            }
            // When no saved city is left, the add-city screen opens so the user can add one.
            if (fragment.myCities.size() == 0) {
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), AddCityActivity.class));
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement CityListCallback; otherwise this cast throws
        // ClassCastException.
        cityCallback = (CityListCallback) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the client created by startLocation, if location was ever started.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

}

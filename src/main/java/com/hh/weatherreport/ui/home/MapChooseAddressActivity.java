/*
 * setupViews wires the buttons and the list and starts a location run. Each fix goes to
 * showPlaces, which rebuilds addresses with the current place first, resets the choice and starts
 * a nearby POI search whose results are appended. The adapter shows this same addresses list, and
 * a tap only moves the chosen index. confirm saves addresses[chosen] through AppPrefs and posts
 * EB_AddCity before closing; AddCityActivity and AddCityListFragment both subscribe to that event.
 * onDestroy stops the location client and destroys the POI search.
 */
package com.hh.weatherreport.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivityMapChooseAddressBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.home.listeners.MapBackClickListener;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;
import common.util.CommonUtils;

/**
 * Picks a city on the map: the current place first, then the addresses around it; "确定" saves the
 * chosen one (the current place unless another was tapped), "取消" closes.
 */
public class MapChooseAddressActivity extends MvvmActivity<ActivityMapChooseAddressBinding, MapChooseAddressViewModel> {
    /**
     * Shared with the adapter. Index 0 holds the located place once a fix arrives.
     */
    public final ArrayList<MyCityInfo> addresses = new ArrayList<>();
    /**
     * Index into addresses of the entry that confirm will save.
     */
    public int chosen = 0;
    public SearchCityResultAdapter addressAdapter;
    public LocationClient locationClient;
    public PoiSearch poiSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_choose_address;
    }

    @Override
    public int getBindingVariable() {
        return BR.mapChooseAddressViewModel;
    }

    @Override
    public MapChooseAddressViewModel getViewModel() {
        return createViewModel(MapChooseAddressViewModel.class);
    }

    @Override
    public void setupViews() {
        binding.backImage.setOnClickListener(new MapBackClickListener(this));
        binding.no.setOnClickListener(v -> finish());
        binding.yes.setOnClickListener(v -> confirm());
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        // A tap only records the index and shows its name; nothing is saved until confirm.
        addressAdapter = new SearchCityResultAdapter(binding.addressList, addresses, position -> {
            chosen = position;
            CommonUtils.showToast(this, addresses.get(position).getAddressName());
        });
        binding.addressList.setAdapter(addressAdapter);
        // Every fix the client reports calls showPlaces again.
        locationClient = WeatherUtils.startLocation(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                showPlaces(location);
            }
        });
    }

    /** The located place, then the places within 50 km of it. */
    public void showPlaces(BDLocation location) {
        // Without a location or a city name, only a toast appears and the list stays as it was.
        if (location == null || location.getCity() == null) {
            CommonUtils.showToast(this, "未获取到定位信息");
            return;
        }
        MyCityInfo here = new MyCityInfo();
        here.setProvince(location.getProvince());
        here.setCity(location.getCity());
        here.setDistrict(location.getDistrict());
        here.setLat(location.getLatitude());
        here.setLon(location.getLongitude());
        // The name is the first POI the fix carries, else its address string.
        here.setAddressName(location.getPoiList() != null && !location.getPoiList().isEmpty() ? location.getPoiList().get(0).getName() : location.getAddrStr());
        // Clearing the list and resetting chosen means each new fix restarts the list with its
        // place at index 0.
        addresses.clear();
        addresses.add(here);
        chosen = 0;
        addressAdapter.setData(addresses);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null POI list skips the loop, but the adapter is refreshed anyway. POI entries
                // get no district, unlike the located entry.
                for (int i = 0; poiResult.getAllPoi() != null && i < poiResult.getAllPoi().size(); i++) {
                    PoiInfo info = poiResult.getAllPoi().get(i);
                    MyCityInfo place = new MyCityInfo();
                    place.setAddressName(info.getName());
                    place.setProvince(info.getProvince());
                    place.setCity(info.getCity());
                    place.setLat(info.getLocation().latitude);
                    place.setLon(info.getLocation().longitude);
                    addresses.add(place);
                }
                addressAdapter.setData(addresses);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }
        });
        // Searches around the fix's coordinates; the radius is given in metres.
        poiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(location.getLatitude(), location.getLongitude())).radius(50000));
    }

    public void confirm() {
        // Before the first fix there is nothing to save, so the button does nothing.
        if (addresses.isEmpty()) {
            return;
        }
        MyCityInfo city = addresses.get(chosen);
        // addCity returns false when the city is already saved; a toast then shows and the screen
        // stays open.
        if (AppPrefs.addCity(this, city)) {
            // AddCityActivity closes on this event and AddCityListFragment rebuilds its list.
            EventBus.getDefault().post(new EB_AddCity(city));
            finish();
        } else {
            CommonUtils.showToast(this, "该地址已存在");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location fixes so none reach the finished activity, then releases the POI search.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }
}

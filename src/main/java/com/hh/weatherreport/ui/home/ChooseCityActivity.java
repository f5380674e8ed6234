/*
 * Lets the user pick a region from a list below the given parent ids and turns the choice into a
 * saved city with coordinates. A chosen comma-separated address fills selectedCity, then a Baidu
 * POI city search runs on its last part. The first result with a location supplies latitude and
 * longitude, and the city is saved through AppPrefs unless an entry with the same address already
 * exists. Saving posts EB_AddCity, which this activity also receives, and that closes it. The
 * searching flag blocks overlapping searches; EventBus registration happens in setupViews and is
 * undone in onDestroy, along with the PoiSearch.
 */
package com.hh.weatherreport.ui.home;

import com.hh.weatherreport.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivityChooseCityBinding;
import com.calsalix.basemvvm.base.MvvmActivity;
import app.weather.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import common.util.CommonUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市界面
 */
public class ChooseCityActivity extends MvvmActivity<ActivityChooseCityBinding, ChooseCityViewModel> {

    /**
     * Read from the "parentIds" extra and handed to the adapter so that it can list the child
     * regions.
     */
    public String parentIds;

    /**
     * 选择的城市实体信息
     */
    public MyCityInfo selectedCity;

    /**
     * 城市列表
     */
    public ChooseCityRecycleAdapter adapter;

    /**
     * names is a comma-separated path whose last part becomes the screen title; both values travel
     * as intent extras.
     */
    public static void startChooseCity(Context context, String parentIds, String names) {
        Intent intent = new Intent(context, ChooseCityActivity.class)
                .putExtra("parentIds", parentIds)
                .putExtra("names", names);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public ChooseCityViewModel getViewModel() {
        return (ChooseCityViewModel) createViewModel(ChooseCityViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, which was registered in setupViews(). If setupViews() never ran, this
        // unregister call is not balanced by a register.
        EventBus.getDefault().unregister(this);
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    public void initEvents() {

    }

    /**
     * Runs on the main thread for every EB_AddCity, including the one this activity posts after
     * saving, so a successful add closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity event) {
        // 添加城市回调
        finish();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void setupViews() {
        EventBus.getDefault().register(this);

        // With no extras, no adapter is created and the list stays empty.
        if (getIntent().getExtras() != null) {
            parentIds = getIntent().getExtras().getString("parentIds");
            String names = getIntent().getExtras().getString("names");
            if (!TextUtils.isEmpty(names)) {
                // For example, "P,C" sets the title to "C".
                String[] nameArr = names.split(",");
                if (nameArr != null && nameArr.length > 0) {
                    binding.titleView.setText(nameArr[nameArr.length - 1]);
                }
            }
            adapter = new ChooseCityRecycleAdapter(this, parentIds, names, new ChooseCityRecycleAdapter.CityChooseListener() {
                @Override
                public void onChoose(String address) {
                    // The address parts map in order to province, city, district and street; parts
                    // after the fourth are used only through the last element. For example,
                    // "P,C,D" gives province P, city C, district D, addressName "C D" and search
                    // keyword "D".
                    String[] cityArr = address.split(",");
                    // selectedCity is reused across choices, so a shorter address keeps the
                    // district or street set by an earlier one.
                    if (selectedCity == null) {
                        selectedCity = new MyCityInfo();
                    }
                    if (cityArr != null) {
                        if (cityArr.length > 0) {
                            selectedCity.setProvince(cityArr[0]);
                        }
                        if (cityArr.length > 1) {
                            selectedCity.setCity(cityArr[1]);
                        }
                        if (cityArr.length > 2) {
                            selectedCity.setDistrict(cityArr[2]);
                        }
                        if (cityArr.length > 3) {
                            selectedCity.setStreet(cityArr[3]);
                        }
                        selectedCity.setAddressName(selectedCity.getCity() + " " + cityArr[cityArr.length - 1]);

                        // The city search needs a city name, so nothing is searched until one is
                        // set.
                        if (!TextUtils.isEmpty(selectedCity.getCity())) {
                            // 搜索对应的城市信息
                            if (searching) {
                                CommonUtils.showToast(ChooseCityActivity.this, "正在查询中");
                            } else {
                                searching = true;
                                // PoiSearch is created once on first use and then reused;
                                // onDestroy destroys it. cityLimit(false) lets results fall
                                // outside the named city, and pageNum(0) asks for the first page.
                                if (poiSearch == null) {
                                    poiSearch = PoiSearch.newInstance();
                                    poiSearch.setOnGetPoiSearchResultListener(poiResultListener);
                                }
                                // 开始查询
                                poiSearch.searchInCity((new PoiCitySearchOption())
                                        .city(selectedCity.getCity()).keyword(cityArr[cityArr.length - 1]).cityLimit(false).pageNum(0));
                            }
                        }
                    }
                    System.out.println("选择======" + address);
                }
            });
            binding.cityList.setLayoutManager(new LinearLayoutManager(ChooseCityActivity.this));
            binding.cityList.setAdapter(adapter);
        }
    }

    /**
     * 是否在搜索城市中
     */
    public boolean searching = false;
    /**
     * 城市周边POI检索对象
     */
    public PoiSearch poiSearch;

    /**
     * 城市位置监听回调
     */
    public OnGetPoiSearchResultListener poiResultListener = new OnGetPoiSearchResultListener() {

        // Only the first POI that has a location is used; the break after it stops the loop.
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            if (poiInfos != null) {
                for (PoiInfo item : poiInfos) {
                    if (item.getLocation() == null) {
                        continue;
                    }
                    // onChoose normally sets selectedCity already, so usually only latitude and
                    // longitude come from the POI; the address fields are filled from the POI only
                    // when it is null.
                    if (selectedCity == null) {
                        selectedCity = new MyCityInfo();
                        selectedCity.setAddressName(item.getName());
                        selectedCity.setProvince(item.getProvince());
                        selectedCity.setCity(item.getCity());
                        selectedCity.setDistrict(item.getDirection());
                        selectedCity.setStreet(item.getStreetId());
                    }
                    selectedCity.setLat(item.getLocation().latitude);
                    selectedCity.setLon(item.getLocation().longitude);
                    boolean isRepeat = false;
                    // A duplicate matches province, city, district and street after prefixing "",
                    // so a null field is compared as "null" and two null fields match. Coordinates
                    // are not compared.
                    ArrayList<MyCityInfo> locations = AppPrefs.getCityList(ChooseCityActivity.this);
                    if (locations != null) {
                        for (MyCityInfo cityInfo : locations) {
                            if (("" + cityInfo.getProvince()).equals("" + selectedCity.getProvince())
                                    && ("" + cityInfo.getCity()).equals("" + selectedCity.getCity())
                                    && ("" + cityInfo.getDistrict()).equals("" + selectedCity.getDistrict())
                                    && ("" + cityInfo.getStreet()).equals("" + selectedCity.getStreet())) {
                                isRepeat = true;
                                break;
                            }
                        }
                    }
                    // A new city is saved and announced; the event also finishes this activity
                    // through onEventMainThread.
                    if (!isRepeat) {
                        AppPrefs.addCity(ChooseCityActivity.this, selectedCity);
                        EventBus.getDefault().post(new EB_AddCity(selectedCity));
                    } else {
                        CommonUtils.showToast(ChooseCityActivity.this, "该地址已添加！");
                    }
                    searching = false;
                    break;
                }
            } else {
                // A null POI list means no coordinates can be read, so nothing is saved.
                CommonUtils.showToast(ChooseCityActivity.this, "该城市经纬度获取有误");
            }
            // Cleared on every path, including when no POI has a location, so a new search can
            // start.
            searching = false;
        }

        // The detail and indoor callbacks are left empty because only city searches are issued.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };
}

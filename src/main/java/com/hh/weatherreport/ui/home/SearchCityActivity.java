/*
 * Lets the user type a place name, runs a Baidu suggestion search (or a POI search in searchPoi)
 * limited to a city, and lists the hits. Tapping a hit saves it through AppPrefs, posts an
 * EB_AddCity event and closes the screen. Text changes and the keyboard search action both call
 * searchCity with the city field. Both result listeners refill the one cityInfos list the adapter
 * was built with, so a tapped position indexes that same list. searchCity checks location
 * permission first, and when city is empty it restarts location up to three times, counted in
 * retryCount.
 */
package com.hh.weatherreport.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.listeners.SearchCityLocationListener;
import app.home.listeners.SearchCityLocationListener2;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivitySearchCityBinding;
import com.calsalix.basemvvm.base.MvvmActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import common.util.CommonUtils;

public class SearchCityActivity extends MvvmActivity<ActivitySearchCityBinding, SearchCityViewModel> {
    public static final int INITIAL_RETRY_COUNT = 0;
    /**
     * Created on first use and then reused; the result listener is attached only once, when the
     * instance is created.
     */
    public SuggestionSearch suggestionSearch;
    public PoiSearch poiSearch;

    /**
     * Shared with resultAdapter: the listeners clear and refill it, and item clicks read it by
     * position, so it must match what setData last received.
     */
    public ArrayList<MyCityInfo> cityInfos = new ArrayList<>();
    public LocationClient locationClient;
    public SearchCityResultAdapter resultAdapter;
    /**
     * Starts null, so a search with a keyword and granted permission takes the location-retry
     * branch in searchCity until this is set.
     */
    public String city = null;
    /**
     * Counts location restarts; the retry branches stop and show a weak-signal toast once it
     * reaches 3.
     */
    public int retryCount = 0;

    public OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            // A null result or a null suggestion list leaves the current rows as they are.
            if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
                cityInfos.clear();
                for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                    // Only entries with a key and a point whose coordinates differ from
                    // Double.MIN_VALUE become rows, so the list can be shorter than the
                    // suggestions.
                    if (info.key != null && info.pt != null && info.pt.latitude != Double.MIN_VALUE && info.pt.longitude != Double.MIN_VALUE) {
                        MyCityInfo city = new MyCityInfo();
                        city.setCity(info.city);
                        city.setDistrict(info.district);
                        city.setAddressName(info.key);
                        city.setLat(info.pt.latitude);
                        city.setLon(info.pt.longitude);
                        cityInfos.add(city);
                    }
                }
                resultAdapter.setData(cityInfos);
            }
        }
    };
    public OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            if (poiInfos != null) {
                cityInfos.clear();
                MyCityInfo cityInfo;
                for (PoiInfo info : poiInfos) {
                    // Entries without a location are skipped, because latitude and longitude are
                    // read from it below.
                    if (info.getLocation() == null) {
                        continue;
                    }
                    cityInfo = new MyCityInfo();
                    cityInfo.setAddressName(info.getName());
                    cityInfo.setProvince(info.getProvince());
                    cityInfo.setCity(info.getCity());
                    cityInfo.setDistrict(info.getDirection());
                    cityInfo.setStreet(info.getStreetId());
                    cityInfo.setLat(info.getLocation().latitude);
                    cityInfo.setLon(info.getLocation().longitude);
                    cityInfos.add(cityInfo);
                }
                resultAdapter.setData(cityInfos);
            } else if (poiResult.getSuggestCityList() != null) {
                List<CityInfo> cityInfos = poiResult.getSuggestCityList();
                if (cityInfos.size() > 0 && !TextUtils.isEmpty(cityInfos.get(0).city)) {
                    searchPoi(cityInfos.get(0).city);
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public SearchCityViewModel createViewModel() {
        return createViewModel(SearchCityViewModel.class);
    }

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ((ActivitySearchCityBinding) this.binding).cityList.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new SearchCityResultAdapter(((ActivitySearchCityBinding) binding).cityList, cityInfos, new SearchCityResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A false result from addCity shows the already-exists toast and keeps the screen
                // open; on success, subscribers get the EB_AddCity event before the activity
                // finishes.
                if (AppPrefs.addCity(SearchCityActivity.this, cityInfos.get(position))) {
                    EventBus.getDefault().post(new EB_AddCity(cityInfos.get(position)));
                    SearchCityActivity.this.finish();
                } else {
                    CommonUtils.showToast(SearchCityActivity.this, "该地址已存在");
                }
            }
        });
        ((ActivitySearchCityBinding) this.binding).cityList.setAdapter(this.resultAdapter);

        // The binding's two-way watcher goes first, so the search below reads the keyword just typed.
        binding.executePendingBindings();
        ((ActivitySearchCityBinding) this.binding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, searches again; with permission granted,
                // clearing the text reaches the empty-keyword branch and empties the list.
                searchCity(SearchCityActivity.this, city);
            }
        });

        ((ActivitySearchCityBinding) this.binding).searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or done IME action, or a hardware Enter key-down; event may
                // be null for IME actions, hence the null checks.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Shift+Enter returns false, so it is not consumed and the text field handles
                    // it.
                    if (event != null && event.isShiftPressed()) {
                        return false;
                    } else {
                        searchCity(SearchCityActivity.this, city);
                        return true;
                    }
                }
                return false;
            }
        });
        // new Handler() uses the calling thread's looper, here the main thread, so the focus and
        // keyboard calls run on the UI thread 500 ms after initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ActivitySearchCityBinding) binding).searchInput.setFocusable(true);
                ((ActivitySearchCityBinding) binding).searchInput.setFocusableInTouchMode(true);
                ((ActivitySearchCityBinding) binding).searchInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(((ActivitySearchCityBinding) binding).searchInput, 0);
            }
        }, 500);
        // 获取定位
        locationClient = WeatherUtils.startLocation(new SearchCityLocationListener(this));
    }

    /**
     * Below API 23 it always returns true. Otherwise, without fine location it shows a toast, asks
     * for the permission with request code 0 and returns false at once; the grant arrives later,
     * so the current search is dropped.
     */
    public final boolean checkLocationPermission() {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            CommonUtils.showToast(this, "请打开应用定位权限！");
            requestPermissions(permissions, 0);
            return false;
        }
        return true;
    }

    /**
     * Takes the activity as a parameter and picks one outcome: missing permission or an empty
     * keyword clears the list, an empty city restarts location, and otherwise it requests
     * suggestions for the keyword in city.
     */
    public static void searchCity(SearchCityActivity activity, String city) {
        if (!activity.checkLocationPermission()) {
            activity.resultAdapter.setData(null);
            return;
        }
        if (TextUtils.isEmpty(activity.createViewModel().keyword.get())) {
            activity.resultAdapter.setData(null);
        } else if (TextUtils.isEmpty(city)) {
            // retryCount values 0, 1 and 2 each restart location, so the fourth empty-city search
            // shows the toast instead.
            if (activity.retryCount >= 3) {
                CommonUtils.showToast(activity, "信号不好,未获取到定位信息");
                return;
            }
            activity.retryCount++;
            // 重试
            activity.locationClient.stop();
            // The current client is stopped before its replacement is stored, so onDestroy stops
            // the latest client.
            activity.locationClient = WeatherUtils.startLocation(new SearchCityLocationListener2(activity));
        } else {
            if (TextUtils.isEmpty(city)) {
                CommonUtils.showToast(activity, "未定位到城市");
                return;
            }
            if (activity.suggestionSearch == null) {
                activity.suggestionSearch = SuggestionSearch.newInstance();
                activity.suggestionSearch.setOnGetSuggestionResultListener(activity.suggestionListener);
            }
            // The keyword comes from the binding's view model, and city() limits the suggestions
            // to that city.
            activity.suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(((ActivitySearchCityBinding) activity.binding).mViewModel.keyword.get()).city(city));
        }
    }

    /**
     * Builds the PoiSearch on first call and wires poiListener, whose empty-result path can call
     * this method again with a suggested city.
     */
    public void searchPoi(String city) {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(poiListener);
        }
        if (TextUtils.isEmpty(city)) {
            if (!checkLocationPermission()) {
                return;
            }
        }
        if (TextUtils.isEmpty(createViewModel().keyword.get())) {
            return;
        }
        if (TextUtils.isEmpty(createViewModel().keyword.get())) {
            if (retryCount >= 3) {
                CommonUtils.showToast(this, "信号不好,未获取到定位信息");
                return;
            }
            retryCount++;
            // 重试
            locationClient.stop();
            locationClient = WeatherUtils.startLocation(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    SearchCityActivity.this.city = bdLocation.getCity();
                    searchPoi(SearchCityActivity.this.city);
                }
            });
        } else {
            if (TextUtils.isEmpty(city)) {
                CommonUtils.showToast(this, "未定位到城市");
                return;
            }
            // cityLimit(true) keeps results inside city, and only the first page (pageNum 0) is
            // requested.
            poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(createViewModel().keyword.get()).cityLimit(true).pageNum(0));
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Forcing fontScale to 1 makes this screen ignore the system font-size setting, so the
        // text keeps its layout sizes.
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because locationClient stays null if initView never started location.
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}

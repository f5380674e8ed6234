/*
 * Runs the main screen: the view model's selectedTab decides which of four tab fragments shows in
 * the content frame, and the city manager fragment is added once to the drawer frame. Tab
 * fragments live in tabs and are found again by their "tab"+index tags after recreation, so
 * showTab creates a tab only the first time it is selected and otherwise just hides or shows it.
 * The tabs call back through WeatherView to switch city, open the drawer, open the 15-day tab at a
 * day or speak text. They call back through WeatherPresenter to fetch weather for the city
 * AppPrefs holds as selected. City add and delete events from EventBus make home rebuild its
 * pages; the registration lasts from setupViews to onDestroy.
 */
package com.hh.weatherreport.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.EB_DeleteCity;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivityMainBinding;
import com.hh.weatherreport.service.UpdateAppWidgetService;
import com.hh.weatherreport.ui.airquality.AirQualityFragment;
import com.hh.weatherreport.ui.daysweather.DaysWeatherFragment;
import com.hh.weatherreport.ui.home.AddCityActivity;
import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.hh.weatherreport.ui.home.HomeFragment;
import com.hh.weatherreport.ui.setting.SettingFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import app.callback.DayHourDataCallback;
import app.callback.MainActivityListener;
import app.callback.RealtimeDataCallback;
import app.home.listeners.HomeCityListUpdater;
import app.net.DataCallback;
import app.weather.AppPrefs;
import app.weather.VoiceUtils;
import app.weather.WeatherUtils;
import common.util.CommonUtils;
import network.api.WeatherRepository;
import presenter.contract.ContractMarkerF;
import presenter.contract.ContractMarkerH;
import presenter.contract.UserInfoCallback;
import presenter.contract.WeatherListCallback;
import presenter.contract.WeatherPresenter;
import presenter.contract.WeatherView;
import ui.dialog.HomeExitDialog;

/**
 * The main screen: four tabs in the content frame (0 home, 1 15-day, 2 air quality, 3 settings),
 * the city manager in the drawer, and the exit dialog on back. It serves the tabs' weather
 * requests for the selected city.
 */
public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> implements WeatherView, WeatherPresenter {
    public static int DEFAULT_INDEX = 0;

    /**
     * Never assigned in this class; while it is null, onBackPressed leaves the dialog's icon and
     * texts as its layout has them.
     */
    public ExitDialogInfo exitInfo;
    /**
     * Created on the first back press that gets past the drawer check, then reused for every later
     * one.
     */
    public HomeExitDialog exitDialog;
    /**
     * Indexed by tab number. A null slot means that tab's fragment has not been added yet; slot 1
     * is also cleared on purpose so the 15-day tab is rebuilt at a new day. setupViews fills the
     * slots again from the fragment manager by tag.
     */
    public final Fragment[] tabs = new Fragment[4];
    /** The day the 15-day tab opens at (yyyy-MM-dd), set by a day click. */
    public String dayToShow;

    /** What the exit dialog shows of the current city. */
    public static class ExitDialogInfo {
        public final int iconId;
        public final MyCityInfo city;
        public final int temperature;
        public final String name;

        public ExitDialogInfo(int iconId, MyCityInfo city, int temperature, String name) {
            this.iconId = iconId;
            this.city = city;
            this.temperature = temperature;
            this.name = name;
        }
    }

    /** Voice broadcast progress; no view of the home tab follows it (its voice button is the hour card), so it does nothing. */
    public class VoiceHandler implements VoiceUtils.VoiceCallback {
        public void hideProgress() {
        }

        public void onResult() {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getBindingVariable() {
        return BR.mainActivityViewModel;
    }

    @Override
    public MainActivityViewModel getViewModel() {
        return createViewModel(MainActivityViewModel.class);
    }

    @Override
    public void setupViews() {
        // Sets the callback on the shared VoiceUtils instance, so each newly set up activity
        // replaces the previous handler.
        VoiceUtils.instance.callback = new VoiceHandler();
        // Runs on every setup, including after a configuration change, so the widget service is
        // started again each time.
        startService(new Intent(this, UpdateAppWidgetService.class));
        // After recreation the fragment manager has already restored the tab fragments. Picking
        // them up by tag keeps showTab from adding a second copy; MainScreenTest checks that only
        // one "tab0" exists after recreate.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        // LiveData hands the current value to the observer once the activity is started and again
        // on every setValue from the callbacks below, so every tab change goes through showTab.
        viewModel.selectedTab.observe(this, this::showTab);
        // Added only when no fragment with this tag exists, so a restored activity does not get a
        // second city manager in the drawer.
        if (getSupportFragmentManager().findFragmentByTag("cityManager") == null) {
            getSupportFragmentManager().beginTransaction().add(binding.frameLayout.getId(), new AddCityListFragment(), "cityManager").commit();
        }
        // Pairs with unregister in onDestroy; while registered, add and delete events reach the
        // handlers below on the main thread.
        EventBus.getDefault().register(this);
        // With no saved city (a null or empty list) the add-city screen opens on top, and the main
        // screen stays underneath it.
        ArrayList<MyCityInfo> cities = AppPrefs.getCityList(this);
        if (cities == null || cities.isEmpty()) {
            startActivity(new Intent(this, AddCityActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /** An added city is the one home shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_AddCity event) {
        // Stored as selected before the reload, so home rebuilds with the new city as the selected
        // one.
        AppPrefs.setSelectedCity(this, event.myCityInfo);
        reloadHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_DeleteCity event) {
        // The stored selection is left as it is; home rebuilds from whatever list AppPrefs now
        // holds.
        reloadHome();
    }

    /** Home reads the saved cities again and rebuilds its pages at the selected city. */
    public void reloadHome() {
        // Does nothing while home has not been created or has no view, for example when the event
        // arrives before tab 0 was first shown.
        if (tabs[0] instanceof HomeFragment && tabs[0].getView() != null) {
            HomeFragment home = (HomeFragment) tabs[0];
            home.cityList = AppPrefs.getCityList(this);
            new HomeCityListUpdater(home).run();
        }
    }

    /** Shows tab index in the content frame; a tab whose fragment is not in the build stays empty. */
    public void showTab(int index) {
        // One transaction covers all four slots, so the selected tab appears and the others hide
        // in the same commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // On a first visit the fragment is created and added under "tab"+i, the tag setupViews
            // looks for after recreation. Example: index 2 with tabs = {home, null, null, null}
            // adds tab2 and hides home, and slots 1 and 3 stay null.
            if (i == index && tabs[i] == null) {
                tabs[i] = createTab(i);
                transaction.add(R.id.contentFrameLayout, tabs[i], "tab" + i);
            } else if (tabs[i] != null) {
                if (i == index) {
                    transaction.show(tabs[i]);
                } else {
                    transaction.hide(tabs[i]);
                }
            }
        }
        // commit() is asynchronous, so the fragments change only once the main looper runs; the
        // tests wait for this with runUntil.
        transaction.commit();
    }

    /**
     * Builds the fragment for a tab index. Tabs 1 and 2 take the city that is selected when they
     * are created, and later city changes reach them through showCityWeather. Any index outside
     * 0..3 gets a plain empty Fragment.
     */
    public Fragment createTab(int index) {
        if (index == 0) {
            return new HomeFragment();
        }
        if (index == 1) {
            // The 15-day tab opens for the selected city at the day asked for (today when none).
            Bundle args = new Bundle();
            args.putSerializable("city", AppPrefs.getSelectedCity(this));
            // Read only here, so a new dayToShow takes effect only when tab 1 is created again,
            // which showMessage forces by removing it.
            args.putString("dateTime", dayToShow);
            Fragment days = new DaysWeatherFragment();
            days.setArguments(args);
            return days;
        }
        if (index == 2) {
            Bundle args = new Bundle();
            args.putSerializable("city", AppPrefs.getSelectedCity(this));
            AirQualityFragment airQuality = new AirQualityFragment();
            airQuality.setArguments(args);
            return airQuality;
        }
        if (index == 3) {
            return new SettingFragment();
        }
        return new Fragment();
    }

    /** Hourly data of a tab arrived (the point where the original showed its ads; none here). */
    @Override
    public void initData() {
    }

    /** The day list of a tab arrived (the point where the original showed its ads; none here). */
    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press and nothing else happens.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (exitDialog == null) {
            exitDialog = new HomeExitDialog(this);
        }
        // The dialog is shown first and its views are filled afterwards. The listener built with
        // this activity handles the buttons: in MainScreenTest "go on" keeps the screen and "exit"
        // finishes it.
        exitDialog.show(new MainActivityListener(this));
        if (exitInfo != null) {
            exitDialog.binding.weatherIcon.setImageResource(exitInfo.iconId);
            // A null city shows an empty name instead of failing.
            exitDialog.binding.cityText.setText(exitInfo.city != null ? exitInfo.city.getAddressName() : "");
            // Example: temperature 23 with name "Sunny" shows "23° Sunny".
            exitDialog.binding.temperatureText.setText(exitInfo.temperature + "° " + exitInfo.name);
        }
    }

    // WeatherView: what the tabs ask of their host.

    @Override
    public void showCityWeather(MyCityInfo cityInfo) {
        // Saved first, so tabs created after this and the presenter methods below all read the new
        // city.
        AppPrefs.setSelectedCity(this, cityInfo);
        // The 15-day tab is told only when it has a view, the air tab whenever it exists, and home
        // only once it has built its child pages.
        if (tabs[1] instanceof DaysWeatherFragment && tabs[1].getView() != null) {
            ((DaysWeatherFragment) tabs[1]).changeCity(cityInfo);
        }
        if (tabs[2] != null) {
            ((AirQualityFragment) tabs[2]).updateCity(cityInfo);
        }
        if (tabs[0] instanceof HomeFragment && ((HomeFragment) tabs[0]).childFragments != null) {
            ((HomeFragment) tabs[0]).selectCity(cityInfo);
        }
        // Ends on the home tab with the drawer closed, whichever tab was showing before.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        viewModel.selectedTab.setValue(0);
    }

    @Override
    public void onCitySelected(MyCityInfo cityInfo) {
        showCityWeather(cityInfo);
    }

    @Override
    public void onRefresh() {
    }

    /** Opens the city manager. */
    @Override
    public void showLoading() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /** The home air-quality card was clicked. */
    @Override
    public void hideLoading() {
        viewModel.selectedTab.setValue(2);
    }

    /** A day was clicked: the 15-day tab, opened anew at that day. */
    @Override
    public void showMessage(String message) {
        // Removing the existing 15-day fragment and clearing its slot makes showTab create it
        // again through createTab, the only place dayToShow is read. Example: a click on a later
        // day while tab 1 is open rebuilds the tab at that date.
        dayToShow = message;
        if (tabs[1] != null) {
            getSupportFragmentManager().beginTransaction().remove(tabs[1]).commit();
            tabs[1] = null;
        }
        // LiveData notifies on setValue even when the value is already 1, so showTab still runs
        // and adds the rebuilt fragment.
        viewModel.selectedTab.setValue(1);
    }

    @Override
    public void onDayClicked(String date) {
        showMessage(date);
    }

    /** Reads the text aloud. */
    @Override
    public void showError(String error) {
        // Null or empty text is ignored. The speech engine is set up only on the first non-empty
        // request.
        if (!TextUtils.isEmpty(error)) {
            if (VoiceUtils.instance.tts == null) {
                VoiceUtils.instance.init(this);
            }
            VoiceUtils.instance.play(error);
        }
    }

    @Override
    public void onBroadcastClick(String text) {
        showError(text);
    }

    @Override
    public void dismissDialog() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    // WeatherPresenter: weather of the selected city for the tabs.

    @Override
    public void loadWeatherList(WeatherListCallback callback) {
        // Each call asks the repository again for the city selected at that moment, and the
        // converted list is passed on unchanged. On failure, ListCallback.onError runs and the
        // tab's callback is never called.
        WeatherRepository.getDailyList(AppPrefs.getSelectedCity(this), new ListCallback<DayWeatherInfo>(DayWeatherInfo.class) {
            @Override
            public void onList(ArrayList<DayWeatherInfo> list) {
                callback.onWeatherList(list);
            }
        });
    }

    @Override
    public void setUserInfoCallback(UserInfoCallback callback) {
        MyCityInfo city = AppPrefs.getSelectedCity(this);
        // The city is read once and used both for the request and for its key, so both refer to
        // the same city even if the selection changes before the answer comes.
        WeatherRepository.getDailyHourly(city, new DayHourDataCallback(viewModel, WeatherUtils.getCityKey(city), callback));
    }

    @Override
    public void setContractCallback(ContractMarkerH callback) {
        MyCityInfo city = AppPrefs.getSelectedCity(this);
        WeatherRepository.getRealtime(city, new RealtimeDataCallback(viewModel, WeatherUtils.getCityKey(city), callback));
    }

    @Override
    public void setMarkerCallback(ContractMarkerF callback) {
        // Asks for 24 hourly entries; HomeTest expects the home hourly list to hold 24 items
        // starting at the current hour.
        WeatherRepository.getHourlyWeather(AppPrefs.getSelectedCity(this), 24, new ListCallback<HourWeatherInfo>(HourWeatherInfo.class) {
            @Override
            public void onList(ArrayList<HourWeatherInfo> list) {
                callback.onHourWeatherList(list);
            }
        });
    }

    /** Turns the JSON array the repository answers into a list of beans. */
    public abstract static class ListCallback<T> implements DataCallback {
        /**
         * Needed because the list's element type is erased at runtime; fromJson uses it to build
         * each element.
         */
        public final Class<T> cls;

        public ListCallback(Class<T> cls) {
            this.cls = cls;
        }

        public abstract void onList(ArrayList<T> list);

        @Override
        public void onSuccess(Object data) {
            // Expects the success data to be a JSONArray or null; any other type fails here with a
            // ClassCastException.
            JSONArray array = (JSONArray) data;
            ArrayList<T> list = new ArrayList<>();
            // A null array gives an empty list, so a success always ends in onList. optString
            // gives each element's JSON text, which fromJson turns into a cls instance.
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(CommonUtils.fromJson(array.optString(i), cls));
            }
            onList(list);
        }

        @Override
        public void onError(String errMsg, String errType, String errCode) {
        }
    }
}

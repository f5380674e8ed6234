/*
 * Shows the home screen: a pager of per-city child pages, a header with the chosen city and
 * today's solar and lunar date, and a refresh status area. initView reads the saved city list,
 * wires the header clicks and the page-change callback, and defers HomeCityListUpdater when there
 * are cities. selectCity moves currentIndex, which updateLocationInfo and the minute-tick receiver
 * both read. The host context must implement WeatherView and WeatherPresenter. The tick receiver
 * is registered once the view exists and unregistered in onDestroy.
 */
package com.hh.weatherreport.ui.home;

import com.hh.weatherreport.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.adapter.FragmentStateViewPager2Adapter;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.FragmentHomeBinding;
import com.hh.weatherreport.ui.MainActivity;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import common.util.CommonUtils;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import presenter.contract.WeatherPresenter;
import presenter.contract.WeatherView;
import app.weather.AppPrefs;
import app.home.listeners.HomeCityListUpdater;
import app.home.listeners.HomeGoAddCityClickListener;
import app.home.listeners.HomeHideViewsTask;
import app.home.listeners.HomePageChangeListener;

public class HomeFragment extends MvvmFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    /**
     * Host viewed as WeatherView, set in onAttach; the add-city button calls showLoading on it
     * only while it is non-null.
     */
    public WeatherView addCityListener;
    public WeatherPresenter hostCallback;
    /**
     * One child page per city, indexed like cityList; it is not assigned in this class, yet
     * selectCity and the tick receiver index it with currentIndex, so it must be set before they
     * run.
     */
    public ArrayList<HomeChildFragment> childFragments;
    /**
     * Index of the shown city in both cityList and childFragments; updateLocationInfo reads
     * cityList at this index without a bounds check.
     */
    public int currentIndex = 0;
    public ArrayList<MyCityInfo> cityList = new ArrayList<>();
    public int dotMargin = 0;
    public int dotSize = 0;
    public boolean anonymous = true;
    public boolean initialized = true;
    /**
     * Non-null only between onViewCreated and onDestroy; onDestroy clears it so the unregister is
     * not repeated.
     */
    public TimeTickReceiver timeTickReceiver = null;

    public FragmentStateViewPager2Adapter pagerAdapter;
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public HomeFragment() {
        new HashMap<>();
        new SimpleDateFormat("MM/dd");
    }

    @Override
    public void initData() {}

    @Override
    public void initView(View root) {
        ((FragmentHomeBinding) binding).addCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without an attached host the click does nothing, and the analytics event is sent
                // only together with showLoading.
                if (addCityListener != null) {
                    addCityListener.showLoading();
                    MobclickAgent.onEvent(getContext(), "go_add_city");
                }
            }
        });
        ((FragmentHomeBinding) binding).cityName.setOnClickListener(new HomeGoAddCityClickListener(this));
        binding.viewPager.registerOnPageChangeCallback(new HomePageChangeListener(this));

        // The saved list may be null or empty, and both skip the deferred update; selectCity later
        // replaces null with an empty list.
        cityList = AppPrefs.getCityList(getActivity());
        // Only a non-empty list posts HomeCityListUpdater, and it runs on the UI thread about 200
        // ms after initView returns.
        if (cityList != null && cityList.size() > 0) {
            int mainDefaultIndex = MainActivity.DEFAULT_INDEX;

            ((FragmentHomeBinding) binding).getRoot().postDelayed(new HomeCityListUpdater(this), 200L);
        }

        Calendar calendar = Calendar.getInstance();
        // Converts today's Gregorian date to the lunar calendar so the header can show both.
        Solar calendarAdapter = Solar.fromCalendar(calendar);
        Lunar lunarCalendar = calendarAdapter.getLunar();

        StringBuilder stringBuffer = new StringBuilder();
        // Calendar.MONTH is zero-based, hence the +1. For 3 March this yields "3月3日".
        stringBuffer.append(calendar.get(Calendar.MONTH) + 1);
        stringBuffer.append('月');
        stringBuffer.append(calendar.get(Calendar.DAY_OF_MONTH));
        stringBuffer.append("日 ");
        // After the day come the week label, the lunar marker, and the lunar month and day in
        // Chinese, all in one line of text.
        stringBuffer.append(CommonUtils.getWeekLabel(calendar));
        stringBuffer.append(" 农历");
        stringBuffer.append(lunarCalendar.getMonthInChinese());
        stringBuffer.append('月');
        stringBuffer.append(lunarCalendar.getDayInChinese());
        stringBuffer.trimToSize();

        ((FragmentHomeBinding) binding).dateText.setText(stringBuffer);
        ((FragmentHomeBinding) binding).loadingAnimation.setAnimation("loading.json");
    }

    @Override
    public HomeFragmentViewModel createViewModel() {
        // Scoped to this fragment through the application-backed factory; getActivity() must be
        // non-null here.
        return ViewModelProviders.of(
                this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(HomeFragmentViewModel.class);
    }

    /**
     * Matches by address name. Cities with an empty name never match, and if names repeat the last
     * match wins. With no match, currentIndex keeps its old value. The pager only moves when
     * currentIndex is below childFragments.size(), so childFragments must not be null.
     */
    public void selectCity(final MyCityInfo myCityInfo) {

        if (cityList == null) {
            cityList = new ArrayList<>();
        }

        for (int i = 0; i < cityList.size(); i++) {
            if (!TextUtils.isEmpty(cityList.get(i).getAddressName()) && cityList.get(i).getAddressName().equals(myCityInfo.getAddressName())) {
                currentIndex = i;
            }
        }

        if (currentIndex < childFragments.size()) {
            ((FragmentHomeBinding) binding).viewPager.setCurrentItem(currentIndex);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host context implements WeatherView and
        // WeatherPresenter.
        this.addCityListener = (WeatherView) context;
        this.hostCallback = (WeatherPresenter) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; if getContext() returns null the
        // unregister is skipped, but the field is still cleared.
        if (timeTickReceiver != null) {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(timeTickReceiver);
            }

            timeTickReceiver = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();
        timeTickReceiver = new TimeTickReceiver(this);

        IntentFilter filter = new IntentFilter();
        // The system sends ACTION_TIME_TICK once a minute, and only to receivers registered in
        // code, as here.
        filter.addAction(Intent.ACTION_TIME_TICK);

        context.registerReceiver(timeTickReceiver, filter);
    }

    /**
     * Negative alpha is ignored. Values above 1 become 1 unless the background is already fully
     * opaque. The title bar is selected above 0.1: for example, 0.05 sets alpha 0.05 unselected,
     * and 1.7 sets alpha 1 selected.
     */
    public void updateTitleAlpha(float alpha) {
        if (alpha < 0) {
            return;
        }

        if (alpha > 1) {
            if (((FragmentHomeBinding) binding).titleBackground.getAlpha() >= 1) {
                return;
            }

            alpha = 1;
        }

        boolean selected = alpha > 0.1F;
        ((FragmentHomeBinding) binding).titleBackground.setAlpha(alpha);
        ((FragmentHomeBinding) binding).titleBar.setSelected(selected);
    }

    /**
     * Needs a non-empty cityList and a valid currentIndex; INVISIBLE keeps the icon's space for
     * non-location cities.
     */
    public void updateLocationInfo() {
        ((FragmentHomeBinding) binding).locationIcon.setVisibility(cityList.get(currentIndex).isLocation() ? View.VISIBLE : View.INVISIBLE);
        ((FragmentHomeBinding) binding).cityName.setText(cityList.get(currentIndex).getAddressName());
    }

    /**
     * Puts the header into the loading state; finishRefreshing reverses it.
     */
    public void showRefreshing() {
        ((FragmentHomeBinding) binding).loadingAnimation.playAnimation();
        ((FragmentHomeBinding) binding).refreshText.setText("正在更新");
        ((FragmentHomeBinding) binding).statusLayout.setVisibility(View.INVISIBLE);
        ((FragmentHomeBinding) binding).loadingAnimation.setVisibility(View.VISIBLE);
        ((FragmentHomeBinding) binding).refreshText.setVisibility(View.VISIBLE);
    }

    /**
     * The success text shows at once, and HomeHideViewsTask is posted to the main looper 1.5 s
     * later.
     */
    public void finishRefreshing() {
        ((FragmentHomeBinding) binding).statusLayout.setVisibility(View.VISIBLE);
        ((FragmentHomeBinding) binding).loadingAnimation.setVisibility(View.GONE);
        // stop the loading animation and drop its pending tasks
        LottieAnimationView loadingView = ((FragmentHomeBinding) binding).loadingAnimation;
        loadingView.cancelAnimation();
        ((FragmentHomeBinding) binding).refreshText.setText("更新成功，刚刚发布");

        new Handler(Looper.getMainLooper()).postDelayed(new HomeHideViewsTask(this), 1500L);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getPageId() {
        // Same value as HomeFragment3 returns.
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Holds the fragment only through a WeakReference, so the receiver does not keep it reachable;
     * once it is collected, ticks are ignored.
     */
    public static class TimeTickReceiver extends BroadcastReceiver {

        public final WeakReference<HomeFragment> fragmentRef;

        private TimeTickReceiver(HomeFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            HomeFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            String action = intent != null ? intent.getAction() : null;

            // Each minute tick replays the current child's day animation. Any exception, such as
            // childFragments still being null or currentIndex being out of range, is swallowed and
            // that tick is skipped.
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                int index = HomeFragment.defaultIndex;

                try {
                    HomeChildFragment childFragment = fragment.childFragments.get(fragment.currentIndex);
                    childFragment.playDayAnimation();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

/*
 * Renders one city's weather page: it reads the city from its arguments, loads data from cache
 * through the view model or fetches it through WeatherRepository, and fills the page from four
 * LiveData observers for mode, daily forecast, realtime conditions and hourly forecast. The daily
 * observer builds the spoken broadcast text, fills the today and tomorrow cards, sends a local
 * today-weather broadcast and adds the two day sub-fragments. Two fields are shared between
 * observers: the daily observer stores the sun times and the realtime observer stores the weather
 * name, and playDayAnimation plays the Lottie animation only once both are present, whichever
 * arrives first. Feed ads sit in four slots whose ad objects and exposure flags are shared by
 * initViews, checkAdExposure on every scroll, and onDestroy.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.adapter.HomeHoursWeatherAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.FragmentHomeChildBinding;
import com.hh.weatherreport.ui.MainActivity;
import com.calsalix.basemvvm.base.MvvmFragment;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import common.util.CommonUtils;
import common.text.StringUtils;
import app.ads.ExitCallback;
import presenter.contract.WeatherView;
import network.api.WeatherRepository;
import app.home.listeners.ChildFragmentClickListener;
import app.home.listeners.HomeChildDataCallback;
import app.home.listeners.ChildRefreshObserver;
import app.home.listeners.ChildRefreshCheck;
import app.home.listeners.ChildHeaderRunnable;
import app.home.listeners.ChildItemClickListener;
import app.home.listeners.ChildNightCheck;
import app.home.listeners.ChildWindowCheck;
import app.home.listeners.HomeDayClickListener;
import app.home.listeners.HomeDayItemClickListener;
import app.weather.WeatherUtils;
import app.weather.AppPrefs;

/**
 * 天气界面
 */
public class HomeChildFragment extends MvvmFragment<FragmentHomeChildBinding, HomeFragmentChildViewModel> {
    /**
     * Used as the reset value of the test button's index, as the threshold for headerHeight, and
     * as the start offset of the first ad slot.
     */
    public static final int ZERO = 0x000;

    /**
     * Created in initViews; the daily observer passes it today's and tomorrow's sun times, and the
     * hourly observer replaces its data.
     */
    public HomeHoursWeatherAdapter hoursAdapter;
    /**
     * Stay null until addDaysFragment first creates and adds them, which the daily observer does
     * only while they are null, so each is added once per instance.
     */
    public HomeDaysWeatherFragment todayFragment, tomorrowFragment;

    public MyCityInfo city; // 要播报的城市
    public String broadcastText; // 播报话术
    public String broadcastGreeting; // 播报开头，每次刷新从它重新拼接

    /**
     * Assigned in onAttach by casting the host context, so the hosting activity must implement
     * WeatherView.
     */
    public WeatherView activityListener; // 宿主 Activity 接口
    /**
     * Each slot field holds the ad currently shown in that slot; checkAdExposure replaces it and
     * destroys the old one, and onDestroy releases whatever is left.
     */
    public ExitCallback adViewTop = null, adViewSecond = null;
    private ExitCallback adViewThird = null, adViewFourth = null;
    public boolean userVisible = false; // fragment是否可见;
    public boolean viewCreated = false; // 视图已经被创建过;
    /**
     * Set true in initViews when the top ad loads, and in setUserVisibleHint once the page is both
     * visible and built.
     */
    public boolean adReady = false; // 广告布局调用（广告加载）;

    /**
     * Stays null until the first daily emission; while it is null the mode observer,
     * addDaysFragment and updateContainerVisibility do nothing.
     */
    public ArrayList<DayWeatherInfo> dayWeatherList; /// 日天气集合

    /**
     * Once true, the first-scroll analytics event is not sent again for this fragment instance.
     */
    public boolean scrollStatsSent = false; // 滑动事件是否已发送
    /**
     * Filled in initViews with the containers of the first three slots.
     */
    public List<FrameLayout> adContainers = new ArrayList<FrameLayout>(); // 信息流容器
    /**
     * A flag is true while its slot counts as on screen; checkAdExposure clears it when the slot
     * leaves its scroll window, so entering again loads a fresh ad.
     */
    public boolean firstExposed = false, secondExposed = false, thirdExposed = false, fourthExposed = false; // 四个广告是否已经曝光

    // 动画相关
    @Size(2)
    public long[] sunTimes = null; // 里面是[日出, 日落]毫秒值
    /**
     * Set by the realtime observer from the resolved weather assets; together with sunTimes it
     * decides whether playDayAnimation does anything.
     */
    public String currentAssetName = null; // 当前天气名字
    /**
     * Written on each playDayAnimation run as the weather name plus the window string, and only
     * logged.
     */
    public String lastKey = null; // 存上一次的key
    public LottieDrawable animationController = null; // 天气动画显示控制器

    @Override
    public boolean shouldUseLazy() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public int getBindingVariable() {
        return 9;
    }

    /**
     * The observers use the view lifecycle owner, so they are removed with the view and registered
     * again when a new view is built.
     */
    @Override
    public void initViews(View view) {
        // 初始化信息流广告容器
        adContainers.add(binding.flAdFirst);
        adContainers.add(binding.flAdSecond);
        adContainers.add(binding.flAdThird);

        binding.lifeIndexView.setFromHome(true);

        // 设置小时天气滚动列表adapter
        hoursAdapter = new HomeHoursWeatherAdapter(requireContext());
        // The adapter is attached before the observers are registered, because both the daily and
        // hourly observers write to it.
        binding.rvHours.setAdapter(hoursAdapter);

        // 信息流广告加载
        viewCreated = true;
        // The top ad loads here only if the page is already visible when its view is built;
        // otherwise the first scroll check loads it, since firstExposed is still false.
        if (userVisible && adViewTop == null) {
            adViewTop = new ExitCallback(getActivity());
            adViewTop.showFeedAd(this.binding.flAdFirst, "YOUR_AD_SLOT_ID", 1);
            adReady = true;
            firstExposed = true;
        }
        if (userVisible) {
            // The second slot is filled up front only when the app config value is 1; otherwise it
            // waits for the scroll check.
            if (AppPrefs.getAppConfig(getActivity()).getInfoStreamAd1() == 1) {
                adViewSecond = new ExitCallback(getActivity());
                adViewSecond.showFeedAd(this.binding.flAdSecond, "YOUR_AD_SLOT_ID", 2);
                secondExposed = true;
            }
        }

        // Without arguments, city and the greeting stay unset.
        if (getArguments() != null) {
            city = (MyCityInfo) getArguments().get("city");
            // The greeting is the app_name string, then "，为您播报，", then the city's address name;
            // each daily emission starts broadcastText from it again.
            broadcastGreeting = getResources().getString(com.qq.e.R.string.app_name) + "，为您播报，" + city.getAddressName();
            broadcastText = broadcastGreeting;
            // Publishes the city to the view model so its loads are made for this page's city.
            getViewModel().cityLive.setValue(city);
        }

        // 重置动画控制数据
        sunTimes = null;
        // Both are cleared so that no animation plays until fresh daily and realtime data have
        // arrived.
        currentAssetName = null;

        // The pending-request count starts at 0 before the loads begin; its changes go to
        // ChildRefreshObserver, registered further down.
        getViewModel().pendingRequests.setValue(0);
        Fragment parentFragment = getParentFragment();
        // Only a HomeFragment parent is told to show its refreshing indicator; other parents are
        // skipped.
        if (parentFragment instanceof HomeFragment) {
            ((HomeFragment) parentFragment).showRefreshing();
        }

        // 监听模式变化
        getViewModel().modeLive.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mode) {
                // Mode changes before any daily list has arrived are ignored; the daily observer
                // applies the current mode itself once data exists.
                if (getActivity() == null) {
                    return;
                }
                if (dayWeatherList == null || dayWeatherList.size() == 0) {
                    return;
                }
                // Mode 1 shows the type-one day layout, mode 0 the type-zero layout.
                updateContainerVisibility(HomeChildFragment.this, mode);
            }
        });

        // 监听历史数据 刷新一周天气集合和当天小时集合数据
        getViewModel().dailyForecastLive.observe(getViewLifecycleOwner(), new Observer<ArrayList<DayWeatherInfo>>() {
            @Override
            public void onChanged(ArrayList<DayWeatherInfo> dayWeatherInfoArrayList) {
                // A null emission leaves the previous list and views as they were.
                if (dayWeatherInfoArrayList == null) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                // 获取今日date的day_of_Year
                dayWeatherList = dayWeatherInfoArrayList;
                // Starting again from the greeting keeps repeated emissions from stacking
                // sentences onto the previous text.
                broadcastText = broadcastGreeting;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // Days are matched by DAY_OF_YEAR; tomorrow's is read after adding a day, so on
                // 31 December it is 1 January's.
                int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                int tomorrowDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

                // 计算今日和明日的date的day_of_Year
                for (int i = 0; i < dayWeatherInfoArrayList.size(); i++) {
                    // An entry whose date does not parse keeps the current time, so it is treated
                    // as today.
                    Date date = new Date();
                    try {
                        date = sdf.parse(dayWeatherInfoArrayList.get(i).getDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calendar.setTime(date);
                    int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

                    // The list is walked in order and each sentence is appended as its entry is
                    // met, so today's part precedes tomorrow's only if the list is ordered that
                    // way.
                    if (currentDayOfYear == dayOfYear) { // 获取今日日出日落信息
                        String airLevel = WeatherUtils.getAirQualityDescription(dayWeatherInfoArrayList.get(i).getChnAqi());
                        // With sky "晴", min 10, max 20 and air text A, this appends
                        // "，今天天气晴，气温10到20摄氏度，空气质量A".
                        broadcastText = broadcastText + "，今天天气" + dayWeatherInfoArrayList.get(i).getSkyconDesc() +
                                "，气温" + dayWeatherInfoArrayList.get(i).getMin() + "到" + dayWeatherInfoArrayList.get(i).getMax() +
                                "摄氏度，空气质量" + airLevel;
                        DayWeatherInfo dayWeatherInfo = dayWeatherInfoArrayList.get(i);
                        binding.todayWeatherView.setData(dayWeatherInfo);
                        binding.todayWeatherView.setOnClickListener(new HomeDayClickListener(HomeChildFragment.this, dayWeatherInfo));
                        String sunriseTime = dayWeatherInfoArrayList.get(i).getSunRise();
                        String sunsetTime = dayWeatherInfoArrayList.get(i).getSunset();

                        // 动画控制修改
                        Pair<DayWeatherInfo.SunTimeInfo, DayWeatherInfo.SunTimeInfo> sunMills = DayWeatherInfo.getSunTime(sunriseTime, sunsetTime);
                        // When no sun times can be derived, sunTimes keeps its previous value,
                        // which is null after initViews, and the animation waits.
                        if (sunMills != null) {
                            // Index 0 holds sunrise and index 1 sunset, both in milliseconds.
                            sunTimes = new long[]{sunMills.first.time, sunMills.second.time};
                            Log.v("mTAG_Anim", new StringBuilder().append("日出: ").append(sunTimes[0]).append(" | 日落: ").append(sunTimes[1]).append(" | 现在: ").append(System.currentTimeMillis()).toString());
                        }
                        // If the realtime observer has not yet set currentAssetName this does
                        // nothing, and the realtime observer's own call starts the animation
                        // later.
                        playDayAnimation();

                        // 加载日出日落时间到动画
                        binding.sunView.setSunTimes(sunriseTime, sunsetTime);
                        // The hourly list gets today's sun times here and tomorrow's in the branch
                        // below.
                        hoursAdapter.setTodaySunTimes(sunriseTime, sunsetTime);

                        // 今日天气广播
                        DayWeatherInfo todayWeather = dayWeatherInfoArrayList.get(i);
                        String weatherName = todayWeather.getSkyconDesc();
                        String location = city != null ? city.getNotifyName() : "";
                        // The icon is chosen by weather name with a day/night check bound to this
                        // fragment.
                        int iconResId = WeatherUtils.selectWeatherAssets(weatherName, new ChildNightCheck(HomeChildFragment.this)).iconId;
                        // With sky "晴", min 10 and max 20 the card text is "今日晴 10~20°".
                        String temp = "今日" + weatherName + " " + todayWeather.getMin() + "~" + todayWeather.getMax() + "°";

                        // 空气质量等级
                        String air = WeatherUtils.getAirQualityGrade(todayWeather.getChnAqi());

                        // 发送广播
                        Intent broadIntent = new Intent("action_today_weather");
                        broadIntent.putExtra("location", location);
                        broadIntent.putExtra("icon", iconResId);
                        broadIntent.putExtra("weather", temp);
                        broadIntent.putExtra("air", air);
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(broadIntent);
                    } else if (tomorrowDayOfYear == dayOfYear) {  //  获取明日日出日落信息
                        String sunriseTime = dayWeatherInfoArrayList.get(i).getSunRise();
                        String sunsetTime = dayWeatherInfoArrayList.get(i).getSunset();
                        hoursAdapter.setTomorrowSunTimes(sunriseTime, sunsetTime);
                        // With sky "阴", min 8 and max 15 this appends "，明天天气阴气温8到15摄氏度。播报结束。".
                        broadcastText = broadcastText + "，明天天气" + dayWeatherInfoArrayList.get(i).getSkyconDesc() +
                                "气温" + dayWeatherInfoArrayList.get(i).getMin() + "到" + dayWeatherInfoArrayList.get(i).getMax() + "摄氏度。" +
                                "播报结束。";
                        DayWeatherInfo dayWeatherInfo = dayWeatherInfoArrayList.get(i);
                        binding.tomorrowWeatherView.setData(dayWeatherInfo);
                        binding.tomorrowWeatherView.setOnClickListener(new HomeDayItemClickListener(HomeChildFragment.this, dayWeatherInfo));
                    }
                }

                // The null checks mean later emissions refresh the cards above but never add the
                // day fragments a second time.
                if (todayFragment == null) {
                    addDaysFragment(HomeChildFragment.this, 0);
                }

                if (tomorrowFragment == null) {
                    addDaysFragment(HomeChildFragment.this, 1);
                }

                // 切换容器
                updateContainerVisibility(HomeChildFragment.this, getViewModel().modeLive.getValue());
            }
        });

        // 监听实时数据
        getViewModel().realtimeLive.observe(getViewLifecycleOwner(), new Observer<RealtimeResultData>() {
            @Override
            public void onChanged(RealtimeResultData realtimeResultData) {
                if (getActivity() == null) {
                    return;
                }

                // The clothing and life-index part needs only the daily list, so it runs even when
                // the realtime part below returns early.
                if (getViewModel().dailyForecastLive.getValue() != null && getViewModel().dailyForecastLive.getValue().size() > 0) {
                    // 穿衣指数更新
                    DayWeatherInfo weather = null;
                    // Uses the bean's own date format and Locale.CHINA; unparsable entries are
                    // skipped here rather than treated as today.
                    SimpleDateFormat sdf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
                    Calendar calendar = Calendar.getInstance();
                    int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                    for (DayWeatherInfo day : getViewModel().dailyForecastLive.getValue()) {
                        try {
                            Date date = sdf.parse(day.getDate());
                            calendar.setTime(date);
                        } catch (Exception ignored) {
                            continue;
                        }
                        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                        if (currentDayOfYear == dayOfYear) {
                            weather = day;  // 找到匹配的天气
                            break;
                        }
                    }
                    // Falls back to the first entry when no entry's day of year matches today.
                    if (weather == null) {
                        weather = getViewModel().dailyForecastLive.getValue().get(0); // 如果没有匹配 默认取第一个
                    }
                    binding.lifeIndexView.bindData(
                            getViewModel().dailyForecastLive.getValue(),
                            weather,
                            city
                    );

                    // 更新生活指数的语音 穿衣指数
                    viewModel.tempValue = WeatherUtils.getClothingAdvice(weather.getDressing());
                }

                // With no realtime block, the realtime views, the animation and the exit-dialog
                // info keep their previous state.
                if (realtimeResultData.getRealtime() == null) {
                    return;
                }

                RealtimeWeatherInfo realtime = realtimeResultData.getRealtime();
                // The resolved assets give the name and icon used for the labels, the animation
                // key and the exit-dialog info.
                WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(realtime.getSkyconDesc());
                binding.realtimeView.showRealtime(realtime, weatherAssets);
                int aqi = realtime.getAirAqi();
                String airLabel = null; // 显示文本
                int airColor = 0; // 颜色
                // Levels 1 to 3 get a fixed label and tint; any other level only gets its grade
                // text, and the air card's value, tint and click listener are left unchanged.
                int level = WeatherUtils.getAirQualityLevel(aqi);
                switch (level) {
                    case 1:
                        airLabel = "优";
                        airColor = ContextCompat.getColor(requireContext(), R.color.Earthsong);
                        break;
                    case 2:
                        airLabel = "良";
                        airColor = ContextCompat.getColor(requireContext(), R.color.Madder);
                        break;
                    case 3:
                        airLabel = "差";
                        airColor = ContextCompat.getColor(requireContext(), R.color.Azalea);
                        break;
                    default:
                        // With grade text G and aqi 180 this shows "空气G 180".
                        String typeAir = "空气" + WeatherUtils.getAirQualityGrade(aqi) + " " + aqi;
                        binding.tvAir.setText(typeAir);
                        break;
                }
                // With aqi 40 at level 1 the label reads "空气优 40", and the air view and tint are
                // updated.
                if (airLabel != null) {
                    String typeAir = "空气" + airLabel + " " + aqi;
                    binding.tvAir.setText(typeAir);
                    binding.airQualityView.setAirQuality(aqi);
                    binding.airQualityView.setOnClickListener(new ChildFragmentClickListener(new HomeChildClickHandler(HomeChildFragment.this)));
                    TextViewCompat.setCompoundDrawableTintList(binding.tvAir, ColorStateList.valueOf(airColor));
                }

                // 当前气温
                int temperature = (int) realtime.getTemperature();
                String tem = String.valueOf(temperature);
                binding.tvTemperature.setText(tem);
                binding.tvWeather.setText(weatherAssets.name);
                // Direction and speed are joined with no separator.
                String wind = realtime.getWindDirection() + realtime.getWindSpeed();
                binding.tvWind.setText(wind);
                // The humidity value is multiplied by 100.0 before the percent sign is added, so a
                // fraction becomes a percentage.
                String humidity = WeatherUtils.multiplyExact(realtime.getHumidity(), 100.0) + "%";
                binding.tvHumidity.setText("湿度" + humidity);

                boolean firstTime = adReady;
                // Setting the name before the call lets playDayAnimation start as soon as the
                // daily observer has supplied sunTimes.
                currentAssetName = weatherAssets.name;
                playDayAnimation();

                // The exit dialog data is only stored when the context is a MainActivity.
                Context ctx = HomeChildFragment.this.getContext();
                if (ctx instanceof MainActivity) {
                   ((MainActivity) ctx).exitInfo = new MainActivity.ExitDialogInfo(weatherAssets.iconId, city, temperature, weatherAssets.name);
                }
            }
        });

        // 监听小时数据
        getViewModel().hourlyForecastLive.observe(getViewLifecycleOwner(), new Observer<ArrayList<HourWeatherInfo>>() {
            @Override
            public void onChanged(ArrayList<HourWeatherInfo> hourWeatherInfoArrayList) {
                if (getActivity() == null) {
                    return;
                }
                // Both formats use the default locale, and the date-only format limits the match
                // to today's date.
                SimpleDateFormat sdfD = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfH = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Calendar calendar = Calendar.getInstance();

                Date now = new Date();
                String nowDStr = sdfD.format(now);

                calendar.setTime(now);
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

                if (hourWeatherInfoArrayList != null) {
                    for (int i = 0; i < hourWeatherInfoArrayList.size(); i++) {
                        try {
                            Date hourDt = sdfH.parse(hourWeatherInfoArrayList.get(i).getDateTime());
                            calendar.setTime(hourDt);
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);

                            // 获取当前小时与播报文本

                            if (hour == currentHour && nowDStr.equals(sdfD.format(hourDt))
                                    && !TextUtils.isEmpty(hourWeatherInfoArrayList.get(i).getDescription())) {
                                // Only an entry at the current hour on today's date with a
                                // non-empty description is used; if several match, the last one
                                // wins, and its text is also kept in the view model as tempKey.
                                String hourDayDesc = hourWeatherInfoArrayList.get(i).getDescription();
                                binding.tvDescription.setText(hourDayDesc);
                                viewModel.tempKey = hourDayDesc;
                            }

                        } catch (ParseException e) {
                            // An entry whose time does not parse is skipped, and the loop goes on.
                            e.printStackTrace();
                        }
                    }
                }

                // MainActivity.initData runs after every hourly emission, including a null one.
                Context context = HomeChildFragment.this.getContext();
                if (context instanceof MainActivity) {
                    ((MainActivity) context).initData();
                }

                // 更新适配器数据
                hoursAdapter.hourlyData = hourWeatherInfoArrayList;
                // The new list is assigned to the adapter before rebuildItems so that the rebuild
                // reads it.
                hoursAdapter.rebuildItems();
            }
        });

        // 监听加载状态
        getViewModel().pendingRequests.observe(getViewLifecycleOwner(), new ChildRefreshObserver(this));

        // 初始化 SwipeRefreshLayout
        binding.refreshLayout.setSize(1);
        binding.refreshLayout.setColorSchemeColors(0xFF548FE4); // 自定义颜色
    }

    /**
     * Same branch as refreshData: with cached data for the city the view model loads all three
     * parts, otherwise a full fetch reports through HomeChildDataCallback.
     */
    @Override
    public void loadData() {
        if (WeatherUtils.hasCachedWholeData(city)) {
            getViewModel().loadDailyForecast();
            getViewModel().loadHourlyForecast();
            getViewModel().loadRealtimeWeather();
        } else {
            WeatherRepository.fetchWholeData(city, new HomeChildDataCallback(HomeChildFragment.this));
        }
    }

    /**
     * Wires the animation test button, the scroll listener for ads, analytics and title fade, the
     * hourly card click, and pull-to-refresh.
     */
    @Override
    public void bindListeners() {
        // 测试动画功能
        binding.tvAnimTest.setOnClickListener(new View.OnClickListener() {
            // The index and day/night flag belong to this listener instance and persist between
            // clicks.
            public int index = 0;
            public boolean nightMode = false;

            @Override
            public void onClick(View v) {
                String[] names = WeatherUtils.weatherNames;
                // An index outside the name table wraps back to the first name.
                if (index < 0 || index >= names.length) {
                    index = ZERO;
                }
                // Each name is shown twice, day then night, and the index only advances after the
                // night showing; with names A and B, clicks show A day, A night, B day, B night, A
                // day.
                WeatherAssets assets = WeatherUtils.selectWeatherAssets(names[index], new ChildRefreshCheck(new ChildRefreshState(nightMode)));
                binding.lottieWeather.setImageAssetsFolder(assets.animFolder);
                binding.lottieWeather.setAnimation(assets.animJson);
                binding.lottieWeather.playAnimation();
                binding.tvAnimTest.setText("当前: " + assets.name + "-" + (nightMode ? "夜晚" : "白天") + " | 下一个");

                if (nightMode) {
                    index++;
                }
                nightMode = !nightMode;
            }
        });
        binding.scrollView.setOnScrollChangeListener(new ChildScrollState(this) {
            {
                // The initializer posts ChildHeaderRunnable to the header so that it runs after
                // layout; until it stores a height, headerHeight stays 0 and the title fade is
                // skipped.
                binding.layoutHeader.post(new ChildHeaderRunnable(this));
            }

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // All four slots are checked on every scroll change, each against its own window.
                checkAdExposure(HomeChildFragment.this, 1, scrollY);
                checkAdExposure(HomeChildFragment.this, 2, scrollY);
                checkAdExposure(HomeChildFragment.this, 3, scrollY);
                checkAdExposure(HomeChildFragment.this, 4, scrollY);

                // 新用户首次滑动埋点
                if (!scrollStatsSent && AppPrefs.getLaunchCount(getActivity()) <= 1) {
                    // Sent once per fragment instance, and only while the stored launch count is
                    // at most 1.
                    scrollStatsSent = true;

                    // 发送友盟事件
                    MobclickAgent.onEvent(getActivity(), "new_user_scroll_page_start");
                }

                // 更新 HomeFragment 的透明度
                if (headerHeight > ZERO) {
                    // Progress is scroll over header height and is not clamped: 150 px over a 300
                    // px header gives 0.5, and 600 px gives 2.0.
                    float progress = (float) scrollY / headerHeight;
                    // 获取根 Fragment (HomeFragment)
                    Fragment parent = getParentFragment();
                    // Only a HomeFragment parent has its title alpha updated.
                    if (parent instanceof HomeFragment) {
                        ((HomeFragment) parent).updateTitleAlpha(progress);
                    }
                }
            }
        });

        // 设置小时卡片点击事件
        binding.layoutHourCard.setOnClickListener(new ChildItemClickListener(this));

        // 设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    // 提取类型参数 1 top 2 second 3 third 4 fourth
    public static void checkAdExposure(@NonNull HomeChildFragment self, int type, int scrollY) {
        // Resolves the slot's container, current ad and exposure flag from type 1 to 4, computes
        // the slot's scroll window from measured heights, loads a new ad when the slot enters that
        // window, and clears the flag when it leaves. Any other type yields visible false and
        // changes nothing.
        FrameLayout adContainer = null;
        ExitCallback adView = null;
        boolean exposed = false;
        switch (type) {
            case 1:
                adContainer = self.binding.flAdFirst;
                adView = self.adViewTop;
                exposed = self.firstExposed;
                break;
            case 2:
                adContainer = self.binding.flAdSecond;
                adView = self.adViewSecond;
                exposed = self.secondExposed;
                break;
            case 3:
                adContainer = self.binding.flAdThird;
                adView = self.adViewThird;
                exposed = self.thirdExposed;
                break;
            case 4:
                adContainer = self.binding.flAdFourth;
                adView = self.adViewFourth;
                exposed = self.fourthExposed;
                break;
            default:
                break;
        }

        // An unmeasured (0 px) second or third container counts as 400 dp; the top container's 300
        // dp fallback applies only to its own window below.
        int topHeight = self.binding.flAdFirst.getHeight();
        int secondHeight = (self.binding.flAdSecond.getHeight() == 0) ? CommonUtils.dp2px(self.getActivity(), 400.0f) : self.binding.flAdSecond.getHeight();
        int thirdHeight = (self.binding.flAdThird.getHeight() == 0) ? CommonUtils.dp2px(self.getActivity(), 400.0f) : self.binding.flAdThird.getHeight();
        int fourthHeight = self.binding.flAdFourth.getHeight();

        // With top 600, the block below it 800 and second 1000 px, slot 2 is visible for scrollY
        // 600 to 2400; with realtime 500 and third 1000, slot 3 spans 2900 to 3900, and slot 4 is
        // visible above 4400.
        int start = ZERO;
        boolean visible = false;

        switch (type) {
            case 1:
                start = ZERO;
                visible = scrollY >= start && scrollY <= (topHeight == ZERO ? CommonUtils.dp2px(self.getActivity(), 300f) : topHeight);
                break;
            case 2:
                start = topHeight;
                visible = scrollY >= start && scrollY <= (start + self.binding.layoutBelowTopAd.getHeight() + secondHeight);
                break;
            case 3:
                start = topHeight + self.binding.layoutBelowTopAd.getHeight() + secondHeight;
                visible = scrollY >= (start + self.binding.realtimeView.getHeight()) && scrollY <= (start + self.binding.realtimeView.getHeight() + thirdHeight);
                break;
            case 4:
                start = topHeight + self.binding.layoutBelowTopAd.getHeight() + secondHeight + self.binding.realtimeView.getHeight() + thirdHeight;
                visible = scrollY > start;
                break;
        }

        // A visible slot loads an ad only on the scroll change where it enters, while its flag is
        // false; later scrolls inside the window do nothing.
        if (visible) {
            if (!exposed) {
                // Each slot keeps its earlier ad to release; the ad loaded here replaces it in the
                // slot's field.
                ExitCallback exitCallback = new ExitCallback(self.requireActivity());
                switch (type) {
                    case 1:
                        self.firstExposed = true;
                        self.adViewTop = exitCallback;
                        break;
                    case 2:
                        self.secondExposed = true;
                        self.adViewSecond = exitCallback;
                        break;
                    case 3:
                        self.thirdExposed = true;
                        self.adViewThird = exitCallback;
                        break;
                    case 4:
                        self.fourthExposed = true;
                        self.adViewFourth = exitCallback;
                        break;
                }
                // adView is the slot's previous ad, read before the field was overwritten above.
                if (adView != null) {
                    adView.destroy();
                }
                // The slot type is passed as the ad's position.
                exitCallback.showFeedAd(adContainer, "YOUR_AD_SLOT_ID", type);
                System.out.println("展示信息流位置：" + type);
            }
        } else {
            // Clearing the flag on leaving makes the next entry into the window load a new ad.
            switch (type) {
                case 1:
                    self.firstExposed = false;
                    break;
                case 2:
                    self.secondExposed = false;
                    break;
                case 3:
                    self.thirdExposed = false;
                    break;
                case 4:
                    self.fourthExposed = false;
                    break;
            }
        }
    }

    // 添加天气数据到容器
    public static void addDaysFragment(HomeChildFragment fragment, int day){
        // Does nothing before daily data exists; day 0 goes to the today container and day 1 to
        // the tomorrow container, each with "type" and "city" arguments.
        if (fragment.dayWeatherList != null) {
            FragmentManager childFM = fragment.getChildFragmentManager();
            FragmentTransaction transaction = childFM.beginTransaction();
            switch(day) {
                case 0:
                    if (fragment.todayFragment == null) {
                        fragment.todayFragment = new HomeDaysWeatherFragment();
                    }
                    Bundle todayArgs = StringUtils.bundleOf("type", day);
                    todayArgs.putSerializable("city", fragment.city);
                    fragment.todayFragment.setArguments(todayArgs);
                    // Each call adds through its own committed transaction; both day fragments use
                    // the same class-name tag.
                    transaction.add(R.id.fl_today_container, fragment.todayFragment, fragment.todayFragment.getClass().getSimpleName()).commit();
                    break;
                case 1:
                    if (fragment.tomorrowFragment == null) {
                        fragment.tomorrowFragment = new HomeDaysWeatherFragment();
                    }
                    Bundle tomorrowArgs = StringUtils.bundleOf("type", day);
                    tomorrowArgs.putSerializable("city", fragment.city);
                    fragment.tomorrowFragment.setArguments(tomorrowArgs);
                    transaction.add(R.id.fl_tomorrow_container, fragment.tomorrowFragment, fragment.tomorrowFragment.getClass().getSimpleName()).commit();
                    break;
            }
        }
    }

    /**
     * Takes the mode: 1 shows the type-one layout, 0 the type-zero layout, and any other value
     * hides both.
     */
    public static void updateContainerVisibility(HomeChildFragment fragment, final int day) {
        if (fragment.dayWeatherList != null) {
            fragment.binding.layoutDaysTypeOne.setVisibility(day == 1 ? View.VISIBLE : View.GONE);
            fragment.binding.layoutDaysTypeZero.setVisibility(day == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement WeatherView makes this cast throw ClassCastException.
        activityListener = (WeatherView) context;
    }

    /**
     * The ads held in the slot fields are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A slot is skipped when no ad was ever loaded into it.
        if (adViewTop != null) {
            adViewTop.destroy();
        }
        if (adViewSecond != null) {
            adViewSecond.destroy();
        }
        if (adViewThird != null) {
            adViewThird.destroy();
        }
        if (adViewFourth != null) {
            adViewFourth.destroy();
        }
    }

    @Override
    public HomeFragmentChildViewModel getViewModel() {
        // With this fragment as owner, every call returns the same view model for the fragment's
        // lifetime; it needs an attached activity, since getActivity() is dereferenced.
        return ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(HomeFragmentChildViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUserVisibleHint reads this flag to decide whether adReady can be set.
        viewCreated = true;
    }

    // 刷新数据的方法
    public final void refreshData() {
        // Resets the pending-request count and shows the parent's indicator before reloading,
        // mirroring the start of initViews.
        if (getActivity() == null) {
            return;
        }

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HomeFragment) {
            ((HomeFragment) parentFragment).showRefreshing();
        }

        // 重置待完成请求数
        getViewModel().pendingRequests.setValue(0);

        // 重新获取数据
        if (WeatherUtils.hasCachedWholeData(city)) {
            // Same cache check as loadData: load the cached parts, or fetch the whole set for the
            // city.
            getViewModel().loadDailyForecast();
            getViewModel().loadHourlyForecast();
            getViewModel().loadRealtimeWeather();
        } else {
            WeatherRepository.fetchWholeData(city, new HomeChildDataCallback(HomeChildFragment.this));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        System.out.println("子HomeFragment:" + isVisibleToUser);
        // Only records visibility; ads are loaded by initViews or by the scroll check, not here.
        userVisible = isVisibleToUser;
        if (userVisible) {
            if (viewCreated) {
                adReady = true;
            }
        }
    }

    /** What ChildFragmentClickListener reads: the page whose air card was tapped. */
    public static class HomeChildClickHandler {
        public final HomeChildFragment fragment;

        public HomeChildClickHandler(HomeChildFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** What ChildRefreshCheck reads: the day/night choice of the animation test button. */
    public static class ChildRefreshState {
        public final boolean nightFlag;

        public ChildRefreshState(boolean nightFlag) {
            this.nightFlag = nightFlag;
        }
    }

    /** The page's scroll listener; ChildHeaderRunnable stores the header height it fades the title over. */
    public abstract static class ChildScrollState implements NestedScrollView.OnScrollChangeListener {
        public final HomeChildFragment fragment;
        /**
         * Stays 0 until the posted ChildHeaderRunnable stores the measured header height; while it
         * is 0 the scroll listener does not touch the title alpha.
         */
        public int headerHeight = ZERO;

        public ChildScrollState(HomeChildFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Plays only after both the daily observer has set sunTimes and the realtime observer has set
     * a non-empty weather name; each such call restarts the animation, even when the key is
     * unchanged.
     */
    public void playDayAnimation() {
        if (sunTimes != null && currentAssetName != null && !TextUtils.isEmpty(currentAssetName)) {
            // A one-element array starting as an empty string is passed to ChildWindowCheck, and
            // whatever it holds after the asset selection is appended to the key.
            final String[] windowHolder = {""};
            WeatherAssets assets = WeatherUtils.selectWeatherAssets(currentAssetName, new ChildWindowCheck(this, windowHolder));
            String key = currentAssetName + windowHolder[ZERO];

            Log.v("mTAG_Anim", new StringBuilder().append("oldKey: ").append(lastKey).append(" | key: ").append(key).toString());
            lastKey = key;

            // The running animation stops before the one for this weather and time of day starts.
            binding.lottieWeather.cancelAnimation();

            // 加载动画
            binding.lottieWeather.setImageAssetsFolder(assets.animFolder);
            binding.lottieWeather.setAnimation(assets.animJson);
            binding.lottieWeather.playAnimation();
            Log.v("mTAG_Anim", "setImageAssetsFolder: " + assets.animFolder);
            Log.v("mTAG_Anim", "城市: " + city.getAddressName());
        }
    }
}

/*
 * Drives one city's page on the home screen. The city comes from the "city" argument and is handed
 * to the view model, whose live data feeds the observers set up in setupViews. Daily data fills
 * the trend view, the sun times and the spoken text, and sends a local broadcast. Realtime data
 * fills the current conditions and loads the Lottie animation. Hourly data goes to the hour list.
 * Feed ads and animation playback are gated by flags. These flags are set from both setupViews and
 * setUserVisibleHint, so either call may come first.
 */
package com.hh.weatherreport.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.adapter.HomeHoursWeatherAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.FragmentHomeChild3Binding;
import com.hh.weatherreport.ui.MainActivity;
import com.qq.e.R;
import com.calsalix.basemvvm.base.MvvmFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ads.ExitCallback;
import app.ads.FeedAdInitRunnable;
import app.ads.FeedAdLoadCallback;
import app.weather.core.ads.FeedAdLoader;
import app.home.listeners.DayNightChecker;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;
import presenter.contract.WeatherView;

/**
 * 首页-Home控件
 */
@Deprecated
public class HomeChildFragment3 extends MvvmFragment<FragmentHomeChild3Binding, HomeFragmentChildViewModel> {
    /**
     * Created in setupViews. The daily observer later gives it today's and tomorrow's sun times,
     * and the hourly observer replaces its hourlyData list.
     */
    public HomeHoursWeatherAdapter hoursAdapter;  //小时天气预报adapter
    // 今日 、 逐日、逐时Fragment
    public HomeDaysWeatherFragment tomorrowFragment, currentDaysFragment, todayFragment;
    /**
     * Holds the three ad frames from the binding, added in setupViews in order 1, 2, 3, and handed
     * to the feed ad callbacks as one list.
     */
    public List<FrameLayout> adContainers = new ArrayList<FrameLayout>();
    public ExitCallback adHelper = null;
    /**
     * userVisible comes from setUserVisibleHint and viewCreated from setupViews. An ad helper is
     * only created once both are true and adHelper is still null, so it is created at most once
     * per instance.
     */
    public boolean userVisible = false;
    public boolean viewCreated = false;
    /**
     * Playback starts only when animationLoaded (set by the realtime observer) and playbackReady
     * (set when the ad helper is created) are both true, whichever becomes true last.
     */
    public boolean animationLoaded = false;
    public boolean playbackReady = false;

    // 当前城市
    public ArrayList<DayWeatherInfo> dayWeatherList;
    /**
     * Read from the "city" argument in setupViews and passed on to each day fragment's arguments,
     * the trend view and the exit dialog info.
     */
    public MyCityInfo cityInfo;
    // 播报内容
    public String shareTitle;
    /**
     * Set in onAttach by casting the host context, so the host activity must implement WeatherView
     * or attaching fails with a ClassCastException.
     */
    public WeatherView callback;

    /**
     * Type 0 selects the today fragment in switchDaysFragment; it is used after every daily data
     * update.
     */
    public static final int DEFAULT_DAY_TYPE = 0;

    /**
     * Shows the day fragment for dayType inside nav_host_fragment. Only types 0 (todayFragment)
     * and 1 (tomorrowFragment) choose a fragment. Each one is created lazily, and its arguments
     * are rebuilt with the type and city on every call. The chosen fragment is then tracked in
     * currentDaysFragment.
     */
    public static void switchDaysFragment(HomeChildFragment3 homeFragment, int dayType) {
        int type = dayType;
        boolean isAdded;
        HomeDaysWeatherFragment beShowFragment = null;
        // Nothing is switched until daily data has arrived. The daily observer stores the list
        // first and then calls this method, so the first switch happens after that.
        if (homeFragment.dayWeatherList == null)
            return;
        FragmentManager fm = homeFragment.getChildFragmentManager();
        switch (type) {
            case 0:
                if (homeFragment.todayFragment == null)
                    homeFragment.todayFragment = new HomeDaysWeatherFragment();
                Bundle bundle0 = new Bundle();
                bundle0.putInt("type", type);
                bundle0.putSerializable("city", homeFragment.cityInfo);
                homeFragment.todayFragment.setArguments(bundle0);
                beShowFragment = homeFragment.todayFragment;
                break;
            case 1:
                if (homeFragment.tomorrowFragment == null)
                    homeFragment.tomorrowFragment = new HomeDaysWeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putSerializable("city", homeFragment.cityInfo);
                homeFragment.tomorrowFragment.setArguments(bundle);
                beShowFragment = homeFragment.tomorrowFragment;
                break;
        }

        // 当前页面显示的Fragment不为空，且不相等
        if (homeFragment.currentDaysFragment != null && homeFragment.currentDaysFragment != beShowFragment) {
            FragmentTransaction transaction = fm.beginTransaction();
            // isAdded tells whether this fragment was attached by an earlier transaction. If so,
            // adding it a second time is avoided.
            isAdded = beShowFragment.isAdded();
            if (isAdded) {//已经添加的Fragment
                transaction.hide(homeFragment.currentDaysFragment)
                        .show(beShowFragment)
                        .commitAllowingStateLoss();
            } else {//没有添加过该Fragment
                transaction.hide(homeFragment.currentDaysFragment)
                        .add(R.id.nav_host_fragment, beShowFragment, beShowFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            }
            // When the requested fragment is already current, neither branch runs and only its
            // arguments were replaced above.
            homeFragment.currentDaysFragment = beShowFragment;
        } else if (homeFragment.currentDaysFragment == null) {
            // The very first fragment is added with commit(), whereas later switches use
            // commitAllowingStateLoss.
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.nav_host_fragment, beShowFragment, beShowFragment.getClass().getSimpleName())
                    .commit();
            homeFragment.currentDaysFragment = beShowFragment;
        }
    }

    /**
     * 初始化，空间变量，view以及监听变量
     *
     * @param view 上下文View
     */
    @Override
    public void setupViews(View view) {
        // The order of the containers fixes which frame each ad fills in the list passed to the ad
        // callbacks.
        adContainers.add(binding.adContainer1);
        adContainers.add(binding.adContainer2);
        adContainers.add(binding.adContainer3);
        hoursAdapter = new HomeHoursWeatherAdapter(requireContext());
        binding.rvHours.setAdapter(hoursAdapter);

        // Marks the view as built so that a later setUserVisibleHint(true) can create the ad
        // helper without touching a null binding.
        viewCreated = true;
        // Covers the case where the fragment became visible before its views existed. Feed ads are
        // requested only from this path.
        if (userVisible && adHelper == null) {
            adHelper = new ExitCallback(getActivity());
            ExitCallback callback = adHelper;
            List<FrameLayout> containers = adContainers;
            // Ads are requested only when the app config allows feed ads and WeatherUtils reports
            // that this is the first open today.
            if (AppPrefs.getAppConfig(MyApplication.getInstance()).canShowFeedAd() && WeatherUtils.isFirstOpenToday()) {
                // A delay of 0 loads at once. Any other value is used as a postDelayed delay in
                // milliseconds on a Handler bound to the current thread's looper.
                if (AppPrefs.getAppConfig(callback.context).getDelayTime() == 0L) {
                    callback.feedLoader = new FeedAdLoader((Activity) callback.context, "YOUR_FEED_AD_SLOT_ID", new FeedAdLoadCallback(callback, containers));
                    callback.feedLoader.load("YOUR_FEED_AD_SLOT_ID", 3, 2);
                } else {
                    new Handler().postDelayed(new FeedAdInitRunnable(callback, containers, "YOUR_FEED_AD_SLOT_ID"), AppPrefs.getAppConfig(callback.context).getDelayTime());
                }
            }
            // Set even when no ad is requested, so the animation can play as soon as the realtime
            // data has loaded it.
            playbackReady = true;
        }
        // 滚动监听
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

        // The "city" argument is cast to MyCityInfo and getAddressName is then called on it. A
        // bundle without that key therefore fails here.
        if (getArguments() != null) {
            cityInfo = (MyCityInfo) getArguments().get("city");
            // The start of the spoken text. The daily observer appends today's and tomorrow's
            // sentences to it.
            shareTitle = getResources().getString(R.string.app_name) + "为您播报," + cityInfo.getAddressName();


            // Pushing the city into cityLive gives the view model the city before the loads at the
            // end of this method start.
            getViewModel().cityLive.setValue(cityInfo);
        }

        // 更新 日、逐时、逐天 UI
        getViewModel().modeLive.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object dayType) {
                // modeLive is observed with a raw Observer, so its value is cast to Integer here.
                // Each change switches the shown day fragment.
                switchDaysFragment(HomeChildFragment3.this, (Integer) dayType);
            }
        });

        // 逐天数据变化
        getViewModel().dailyForecastLive.observe(getViewLifecycleOwner(), new Observer<ArrayList<DayWeatherInfo>>() {
            @Override
            public void onChanged(ArrayList<DayWeatherInfo> dayWeatherList) {
                // finishDailyRequest is reported only for a non-null list, but the list is stored
                // below either way.
                if (dayWeatherList != null) {
                    getViewModel().finishDailyRequest();
                }
                // Stored before switchDaysFragment runs, because that method returns at once while
                // this field is null.
                HomeChildFragment3.this.dayWeatherList = dayWeatherList;
                if (dayWeatherList != null) {
                    // The trend view is filled here too, for realtime data that came first.
                    if (dayWeatherList.size() > 0) {
                        binding.weatherTrendView.setData(dayWeatherList, dayWeatherList.get(0), cityInfo);
                    }
                    // 日期格式转换
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar c = Calendar.getInstance();
                    c.setTime(new Date());
                    // Days are matched by day-of-year; tomorrow's is read after adding a day, so on
                    // 31 December it is 1 January's.
                    int currentDayOfYear = c.get(Calendar.DAY_OF_YEAR);
                    c.add(Calendar.DAY_OF_YEAR, 1);
                    int tomorrowDayOfYear = c.get(Calendar.DAY_OF_YEAR);

                    // Each entry's date is parsed as yyyy-MM-dd and compared with today and
                    // tomorrow by day-of-year alone; the year is not checked.
                    for (int i = 0; i < dayWeatherList.size(); i++) {
                        Date date = new Date();
                        try {
                            // If parsing fails the exception is printed, and date keeps the
                            // current time from the line above, so that entry is counted as today.
                            date = sdf.parse(dayWeatherList.get(i).getDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The same Calendar is reused here, which is why today's and tomorrow's
                        // day-of-year were read into ints before the loop.
                        c.setTime(date);
                        int whichDay = c.get(Calendar.DAY_OF_YEAR);
                        // The today branch sets the sun view, the adapter's sun times and the
                        // temperature label. It also appends to shareTitle and sends the today
                        // broadcast.
                        if (currentDayOfYear == whichDay) {

                            String qualityDesc = WeatherUtils.getAirQualityDescription(dayWeatherList.get(i).getChnAqi());
                            shareTitle += ",今天天气" + dayWeatherList.get(i).getSkyconDesc() + "气温" + dayWeatherList.get(i).getMin() + "到" + dayWeatherList.get(i).getMax() + "摄氏度，空气质量" + qualityDesc;
                            String sunriseTime = dayWeatherList.get(i).getSunRise();
                            String sunsetTime = dayWeatherList.get(i).getSunset();
                            binding.sunView.setSunTimes(sunriseTime, sunsetTime);
                            hoursAdapter.setTodaySunTimes(sunriseTime, sunsetTime);

                            DayWeatherInfo day = dayWeatherList.get(i);
                            binding.tvTodayTemperature.setText(new StringBuilder("今日")
                                    .append(day.getMin()).append("~")
                                    .append(day.getMax()).append("°").toString());

                            // 发送今日天气广播
                            String weatherDesc = day.getSkyconDesc();
                            // A null city still lets the broadcast go out, with an empty location.
                            String cityName = cityInfo == null ? "" : cityInfo.getAddressName();
                            // Today's sunrise and sunset are passed to DayNightChecker, so the
                            // icon chosen for the broadcast depends on them as well as on the sky
                            // description.
                            int weatherIcon = WeatherUtils.selectWeatherAssets(weatherDesc, new DayNightChecker(sunriseTime, sunsetTime)).iconId;
                            String todayWeather = new StringBuilder().append("今日").append(weatherDesc).append(" ")
                                    .append(day.getMin()).append("~")
                                    .append(day.getMax()).append("°").toString();
                            String todayAir = new StringBuilder("空气").append(WeatherUtils.getAirQualityGrade(day.getChnAqi())).toString();
                            Intent todayIntent = new Intent("action_today_weather")
                                    .putExtra("location", cityName)
                                    .putExtra("icon", weatherIcon)
                                    .putExtra("weather", todayWeather)
                                    .putExtra("air", todayAir);
                            // Sent through LocalBroadcastManager, so only receivers registered in
                            // this app for "action_today_weather" receive the location, icon,
                            // weather and air extras.
                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(todayIntent);
                        } else if (tomorrowDayOfYear == whichDay) {
                            String sunriseTime = dayWeatherList.get(i).getSunRise();
                            String sunsetTime = dayWeatherList.get(i).getSunset();
                            // Tomorrow's sun times go only to the hour adapter, and the tomorrow
                            // sentence ends the spoken text.
                            hoursAdapter.setTomorrowSunTimes(sunriseTime, sunsetTime);
                            shareTitle += ",明天天气" + dayWeatherList.get(i).getSkyconDesc() + "气温" + dayWeatherList.get(i).getMin() + "到" + dayWeatherList.get(i).getMax() + "摄氏度。播报结束。";
                        }
                    }
                }

                // Runs on every daily update, including a null list. In that case
                // switchDaysFragment returns early because dayWeatherList was just set to null.
                switchDaysFragment(HomeChildFragment3.this, DEFAULT_DAY_TYPE);
            }
        });

        // 实时天气：包含天气状态、AQI、温度、风向、风速等
        getViewModel().realtimeLive.observe(getViewLifecycleOwner(), new Observer<RealtimeResultData>() {
            @Override
            public void onChanged(RealtimeResultData realtimeForecast) {
                // The trend view needs daily data. If realtime data comes first, the daily
                // observer fills it.
                if (getViewModel().dailyForecastLive.getValue() != null && getViewModel().dailyForecastLive.getValue().size() > 0) {
                    // The first daily entry is passed as the current day, matching what the daily
                    // observer passes.
                    binding.weatherTrendView.setData(getViewModel().dailyForecastLive.getValue(), getViewModel().dailyForecastLive.getValue().get(0), cityInfo);
                }

                // Every realtime field below is read only when getRealtime is non-null. Otherwise
                // the view is left as it was.
                if (realtimeForecast.getRealtime() != null) {
                    RealtimeWeatherInfo realtimeWeatherInfo = realtimeForecast.getRealtime();
                    WeatherAssets assets = WeatherUtils.getWeatherAssets(realtimeWeatherInfo.getSkyconDesc());

                    binding.tvAirQuality
                            .setText(new StringBuilder("空气").append(WeatherUtils.getAirQualityGrade(realtimeWeatherInfo.getAirAqi())).toString());
                    // 当前温度
                    int currentTemperature = (int) realtimeWeatherInfo.getTemperature();
                    // The int cast drops the fraction toward zero, so 23.8 shows as 23 and -0.5
                    // shows as 0.
                    String curTem = String.valueOf(currentTemperature);

                    binding.tvTemperature.setText(curTem);
                    binding.tvTitleTemperature.setText(curTem + "°");

                    binding.tvWeatherName.setText(assets.name);
                    binding.tvTitleWeatherName.setText(assets.name);
                    Drawable weatherIcon = ContextCompat.getDrawable(requireContext(), assets.iconId);
                    binding.ivWeatherIcon.setImageDrawable(weatherIcon);
                    binding.ivTitleWeatherIcon.setImageDrawable(weatherIcon);

                    // 风向 + 风速
                    binding.tvWind.setText(realtimeWeatherInfo.getWindDirection() + realtimeWeatherInfo.getWindSpeed());
                    binding.tvWindDirection.setText(realtimeWeatherInfo.getWindDirection());
                    binding.tvWindSpeed.setText(realtimeWeatherInfo.getWindSpeed());

                    // The humidity value from RealtimeWeatherInfo is multiplied by 100 through
                    // WeatherUtils and then shown with a percent sign.
                    String humid = (WeatherUtils.multiplyExact(realtimeWeatherInfo.getHumidity(), 100.0)) + "%";
                    binding.tvHumidityText.setText("湿度" + humid);
                    binding.tvHumidity.setText(humid);

                    binding.tvApparentTemperature.setText(realtimeWeatherInfo.getApparentTemperature() + "°");
                    // The pressure is divided by 100 through WeatherUtils and the int cast drops
                    // the fraction, so a quotient of 1013.7 shows as 1013hPa.
                    binding.tvPressure.setText((int) WeatherUtils.divideExact(realtimeWeatherInfo.getPressure(), 100.0) + "hPa");
                    binding.tvUltraviolet.setText(realtimeWeatherInfo.getUltraviolet());
                    // Rounded to one decimal using the default locale, so 9.96 becomes 10.0km, and
                    // some locales print a comma instead of a point.
                    binding.tvVisibility.setText(String.format("%.1f", realtimeWeatherInfo.getVisibility()) + "km");
                    binding.lottieWeather.setImageAssetsFolder(assets.animFolder);
                    binding.lottieWeather.setAnimation(assets.animJson);
                    // The animation now has assets. Playback starts here only if playbackReady is
                    // already set; otherwise setUserVisibleHint starts it later.
                    animationLoaded = true;
                    if (playbackReady) {
                        binding.lottieWeather.playAnimation();
                    }

                    Context context = HomeChildFragment3.this.getContext();
                    // The exit dialog data is stored on the activity only when the host is
                    // MainActivity. It holds the icon, city, truncated temperature and weather
                    // name.
                    if (context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) context;
                        mainActivity.exitInfo = new MainActivity.ExitDialogInfo(assets.iconId, cityInfo, currentTemperature, assets.name);
                    }
                }
            }
        });

        // 小时天气预报
        getViewModel().hourlyForecastLive.observe(getViewLifecycleOwner(), new Observer<ArrayList<HourWeatherInfo>>() {
            @Override
            public void onChanged(ArrayList<HourWeatherInfo> hourWeatherInfoList) {
                // The list is given to the adapter as is, including null, before the description
                // text is scanned.
                hoursAdapter.hourlyData = hourWeatherInfoList;
                hoursAdapter.notifyDataSetChanged();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdfhm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long todayTimeStamp = System.currentTimeMillis();
                Date todayDate = new Date(todayTimeStamp);
                String today = sdf.format(todayDate);
                Calendar c = Calendar.getInstance();
                c.setTime(todayDate);
                int currentHour = c.get(Calendar.HOUR_OF_DAY);


                // Each entry's time is parsed as yyyy-MM-dd HH:mm. The last entry with a non-empty
                // description sets tvWeatherDescription, and an entry that fails to parse is
                // skipped after printing the error.
                if (hourWeatherInfoList != null) {
                    for (int i = 0; i < hourWeatherInfoList.size(); i++) {
                        try {
                            c.setTime(sdfhm.parse(hourWeatherInfoList.get(i).getDateTime()));
                            int whichHour = c.get(Calendar.HOUR_OF_DAY);
                            if (!TextUtils.isEmpty(hourWeatherInfoList.get(i).getDescription())) {
                                binding.tvWeatherDescription.setText(hourWeatherInfoList.get(i).getDescription());
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Both requests start only after all observers above are registered, so no result arrives
        // before something is observing it.
        getViewModel().loadDailyForecast(); // 逐天天气
        getViewModel().loadHourlyForecast();// 逐时天气
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails with a ClassCastException if the host does not implement WeatherView.
        callback = (WeatherView) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad helper exists only if the fragment was both visible and had its view created, so
        // release runs only in that case.
        if (adHelper != null) {
            adHelper.release();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 获得当前fragment所绑定的viewModel
     *
     * @return HomeFragmentChildViewModel
     */
    @Override
    public HomeFragmentChildViewModel getViewModel() {
        //获取viewModel，如果不是本类需要传参，需要自定义factory继承ViewModelProvider.Factory
        return ViewModelProviders
                .of(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(HomeFragmentChildViewModel.class);
    }

    /**
     * @param isVisibleToUser fragment展示的标记位
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("子HomeFragment:" + isVisibleToUser);
        // The stored flag is what setupViews checks when the view is built after this call.
        userVisible = isVisibleToUser;
        // When the view already exists, becoming visible creates the ad helper and marks playback
        // ready. No ad request is made on this path.
        if (userVisible && viewCreated && null == adHelper) {
            adHelper = new ExitCallback(getActivity());
            playbackReady = true;
        }
        // Play and pause are only called once the realtime observer has loaded an animation, so
        // that before then the hint just updates the flags.
        if (animationLoaded) {
            if (isVisibleToUser) {
                System.out.println("Lottie动画播放");
                binding.lottieWeather.playAnimation();
            } else {
                System.out.println("Lottie动画暂停");
                binding.lottieWeather.pauseAnimation();
            }
        }
    }

    /**
     * Returns false, meaning this fragment reports that it has no toolbar.
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Layout whose binding supplies the ad frames, the scroll view, the hour list and the weather
     * views used above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child_3;
    }

    /**
     * Left empty; all listeners and observers are registered in setupViews.
     */
    @Override
    public void initEvents() {
    }

    @Override
    public int getBindingVariable() {
        return 9;
    }
}

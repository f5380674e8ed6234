/*
 * Shows one day's weather for one city as a pager page. initView reads the day's date string and
 * city from the arguments and points the calendar strip at that date; loadData fills the views.
 * loadData first makes sure the city's whole data is cached: if it is not, it fetches and stores
 * the data and then runs again. Only then does it ask the host's WeatherPresenter for the day list
 * and register a callback for hourly data. The day-list callback sets dayWeatherInfo, which the
 * hourly callback for dates other than today needs, so that callback waits briefly when no day has
 * been matched yet.
 */
package com.hh.weatherreport.ui.daysweather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayHourWeatherData;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.databinding.FragmentDaysWeatherChildBinding;
import com.hh.weatherreport.ui.MainActivity;
import com.calsalix.basemvvm.base.MvvmFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ads.ExitCallback;
import presenter.contract.ContractMarkerF;
import presenter.contract.UserInfoCallback;
import presenter.contract.WeatherListCallback;
import presenter.contract.WeatherPresenter;
import network.api.WeatherRepository;
import app.net.DataCallback;
import app.weather.WeatherUtils;

public class DaysWeatherChildFragment extends MvvmFragment<FragmentDaysWeatherChildBinding, DaysWeatherChildFragmentViewModel> {

    public static final int defaultIndex = 0;
    /**
     * Date string of the page's day, from the arguments; it is compared by equals with
     * DayWeatherInfo.getDate() and DayHourWeatherData.getDayTime() to pick this page's entries.
     */
    public String dateTime;
    /**
     * Entry of the day list whose date equals dateTime; it stays null until the presenter's list
     * arrives and contains a match.
     */
    public DayWeatherInfo dayWeatherInfo;
    /**
     * Hourly entries shown in the chart: either today's hourly list or the hourly list of the
     * matched day.
     */
    public ArrayList<HourWeatherInfo> hourWeatherInfos;
    public DaysWeatherHourChartAdapter hourChartAdapter;
    /**
     * The host activity, cast in onAttach; every data request this page makes goes through it.
     */
    public WeatherPresenter weatherCallback;
    public ExitCallback adManager = null;
    public MyCityInfo city;
    /**
     * Kept so a hide request made before the view exists can still be applied by initView.
     */
    public boolean extraHidden = false;

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather_child;
    }

    @Override
    public DaysWeatherChildFragmentViewModel getViewModel() {
        return createViewModel(DaysWeatherChildFragmentViewModel.class);
    }

    @Override
    public void initData() {
        loadData();
    }


    @Override
    public void initView(View view) {
        ((FragmentDaysWeatherChildBinding) binding).dayListView.setFromHome(false);
        // Arguments come from the parent's setupTabs: the day's date string and the city shared by
        // all pages.
        if(getArguments()!=null){
            dateTime = (String) getArguments().get("dateTime");
            city = (MyCityInfo) getArguments().get("city");
            getViewModel().cityData.setValue(city);
            getViewModel().dayWeatherData.setValue(dayWeatherInfo);
        }
        {
            Calendar calendar = Calendar.getInstance();
            try {
                // The pattern comes from DayWeatherInfo so that the argument, which the parent
                // takes from getDate(), parses back; a failed parse leaves the calendar on the
                // current time and skips updateCalendar.
                calendar.setTime(new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA).parse(dateTime));
                ((FragmentDaysWeatherChildBinding) binding).dayListView.updateCalendar(calendar);
            } catch (Exception e2){}
        }
        Log.v("mTAG", new StringBuilder("get15daysData - datetime: ").append(dateTime).toString());
        Log.v("mTAG", "DaysWeatherChildFragment => initView: get15daysData");
        // Guarded so each fragment instance builds and shows its feed ad once, even if initView
        // runs again for a new view; onDestroy releases it.
        if(adManager == null) {
            adManager = new ExitCallback(getActivity());
            adManager.showFeedAd(((FragmentDaysWeatherChildBinding) binding).adContainer, "YOUR_BANNER_AD_ID", 5);
        }
        // Re-applies a hide request made while there was no view, when hideExtraViews could only
        // record the flag.
        if (extraHidden) {
            hideExtraViews();
        }
    }

    /**
     * Runs in two passes when nothing is cached. The first pass starts a fetch and returns early;
     * the pass re-entered from the fetch callback then reaches the presenter requests below.
     */
    public final void loadData() {
        // 检查本地是否有缓存
        boolean hasCache = WeatherUtils.hasCachedWholeData(city);
        // Without a cache the fetched data is stored and loadData re-enters itself so the cache
        // check runs again before the presenter is asked.
        if(!hasCache) {
            WeatherRepository.fetchWholeData(city, new DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    WholeData wholeData = (WholeData) data;
                    if(wholeData != null) {
                        WeatherUtils.cacheWholeData(city, wholeData);
                    }
                    loadData();
                }

                @Override
                public void onError(String code, String msg, String data) {

                }
            });
            return;
        }

        // Each delivered list fills the day-level views and also runs the host MainActivity's
        // initListener.
        weatherCallback.loadWeatherList(new WeatherListCallback() {
            @Override
            public void onWeatherList(ArrayList<DayWeatherInfo> dayInfos) {
                Log.v("mTAG", new StringBuilder("get15DaysWeather - datetime: ").append(dateTime).toString());
                Context context = getContext();
                if(context instanceof MainActivity) {
                    ((MainActivity) context).initListener();
                }

                if(dayInfos != null) {
                    // The first day whose date equals dateTime wins. With no match, dayWeatherInfo
                    // keeps its earlier value, which is null on the first load, and none of the
                    // views below change.
                    for(int i = 0; i < dayInfos.size(); i++) {
                        if(dateTime.equals(dayInfos.get(i).getDate())) {
                            dayWeatherInfo = dayInfos.get(i);
                            break;
                        }
                    }

                    // The calendar strip, the min~max° range, the icon and text, the sun times and
                    // the detail view all take the matched day. Whichever of this callback and the
                    // hourly one runs last decides what the detail view shows.
                    if(dayWeatherInfo != null) {
                        if(dayInfos.size() > 0) {
                            ((FragmentDaysWeatherChildBinding) binding).dayListView.bindData(dayInfos, dayWeatherInfo, getViewModel().cityData.getValue());
                        }

                        ((FragmentDaysWeatherChildBinding) binding).tempRangeText.setText(dayWeatherInfo.getMin() + "~" + dayWeatherInfo.getMax() + "°");

                        // 当前天气类型
                        Pair<String, String> desc = dayWeatherInfo.getWeatherDesc();
                        ((FragmentDaysWeatherChildBinding) binding).weatherText.setText(desc.second);
                        ((FragmentDaysWeatherChildBinding) binding).weatherIcon.setImageResource(WeatherUtils.getWeatherAssets(desc.first).iconId);

                        String sunRise = dayWeatherInfo.getSunRise();
                        String sunset = dayWeatherInfo.getSunset();
                        ((FragmentDaysWeatherChildBinding) binding).sunView.setSunTimes(sunRise, sunset);

                        ((FragmentDaysWeatherChildBinding) binding).weatherDetailView.setData(dayWeatherInfo);
                        Log.v("mTAG", "  => " + dayWeatherInfo);
                    }
                }
            }
        });

        Log.v("mTAG","datetime: " + dateTime);


        // 当前日期->24小时
        if(new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(dateTime)) {
            Log.v("mTAG", "Api => caiyun/manyHours");
            // Registered on the presenter. The first hour entry supplies the description and
            // detail view, and the whole list feeds the chart.
            weatherCallback.setMarkerCallback(new ContractMarkerF() {
                @Override
                public void onHourWeatherList(ArrayList<HourWeatherInfo> hourWeatherInfos) {
                    Log.v("mTAG", new StringBuilder("get24HoursWeather - datetime: ").append(dateTime).toString());
                    if(hourWeatherInfos != null) {
                        DaysWeatherChildFragment.this.hourWeatherInfos = hourWeatherInfos;
                        if(DaysWeatherChildFragment.this.hourWeatherInfos != null && DaysWeatherChildFragment.this.hourWeatherInfos.size() > 0) {
                            Log.v("mTAG", new StringBuilder(" => hourWeatherInfo: ").append(DaysWeatherChildFragment.this.hourWeatherInfos.get(0)).toString());
                            ((FragmentDaysWeatherChildBinding) binding).descriptionText.setText(DaysWeatherChildFragment.this.hourWeatherInfos.get(0).getDescription());
                            ((FragmentDaysWeatherChildBinding) binding).weatherDetailView.setData(hourWeatherInfos.get(0));
                        }

                        // 数据列表
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        // Hours scroll horizontally; each delivery builds a new layout manager and
                        // adapter, replacing the previous ones.
                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        ((FragmentDaysWeatherChildBinding) binding).hourRecyclerView.setLayoutManager(linearLayoutManager);
                        hourChartAdapter = new DaysWeatherHourChartAdapter(getActivity(), DaysWeatherChildFragment.this.hourWeatherInfos, null);
                        ((FragmentDaysWeatherChildBinding) binding).hourRecyclerView.setAdapter(hourChartAdapter);
                    }
                }
            });
        } else {
            // 其他日期->24小时
            Log.v("mTAG", "Api => caiyun/fifteenDaily");
            weatherCallback.setUserInfoCallback(new UserInfoCallback() {
                @Override
                public void loadDayHourWeather(ArrayList<DayHourWeatherData> data) {
                    Log.v("mTAG", new StringBuilder("get15DaysAndHoursWeatherInfo - datetime: ").append(dateTime).toString());
                    if(dayWeatherInfo == null) {
                        // The day-list callback may not have matched a day yet, so a single retry
                        // runs after 500 ms on the main thread. If the day is still missing then,
                        // the delayed call finds no date and changes nothing.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> onDayHourWeatherList(data), 500);
                    } else {
                        onDayHourWeatherList(data);
                    }
                }

                // Finds this page's hourly list by comparing each entry's getDayTime() with the
                // matched day's date, then shows it the same way the today path does.
                public final void onDayHourWeatherList(ArrayList<DayHourWeatherData> dayHourWeatherDatas) {
                    String date = null;
                    if (dayWeatherInfo != null && !TextUtils.isEmpty(dayWeatherInfo.getDate())) {
                        date = dayWeatherInfo.getDate();
                    }

                    Log.v("mTAG", new StringBuilder(" => date: ").append(date).append(" | dayWeatherInfo isNull: ").append(dayWeatherInfo == null).toString());
                    if (date != null) {
                        if(dayHourWeatherDatas != null) {
                            // With no matching entry, hourWeatherInfos keeps its earlier value,
                            // and the chart below is still rebuilt from it, whether that is empty
                            // or null.
                            for(int i = 0; i < dayHourWeatherDatas.size(); i++) {
                                if(date.equals(dayHourWeatherDatas.get(i).getDayTime())) {
                                    hourWeatherInfos = dayHourWeatherDatas.get(i).getHourlyList();
                                    break;
                                }
                            }
                            // 24小时data
                            if(hourWeatherInfos != null && hourWeatherInfos.size() > 0) {
                                Log.v("mTAG", new StringBuilder(" => hourWeatherInfo: ").append(hourWeatherInfos.get(0)).toString());
                                ((FragmentDaysWeatherChildBinding) binding).descriptionText.setText(hourWeatherInfos.get(0).getDescription());
                                ((FragmentDaysWeatherChildBinding) binding).weatherDetailView.setData(hourWeatherInfos.get(0));
                            }
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                            ((FragmentDaysWeatherChildBinding) binding).hourRecyclerView.setLayoutManager(layoutManager);
                            hourChartAdapter = new DaysWeatherHourChartAdapter(getActivity(), hourWeatherInfos, null);
                            ((FragmentDaysWeatherChildBinding) binding).hourRecyclerView.setAdapter(hourChartAdapter);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement WeatherPresenter; any other host fails here with a
        // ClassCastException.
        weatherCallback = (WeatherPresenter) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Safe to call before the view exists: initView hides them once the view is there.
     */
    public void hideExtraViews() {
        extraHidden = true;
        if(binding != null) {
            ((FragmentDaysWeatherChildBinding) binding).extraLayout.setVisibility(View.GONE);
            ((FragmentDaysWeatherChildBinding) binding).extraTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad created in initView; the field is still null if initView never ran.
        if(adManager != null) {
            adManager.destroy();
        }
    }
}

/*
 * Builds a day-by-day weather pager: it resolves a city and a target date from its arguments, asks
 * the host activity (its WeatherPresenter) for the daily list, then creates one
 * DaysWeatherChildFragment per day, a ViewPager adapter over them and a custom TabLayout tab for
 * each day. The tab whose date equals the target date sets selectedPosition, which picks the
 * initial page and the header Lottie animation in updateSkyconAnimation. The tab and page
 * listeners receive this fragment and read its public fields. onAttach must run before initView,
 * because initView calls the presenter stored there.
 */
package com.hh.weatherreport.ui.daysweather;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.FragmentDaysWeather2Binding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import common.text.StringUtils;
import presenter.contract.WeatherListCallback;
import presenter.contract.WeatherPresenter;
import app.weather.ui.daysweather.Days2PageChangeListener;
import app.weather.ui.daysweather.Days2TabSelectedListener;
import app.weather.AppPrefs;
import app.weather.WeatherUtils;

@Deprecated
public class DaysWeatherFragment2 extends MvvmFragment
{
    /**
     * 默认选中位置
     */
    public final static int DEFAULT_POSITION = 15 - 15;

    /**
     * 当前城市
     */
    public MyCityInfo city;

    /**
     * 传进来的天气日期
     */
    public String dateTime;

    /**
     * 15天天气列表
     */
    public ArrayList<DayWeatherInfo> dayWeatherList = new ArrayList<>();

    /**
     * 按天Fragment列表
     */
    public ArrayList<DaysWeatherChildFragment> childFragments;

    /**
     * 天气列表回调
     */
    public WeatherPresenter callback;

    /**
     * Tab选中的下标
     */
    public int selectedPosition = DEFAULT_POSITION;

    /**
     * 日期转换：xx/xx
     */
    public SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");

    /**
     * 日期转换：yyyy-MM-dd
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Does nothing; loading is started from initView instead.
     */
    @Override
    public void initData()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_days_weather_2;
    }

    @Override
    public void initView(View view)
    {
        // Reads the same "city" and "dateTime" keys that are later written into each child's
        // bundle; an absent key leaves the field as it was.
        if (getArguments() != null)
        {
            city = (MyCityInfo) getArguments().get("city");
            dateTime = (String) getArguments().get("dateTime");
        }
        if (city == null)
        {
            // Without a city argument, falls back to the first saved city; with no saved cities
            // city stays null, so children receive a null city and the title is not set.
            ArrayList<MyCityInfo> allCity = AppPrefs.getCityList(getActivity());
            if (allCity != null && allCity.size() > 0)
            {
                city = allCity.get(0);
            } else
            {
                city = null;
            }
        }
        Log.v("mTAG", "DaysWeatherFragment => initView: get15daysData");
        // Pages and tabs are built only inside this callback; the title code after this call does
        // not depend on the list.
        callback.loadWeatherList(new WeatherListCallback()
        {
            @Override
            public void onWeatherList(final ArrayList<DayWeatherInfo> list)
            {
                // 初始化Fragments
                dayWeatherList = list;
                // 按天刷新
                String selectdeDate = TextUtils.isEmpty(dateTime) ? StringUtils.formatNow(dateFormat) : dateTime;
                // The list is reused and cleared so a repeated load replaces the pages instead of
                // appending a second set; getCount reads it, so its size must match
                // dayWeatherList.
                if (childFragments == null) childFragments = new ArrayList<>();
                else childFragments.clear();

                for (int i = 0; i < dayWeatherList.size(); i++)
                {
                    DaysWeatherChildFragment childFragment = new DaysWeatherChildFragment();
                    Bundle bundle = new Bundle();
                    // Each child gets its own day's date string and the shared city, under the
                    // keys this fragment reads.
                    bundle.putSerializable("dateTime", dayWeatherList.get(i).getDate());
                    bundle.putSerializable("city", city);
                    childFragment.setArguments(bundle);
                    childFragments.add(childFragment);
                }
                // 填充Fragment
                ((FragmentDaysWeather2Binding) binding).viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager())
                {
                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object)
                    {
                        super.destroyItem(container, position, object);
                    }

                    @Override
                    public int getCount()
                    {
                        return childFragments.size();
                    }

                    @Override
                    public Fragment getItem(int index)
                    {
                        return childFragments.get(index);
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position)
                    {
                        // Titles are the raw date strings; the visible tab text comes from the
                        // custom views built below.
                        return dayWeatherList.get(position).getDate();
                    }
                });
                // 绑定tab数据
                ((FragmentDaysWeather2Binding) binding).tabLayout.removeAllTabs();
                int selectedDayTextColor = Color.parseColor("#FFFAB300");
                int todayTextColor = Color.parseColor("#FF32A3FF");
                // One tab per day, in the same order as the pages, so tab index i and page index i
                // refer to the same day.
                for (int i = 0; i < dayWeatherList.size(); i++)
                {
                    TabLayout.Tab tab = ((FragmentDaysWeather2Binding) binding).tabLayout.newTab();
                    tab.setCustomView(R.layout.item_days_tab);
                    TextView dayText = tab.getCustomView().findViewById(R.id.day_text);
                    TextView dateText = tab.getCustomView().findViewById(R.id.date_text);
                    View line = tab.getCustomView().findViewById(R.id.line_);
                    // Dates are compared as strings, so getDate() must use the yyyy-MM-dd form
                    // that dateFormat produces for the default. If several match, the last wins;
                    // if none match, selectedPosition keeps its previous value (0 on first load).
                    if (selectdeDate.equals(dayWeatherList.get(i).getDate()))
                    {
                        // 当前选中下标
                        dayText.setSelected(true);
                        dateText.setSelected(true);
                        line.setSelected(true);
                        selectedPosition = i;
                    } else
                    {
                        dayText.setSelected(false);
                        dateText.setSelected(false);
                        line.setSelected(false);
                    }
                    // Yesterday's tab is dimmed to half opacity, on top of whatever selected state
                    // was set above.
                    if ("昨天".equals(WeatherUtils.getDayLabel(dayWeatherList.get(i).getDate())))
                    {
                        dayText.setAlpha(0.5f);
                        dateText.setAlpha(0.5f);
                    }
                    String dayLabel = WeatherUtils.getDayLabel(dayWeatherList.get(i).getDate());
                    dayText.setText(dayLabel);
                    // Saturday and Sunday labels get selectedDayTextColor, the today label gets
                    // todayTextColor, and any other label is white.
                    if ("周六".equals(dayLabel) || "周日".equals(dayLabel))
                    {
                        dayText.setTextColor(selectedDayTextColor);
                    } else if ("今天".equals(dayLabel))
                    {
                        dayText.setTextColor(todayTextColor);
                    } else
                    {
                        dayText.setTextColor(Color.WHITE);
                    }
                    try
                    {
                        // Reparses the yyyy-MM-dd date and shows it as MM/dd; on a parse failure
                        // the stack trace is printed and the date text keeps its layout default.
                        dateText.setText(monthDayFormat.format(dateFormat.parse(dayWeatherList.get(i).getDate())));
                    } catch (ParseException e)
                    {
                        e.printStackTrace();
                    }
                    ((FragmentDaysWeather2Binding) binding).tabLayout.addTab(tab);
                }
                // tab选中
                ((FragmentDaysWeather2Binding) binding).tabLayout.addOnTabSelectedListener(new Days2TabSelectedListener(DaysWeatherFragment2.this));
                // 滑动切换viewPager
                ((FragmentDaysWeather2Binding) binding).viewPager.addOnPageChangeListener(new Days2PageChangeListener(DaysWeatherFragment2.this));
                ((FragmentDaysWeather2Binding) binding).viewPager.setCurrentItem(selectedPosition);
                // 天气动画
                updateSkyconAnimation();
            }
        });
        // 标题栏
        if (city != null)
        {
            ((FragmentDaysWeather2Binding) binding).titleText.setText(city.getAddressName() + "");
            ((DaysWeatherViewModel) createViewModel(DaysWeatherViewModel.class)).cityLiveData.setValue(city);
        }
        ((FragmentDaysWeather2Binding) binding).titleText.setSelected(true);
    }

    @Override
    public BaseViewModel createViewModel()
    {
        // Provides DaysWeatherViewModel; initView also calls createViewModel with this class to
        // set cityLiveData.
        return createViewModel(DaysWeatherViewModel.class);
    }

    @Override
    public boolean isLazyLoadEnabled()
    {
        return false;
    }

    @Override
    public int getPageLimit()
    {
        return 8;
    }

    /**
     * 头部天气动画
     */
    public final void updateSkyconAnimation()
    {
        // Returns early when there is no day for the selected index, e.g. selectedPosition 0 with
        // an empty list leaves the animation view untouched.
        if (dayWeatherList == null || selectedPosition >= dayWeatherList.size()) return;
        // The selected day's sky description picks the animation folder and JSON, and both are set
        // before playback starts.
        WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(dayWeatherList.get(selectedPosition).getSkyconDesc());
        // 天气动画
        ((FragmentDaysWeather2Binding) binding).lottieView.setImageAssetsFolder(weatherAssets.animFolder);
        ((FragmentDaysWeather2Binding) binding).lottieView.setAnimation(weatherAssets.animJson);
        ((FragmentDaysWeather2Binding) binding).lottieView.playAnimation();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity must implement WeatherPresenter or this cast throws
        // ClassCastException; initView uses this reference to load the list.
        callback = (WeatherPresenter) context;
    }
}

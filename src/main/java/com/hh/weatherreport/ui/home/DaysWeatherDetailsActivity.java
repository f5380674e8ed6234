/*
 * Builds a tabbed pager of fifteen days, from yesterday to thirteen days after today, with one
 * DaysWeatherDetailsChildFragment per day. initView computes the MyDateBean list, creates one
 * fragment per bean with that bean as an argument, and sets the pager adapter. It then binds the
 * TabLayout to the pager and gives each tab a custom day and date view. The tab and page listeners
 * are added before the pager jumps to the position from the intent, so they see that first move.
 * attachBaseContext fixes the font scale for this screen.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.MyDateBean;
import com.hh.weatherreport.databinding.ActivityDaysWeatherDetailsBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.home.listeners.DaysPageChangeListener;
import app.home.listeners.DaysTabSelectedListener;
import app.weather.WeatherUtils;

public class DaysWeatherDetailsActivity extends MvvmActivity {
    /**
     * Index of the day shown first, read from the "position" extra; the default 0 is yesterday.
     */
    public int selectedPosition = 0;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
    public ArrayList<DaysWeatherDetailsChildFragment> fragments;
    public ArrayList<MyDateBean> dayBeans;

    @Override
    public int getPageType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_days_weather_details;
    }

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            selectedPosition = getIntent().getExtras().getInt("position", 0);
        }
        ArrayList<MyDateBean> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        Date date1 = new Date();
        calendar.setTime(date1);
        int day = calendar.get(calendar.DAY_OF_YEAR);
        SimpleDateFormat monthSdf = new SimpleDateFormat("MM/dd");
        // Stepping two days back, then adding a day before each entry, makes the first entry
        // yesterday: on day 100 of the year the loop yields days 99 to 113.
        calendar.add(calendar.DAY_OF_YEAR, -2);
        for (int i = 0; i < 15; i++) {
            MyDateBean myDateBean = new MyDateBean();
            // 将日期加一天
            calendar.add(calendar.DAY_OF_YEAR, 1);
            Date date = calendar.getTime();
            int c_day = calendar.get(calendar.DAY_OF_YEAR);
            myDateBean.setDate(date);
            // Labels compare day-of-year numbers: one less than today is yesterday, equal is
            // today, one more is tomorrow, and any other day gets its weekday name.
            if ((c_day + 1) == day) {
                myDateBean.setDayText("昨天");
            } else if (c_day == day) {
                myDateBean.setDayText("今天");
            } else if (c_day == (day + 1)) {
                myDateBean.setDayText("明天");
            } else {
                myDateBean.setDayText(WeatherUtils.getWeekdayName(date));
            }
            myDateBean.setMonthDateText(monthSdf.format(date));
            dates.add(myDateBean);
        }
        dayBeans = dates;
        dateFormat.format(new Date());
        fragments = new ArrayList<>();
        for (int i = 0; i < dayBeans.size(); i++) {
            DaysWeatherDetailsChildFragment fragment = new DaysWeatherDetailsChildFragment();
            Bundle bundle = new Bundle();
            // Each fragment carries its own day bean as a Serializable under "data".
            bundle.putSerializable("data", dayBeans.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // 初始化滑动View
        ((ActivityDaysWeatherDetailsBinding) binding).viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            // The page count and titles come from fragments and dayBeans, which initView fills to
            // the same size before this adapter is set.
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return dayBeans.get(position).getDayText();
            }
        });
        // 初始化tabLayout
        ((ActivityDaysWeatherDetailsBinding) binding).tabLayout.setupWithViewPager(((ActivityDaysWeatherDetailsBinding) binding).viewPager);
        // setupWithViewPager has already made one tab per page, so getTabAt(i) finds a tab for
        // each day; the custom view then replaces the default title.
        for (int i = 0; i < dayBeans.size(); i++) {
            TabLayout.Tab tab = ((ActivityDaysWeatherDetailsBinding) binding).tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.adapter_daysweather_items);
            TextView dayTv = tab.getCustomView().findViewById(R.id.tv_day);
            TextView dateTv = tab.getCustomView().findViewById(R.id.tv_date);
            // The v_sel view starts hidden on every tab.
            tab.getCustomView().findViewById(R.id.v_sel).setVisibility(View.GONE);
            // Only the first tab, yesterday, is drawn at half opacity.
            if (i == 0) {
                dayTv.setAlpha(0.5f);
                dateTv.setAlpha(0.5f);
            }
            dayTv.setText(dayBeans.get(i).getDayText());
            dateTv.setText(dayBeans.get(i).getMonthDateText());
        }
        ((ActivityDaysWeatherDetailsBinding) binding).tabLayout.addOnTabSelectedListener(new DaysTabSelectedListener(this));
        ((ActivityDaysWeatherDetailsBinding) binding).viewPager.addOnPageChangeListener(new DaysPageChangeListener(this));
        ((ActivityDaysWeatherDetailsBinding) binding).viewPager.setCurrentItem(selectedPosition);

    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public BaseViewModel createViewModel() {
        return createViewModel(DaysWeatherDetailsViewModel.class);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The changed configuration takes effect only because the context from
        // createConfigurationContext, not newBase, is passed to super.
        Configuration configuration = newBase.getResources().getConfiguration();
        //app字体大小不跟随系统字体大小改变
        configuration.fontScale = 1;
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }
}

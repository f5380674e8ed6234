/*
 * Builds a swipeable strip of day pages for one city. Each DaysWeatherChildFragment page gets one
 * day's date string and the city, and each tab's custom view labels the day by weekday or relative
 * name plus month/day. initData and changeCity request the day list from the host's
 * WeatherPresenter through DaysListCallback. setupTabs reads dayWeatherInfos, city and dateTime
 * from the fragment, so those must be set before it runs; on a rebuild it removes the old pages
 * first and keeps the listeners added the first time. DayTabHolder, stored as each tab view's tag,
 * carries what restyling a tab needs.
 */
package com.hh.weatherreport.ui.daysweather;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.FragmentDaysWeatherBinding;
import com.hh.weatherreport.databinding.TabitemDaysWeatherDateListBinding;
import com.calsalix.basemvvm.base.MvvmFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import common.util.CommonUtils;
import presenter.contract.WeatherPresenter;
import app.weather.ui.daysweather.DaysListCallback;
import app.weather.ui.daysweather.DaysPageChangeListener;
import app.weather.ui.daysweather.DaysTabSelectedListener;
import app.weather.AppPrefs;

public class DaysWeatherFragment extends MvvmFragment<FragmentDaysWeatherBinding, DaysWeatherViewModel> {

    public static final int defaultIndex = 0;
    /**
     * Pattern for the default dateTime when none is given; for that default to select a tab, it
     * must produce the same text as DayWeatherInfo.getDate().
     */
    public SimpleDateFormat fd = new SimpleDateFormat("yyyy-MM-dd");
    public String dateTime;
    /**
     * Index of the opening page; it changes only when a day's date equals dateTime, so a rebuild
     * with no match keeps the previous index.
     */
    public int selectedIndex = defaultIndex;
    public MyCityInfo city;
    public WeatherPresenter dataCallback;
    /**
     * Days as last loaded; setupTabs makes one page and one tab for each entry, in this order.
     */
    public ArrayList<DayWeatherInfo> dayWeatherInfos = new ArrayList<>();
    /**
     * Null until the first setupTabs, which uses that to tell the first build from a rebuild.
     */
    public ArrayList<DaysWeatherChildFragment> childFragments;
    /**
     * Set in initView; before that, setUserVisibleHint ignores visibility changes.
     */
    public boolean initialized = false;
    public MyCityInfo lastCity = null;

    public DaysWeatherFragment() {
        new SimpleDateFormat("MM/dd");
    }

    @Override
    public void initData() {
        Log.v("mTAG", "DaysWeatherFragment => initData: get15daysData");
        dataCallback.loadWeatherList(new DaysListCallback(this));
    }

    @Override
    public void initView(View view) {
        initialized = true;
        if(getArguments()!=null){
            city = (MyCityInfo) getArguments().get("city");
            dateTime = (String) getArguments().get("dateTime");
        }

        // With no city argument the first saved city is used; with no saved city, the header stays
        // unset.
        if(city == null) {
            ArrayList<MyCityInfo> cityList = AppPrefs.getCityList(getActivity());
            city = cityList != null && cityList.size() > 0 ? cityList.get(0) : null;
        }
        if(city != null) {
            ((FragmentDaysWeatherBinding) binding).titleText.setText(city.getAddressName());
            ((FragmentDaysWeatherBinding) binding).iconView.setVisibility(city.isLocation() ? View.VISIBLE : View.GONE);
            getViewModel().cityLiveData.setValue(city);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dataCallback = (WeatherPresenter) context;
    }

    public void changeCity(MyCityInfo bean) {
        // The field is updated before reloading, so the next build hands the new city to every new
        // page.
        if(bean == null) return;
        ((FragmentDaysWeatherBinding) binding).titleText.setText(bean.getAddressName()+"");
        getViewModel().cityLiveData.setValue(bean);
        city = bean;
        Log.v("mTAG", "DaysWeatherFragment => changeCity: get15daysData");
        dataCallback.loadWeatherList(new DaysListCallback(this));
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather;
    }

    @Override
    public DaysWeatherViewModel getViewModel() {
        return createViewModel(DaysWeatherViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Compared by reference; the only thing that changes here is the record of the last shown
        // city.
        if(initialized && isVisibleToUser && lastCity != city){
            lastCity = city;
        }
    }

    /**
     * Static, and takes the fragment whose fields it reads. Each call rebuilds the pages, adapter
     * and tabs from scratch, so all three keep the same length as dayWeatherInfos.
     */
    public static void setupTabs(DaysWeatherFragment context) {
        if(TextUtils.isEmpty(context.dateTime)) {
            // With no date asked for, today opens.
            context.dateTime = context.fd.format(new Date());
        }

        boolean firstSetup = context.childFragments == null;
        if (firstSetup) {
            context.childFragments = new ArrayList<>();
        } else {
            // The old pages leave the pager's fragment manager, or it would show them again under
            // the same tags instead of the new pages built below.
            context.binding.viewPager.setAdapter(null);
            FragmentTransaction transaction = context.getChildFragmentManager().beginTransaction();
            for (DaysWeatherChildFragment oldFragment : context.childFragments) {
                transaction.remove(oldFragment);
            }
            // Committed synchronously, so the old pages are gone before the new adapter asks the
            // fragment manager for pages; allowing state loss lets this run even after state was
            // saved.
            transaction.commitNowAllowingStateLoss();
            context.childFragments.clear();
        }

        for(int i = 0; i < context.dayWeatherInfos.size(); i++) {
            DaysWeatherChildFragment childFragment = new DaysWeatherChildFragment();
            Bundle args = new Bundle();
            // The child matches this string by equals against the same getDate() values in its own
            // list, and parses it with the same format for its calendar strip.
            args.putSerializable("dateTime", context.dayWeatherInfos.get(i).getDate());
            args.putSerializable("city", context.city);
            childFragment.setArguments(args);
            context.childFragments.add(childFragment);
        }
        // Pages are served straight from childFragments by position, so their order must match
        // dayWeatherInfos, whose dates give the page titles.
        context.binding.viewPager.setAdapter(new FragmentPagerAdapter(context.getChildFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return context.childFragments.get(position);
            }

            @Override
            public int getCount() {
                return context.childFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return context.dayWeatherInfos.get(position).getDate();
            }
        });

        Context ctx = context.getContext();
        // Without a context the pager is still built but no tabs are, and getTabHolder below then
        // finds nothing.
        if (ctx != null) {
            Drawable dividerDrawable = ContextCompat.getDrawable(ctx, R.drawable.ic_days_weather_tab_bg);
            final SimpleDateFormat sdf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
            final Calendar calendar = Calendar.getInstance();
            final Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.set(Calendar.MINUTE, 0);
            calendarTemp.set(Calendar.SECOND, 0);
            calendarTemp.set(Calendar.MILLISECOND, 0);
            calendarTemp.set(Calendar.HOUR_OF_DAY, 0);
            // Local midnight of the current day in milliseconds, the base every tab's day
            // difference is measured from.
            final long currentTimeInMins = calendarTemp.getTimeInMillis();
            // Linking fills the tabs from the page titles; removing them straight after lets the
            // loop add one custom tab per day, in page order.
            context.binding.tabLayout.setupWithViewPager(context.binding.viewPager);
            context.binding.tabLayout.removeAllTabs();

            long diffDays;
            String weekLabel;
            boolean dateLabel2;
            boolean isToday;
            for(int i = 0, size = context.dayWeatherInfos.size(); i < size; i++) {
                DayWeatherInfo info = context.dayWeatherInfos.get(i);
                try {
                    calendar.setTime(sdf.parse(info.getDate()));
                }catch (Exception e){
                    // An unparsable date is placed on the current time, so its tab reads as today.
                    calendar.setTimeInMillis(System.currentTimeMillis());
                }
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                int month = calendar.get(Calendar.MONTH) + 1;
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // past days -1, today 0, later days 1
                int dayOffset = 1;
                String dateText = month + "/" + dayOfMonth;
                // Both ends sit at midnight, so the quotient counts whole days. Three days ahead
                // gives 259,200,000 / 86,400,000 = 3, which means a weekday label and offset 1;
                // one day back gives -1, the yesterday label and offset -1.
                diffDays = (calendar.getTimeInMillis() - currentTimeInMins) / (24 * 60 * 60 * 1000);
                if(diffDays >= 0){
                    if(diffDays == 0){
                        isToday = CommonUtils.isToday(calendar);
                        weekLabel = "今天";
                        dayOffset = 0;
                        dateLabel2 = true;
                    }else if(diffDays == 1){
                        isToday = CommonUtils.isToday(calendar);
                        weekLabel = "明天";
                        dateLabel2 = false;
                    }else {
                        weekLabel = null;
                        isToday = false;
                        dateLabel2 = false;
                    }
                }else {
                    weekLabel = -diffDays == 1 ? "昨天" : null;
                    dayOffset = -1;
                    isToday = false;
                    dateLabel2 = false;
                }
                // Days beyond tomorrow or before yesterday get a weekday name from CommonUtils,
                // and isToday is computed again for them.
                if(weekLabel == null){
                    weekLabel = CommonUtils.getWeekLabel(calendar);
                    isToday = CommonUtils.isToday(calendar);
                }
                // The day of dateTime becomes the opening page; with none, selectedIndex keeps
                // its earlier value.
                dateLabel2 = context.dateTime.equals(info.getDate());
                if (dateLabel2) {
                    context.selectedIndex = i;
                }
                TabLayout.Tab createTab = context.binding.tabLayout.newTab();
                TabitemDaysWeatherDateListBinding itemBinding = TabitemDaysWeatherDateListBinding.inflate(LayoutInflater.from(ctx));
                // The offset, which is only ever -1, 0 or 1, is narrowed to a byte; applyStyle
                // reads it to fade past days.
                DayTabHolder holder = new DayTabHolder(itemBinding, (byte) dayOffset, isToday);
                createTab.setCustomView(itemBinding.getRoot());
                itemBinding.weekView.setText(weekLabel);
                itemBinding.dateView.setText(dateText);
                // Only the opening day's tab is drawn in the selected style at setup; the listeners
                // added below are what change it afterwards.
                holder.applyStyle(dateLabel2, dividerDrawable);
                // getTabHolder reads this tag back to inspect or restyle the tab later without
                // parsing its date again.
                itemBinding.getRoot().setTag(holder); // 自定义view
                context.binding.tabLayout.addTab(createTab); // tab
            }
        }
        // Added once; later rebuilds keep them.
        if (firstSetup) {
            context.binding.tabLayout.addOnTabSelectedListener(new DaysTabSelectedListener(context));
            context.binding.viewPager.addOnPageChangeListener(new DaysPageChangeListener(context));
        }
        // Moves to the opening page only after the adapter and tabs are in place.
        context.binding.viewPager.setCurrentItem(context.selectedIndex);
        // Pages for past days hide their extra views; this covers the opening page, the pager
        // listener the pages swiped to.
        DayTabHolder holder = context.getTabHolder(context.binding.tabLayout.getTabAt(context.selectedIndex));
        if (holder != null && holder.dayOffset < 0) {
            context.childFragments.get(context.selectedIndex).hideExtraViews();
        }
    }

    /**
     * Returns null for a missing tab, a tab without a custom view, or a view tagged with anything
     * else; this is the case when no tabs were built because the context was null.
     */
    public final DayTabHolder getTabHolder(TabLayout.Tab tab) {
        if (tab == null) return null;
        View customView = tab.getCustomView();
        if (customView == null) return null;
        Object tag = customView.getTag();
        return (tag instanceof DayTabHolder) ? (DayTabHolder) tag : null;
    }

    /**
     * Ties a tab's inflated views to its day offset and today flag, so its style can be changed
     * later without the date.
     */
    public static class DayTabHolder {
        public final TabitemDaysWeatherDateListBinding binding;
        public final byte dayOffset;
        public final boolean isToday;

        public DayTabHolder(TabitemDaysWeatherDateListBinding binding, byte dayOffset, boolean isToday) {
            this.binding = binding;
            this.dayOffset = dayOffset;
            this.isToday = isToday;
        }

        /**
         * A selected tab shows the given divider, a bold 20sp week label and a bold 18sp date,
         * both in the highlight colour. An unselected tab drops the divider and uses normal white
         * text at 18sp and 16sp. Past days are faded to 45%, and today's week label stays in the
         * highlight colour.
         */
        public void applyStyle(boolean selected, Drawable drawable) {
            float titleSize = 18f;
            float textSize = 16f;
            int textColor = 0xFFFFFFFF;
            int textColor2 = 0xFFFF6461;
            int typeId = Typeface.NORMAL;
            int typeId2 = Typeface.BOLD;
            float alpha = 1.0f;
            if (selected) {
                typeId = Typeface.BOLD;
                textColor = 0xFFFF6461;
                titleSize = 20f;
                textSize = 18f;
            } else {
                if (this.dayOffset < 0) {
                    alpha = 0.45f;
                    drawable = null;
                    typeId2 = Typeface.NORMAL;
                } else {
                    drawable = null;
                    typeId2 = Typeface.NORMAL;
                    if (this.isToday) {
                        textColor = 0xFFFF6461;
                    }
                }
                textColor2 = 0xFFFFFFFF;
            }

            // A null drawable clears the divider background, so only the selected tab shows it.
            this.binding.divider.setBackground(drawable);

            this.binding.weekView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            this.binding.weekView.setTextColor(textColor);
            this.binding.weekView.setTypeface(Typeface.defaultFromStyle(typeId2));
            this.binding.weekView.setAlpha(alpha);

            this.binding.dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            this.binding.dateView.setTextColor(textColor2);
            this.binding.dateView.setTypeface(Typeface.defaultFromStyle(typeId));
            this.binding.dateView.setAlpha(alpha);
        }
    }

}

/*
 * start packs the city, the day list, the chosen day and a type into the intent, and initView
 * reads them back. For each day it builds a child fragment whose arguments are that day, the next
 * day, the city and the type, and it picks the initial index. A FragmentPagerAdapter serves the
 * prebuilt pages, and TabLayout mirrors the pager, with a custom view per tab showing the day
 * label and date. LifeServiceTabListener styles the tabs: it is called by hand for the initial
 * state and then attached, before the pager jumps to the chosen page.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.ActivityLifeServiceDetailsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.home.listeners.LifeServicePageListener;
import app.home.listeners.LifeServiceTabListener;
import app.mvvm.base.binding.command.RequestLoader;
import app.weather.WeatherUtils;

/**
 * Life-index details: one tab and one LifeServiceDetailsChildFragment page per day, opened on the
 * selected day (today when none is given).
 */
public class LifeServiceDetailsActivity extends MvvmActivity<ActivityLifeServiceDetailsBinding, LifeServiceDetailsViewModel> {

    public static void start(Context context, MyCityInfo city, ArrayList<DayWeatherInfo> days, DayWeatherInfo day, int type) {
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity. The days and
        // the day travel as Serializable extras.
        context.startActivity(new Intent(context, LifeServiceDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("city", city).putExtra("days", days).putExtra("day", day).putExtra("type", type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_service_details;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public LifeServiceDetailsViewModel createViewModel() {
        return createViewModel(LifeServiceDetailsViewModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The back icon bound to loadingEvent ends in onBackPressed.
        viewModel.loadingEvent = new RequestLoader<>(this::onBackPressed);
        Intent intent = getIntent();
        MyCityInfo city = (MyCityInfo) intent.getSerializableExtra("city");
        ArrayList<DayWeatherInfo> days = (ArrayList<DayWeatherInfo>) intent.getSerializableExtra("days");
        DayWeatherInfo selected = (DayWeatherInfo) intent.getSerializableExtra("day");
        binding.titleView.setText(city.getAddressName());

        ArrayList<Fragment> pages = new ArrayList<>();
        int selectedIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            DayWeatherInfo day = days.get(i);
            Bundle args = new Bundle();
            args.putSerializable("data", day);
            // The last day has no following day, so its page gets null.
            args.putSerializable("nextData", i + 1 < days.size() ? days.get(i + 1) : null);
            args.putSerializable("city", city);
            // Every page gets the same type, 0 when the intent carries none.
            args.putInt("type", intent.getIntExtra("type", 0));
            Fragment page = new LifeServiceDetailsChildFragment();
            page.setArguments(args);
            pages.add(page);
            // With a given day, the page whose date equals that day's date is selected; without
            // one, the page labelled 今天. If nothing matches, the first page stays selected; with
            // several matches, the last one wins. For example, days [yesterday, today, tomorrow]
            // with no day given select index 1.
            if (selected != null ? day.getDate().equals(selected.getDate()) : "今天".equals(WeatherUtils.getDayLabel(day.getDate()))) {
                selectedIndex = i;
            }
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. getItem
        // returns from the prebuilt list and never creates fragments.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // setupWithViewPager creates one tab per page, so the loop below finds a tab at every
        // day's index.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        LifeServiceTabListener tabListener = new LifeServiceTabListener(this);
        SimpleDateFormat dayFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat());
        for (int i = 0; i < days.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i).setCustomView(R.layout.tabitem_life_service_details);
            String date = days.get(i).getDate();
            ((TextView) tab.getCustomView().findViewById(R.id.tv_week)).setText(WeatherUtils.getDayLabel(date));
            try {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_date)).setText(new SimpleDateFormat("M/d").format(dayFormat.parse(date)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is not attached yet, so it is called by hand to give every tab its
            // starting selected or unselected look.
            if (i == selectedIndex) {
                tabListener.onTabSelected(tab);
            } else {
                tabListener.onTabUnselected(tab);
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener);
        binding.viewPager.addOnPageChangeListener(new LifeServicePageListener(this));
        // Jumps without animation, only after both listeners are attached.
        binding.viewPager.setCurrentItem(selectedIndex, false);
    }
}

/*
 * Older home screen built on the classic ViewPager. It reads the saved city list and builds one
 * HomeChildFragment and one indicator dot per city, then slides a selected-dot view as pages
 * scroll. initPager restores the saved selected city into currentIndex. onPageSelected updates the
 * header and asks the host to show that city's weather. A broadcast button hands the current
 * child's broadcastText to the host through showError.
 */
package com.hh.weatherreport.ui.home;

import com.hh.weatherreport.R;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.FragmentHome3Binding;
import com.hh.weatherreport.ui.MainActivity;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import common.util.CommonUtils;
import presenter.contract.WeatherPresenter;
import presenter.contract.WeatherView;
import app.weather.AppPrefs;
import app.home.listeners.HomeFragment3ClickListener;

@Deprecated
public class HomeFragment3 extends MvvmFragment {

    public WeatherView addCityListener;
    public WeatherPresenter hostCallback;
    public ArrayList<HomeChildFragment> childFragments;
    public int currentIndex = 0;
    /**
     * Replaced in initView by the saved list, which may be null; initPager and showCurrentCity
     * index it with currentIndex.
     */
    public ArrayList<MyCityInfo> cityList = new ArrayList<>();
    /**
     * Pixel sizes that initPager computes from 6 dp and 5 dp; their sum is how far the selected
     * dot moves per page.
     */
    public int dotMargin = 0;
    public int dotSize = 0;

    public HomeFragment3() {
        new SimpleDateFormat("MM/dd");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View root) {

        ((FragmentHome3Binding) binding).addCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCityListener != null) {
                    addCityListener.showLoading();
                }
            }
        });

        ((FragmentHome3Binding) binding).cityName.setOnClickListener(new HomeFragment3ClickListener(this));

        cityList = AppPrefs.getCityList(getActivity());
        // With no saved cities the pager is never built and childFragments stays null, which the
        // broadcast button checks for.
        if (cityList != null && cityList.size() > 0) {
            int mainDefaultIndex = MainActivity.DEFAULT_INDEX;
            initPager();
        }

        ((FragmentHome3Binding) binding).broadcastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three checks are needed: childFragments is null until initPager runs, and
                // the host may be absent.
                if (childFragments != null && addCityListener != null && currentIndex < childFragments.size()) {
                    HomeChildFragment child = childFragments.get(currentIndex);
                    addCityListener.showError(child.broadcastText);
                }

            }
        });
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(
                this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(HomeFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_3;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getPageId() {
        return 10;
    }

    /**
     * Requires a valid currentIndex in cityList; it runs after every page selection and at the end
     * of initPager.
     */
    public void showCurrentCity() {
        ((FragmentHome3Binding) binding).locationIcon.setVisibility(cityList.get(currentIndex).isLocation() ? View.VISIBLE : View.INVISIBLE);
        ((FragmentHome3Binding) binding).cityName.setText(cityList.get(currentIndex).getAddressName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.addCityListener = (WeatherView) context;
        // Both casts throw ClassCastException unless the host implements WeatherView and
        // WeatherPresenter.
        this.hostCallback = (WeatherPresenter) context;
    }

    /**
     * Rebuilds all pages and dots from cityList. A repeated call first clears childFragments and
     * the dot container, so nothing is duplicated. The indicator row is hidden when there is only
     * one city.
     */
    public final void initPager() {
        ((FragmentHome3Binding) binding).cityName.setSelected(true);
        dotMargin = CommonUtils.dp2px(getActivity(), 6.0F);
        dotSize = CommonUtils.dp2px(getActivity(), 5.0F);

        if (cityList != null && cityList.size() != 0) {
            if (cityList.size() == 1) {
                ((FragmentHome3Binding) binding).indicatorLayout.setVisibility(View.GONE);
            } else {
                ((FragmentHome3Binding) binding).indicatorLayout.setVisibility(View.VISIBLE);
            }

            if (childFragments == null) {
                childFragments = new ArrayList<>();
            } else {
                childFragments.clear();
            }

            ((FragmentHome3Binding) binding).indicatorContainer.removeAllViews();

            for (int i = 0; i < cityList.size(); i++) {
                HomeChildFragment childFragment = new HomeChildFragment();
                Bundle bundle = new Bundle();
                // Each page receives its city through the "city" argument.
                bundle.putSerializable("city", cityList.get(i));
                childFragment.setArguments(bundle);
                childFragments.add(childFragment);
                View view = new View(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                params.rightMargin = dotMargin;
                view.setLayoutParams(params);
                // Every dot starts with the unselected background; only selectedIndicator marks
                // the current page.
                view.setBackground(getResources().getDrawable(R.drawable.shape_indicator_false_bg));
                ((FragmentHome3Binding) binding).indicatorContainer.addView(view);
            }

            HomeFragmentAdapter adapter = new HomeFragmentAdapter(getChildFragmentManager());
            ((FragmentHome3Binding) binding).viewPager.setAdapter(adapter);
            // setChildFragments calls notifyDataSetChanged, so the pager re-reads the count after
            // the adapter was attached while it still reported zero.
            adapter.setChildFragments(childFragments);
            ((FragmentHome3Binding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    // Moves by one dot plus margin per page. For example, with dotSize 10 px,
                    // dotMargin 12 px, position 1 and offset 0.5, the result is 1.5 × 22 = 33 px
                    // of left margin.
                    float translationX = (position + positionOffset) * (float) (dotMargin + dotSize);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((FragmentHome3Binding) binding).selectedIndicator.getLayoutParams();
                    params.leftMargin = Math.round(translationX);
                    ((FragmentHome3Binding) binding).selectedIndicator.setLayoutParams(params);
                }

                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    showCurrentCity();
                    // Also asks the host to load the weather of the newly selected city.
                    addCityListener.showCityWeather(cityList.get(currentIndex));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Restores the saved selected city by address name; the last match wins, and with no
            // saved city or no match currentIndex keeps its value.
            if (AppPrefs.getSelectedCity(getActivity()) != null && !TextUtils.isEmpty(AppPrefs.getSelectedCity(getActivity()).getAddressName())) {
                for (int i = 0; i < cityList.size(); ++i) {
                    if (AppPrefs.getSelectedCity(getActivity()).getAddressName().equals(cityList.get(i).getAddressName())) {
                        currentIndex = i;
                    }
                }
            }

            ((FragmentHome3Binding) binding).viewPager.setCurrentItem(currentIndex);

            // Keeps half the page count (rounded down) cached on each side, so 5 cities give 2;
            // one city gives 0, which ViewPager raises to its minimum of 1.
            if (cityList != null) {
                ((FragmentHome3Binding) binding).viewPager.setOffscreenPageLimit(cityList.size() / 2);
            }

            showCurrentCity();
        }
    }
}

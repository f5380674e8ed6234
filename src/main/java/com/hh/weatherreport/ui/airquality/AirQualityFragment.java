/*
 * Shows air quality for one city: a title, a horizontal hourly list, a horizontal 15-day list and
 * an asset animation. The city comes from the "city" argument in initView or from updateCity, and
 * is kept in the view model's city LiveData, which loadAirQuality reads. If WeatherUtils reports
 * cached whole data for that city, loading goes through the host's WeatherPresenter and the view
 * model's hourly request. Otherwise WeatherRepository fetches the whole data. The hourlyForecast
 * LiveData fills the hourly adapter, and onAttach must run before any load because it sets
 * callback.
 */
package com.hh.weatherreport.ui.airquality;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.FragmentAirQualityBinding;
import com.hh.weatherreport.ui.MainActivity;
import com.calsalix.basemvvm.base.MvvmFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import presenter.contract.WeatherPresenter;
import network.api.WeatherRepository;
import app.weather.ui.airquality.AirQualityProgressUpdater;
import app.weather.ui.airquality.DaysForecastCallback;
import app.weather.ui.airquality.WholeDataCallback;
import app.weather.WeatherUtils;

public class AirQualityFragment extends MvvmFragment<FragmentAirQualityBinding, AirQualityViewModel> {

    public static final int DEFAULT_INDEX = 0;


    public AirQuality15DaysAdapter dailyAdapter;
    public AirQuality48HoursAdapter hourlyAdapter;

    /**
     * The host Activity, cast in onAttach; a host that does not implement WeatherPresenter makes
     * onAttach throw ClassCastException.
     */
    public WeatherPresenter callback;

    public AirQualityFragment() {
    }


    /**
     * Stores the city first because loadAirQuality reads it back from the view model rather than
     * taking a parameter, then reloads at once.
     */
    public void updateCity(final MyCityInfo city) {
        getViewModel().city.setValue(city);
        loadAirQuality();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_quality;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }


    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public void initData() {
        loadAirQuality();
    }




    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        callback = (WeatherPresenter) context;
    }


    /**
     * The title is set only when the city and its address name are both present, so a null city or
     * blank name leaves the previous title text in place; the city is still passed on below even
     * when null.
     */
    public void loadAirQuality() {
        if (null != getViewModel().city.getValue() && !TextUtils.isEmpty(getViewModel().city.getValue().getAddressName())) {
            ((FragmentAirQualityBinding) binding).titleText.setText(getViewModel().city.getValue().getAddressName()+"空气质量");
            ((FragmentAirQualityBinding) binding).titleText.setSelected(true);
        }
        // In the cached branch the progress updater is registered before loadWeatherList, so the
        // presenter has it when the list load starts; the hourly request then runs separately
        // through the view model.
        if (WeatherUtils.hasCachedWholeData(getViewModel().city.getValue())) {
            callback.setContractCallback(new AirQualityProgressUpdater(this));
            callback.loadWeatherList(new DaysForecastCallback(this));
            getViewModel().loadHourlyForecast();
        } else {
            WeatherRepository.fetchWholeData(getViewModel().city.getValue(),new WholeDataCallback(this));
        }
    }


    /**
     * Set only in initView; until then setUserVisibleHint returns right after calling super.
     */
    public boolean viewCreated = false;//当前View是否创建成功


    /**
     * Compared by reference with ==, so an equal but distinct MyCityInfo object still counts as a
     * city switch.
     */
    public MyCityInfo lastCity = null;

    /**
     * Only tracks the visible city: nothing is loaded here, and a hint of false changes nothing.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("AirQualityFragment======isVisibleToUser:" + isVisibleToUser);
        if (!viewCreated) {
            return;
        }

        if (isVisibleToUser) {
            if (lastCity == getViewModel().city.getValue()) return;//未切换城市不执行任何操作
            else {//切换了城市，记录切换后的城市
                lastCity = getViewModel().city.getValue();
            }
        }
    }

    @Override
    public void initView(final View rootView) {
        viewCreated = true;

        // The "city" argument replaces the view model's city only when it is present and non-null.
        if (null != getArguments()) {
            MyCityInfo city = (MyCityInfo) getArguments().get("city");
            if (null != city) getViewModel().city.setValue(city);
        }

        final LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentAirQualityBinding) binding).hourlyList.setLayoutManager(horizontalLayoutManager);
        // Starts with a null list; the hourlyForecast observer below supplies the rows.
        hourlyAdapter = new AirQuality48HoursAdapter(getActivity(), null);
        ((FragmentAirQualityBinding) binding).hourlyList.setAdapter(hourlyAdapter);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentAirQualityBinding) binding).dailyList.setLayoutManager(layoutManager2);
        // The calendar goes back two days and each pass adds one before formatting, so the 15
        // dates run from yesterday to 13 days ahead: with today D, the first entry is D-1 and the
        // last D+13.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        ArrayList<DayWeatherInfo> dayInfos = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            DayWeatherInfo dayInfo = new DayWeatherInfo();
            dayInfo.setDate(sdf.format(calendar.getTime()));
            // The sum is computed before the string concatenation, so max is "10" to "29"
            // (nextInt(20) gives 0 to 19) and min is "0" to "9"; the sky condition is a random
            // entry of weatherNames.
            dayInfo.setMax(10 + new Random().nextInt(20) + "");
            dayInfo.setMin(new Random().nextInt(10) + "");
            dayInfo.setDaySkycon(WeatherUtils.weatherNames[new Random().nextInt(WeatherUtils.weatherNames.length)]);
            dayInfos.add(dayInfo);
        }
        dailyAdapter = new AirQuality15DaysAdapter(getActivity(), dayInfos, null);
        ((FragmentAirQualityBinding) binding).dailyList.setAdapter(dailyAdapter);

        ((FragmentAirQualityBinding) binding).animationView.setImageAssetsFolder("airquality/images");
        ((FragmentAirQualityBinding) binding).animationView.setAnimation("airquality/data.json");
        ((FragmentAirQualityBinding) binding).animationView.playAnimation();


        // Observed with the view's lifecycle, so a new view does not add a second observer.
        getViewModel().sites.observe(getViewLifecycleOwner(), new Observer() {//监测站点数据变化
            @Override
            public void onChanged(final Object o) {
                ArrayList<AirQualitySiteInfo> sites = (ArrayList<AirQualitySiteInfo>) o;
            }
        });
        // Each new hourly list first calls initData on a MainActivity host, then swaps the list
        // into the adapter.
        getViewModel().hourlyForecast.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object o) {
                ArrayList<HourWeatherInfo> hourInfoList = (ArrayList<HourWeatherInfo>) o;
                Context context = getContext();
                if(context instanceof MainActivity) {
                    ((MainActivity) context).initData();
                }

                // The adapter gets the view model's list object itself, and the full redraw shows
                // all of it.
                hourlyAdapter.hourList = hourInfoList;
                hourlyAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public AirQualityViewModel getViewModel() {
        return createViewModel(AirQualityViewModel.class);
    }


}

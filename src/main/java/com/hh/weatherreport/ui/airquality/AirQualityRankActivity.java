/*
 * Ranks air-quality monitoring sites in a vertical list. setupViews fills the list with
 * placeholder rows, attaches the adapter and observes the view model's sites, then starts the
 * ranking request. SiteListCallback receives the view model, and rows change only when its sites
 * LiveData gets a value. attachBaseContext pins the font scale so text size ignores the system
 * setting.
 */
package com.hh.weatherreport.ui.airquality;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.AirQualityRankInfo;
import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.hh.weatherreport.databinding.ActivityAirQualityRankBinding;
import com.calsalix.basemvvm.base.MvvmActivity;

import java.util.ArrayList;

import network.api.AppApiService;
import network.api.WeatherResponseCallback;
import app.weather.ui.airquality.SiteListCallback;

/**
 * Screen ranking air quality: the monitoring sites of the ranking request, in the server's order.
 */
public class AirQualityRankActivity extends MvvmActivity<ActivityAirQualityRankBinding, AirQualityRankViewModel> {
    /**
     * The same list object is handed to the adapter, so the observer refills it in place and
     * notifies; assigning a new list to this field would not reach the adapter.
     */
    public ArrayList<AirQualityRankInfo> rankList = new ArrayList<>();
    public AirQualityRankAdapter rankAdapter;

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_quality_rank;
    }

    @Override
    public AirQualityRankViewModel getViewModel() {
        return createViewModel(AirQualityRankViewModel.class);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void attachBaseContext(final Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        // createConfigurationContext builds resources from this configuration, so sp text sizes on
        // this screen stay at scale 1 whatever the user's font size setting.
        configuration.fontScale = 1;  //1表示标准字体，0.85表示偏小好多，1.15表示大一点，1.3表示更大
        Context newContext = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(newContext);
    }

    @Override
    public void setupViews() {
        // Fills the list with 56 empty entries so every row renders before the sites arrive; the
        // sites then take their place.
        for (int i = 0; i < 56; i++) {
            rankList.add(new AirQualityRankInfo());
        }
        ((ActivityAirQualityRankBinding) binding).rankList.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new AirQualityRankAdapter(((ActivityAirQualityRankBinding) binding).rankList, rankList);
        ((ActivityAirQualityRankBinding) binding).rankList.setAdapter(rankAdapter);

        // Each update clears the placeholders and any earlier result and builds one rank entry per
        // site, in the order received; an empty list leaves no rows.
        getViewModel().sites.observe(this, new Observer() {//监测站点数据变化
            @Override
            public void onChanged(final Object o) {
                ArrayList<AirQualitySiteInfo> sites = (ArrayList<AirQualitySiteInfo>) o;
                rankList.clear();
                for (AirQualitySiteInfo site : sites) {
                    AirQualityRankInfo rankInfo = new AirQualityRankInfo();
                    rankInfo.setSite(site);
                    rankList.add(rankInfo);
                }
                rankAdapter.notifyDataSetChanged();
            }
        });

        // The request is only enqueued here; the list changes later, when the view model's sites
        // is set.
        AppApiService.getApi().getAirQualityRanking().enqueue(new WeatherResponseCallback(new SiteListCallback(getViewModel())));//加载站点

    }
}

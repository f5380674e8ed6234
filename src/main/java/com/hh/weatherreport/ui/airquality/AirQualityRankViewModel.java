/*
 * Holds the ranking screen's site list; AirQualityRankActivity observes sites and rebuilds its
 * rows each time a list is set.
 */
package com.hh.weatherreport.ui.airquality;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.calsalix.basemvvm.base.BaseViewModel;

import java.util.ArrayList;

public class AirQualityRankViewModel extends BaseViewModel{
    public AirQualityRankViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * Starts with no value, so observers are not called until a list is set.
     */
    public MutableLiveData<ArrayList<AirQualitySiteInfo>> sites = new MutableLiveData<>();//监测站点数据
}

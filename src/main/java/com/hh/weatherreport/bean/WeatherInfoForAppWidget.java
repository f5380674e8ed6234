/*
 * Pairs a location with a list of weather entries for the home screen widget. The fields are
 * public and also exposed through getters and setters, so both paths read and write the same
 * references.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 桌面小部件所需数据
 */
public class WeatherInfoForAppWidget implements Serializable {
    public MyCityInfo cityInfo;//位置信息
    public ArrayList<AppWidgetWeatherInfo> weatherInfos;//天气信息

    public MyCityInfo getCityInfo() {
        return cityInfo;
    }

    public ArrayList<AppWidgetWeatherInfo> getWeatherInfos() {
        return weatherInfos;
    }

    public void setCityInfo(MyCityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public void setWeatherInfos(ArrayList<AppWidgetWeatherInfo> weatherInfos) {
        this.weatherInfos = weatherInfos;
    }
}

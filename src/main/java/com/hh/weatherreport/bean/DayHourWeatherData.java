/*
 * Pairs a day label with that day's list of hourly weather entries; both are stored and returned
 * as given, and are null until set.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DayHourWeatherData implements Serializable {
    private String dayTime;
    private ArrayList<HourWeatherInfo> hourlyList;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public ArrayList<HourWeatherInfo> getHourlyList() {
        return hourlyList;
    }

    public void setHourlyList(ArrayList<HourWeatherInfo> hourlyList) {
        this.hourlyList = hourlyList;
    }
}

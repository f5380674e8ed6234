/*
 * Groups one full weather response: alerts, a daily list, fifteen days of hourly data and a
 * realtime reading. Each accessor returns or replaces the stored reference directly, so callers
 * share the lists, and any part never set stays null.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class WholeData implements Serializable {
    private ArrayList<AlertInfo> alertList;
    private ArrayList<DayWeatherInfo> dailyList;
    private ArrayList<DayHourWeatherData> fifteenDailyHourly;
    /**
     * Its numeric getters parse on read, so a malformed value in this snapshot surfaces only when
     * that field is accessed.
     */
    private RealtimeWeatherInfo realtime;

    public ArrayList<AlertInfo> getAlertList() {
        return alertList;
    }

    public ArrayList<DayWeatherInfo> getDailyList() {
        return dailyList;
    }

    public ArrayList<DayHourWeatherData> getFifteenDailyHourly() {
        return fifteenDailyHourly;
    }

    public RealtimeWeatherInfo getRealtime() {
        return realtime;
    }

    public void setAlertList(ArrayList<AlertInfo> alertList) {
        this.alertList = alertList;
    }

    public void setDailyList(ArrayList<DayWeatherInfo> dailyList) {
        this.dailyList = dailyList;
    }

    public void setFifteenDailyHourly(ArrayList<DayHourWeatherData> fifteenDailyHourly) {
        this.fifteenDailyHourly = fifteenDailyHourly;
    }

    public void setRealtime(RealtimeWeatherInfo realtime) {
        this.realtime = realtime;
    }
}

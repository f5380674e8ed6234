/*
 * Bundles one realtime weather reading with its list of alerts. They are set either together
 * through the two-argument constructor or one at a time through setters, and the no-argument
 * constructor leaves both null.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 实时天气类
 */
public class RealtimeResultData implements Serializable {

    private ArrayList<AlertInfo> alertList;
    private RealtimeWeatherInfo realtime;

    public RealtimeResultData() {
    }

    public RealtimeResultData(ArrayList<AlertInfo> alertList, RealtimeWeatherInfo realtime) {
        this.alertList = alertList;
        this.realtime = realtime;
    }

    public ArrayList<AlertInfo> getAlertList() {
        return alertList;
    }

    public RealtimeWeatherInfo getRealtime() {
        return realtime;
    }

    public void setAlertList(ArrayList<AlertInfo> alertList) {
        this.alertList = alertList;
    }

    public void setRealtime(RealtimeWeatherInfo realtime) {
        this.realtime = realtime;
    }
}

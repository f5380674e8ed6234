/*
 * Serializable snapshot of widget text: two cities with location flags, current, today and
 * tomorrow weather and temperature strings, the second city's weather, and an hourly list. Every
 * field is public, mutable and null or false until set.
 */
package com.hh.weatherreport.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

import common.util.CommonUtils;

/**
 * 公用程序小部件数据
 */
public class WidgetData implements Serializable {
    /**
     * Fixed, so Java serialization still reads saved instances after compatible field changes;
     * changing the value makes previously serialized data unreadable.
     */
    public static final long serialVersionUID = 202312062029L;

    public String cityName = null;//城市1:城名
    public boolean cityIsLocation = false;//城市1:是否定位位
    public String city2Name = null;//城市2:城名
    public boolean city2IsLocation = false;//城市2:是否定位位
    public String nowWeather = null;//实时:天气
    public String nowTemperature = null;//实时:气温
    public String todayWeather = null;//今日:天气
    public String todayTemperatureRange = null;//今日:气温
    public String tomorrowWeather = null;//次日:天气
    public String tomorrowTemperatureRange = null;//次日:气温
    public String city2Weather = null;//城2:天气
    public String city2TemperatureRange = null;//城2:气温
    public ArrayList<HourInfo> hourInfoList = null;//逐小时天气信息

    @NonNull
    @Override
    public String toString() {
        // Delegates the text form to CommonUtils.objectToString.
        return CommonUtils.objectToString(this);
    }

    /**
     * 逐小时天气信息
     */
    public static class HourInfo implements Serializable {
        /**
         * Has its own fixed serialVersionUID, separate from the outer class's, because the nested
         * class is serialized as its own type.
         */
        public static final long serialVersionUID = 202312071014L;

        /**
         * Final fields are set once in the constructor, so each hourly entry cannot change after
         * creation.
         */
        public final String hour;
        public final String weather;
        public final String temperature;

        public HourInfo(String hour, String weather, String temperature) {
            this.hour = hour;
            this.weather = weather;
            this.temperature = temperature;
        }
    }
}

/*
 * Holds one day's weather values, mostly as raw strings, and turns a few of them into numbers each
 * time they are read. The temperature, max, min and AQI getters parse the string and cut it to an
 * int, and humidity parses to a double. Each of these returns 0 when the string is null or empty
 * and throws NumberFormatException when it is not numeric. copy() duplicates every field,
 * getSunTime places "HH:mm" sunrise and sunset strings on today's date, and getWeatherDesc builds
 * a short and a full day/night sky description.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayWeatherInfo implements Serializable {

    private String avg;
    /**
     * Stored as text and parsed on each call to getChnAqi, so a decimal value such as "57.8" is
     * read back as 57.
     */
    private String chnAqi;//aqi
    private String daySkycon;
    private String daySkyconDesc;
    private String humidityAvg;
    private String maxWindLevel;
    private String maxWindSpeed;
    private String minWindLevel;
    private String minWindSpeed;
    private String nightSkycon;
    private String nightSkyconDesc;
    private String skycon;
    private String skyconDesc;
    private String sunRise;//日出时间
    private String sunset;//日落时间
    private String ultravioletDesc;//紫外线
    private String ultravioletIndex;
    private String visibilityAvg;
    /**
     * temperature, max and min are kept as strings and their getters truncate toward zero, so
     * "-3.7" is read back as -3, not -4.
     */
    private String temperature;
    private String max;
    private String min;
    private String date;
    private String comfort;
    private String carWashing;
    private String coldRisk;
    private String dressing;

    private String maxWindDirection;
    private String minWindDirection;
    private String avgWindDirection;
    /**
     * The only numeric field; it is 0.0 until set and needs no parsing on read.
     */
    private double avgPressure;

    /**
     * Builds a new instance field by field, including the wind directions and pressure that
     * toString leaves out. Any field added to the class must also be added here, or copies will
     * silently lose it. The strings are immutable, so sharing their references leaves no mutable
     * state shared between the copy and the original.
     */
    public DayWeatherInfo copy() {
        DayWeatherInfo info = new DayWeatherInfo();
        info.avg = avg;
        info.chnAqi = chnAqi;
        info.daySkycon = daySkycon;
        info.daySkyconDesc = daySkyconDesc;
        info.humidityAvg = humidityAvg;
        info.maxWindLevel = maxWindLevel;
        info.maxWindSpeed = maxWindSpeed;
        info.minWindLevel = minWindLevel;
        info.minWindSpeed = minWindSpeed;
        info.nightSkycon = nightSkycon;
        info.nightSkyconDesc = nightSkyconDesc;
        info.skycon = skycon;
        info.skyconDesc = skyconDesc;
        info.sunRise = sunRise;
        info.sunset = sunset;
        info.ultravioletDesc = ultravioletDesc;
        info.ultravioletIndex = ultravioletIndex;
        info.visibilityAvg = visibilityAvg;
        info.temperature = temperature;
        info.max = max;
        info.min = min;
        info.date = date;
        info.comfort = comfort;
        info.carWashing = carWashing;
        info.coldRisk = coldRisk;
        info.dressing = dressing;
        info.maxWindDirection = maxWindDirection;
        info.minWindDirection = minWindDirection;
        info.avgWindDirection = avgWindDirection;
        info.avgPressure = avgPressure;
        return info;
    }

    /**
     * Pairs an epoch-millisecond instant with its hour of day (0 to 23), as getSunTime produces
     * them.
     */
    public static class SunTimeInfo {
        public final int hour;
        public final long time;

        public SunTimeInfo(long time, int hour) {
            this.time = time;
            this.hour = hour;
        }
    }

    /**
     * Reads only the hour and minute from each string and moves them onto the current date in the
     * default time zone. Example: with the clock at 14:35:48.123 and sunRise "06:12", the rise
     * entry is today at 06:12:00.000 with hour 6. Returns null if either string is null or does
     * not match the pattern.
     */
    @Nullable
    public static Pair<SunTimeInfo, SunTimeInfo> getSunTime(String sunRise, String sunSet) {
        try {
            Calendar cal = Calendar.getInstance();
            long timeInMillis = cal.getTimeInMillis();
            // Rounds the current instant down to a whole minute, so both results carry zero
            // seconds and milliseconds: 14:35:48.123 becomes 14:35:00.000.
            timeInMillis = timeInMillis - (timeInMillis % 60000);

            SimpleDateFormat format = new SimpleDateFormat(getSunTimeFormat(), Locale.CHINA);
            // Parsing "HH:mm" gives a date in 1970, so only its hour and minute are taken from the
            // calendar.
            cal.setTime(format.parse(sunRise));
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            // Resetting to today's truncated instant before setting the hour and minute is what
            // moves the time off the 1970 date and onto the current day.
            cal.setTimeInMillis(timeInMillis);
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, min);
            SunTimeInfo rise = new SunTimeInfo(cal.getTimeInMillis(), cal.get(Calendar.HOUR_OF_DAY));

            // Sunset goes through the same steps on the same calendar. Its hour and minute must be
            // read before the calendar is reset, or the sunrise values would be used.
            cal.setTime(format.parse(sunSet));
            hour = cal.get(Calendar.HOUR_OF_DAY);
            min = cal.get(Calendar.MINUTE);
            cal.setTimeInMillis(timeInMillis);
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, min);
            SunTimeInfo set = new SunTimeInfo(cal.getTimeInMillis(), cal.get(Calendar.HOUR_OF_DAY));

            return new Pair<>(rise, set);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Four-digit year, then two-digit month and day, joined by hyphens; getSunTime does not use
     * it.
     */
    public static String getDateFormat() {
        return "yyyy-MM-dd";
    }

    /**
     * The 24-hour pattern that getSunTime uses to parse both sun times.
     */
    public static String getSunTimeFormat() {
        return "HH:mm";
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public double getAvgPressure() {
        return avgPressure;
    }

    public void setAvgPressure(double avgPressure) {
        this.avgPressure = avgPressure;
    }

    public String getAvgWindDirection() {
        return avgWindDirection;
    }

    public void setAvgWindDirection(String avgWindDirection) {
        this.avgWindDirection = avgWindDirection;
    }

    public String getCarWashing() {
        return carWashing;
    }

    public void setCarWashing(String carWashing) {
        this.carWashing = carWashing;
    }

    public int getChnAqi() {
        // A null or empty value gives 0; any other non-numeric text throws instead of defaulting.
        return TextUtils.isEmpty(chnAqi) ? 0 : (int) Double.parseDouble(chnAqi);
    }

    public void setChnAqi(String chnAqi) {
        this.chnAqi = chnAqi;
    }

    public String getColdRisk() {
        return coldRisk;
    }

    public void setColdRisk(String coldRisk) {
        this.coldRisk = coldRisk;
    }

    public String getComfort() {
        return comfort;
    }

    public void setComfort(String comfort) {
        this.comfort = comfort;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDaySkycon() {
        return daySkycon;
    }

    public void setDaySkycon(String daySkycon) {
        this.daySkycon = daySkycon;
    }

    public String getDaySkyconDesc() {
        return daySkyconDesc;
    }

    public void setDaySkyconDesc(String daySkyconDesc) {
        this.daySkyconDesc = daySkyconDesc;
    }

    public String getDressing() {
        return dressing;
    }

    public void setDressing(String dressing) {
        this.dressing = dressing;
    }

    public double getHumidityAvg() {
        // Unlike the other numeric getters, the humidity value is not truncated, so "0.65" stays
        // 0.65.
        return TextUtils.isEmpty(humidityAvg) ? 0 : Double.parseDouble(humidityAvg);
    }

    public void setHumidityAvg(String humidityAvg) {
        this.humidityAvg = humidityAvg;
    }

    public int getMax() {
        return TextUtils.isEmpty(max) ? 0 : (int) Double.parseDouble(max);
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMaxWindDirection() {
        return maxWindDirection;
    }

    public void setMaxWindDirection(String maxWindDirection) {
        this.maxWindDirection = maxWindDirection;
    }

    public String getMaxWindLevel() {
        return maxWindLevel;
    }

    public void setMaxWindLevel(String maxWindLevel) {
        this.maxWindLevel = maxWindLevel;
    }

    public String getMaxWindSpeed() {
        return maxWindSpeed;
    }

    public void setMaxWindSpeed(String maxWindSpeed) {
        this.maxWindSpeed = maxWindSpeed;
    }

    public int getMin() {
        return TextUtils.isEmpty(min) ? 0 : (int) Double.parseDouble(min);
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMinWindDirection() {
        return minWindDirection;
    }

    public void setMinWindDirection(String minWindDirection) {
        this.minWindDirection = minWindDirection;
    }

    public String getMinWindLevel() {
        return minWindLevel;
    }

    public void setMinWindLevel(String minWindLevel) {
        this.minWindLevel = minWindLevel;
    }

    public String getMinWindSpeed() {
        return minWindSpeed;
    }

    public void setMinWindSpeed(String minWindSpeed) {
        this.minWindSpeed = minWindSpeed;
    }

    public String getNightSkycon() {
        return nightSkycon;
    }

    public void setNightSkycon(String nightSkycon) {
        this.nightSkycon = nightSkycon;
    }

    public String getNightSkyconDesc() {
        return nightSkyconDesc;
    }

    public void setNightSkyconDesc(String nightSkyconDesc) {
        this.nightSkyconDesc = nightSkyconDesc;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public String getSkyconDesc() {
        return skyconDesc;
    }

    public void setSkyconDesc(String skyconDesc) {
        this.skyconDesc = skyconDesc;
    }

    public String getSunRise() {
        return sunRise;
    }

    public void setSunRise(String sunRise) {
        this.sunRise = sunRise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public int getTemperature() {
        return TextUtils.isEmpty(temperature) ? 0 : (int) Double.parseDouble(temperature);
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getUltravioletDesc() {
        return ultravioletDesc;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public String getUltravioletIndex() {
        return ultravioletIndex;
    }

    public void setUltravioletIndex(String ultravioletIndex) {
        this.ultravioletIndex = ultravioletIndex;
    }

    public String getVisibilityAvg() {
        return visibilityAvg;
    }

    public void setVisibilityAvg(String visibilityAvg) {
        this.visibilityAvg = visibilityAvg;
    }

    /**
     * The first element is a short description and the second a full one. When the day text is set
     * and differs from the night text, the result is (day, day + "转" + night): day "A" and night
     * "B" give ("A", "A转B"). In every other case, including a null day text, both elements are the
     * night text, which may itself be null.
     */
    public Pair<String, String> getWeatherDesc() {
        if (daySkyconDesc != null && !daySkyconDesc.equals(nightSkyconDesc)) {
            return new Pair<>(daySkyconDesc, daySkyconDesc + "转" + nightSkyconDesc);
        }

        return new Pair<>(nightSkyconDesc, nightSkyconDesc);
    }

    @Override
    public String toString() {
        return "DayWeatherInfo{" +
                "avg='" + avg + '\'' +
                ", chnAqi='" + chnAqi + '\'' +
                ", daySkycon='" + daySkycon + '\'' +
                ", daySkyconDesc='" + daySkyconDesc + '\'' +
                ", humidityAvg='" + humidityAvg + '\'' +
                ", maxWindLevel='" + maxWindLevel + '\'' +
                ", maxWindSpeed='" + maxWindSpeed + '\'' +
                ", minWindLevel='" + minWindLevel + '\'' +
                ", minWindSpeed='" + minWindSpeed + '\'' +
                ", nightSkycon='" + nightSkycon + '\'' +
                ", nightSkyconDesc='" + nightSkyconDesc + '\'' +
                ", skycon='" + skycon + '\'' +
                ", skyconDesc='" + skyconDesc + '\'' +
                ", sunRise='" + sunRise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", ultravioletDesc='" + ultravioletDesc + '\'' +
                ", ultravioletIndex='" + ultravioletIndex + '\'' +
                ", visibilityAvg='" + visibilityAvg + '\'' +
                ", temperature='" + temperature + '\'' +
                ", max='" + max + '\'' +
                ", min='" + min + '\'' +
                ", date='" + date + '\'' +
                ", comfort='" + comfort + '\'' +
                ", carWashing='" + carWashing + '\'' +
                ", coldRisk='" + coldRisk + '\'' +
                ", dressing='" + dressing + '\'' +
                '}';
    }
}

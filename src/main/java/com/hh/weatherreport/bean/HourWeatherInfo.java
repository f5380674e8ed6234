/*
 * Holds one hourly weather entry as raw strings, keeping each value as text the way it was set and
 * converting only three of them on read. Temperature and the air-quality index are parsed as
 * doubles and truncated to int, and pressure is parsed to double. Each of these three falls back
 * to 0 when the text is null or empty. copy() moves all seventeen fields into a new instance, and
 * toString() reports only dateTime.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 24小时天气数据
 */
public class HourWeatherInfo implements Serializable {

    private String dateTime;
    private String dayTime;

    private String description;
    private String visibilityValue;
    private String pressureValue;
    private String dswrfValue;
    private String precipitationProbability;
    private String precipitationValue;
    /**
     * 云密度
     */
    private String cloudrateValue;
    private String temperatureValue;
    private String skyconValue;
    /**
     * 体感温度
     */
    private String apparentTemperatureValue;
    private String humidityValue;
    private String windDirection;
    private String windSpeed;
    /**
     * pm2.5
     */
    private String airQualityPm25Value;
    /**
     * airQuality
     */
    private String airQualityApiValue;

    /**
     * Fixed pattern of year, month, day, 24-hour hour and minute, with no seconds or zone. Because
     * it is static, callers can format or parse with it without holding an instance.
     */
    public static String getDateTimeFormat(){
        return "yyyy-MM-dd HH:mm";
    }

    /**
     * 浅拷贝全部字段。
     *
     * @return 拷贝后的天气数据类。
     */
    public HourWeatherInfo copy() {
        // Every field is a String, so copying references is enough to keep the two objects apart:
        // a later setter call on either one does not affect the other. Any field added to the
        // class must also be added here, or copies will hold null for it.
        HourWeatherInfo dest = new HourWeatherInfo();
        dest.dateTime = dateTime;
        dest.dayTime = dayTime;
        dest.description = description;
        dest.visibilityValue = visibilityValue;
        dest.pressureValue = pressureValue;
        dest.dswrfValue = dswrfValue;
        dest.precipitationProbability = precipitationProbability;
        dest.precipitationValue = precipitationValue;
        dest.cloudrateValue = cloudrateValue;
        dest.temperatureValue = temperatureValue;
        dest.skyconValue = skyconValue;
        dest.apparentTemperatureValue = apparentTemperatureValue;
        dest.humidityValue = humidityValue;
        dest.windSpeed = windSpeed;
        dest.windDirection = windDirection;
        dest.airQualityPm25Value = airQualityPm25Value;
        dest.airQualityApiValue = airQualityApiValue;

        return dest;
    }

    public int getAirQualityApiValue() {
        // Parses as a double first so decimal text is accepted, then the cast drops the fraction
        // toward zero: "57.9" gives 57 and "-0.5" gives 0. Null or empty text gives 0, which looks
        // the same as a real 0, and other non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(airQualityApiValue) ? 0 : (int) (Double.parseDouble(airQualityApiValue));
    }

    public String getAirQualityPm25Value() {
        return airQualityPm25Value;
    }

    public String getApparentTemperatureValue() {
        return apparentTemperatureValue;
    }

    public String getCloudrateValue() {
        return cloudrateValue;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDswrfValue() {
        return dswrfValue;
    }

    public String getHumidityValue() {
        return humidityValue;
    }

    public String getPrecipitationProbability() {
        return precipitationProbability;
    }

    public String getPrecipitationValue() {
        return precipitationValue;
    }

    public double getPressureValue() {
        // Null or empty text yields 0.0, but any text Double.parseDouble rejects throws
        // NumberFormatException instead of falling back to a default.
        return TextUtils.isEmpty(pressureValue) ? 0 : Double.parseDouble(pressureValue);
    }

    public String getSkyconValue() {
        return skyconValue;
    }

    public int getTemperatureValue() {
        // Truncates the same way as the air-quality getter: "23.8" gives 23 and "-3.6" gives -3,
        // because the cast rounds toward zero and not down.
        return TextUtils.isEmpty(temperatureValue) ? 0 : (int) (Double.parseDouble(temperatureValue));
    }

    public String getVisibilityValue() {
        return visibilityValue;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setAirQualityApiValue(String airQualityApiValue) {
        this.airQualityApiValue = airQualityApiValue;
    }

    public void setAirQualityPm25Value(String airQualityPm25Value) {
        this.airQualityPm25Value = airQualityPm25Value;
    }

    public void setApparentTemperatureValue(String apparentTemperatureValue) {
        this.apparentTemperatureValue = apparentTemperatureValue;
    }

    public void setCloudrateValue(String cloudrateValue) {
        this.cloudrateValue = cloudrateValue;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDswrfValue(String dswrfValue) {
        this.dswrfValue = dswrfValue;
    }

    public void setHumidityValue(String humidityValue) {
        this.humidityValue = humidityValue;
    }

    public void setPrecipitationProbability(String precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    public void setPrecipitationValue(String precipitationValue) {
        this.precipitationValue = precipitationValue;
    }

    public void setPressureValue(String pressureValue) {
        this.pressureValue = pressureValue;
    }

    public void setSkyconValue(String skyconValue) {
        this.skyconValue = skyconValue;
    }

    public void setTemperatureValue(String temperatureValue) {
        this.temperatureValue = temperatureValue;
    }

    public void setVisibilityValue(String visibilityValue) {
        this.visibilityValue = visibilityValue;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    @Override
    @NonNull
    public String toString() {
        // Only dateTime is printed, so two entries for the same time look the same in logs even
        // when every other value differs.
        return "{dateTime: " + dateTime + "}";
    }
}

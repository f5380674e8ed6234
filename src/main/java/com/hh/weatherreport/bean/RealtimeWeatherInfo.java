/*
 * Holds one realtime weather reading as strings. Temperature, apparent temperature, humidity,
 * pressure and visibility are parsed into doubles, and the air quality index into an int, only
 * when read. Setters store the raw strings unchanged, so a parsing error surfaces at the getter,
 * not at assignment. An empty or null value reads back as 0, which callers cannot tell apart from
 * a real zero. Sky condition, wind, ultraviolet and the pollutant readings come back as the stored
 * strings and may be null.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so Java computes one from the class
 * shape, and adding, removing or renaming a field changes it.
 */
public class RealtimeWeatherInfo implements Serializable {
    /**
     * Kept as a string; getAirAqi converts it to an int.
     */
    private String airAqi;
    private String airAqiDesc;
    private String airQuality03;
    private String airQualityCo;
    private String airQualityNo2;
    private String airQualityPm10;
    private String airQualityPm25;
    private String airQualitySo2;
    private String apparentTemperature;
    private String humidity;
    private String pressure;
    private String skycon;
    private String skyconDesc;
    private String temperature;
    private String ultraviolet;
    private String visibility;
    private String windDirection;
    private String windSpeed;

    /**
     * Parses with Integer.parseInt, so "85" gives 85 and null or "" gives 0. A decimal such as
     * "85.0", or any non-numeric text, throws NumberFormatException.
     */
    public int getAirAqi() {
        return TextUtils.isEmpty(airAqi) ? 0 : Integer.parseInt(airAqi);
    }

    public String getAirAqiDesc() {
        return airAqiDesc;
    }

    public String getAirQuality03() {
        return airQuality03;
    }

    public String getAirQualityCo() {
        return airQualityCo;
    }

    public String getAirQualityNo2() {
        return airQualityNo2;
    }

    public String getAirQualityPm10() {
        return airQualityPm10;
    }

    public String getAirQualityPm25() {
        return airQualityPm25;
    }

    public String getAirQualitySo2() {
        return airQualitySo2;
    }

    /**
     * The double getters follow the same pattern: "12.5" gives 12.5, an empty or null value gives
     * 0, and unparsable text throws NumberFormatException. This applies to apparent temperature,
     * humidity, pressure, temperature and visibility alike.
     */
    public double getApparentTemperature() {
        return TextUtils.isEmpty(apparentTemperature) ? 0 : Double.parseDouble(apparentTemperature);
    }

    public double getHumidity() {
        return TextUtils.isEmpty(humidity) ? 0 : Double.parseDouble(humidity);
    }

    public double getPressure() {
        return TextUtils.isEmpty(pressure) ? 0 : Double.parseDouble(pressure);
    }

    public String getSkycon() {
        return skycon;
    }

    public String getSkyconDesc() {
        return skyconDesc;
    }

    public double getTemperature() {
        return TextUtils.isEmpty(temperature) ? 0 : Double.parseDouble(temperature);
    }

    public String getUltraviolet() {
        return ultraviolet;
    }

    public double getVisibility() {
        return TextUtils.isEmpty(visibility) ? 0 : Double.parseDouble(visibility);
    }

    public String getWindDirection() {
        return windDirection;
    }

    /**
     * Returned as stored text, unlike the numeric getters, so no parsing happens and a null stays
     * null.
     */
    public String getWindSpeed() {
        return windSpeed;
    }

    public void setAirAqi(String airAqi) {
        this.airAqi = airAqi;
    }

    public void setAirAqiDesc(String airAqiDesc) {
        this.airAqiDesc = airAqiDesc;
    }

    public void setAirQuality03(String airQuality03) {
        this.airQuality03 = airQuality03;
    }

    public void setAirQualityCo(String airQualityCo) {
        this.airQualityCo = airQualityCo;
    }

    public void setAirQualityNo2(String airQualityNo2) {
        this.airQualityNo2 = airQualityNo2;
    }

    public void setAirQualityPm10(String airQualityPm10) {
        this.airQualityPm10 = airQualityPm10;
    }

    public void setAirQualityPm25(String airQualityPm25) {
        this.airQualityPm25 = airQualityPm25;
    }

    public void setAirQualitySo2(String airQualitySo2) {
        this.airQualitySo2 = airQualitySo2;
    }

    public void setApparentTemperature(String apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setSkyconDesc(String skyconDesc) {
        this.skyconDesc = skyconDesc;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setUltraviolet(String ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}

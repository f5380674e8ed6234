/*
 * Carries one monitoring site's air-quality readings, each kept as a raw String with no parsing.
 * Numeric fields such as aqi or pm25 must be converted by their readers and may be null or
 * non-numeric. Unlike the neighbouring beans it does not implement Serializable, and getters
 * return exactly what the setters stored.
 */
package com.hh.weatherreport.bean;

/**
 * Every field starts as null until its setter runs, since there is no constructor taking values.
 */
public class AirQualitySiteInfo {
    //AQI 当前AQI
    private String aqi;
    //area 区域
    private String area;
    //co 一氧化碳
    private String co;
    //no2 二氧化氮
    private String no2;
    //o3 臭氧
    private String o3;
    //pm10 可吸入颗粒物
    private String pm10;
    //pm25 细颗粒物
    private String pm25;
    //positionName 站点名称
    private String positionName;
    //primaryPollutant 首要污染物
    private String primaryPollutant;
    //provinceName 省份名称
    private String provinceName;
    //quality AQI分类
    private String quality;
    //so2 二氧化硫
    private String so2;
    //timePoint 时间
    private String timePoint;

    /**
     * Returns the AQI text unchanged, with no range check or numeric conversion.
     */
    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public String getO3() {
        return o3;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getPm10() {
        return pm10;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPrimaryPollutant() {
        return primaryPollutant;
    }

    public void setPrimaryPollutant(String primaryPollutant) {
        this.primaryPollutant = primaryPollutant;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * The category string is independent of aqi: setting one does not update the other.
     */
    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getSo2() {
        return so2;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }

    /**
     * The time is kept as text in whatever format was stored; nothing here parses it.
     */
    public String getTimePoint() {
        return timePoint;
    }

    public void setTimePoint(String timePoint) {
        this.timePoint = timePoint;
    }
}

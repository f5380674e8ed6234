/*
 * Holds a user's push settings: a location (city, district, latitude and longitude as strings),
 * two independently toggled pushes each with its own time string, and a push registration ID.
 * Every accessor is a plain read or write with no parsing or validation. Coordinates and times
 * therefore keep whatever text format was supplied.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

/**
 * 用户推送信息
 */
public class UserPushInfo implements Serializable {
    private String city;//城市
    private String district;//区
    /**
     * Defaults to false when never set, as Java boolean fields start false; the same holds for
     * morningPushEnabled.
     */
    private boolean eveningPushEnabled;//是否开启天气预报误差推送
    private String eveningPushTime;//天气预报误差推送时间
    private String locationLat;//定位纬度
    private String locationLng;//定位经度
    private boolean morningPushEnabled;//是否开启天气预报推送
    /**
     * Kept as raw text; no time format is checked here or in the setter.
     */
    private String morningPushTime;//天气预报推送时间
    /**
     * Stored as given and may be null; nothing here checks it.
     */
    private String registrationId;//极光推送注册ID

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getEveningPushTime() {
        return eveningPushTime;
    }

    public String getLocationLat() {
        return locationLat;
    }

    public String getLocationLng() {
        return locationLng;
    }

    public String getMorningPushTime() {
        return morningPushTime;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public boolean isEveningPushEnabled() {
        return eveningPushEnabled;
    }

    public boolean isMorningPushEnabled() {
        return morningPushEnabled;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEveningPushEnabled(boolean eveningPushEnabled) {
        this.eveningPushEnabled = eveningPushEnabled;
    }

    public void setEveningPushTime(String eveningPushTime) {
        this.eveningPushTime = eveningPushTime;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public void setLocationLng(String locationLng) {
        this.locationLng = locationLng;
    }

    public void setMorningPushEnabled(boolean morningPushEnabled) {
        this.morningPushEnabled = morningPushEnabled;
    }

    public void setMorningPushTime(String morningPushTime) {
        this.morningPushTime = morningPushTime;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}

/*
 * Holds one saved place as a plain settable record: address parts from province down to street, a
 * free-form address name, coordinates and a location flag. Unset fields keep Java defaults (null
 * strings, 0.0 coordinates, false). getNotifyName is the only method with logic: it steps from the
 * most specific name to the broadest one and returns the first non-empty one.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One saved place: its address parts, coordinates and whether it came from the device location.
 * Stored as JSON in the app settings.
 */
public class MyCityInfo implements Serializable {
    private String province;
    private String city;
    private String district;
    private String street;
    private String detailsAddress;
    private String addressName;
    /**
     * Defaults to 0.0 until set, so a place that was never given coordinates cannot be told apart
     * from one at latitude 0 by this field alone.
     */
    private double lat;
    private double lon;
    private boolean location;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    /** The name shown in notifications: district, else city, else the address name. */
    public String getNotifyName() {
        // TextUtils.isEmpty treats null and "" the same, so a district that was never set and a
        // blank district both fall through to the city.
        if (!TextUtils.isEmpty(district)) {
            return district;
        }
        // Example: district "" and city "A" give "A"; district null and city "" give addressName,
        // which can itself be null when it was never set.
        return !TextUtils.isEmpty(city) ? city : addressName;
    }
}

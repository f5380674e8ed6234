// Stand-in for the Baidu location SDK: a fix (a failed one has Double.MIN_VALUE coordinates and no city).
package com.baidu.location;

import java.util.List;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    String province;
    String city;
    String district;
    String addrStr;
    List<Poi> poiList;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Always null in this stub, unlike the Baidu SDK, which gives the street when an address was
     * requested.
     */
    public String getStreet() {
        return null;
    }

    public String getBuildingName() {
        return null;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}

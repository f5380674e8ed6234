// Stand-in for the Baidu search SDK: a found place of the app's city data.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String province;
    public String city;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLocation() {
        return location;
    }

    /** The city data holds no direction. */
    public String getDirection() {
        return null;
    }

    /** The city data holds no street ids. */
    public String getStreetId() {
        return null;
    }
}

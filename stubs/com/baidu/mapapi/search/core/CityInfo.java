// Stand-in for the Baidu search SDK: a suggested city (the stand-in suggests none).
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}

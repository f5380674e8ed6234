// Stand-in for the Baidu search SDK: a search for a keyword in a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city;
    String keyword;
    boolean cityLimit = true;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    /** One page holds every match (at most 10). */
    public PoiCitySearchOption pageNum(int pageNum) {
        // The page number is ignored, unlike the real paged search.
        return this;
    }
}

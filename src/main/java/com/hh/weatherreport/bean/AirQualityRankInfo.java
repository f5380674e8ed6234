package com.hh.weatherreport.bean;

/**
 * One row of the air-quality ranking: the monitoring site ranked there, or none while the site
 * list is still loading.
 */
public class AirQualityRankInfo {
    /**
     * Null while the site list is still loading; check before reading the site's fields.
     */
    private AirQualitySiteInfo site;

    public AirQualitySiteInfo getSite() {
        return site;
    }

    public void setSite(AirQualitySiteInfo site) {
        this.site = site;
    }
}

/*
 * Carries one MyCityInfo in a public field, set by the constructor.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class EB_ChangeCity implements Serializable {
    public MyCityInfo myCityInfo;

    public EB_ChangeCity(MyCityInfo myCityInfo) {
        this.myCityInfo = myCityInfo;
    }
}

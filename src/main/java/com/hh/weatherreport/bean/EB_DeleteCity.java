/*
 * Wraps one MyCityInfo, exposed both as a public field and through a getter and setter that act on
 * that same field.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class EB_DeleteCity implements Serializable {
    public MyCityInfo myCityInfo;

    public EB_DeleteCity(MyCityInfo myCityInfo) {
        this.myCityInfo = myCityInfo;
    }

    public MyCityInfo getMyCityInfo() {
        return myCityInfo;
    }

    public void setMyCityInfo(MyCityInfo myCityInfo) {
        this.myCityInfo = myCityInfo;
    }
}

/*
 * Wraps a single MyCityInfo in a public field as a serializable message.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class EB_AddCity implements Serializable {
    public MyCityInfo myCityInfo;

    public EB_AddCity(MyCityInfo myCityInfo) {
        this.myCityInfo = myCityInfo;
    }
}

package com.hh.weatherreport.bean;

import java.io.Serializable;

/**
 * One weather alert of the server's alertList.
 */
public class AlertInfo implements Serializable {
    /**
     * There is no setter and the class never assigns this, so it stays null unless something
     * outside writes the field.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}

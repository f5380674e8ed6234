/*
 * Stores morning and afternoon notification settings, each an on/off switch paired with a time
 * string. The fields are public, so they can be read or written directly as well as through the
 * accessors.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class NotifyTimeBean implements Serializable {

    public boolean amSwitch;
    public String amTime;

    public boolean pmSwitch;
    public String pmTime;

    /**
     * Both booleans come before both times, so swapping the am and pm arguments still compiles;
     * check the order at each call site.
     */
    public NotifyTimeBean(boolean amSwitch,boolean pmSwitch, String amTime, String pmTime) {
        this.amSwitch = amSwitch;
        this.pmSwitch = pmSwitch;
        this.amTime = amTime;
        this.pmTime = pmTime;
    }

    public String getAmTime() {
        return amTime;
    }

    public String getPmTime() {
        return pmTime;
    }

    public boolean isAmSwitch() {
        return amSwitch;
    }

    public boolean isPmSwitch() {
        return pmSwitch;
    }

    public void setAmSwitch(boolean amSwitch) {
        this.amSwitch = amSwitch;
    }

    public void setAmTime(String amTime) {
        this.amTime = amTime;
    }

    public void setPmSwitch(boolean pmSwitch) {
        this.pmSwitch = pmSwitch;
    }

    public void setPmTime(String pmTime) {
        this.pmTime = pmTime;
    }
}

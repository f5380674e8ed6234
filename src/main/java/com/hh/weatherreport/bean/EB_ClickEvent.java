/*
 * Carries two public boolean flags that both default to false. Only clickEvent has a getter and
 * setter; clickFromAdd is reached through its field.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class EB_ClickEvent implements Serializable {
    public boolean clickEvent = false;
    public boolean clickFromAdd = false;

    public EB_ClickEvent(boolean clickEvent, boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }

    public boolean isClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    /**
     * Sets only clickEvent, so clickFromAdd keeps its default of false.
     */
    public EB_ClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }
}

/*
 * Carries one boolean flag set at construction; it is not Serializable.
 */
package com.hh.weatherreport.bean;

public class EB_UpdateBudget {
    public boolean update;

    public EB_UpdateBudget(boolean update) {
        this.update = update;
    }
}

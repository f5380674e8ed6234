/*
 * Carries one integer result code and does not implement Serializable.
 */
package com.hh.weatherreport.bean;

public class EB_PayResult {
    public int code;

    public EB_PayResult(int code) {
        this.code = code;
    }
}

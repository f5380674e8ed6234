/*
 * Carries one string code in a public field, set at construction.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class EB_WxLoginCode implements  Serializable{
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}

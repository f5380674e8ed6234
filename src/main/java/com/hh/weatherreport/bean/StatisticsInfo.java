/*
 * Holds one bill entry: an amount kept as a string and parsed to a double on read (0 when null or
 * empty), and a time returned as the raw string.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class StatisticsInfo implements Serializable {
    private String billAmount;
    private String billTime;

    /**
     * "-3.2" reads as -3.2; text that is not a number throws NumberFormatException.
     */
    public double getBillAmount() {
        return TextUtils.isEmpty(billAmount) ? 0 : Double.parseDouble(billAmount);
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }
}

/*
 * Holds a list of bill entries with monthly earned and paid totals. The totals are stored as
 * strings and parsed to doubles on read, returning 0 when null or empty.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticsData implements Serializable {
    /**
     * Returned and replaced by reference, so callers share the same list; it stays null if never
     * set.
     */
    private ArrayList<StatisticsInfo> list;
    private String monthlyEarnedAmount;
    private String monthlyPaymentAmount;

    public ArrayList<StatisticsInfo> getList() {
        return list;
    }

    /**
     * Parses with Double.parseDouble, so "120.50" reads as 120.5 and non-numeric text throws
     * NumberFormatException.
     */
    public double getMonthlyEarnedAmount() {
        return TextUtils.isEmpty(monthlyEarnedAmount) ? 0 : Double.parseDouble(monthlyEarnedAmount);
    }

    public double getMonthlyPaymentAmount() {
        return TextUtils.isEmpty(monthlyPaymentAmount) ? 0 : Double.parseDouble(monthlyPaymentAmount);
    }

    public void setList(ArrayList<StatisticsInfo> list) {
        this.list = list;
    }

    public void setMonthlyEarnedAmount(String monthlyEarnedAmount) {
        this.monthlyEarnedAmount = monthlyEarnedAmount;
    }

    public void setMonthlyPaymentAmount(String monthlyPaymentAmount) {
        this.monthlyPaymentAmount = monthlyPaymentAmount;
    }
}

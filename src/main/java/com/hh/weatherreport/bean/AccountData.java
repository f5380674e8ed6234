/*
 * Bundles a month's per-day account entries with monthly totals that are stored as strings but
 * read back as doubles.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountData implements Serializable {
    private ArrayList<AccountDayData> list;
    private String monthlyEarnedAmount;
    private String monthlyPaymentAmount;

    /**
     * Returns the stored list reference, which is null if never set.
     */
    public ArrayList<AccountDayData> getList() {
        return list;
    }

    public void setList(ArrayList<AccountDayData> list) {
        this.list = list;
    }

    /**
     * Null or "" yields 0; otherwise Double.parseDouble applies, so "12.50" gives 12.5 and a
     * non-numeric string throws NumberFormatException.
     */
    public double getMonthlyEarnedAmount() {
        return TextUtils.isEmpty(monthlyEarnedAmount) ? 0 : Double.parseDouble(monthlyEarnedAmount);
    }

    public void setMonthlyEarnedAmount(String monthlyEarnedAmount) {
        this.monthlyEarnedAmount = monthlyEarnedAmount;
    }

    public double getMonthlyPaymentAmount() {
        return TextUtils.isEmpty(monthlyPaymentAmount) ? 0 : Double.parseDouble(monthlyPaymentAmount);
    }

    public void setMonthlyPaymentAmount(String monthlyPaymentAmount) {
        this.monthlyPaymentAmount = monthlyPaymentAmount;
    }
}

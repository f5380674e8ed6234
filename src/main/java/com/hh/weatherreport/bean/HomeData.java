/*
 * Holds a list of HomeTicketBean records and five money totals. The totals are kept as strings and
 * parsed to double on every read, so setters take text while getters return numbers. For example,
 * setMonthlyBudgetAmount("1500.50") followed by getMonthlyBudgetAmount() gives 1500.5. Each amount
 * getter returns 0 for a null or empty string and throws NumberFormatException for other
 * non-numeric text. getBillList hands back the stored list itself, so changes made through it
 * change this object, and it is null until set.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeData implements Serializable {

    private ArrayList<HomeTicketBean> billList;
    private String monthlyBudgetAmount;
    private String monthlyEarnedAmount;
    private String monthlyPaymentAmount;
    private String todayEarnedAmount;
    private String todayPaymentAmount;

    public ArrayList<HomeTicketBean> getBillList() {
        return billList;
    }

    /**
     * Parsed again on each call rather than cached, so a later setter call is seen at once.
     */
    public double getMonthlyBudgetAmount() {
        return TextUtils.isEmpty(monthlyBudgetAmount) ? 0 : Double.parseDouble(monthlyBudgetAmount);
    }

    public double getMonthlyEarnedAmount() {
        return TextUtils.isEmpty(monthlyEarnedAmount) ? 0 : Double.parseDouble(monthlyEarnedAmount);
    }

    public double getMonthlyPaymentAmount() {
        return TextUtils.isEmpty(monthlyPaymentAmount) ? 0 : Double.parseDouble(monthlyPaymentAmount);
    }

    public double getTodayEarnedAmount() {
        return TextUtils.isEmpty(todayEarnedAmount) ? 0 : Double.parseDouble(todayEarnedAmount);
    }

    public double getTodayPaymentAmount() {
        return TextUtils.isEmpty(todayPaymentAmount) ? 0 : Double.parseDouble(todayPaymentAmount);
    }

    public void setBillList(ArrayList<HomeTicketBean> billList) {
        this.billList = billList;
    }

    public void setMonthlyBudgetAmount(String monthlyBudgetAmount) {
        this.monthlyBudgetAmount = monthlyBudgetAmount;
    }

    public void setMonthlyEarnedAmount(String monthlyEarnedAmount) {
        this.monthlyEarnedAmount = monthlyEarnedAmount;
    }

    public void setMonthlyPaymentAmount(String monthlyPaymentAmount) {
        this.monthlyPaymentAmount = monthlyPaymentAmount;
    }

    public void setTodayEarnedAmount(String todayEarnedAmount) {
        this.todayEarnedAmount = todayEarnedAmount;
    }

    public void setTodayPaymentAmount(String todayPaymentAmount) {
        this.todayPaymentAmount = todayPaymentAmount;
    }

}

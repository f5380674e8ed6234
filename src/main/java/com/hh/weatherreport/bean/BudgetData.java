/*
 * Holds a month's budget entries with monthly and daily budget, balance, earned and paid totals.
 * Each total is stored as a String and converted to double on every read: null or "" gives 0, and
 * anything else goes through Double.parseDouble, which throws NumberFormatException for
 * non-numeric text. No total is computed from the list or from the other totals.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BudgetData implements Serializable {
    private ArrayList<BudgetInfo> list;
    private String monthlyBalanceAmount;
    private String monthlyBudgetAmount;
    private String monthlyEarnedAmount;
    private String monthlyPaymentAmount;
    private String todayEarnedAmount;
    private String todayPaymentAmount;

    public ArrayList<BudgetInfo> getList() {
        return list;
    }

    public void setList(ArrayList<BudgetInfo> list) {
        this.list = list;
    }

    /**
     * Balance comes only from its own field and is not derived as budget minus payment; with
     * budget "3000" and payment "1200" it stays 0 unless setMonthlyBalanceAmount was called.
     */
    public double getMonthlyBalanceAmount() {
        return TextUtils.isEmpty(monthlyBalanceAmount) ? 0 : Double.parseDouble(monthlyBalanceAmount);
    }

    public void setMonthlyBalanceAmount(String monthlyBalanceAmount) {
        this.monthlyBalanceAmount = monthlyBalanceAmount;
    }

    public double getMonthlyBudgetAmount() {
        return TextUtils.isEmpty(monthlyBudgetAmount) ? 0 : Double.parseDouble(monthlyBudgetAmount);
    }

    public void setMonthlyBudgetAmount(String monthlyBudgetAmount) {
        this.monthlyBudgetAmount = monthlyBudgetAmount;
    }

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

    public double getTodayEarnedAmount() {
        return TextUtils.isEmpty(todayEarnedAmount) ? 0 : Double.parseDouble(todayEarnedAmount);
    }

    public void setTodayEarnedAmount(String todayEarnedAmount) {
        this.todayEarnedAmount = todayEarnedAmount;
    }

    /**
     * Double.parseDouble trims surrounding spaces, so " 8.5 " reads as 8.5, while a value of only
     * spaces passes the empty check and then throws.
     */
    public double getTodayPaymentAmount() {
        return TextUtils.isEmpty(todayPaymentAmount) ? 0 : Double.parseDouble(todayPaymentAmount);
    }

    public void setTodayPaymentAmount(String todayPaymentAmount) {
        this.todayPaymentAmount = todayPaymentAmount;
    }
}

/*
 * One budget entry with its id, time and operation type as text, plus amount fields stored as
 * strings and parsed to double on read.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BudgetInfo implements Serializable {
    private String amount;
    private String budgetTime;
    private String id;
    private String monthlyPaymentAmount;
    private String operationType;

    /**
     * Returns 0 for null or ""; "250" gives 250.0, and a non-numeric amount throws
     * NumberFormatException.
     */
    public double getAmount() {
        return TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBudgetTime() {
        return budgetTime;
    }

    public void setBudgetTime(String budgetTime) {
        this.budgetTime = budgetTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMonthlyPaymentAmount() {
        return TextUtils.isEmpty(monthlyPaymentAmount) ? 0 : Double.parseDouble(monthlyPaymentAmount);
    }

    public void setMonthlyPaymentAmount(String monthlyPaymentAmount) {
        this.monthlyPaymentAmount = monthlyPaymentAmount;
    }

    /**
     * Returned exactly as stored; the operation type is not checked against any set of values
     * here.
     */
    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}

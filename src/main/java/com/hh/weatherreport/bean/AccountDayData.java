/*
 * Groups one day's entries, a list of HomeTicketBean, with that day's expense and income totals,
 * which are held directly as doubles rather than as strings.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountDayData implements Serializable {
    private String billTime;
    /**
     * Defaults to 0.0 when never set; nothing here ties it to the sum of the list entries.
     */
    private double expendAmount;
    private double incomeAmount;
    private ArrayList<HomeTicketBean> list;

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public double getExpendAmount() {
        return expendAmount;
    }

    public void setExpendAmount(double expendAmount) {
        this.expendAmount = expendAmount;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public ArrayList<HomeTicketBean> getList() {
        return list;
    }

    public void setList(ArrayList<HomeTicketBean> list) {
        this.list = list;
    }
}

/*
 * Holds a Date alongside two display strings, a day text and a year-month text. The three are
 * stored separately, so setting one does not update the others.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.Date;

public class MyDateBean implements Serializable {

    private Date date;
    /**
     * 日期
     */
    private String dayText;
    /**
     * 年月
     */
    private String monthDateText;

    public Date getDate() {
        return date;
    }

    public String getDayText() {
        return dayText;
    }

    public String getMonthDateText() {
        return monthDateText;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public void setMonthDateText(String monthDateText) {
        this.monthDateText = monthDateText;
    }
}

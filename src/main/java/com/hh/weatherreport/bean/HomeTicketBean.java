/*
 * Describes one record holding a money amount, a category name and an optional icon index, all
 * stored as strings and converted when read. getTicketType returns 2 only when the ticketType
 * field is 2. Otherwise it returns the parsed type string, so any other ticketType value passed to
 * a constructor or setter is overridden by type. getIcon uses that result to choose which
 * WeatherUtils category array to search when no icon string is stored.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

import app.weather.WeatherUtils;

public class HomeTicketBean implements Serializable {

    private String classify;
    private String createDay;
    private String createTime;
    private String icon;
    private String id;
    private String labelIds;
    private String money;
    private String photo;
    private String remarks;
    private String type;
    private String userId;
    /**
     * Defaults to 0. Only the value 2 is ever read back directly; see getTicketType.
     */
    private int ticketType = 0;

    public HomeTicketBean(int ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * The amount is given as text: "12.5" is read back by getMoney as 12.5.
     */
    public HomeTicketBean(int ticketType, String money) {
        this.ticketType = ticketType;
        this.money = money;
    }

    public String getClassify() {
        return classify;
    }

    public String getCreateDay() {
        return createDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Without a stored icon, falls back to the index of the classify name
     * in the category list that matches the ticket type.
     */
    public int getIcon() {
        if (TextUtils.isEmpty(icon)) {
            // A type of 0 searches the life categories; any other type, including 2, searches the
            // expense categories. The result is the position of the first entry equal to classify,
            // so a classify matching the third entry returns 2.
            if (getTicketType() == 0 && !TextUtils.isEmpty(classify)) {
                for (int i = 0; i < WeatherUtils.getLifeCategories().length; i++) {
                    if (WeatherUtils.getLifeCategories()[i].equals(classify)) {
                        return i;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(classify)) {
                    for (int i = 0; i < WeatherUtils.getExpenseCategories().length; i++) {
                        if (WeatherUtils.getExpenseCategories()[i].equals(classify)) {
                            return i;
                        }
                    }
                }
            }
        } else {
            // A stored icon overrides classify and must be an integer string, so "7" gives 7 and
            // "7.0" throws.
            return Integer.parseInt(icon);
        }
        // An empty classify or a name that is not found also gives 0, which is the same index the
        // first category gets, so callers cannot tell the two apart.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public double getMoney() {
        return !TextUtils.isEmpty(money) ? Double.parseDouble(money) : 0;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * With ticketType 1 and type "0" this returns 0; with ticketType 2 it returns 2 whatever type
     * holds.
     */
    public int getTicketType() {
        return ticketType == 2 ? ticketType : getType();
    }

    public int getType() {
        // A null or empty type gives 0; text that is not an integer, such as "1.0", throws
        // NumberFormatException.
        return !TextUtils.isEmpty(type) ? Integer.parseInt(type) : 0;
    }

    public String getUserId() {
        return userId;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves every string null and ticketType at 0, so getTicketType follows the type string until
     * one is set.
     */
    public HomeTicketBean() {
    }
}

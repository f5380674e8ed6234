/*
 * Bundles an integer operation code, a date string and a HomeTicketBean into one serializable
 * message. The constructor takes the code first, then the date.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class EB_HomeTicket implements Serializable {
    public String date;
    public int operationType;

    public HomeTicketBean homeTicketBean;

    public EB_HomeTicket(int operationType, String date, HomeTicketBean homeTicketBean) {
        this.operationType = operationType;
        this.homeTicketBean = homeTicketBean;
        this.date = date;
    }
}

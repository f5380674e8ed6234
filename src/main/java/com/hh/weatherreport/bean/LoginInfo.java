/*
 * Holds the authorization value, phone number and user id of a login as public string fields.
 * These can be read or assigned directly as well as through the getters and setters.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    public String authorization;
    public String phoneNum;
    public String userId;

    public String getAuthorization() {
        return authorization;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

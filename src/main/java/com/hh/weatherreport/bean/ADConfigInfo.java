/*
 * Holds a remote configuration record of plain string fields. Five of them are ad slot ids whose
 * getters never return null or empty: when the stored value is null or zero-length,
 * TextUtils.isEmpty sends back a fixed placeholder id instead. The remaining getters return stored
 * values as they are, including null. Setters store without parsing or validation, and the class
 * is Serializable so the whole record can go through Java serialization.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ADConfigInfo implements Serializable {
    private String id;
    private String projectName;
    private String androidVersionCode;

    private String bookSwitch;
    private String appSwitch;
    private String channel;
    private String applicationId;
    private String videoSwitch;
    //广告信息
    private String appId;
    private String infoStreamId;
    private String encourageId;
    private String screenId;
    private String insertId;

    /**
     * Falls back to the placeholder when appId is null or ""; a value made only of spaces is not
     * empty to TextUtils and is returned unchanged.
     */
    public String getAppId() {
        if(TextUtils.isEmpty(appId)){
            return "YOUR_AD_APP_ID";
        }
        return appId;
    }

    public String getInfoStreamId() {
        if(TextUtils.isEmpty(infoStreamId)){
            return "YOUR_INFO_STREAM_AD_ID";
        }
        return infoStreamId;
    }

    public String getEncourageId() {
        if(TextUtils.isEmpty(encourageId)){
            return "YOUR_REWARD_AD_ID";
        }
        return encourageId;
    }

    public String getScreenId() {
        if(TextUtils.isEmpty(screenId)){
            return "YOUR_SPLASH_AD_ID";
        }
        return screenId;
    }

    public String getInsertId() {
        if(TextUtils.isEmpty(insertId)){
            return "YOUR_INTERSTITIAL_AD_ID";
        }
        return insertId;
    }



    /**
     * Storing null or "" here does not clear the id callers see, because getAppId will then report
     * the placeholder.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }


    /**
     * Returned as stored, possibly null; there is no fallback here, unlike the ad id getters.
     */
    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Kept as a raw string; any interpretation of this value is left to whoever reads it.
     */
    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public String getAppSwitch() {
        return appSwitch;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }



    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

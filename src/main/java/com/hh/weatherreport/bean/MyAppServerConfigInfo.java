/*
 * Holds a server-provided configuration whose values arrive as strings and become numbers only
 * when read. Most getters parse with Integer.parseInt or Long.parseLong and substitute a per-field
 * default when the text is null or empty, so a missing switch never throws but malformed text
 * does. The canShow methods each combine the master value with at most one specific flag, and all
 * the values they check must read 0 for them to return true. ispStatus, phoneNumber, id, type and
 * codeVersion come back as raw strings, and the two push flags are plain booleans that start
 * false.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MyAppServerConfigInfo implements Serializable {

    /**
     * type;//类型
     * value;//取值
     * splashStatus;//开屏广告显示
     * showAliBounced;//控制阿里弹窗
     * forceLogin;//强制登录
     * ispStatus;//开关控制 运营商隐藏
     * provinceStatus;//除去运营商隐藏西藏地区
     * newUserSplashSwitch;//新用户首次安装开屏广告
     * forceAdICount;//日活<4时不显示广告
     * sendCoupon;//注册赠送广告券
     * newUserByCount;//新增用户
     * showWidget;//是否显示提示小部件
     * showGame;//是否显示游戏
     * phoneNumber;//平台客服电话
     * delayTime;//播放间隔时间
     * wholeInterstitialTime;//全屏广告播放时间
     * infoStreamAd;
     * infoStreamAd1;
     * infoStreamAd5;
     * infoStreamAd2;
     * infoStreamAd3;
     * infoStreamAd4;
     * autoPay;//自动支付
     * goPay;//去支付
     * videoAd;//视频中间广告
     * insertScreenAd;//穿山甲
     * openScreenAd;//开屏穿山甲广告
     * smallAd;//头部广告新配置
     * showBounced;//显示自家弹窗
     * id;
     * codeVersion;//控制版本
     */


    private String type;
    private String value;
    private String splashStatus;
    private String showAliBounced;
    private String forceLogin;
    private String ispStatus;
    private String provinceStatus;
    private String newUserSplashSwitch;
    private String forceAdICount;
    private String sendCoupon;
    private String newUserByCount;
    private String showWidget;
    private String showGame;
    private String phoneNumber;
    private String delayTime;
    private String wholeInterstitialTime;
    private String infoStreamAd;
    private String infoStreamAd1;
    private String infoStreamAd5;
    private String infoStreamAd2;
    private String infoStreamAd3;
    private String infoStreamAd4;
    private String autoPay;
    private String goPay;
    private String insertScreenAd;
    private String openScreenAd;
    private String videoAd;
    private String smallAd;
    private String showBounced;
    private String id;
    private String codeVersion;
    /**
     * These are plain booleans, not strings, so they need no parsing and start as false; they fall
     * outside the empty-text defaults the getters apply.
     */
    private boolean eveningPush;
    private boolean morningPush;

    /**
     * Reads only infoStreamAd; the numbered infoStreamAd1 to infoStreamAd5 are not consulted here.
     * For example, a null value with infoStreamAd "0" gives true, while infoStreamAd "1" gives
     * false.
     */
    public boolean canShowFeedAd() {
        return getValue() == 0 && getInfoStreamAd() == 0;
    }

    /**
     * Requires both value and insertScreenAd to be 0. An empty insertScreenAd counts as 0, so a
     * config that leaves it out allows display whenever value is 0.
     */
    public boolean canShowInnerAD() {
        return getValue() == 0 && getInsertScreenAd() == 0;
    }

    /**
     * Checks only the master value. Any nonzero value, such as "1", makes this and every other
     * canShow method return false.
     */
    public boolean canShowScreenAD() {
        return getValue() == 0;
    }

    /**
     * With value "0" and videoAd "2" this returns false, because any nonzero flag blocks display,
     * not just 1.
     */
    public boolean canShowVideoAD() {
        return getValue() == 0 && getVideoAd() == 0;
    }

    /**
     * Defaults to 1 when empty, unlike most flags here that default to 0, so a config that leaves
     * out autoPay reads as 1.
     */
    public int getAutoPay() {
        return TextUtils.isEmpty(autoPay) ? 1 : Integer.parseInt(autoPay);
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    /**
     * Parsed as a long with no unit conversion, so the caller decides what the number means. Empty
     * text gives 0.
     */
    public long getDelayTime() {
        return TextUtils.isEmpty(delayTime) ? 0 : Long.parseLong(delayTime);
    }

    /**
     * A missing value reads as 4. Text such as "4.0" is rejected by Integer.parseInt and throws
     * instead of falling back to the default.
     */
    public int getForceAdICount() {
        return TextUtils.isEmpty(forceAdICount) ? 4 : Integer.parseInt(forceAdICount);
    }

    public int getForceLogin() {
        return TextUtils.isEmpty(forceLogin) ? 0 : Integer.parseInt(forceLogin);
    }

    public int getGoPay() {
        return TextUtils.isEmpty(goPay) ? 0 : Integer.parseInt(goPay);
    }

    public String getId() {
        return id;
    }

    public int getInfoStreamAd() {
        return TextUtils.isEmpty(infoStreamAd) ? 0 : Integer.parseInt(infoStreamAd);
    }

    public int getInfoStreamAd1() {
        return TextUtils.isEmpty(infoStreamAd1) ? 0 : Integer.parseInt(infoStreamAd1);
    }

    public int getInfoStreamAd2() {
        return TextUtils.isEmpty(infoStreamAd2) ? 0 : Integer.parseInt(infoStreamAd2);
    }

    public int getInfoStreamAd3() {
        return TextUtils.isEmpty(infoStreamAd3) ? 0 : Integer.parseInt(infoStreamAd3);
    }

    public int getInfoStreamAd4() {
        return TextUtils.isEmpty(infoStreamAd4) ? 0 : Integer.parseInt(infoStreamAd4);
    }

    public int getInfoStreamAd5() {
        return TextUtils.isEmpty(infoStreamAd5) ? 0 : Integer.parseInt(infoStreamAd5);
    }

    public int getInsertScreenAd() {
        return TextUtils.isEmpty(insertScreenAd) ? 0 : Integer.parseInt(insertScreenAd);
    }

    /**
     * Returned as raw text, not parsed, so callers compare it as a string and may receive null.
     */
    public String getIspStatus() {
        return ispStatus;
    }

    public int getNewUserByCount() {
        return TextUtils.isEmpty(newUserByCount) ? 0 : Integer.parseInt(newUserByCount);
    }

    /**
     * Empty text reads as 1 here, the opposite of the 0 default most neighbouring flags use.
     */
    public int getNewUserSplashSwitch() {
        return TextUtils.isEmpty(newUserSplashSwitch) ? 1 : Integer.parseInt(newUserSplashSwitch);
    }

    public int getOpenScreenAd() {
        return TextUtils.isEmpty(openScreenAd) ? 0 : Integer.parseInt(openScreenAd);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getProvinceStatus() {
        return TextUtils.isEmpty(provinceStatus) ? 0 : Integer.parseInt(provinceStatus);
    }

    public int getSendCoupon() {
        return TextUtils.isEmpty(sendCoupon) ? 0 : Integer.parseInt(sendCoupon);
    }

    public int getShowAliBounced() {
        return TextUtils.isEmpty(showAliBounced) ? 0 : Integer.parseInt(showAliBounced);
    }

    public int getShowBounced() {
        return TextUtils.isEmpty(showBounced) ? 0 : Integer.parseInt(showBounced);
    }

    /**
     * Also defaults to 1 when empty.
     */
    public int getShowGame() {
        return TextUtils.isEmpty(showGame) ? 1 : Integer.parseInt(showGame);
    }

    public int getShowWidget() {
        return TextUtils.isEmpty(showWidget) ? 0 : Integer.parseInt(showWidget);
    }

    public int getSmallAd() {
        return TextUtils.isEmpty(smallAd) ? 0 : Integer.parseInt(smallAd);
    }

    /**
     * Defaults to 2 when empty, the only field here whose fallback is 2. Code that branches only
     * on 0 or 1 will take neither branch when the value is missing.
     */
    public int getSplashStatus() {
        return TextUtils.isEmpty(splashStatus) ? 2 : Integer.parseInt(splashStatus);
    }

    public String getType() {
        return type;
    }

    /**
     * The master value that every canShow method reads. Null or empty counts as 0, so a config
     * without it does not block display on its own.
     */
    public int getValue() {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    public int getVideoAd() {
        return TextUtils.isEmpty(videoAd) ? 0 : Integer.parseInt(videoAd);
    }

    /**
     * Parsed like getDelayTime: a long, 0 when empty, and an exception on non-numeric text.
     */
    public long getWholeInterstitialTime() {
        return TextUtils.isEmpty(wholeInterstitialTime) ? 0 : Long.parseLong(wholeInterstitialTime);
    }

    public boolean isEveningPush() {
        return eveningPush;
    }

    public boolean isMorningPush() {
        return morningPush;
    }

    public void setAutoPay(String autoPay) {
        this.autoPay = autoPay;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setEveningPush(boolean eveningPush) {
        this.eveningPush = eveningPush;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setForceLogin(String forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setInfoStreamAd1(String infoStreamAd1) {
        this.infoStreamAd1 = infoStreamAd1;
    }

    public void setInfoStreamAd2(String infoStreamAd2) {
        this.infoStreamAd2 = infoStreamAd2;
    }

    public void setInfoStreamAd3(String infoStreamAd3) {
        this.infoStreamAd3 = infoStreamAd3;
    }

    public void setInfoStreamAd4(String infoStreamAd4) {
        this.infoStreamAd4 = infoStreamAd4;
    }

    public void setInfoStreamAd5(String infoStreamAd5) {
        this.infoStreamAd5 = infoStreamAd5;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setMorningPush(boolean morningPush) {
        this.morningPush = morningPush;
    }

    public void setNewUserByCount(String newUserByCount) {
        this.newUserByCount = newUserByCount;
    }

    public void setNewUserSplashSwitch(String newUserSplashSwitch) {
        this.newUserSplashSwitch = newUserSplashSwitch;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setShowAliBounced(String showAliBounced) {
        this.showAliBounced = showAliBounced;
    }

    public void setShowBounced(String showBounced) {
        this.showBounced = showBounced;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setShowWidget(String showWidget) {
        this.showWidget = showWidget;
    }

    public void setSmallAd(String smallAd) {
        this.smallAd = smallAd;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }

    public void setWholeInterstitialTime(String wholeInterstitialTime) {
        this.wholeInterstitialTime = wholeInterstitialTime;
    }
}

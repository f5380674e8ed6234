/*
 * Carries a user's account state: balances, daily counters, membership, guest status and optional
 * push settings, mostly stored as strings and converted on read. Count-like fields parse with
 * Integer.parseInt and money or gold fields with Double.parseDouble, each returning 0 for null or
 * empty strings. Membership is not read straight from the stored flag: getMemberStatus combines it
 * with the expiry time and the device clock. Visitor status is derived from guestStatus.
 */
package com.hh.weatherreport.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String alipayDrawout;//支付宝提现
    private String billDayCount;//账单已记天数 单位:天
    private String currentGold;//当前金币数量
    private String currentLuckRotary;//当前剩余转盘抽奖次数
    private String currentMoney;//当前零钱余额
    private String guestStatus;//是否是游客(0是游客 1非游客)
    private String iconPath;//头像访问路径
    /**
     * getMemberStatus compares this with System.currentTimeMillis, so it is read as epoch
     * milliseconds.
     */
    private long memberEnd;//会员到期时间
    private long memberStart;//会员开始时间
    private String memberStatus;//是否是会员(0非会员 1是会员)
    private String nikeName;//用户昵称
    private String payMoney;//累计提现次数
    private String payStatus;//是否含有可绑定的微信、支付宝提现账户(0无  1有)
    /**
     * Gson maps the JSON key "phoNum" onto this field, so renaming the Java field does not change
     * the name in the data.
     */
    @SerializedName("phoNum")
    private String phoneNum;//手机号
    private UserPushInfo pushInfo;//推送相关信息，没有则为null
    private String signMoney;//连续签到额外获得的零钱
    private String signStatus;//连续签到状态（ 0 不距离   1 距离1天 2 距离2天）
    private String todayCorrectAdCount;//今日看广告成功次数
    private String todayGold;//今日获得金币数量
    private String todayLuckRotary;//今日可转动转盘次数
    private String todayReceiveStatus;//今日是否已领取预警(0 否    1 是)
    private String userId;//用户ID
    private String uuid;//用户唯一标识符
    private boolean isVisitor = false;//是否游客身份(此参数为客户端本地使用 不代表后台返回标识)

    /**
     * "3" gives 3 and null or "" gives 0. "3.0" or other non-integer text throws
     * NumberFormatException, as in every int getter here.
     */
    public int getAlipayDrawout() {
        return TextUtils.isEmpty(alipayDrawout) ? 0 : Integer.parseInt(alipayDrawout);
    }

    public int getBillDayCount() {
        // Applies the same rule with the test inverted: a non-empty string is parsed, otherwise
        // the result is 0.
        return !TextUtils.isEmpty(billDayCount) ? Integer.parseInt(billDayCount) : 0;
    }

    public double getCurrentGold() {
        return TextUtils.isEmpty(currentGold) ? 0 : Double.parseDouble(currentGold);
    }

    public int getCurrentLuckRotary() {
        return TextUtils.isEmpty(currentLuckRotary) ? 0 : Integer.parseInt(currentLuckRotary);
    }

    public double getCurrentMoney() {
        return TextUtils.isEmpty(currentMoney) ? 0 : Double.parseDouble(currentMoney);
    }

    public int getGuestStatus() {
        return TextUtils.isEmpty(guestStatus) ? 0 : Integer.parseInt(guestStatus);
    }

    public String getIconPath() {
        return iconPath;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    public String getMemberStatus() {
        // Returns "1" only when the stored flag is exactly "1" and memberEnd is later than now.
        // For example, flag "1" with memberEnd one second in the past yields "0". Any flag other
        // than "1", including null, yields "0" whatever the expiry. Because it reads the device
        // clock, the result can change between calls on the same object.
        return "1".equals(memberStatus) && memberEnd > System.currentTimeMillis() ? "1" : "0";
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Null when the user has no push settings, per the field comment, so callers must check before
     * use.
     */
    public UserPushInfo getPushInfo() {
        return pushInfo;
    }

    public double getSignMoney() {
        return TextUtils.isEmpty(signMoney) ? 0 : Double.parseDouble(signMoney);
    }

    public int getSignStatus() {
        return !TextUtils.isEmpty(signStatus) ? Integer.parseInt(signStatus) : 0;
    }

    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(todayCorrectAdCount) ? 0 : Integer.parseInt(todayCorrectAdCount);
    }

    public double getTodayGold() {
        return TextUtils.isEmpty(todayGold) ? 0 : Double.parseDouble(todayGold);
    }

    public int getTodayLuckRotary() {
        return TextUtils.isEmpty(todayLuckRotary) ? 0 : Integer.parseInt(todayLuckRotary);
    }

    public int getTodayReceiveStatus() {
        return TextUtils.isEmpty(todayReceiveStatus) ? 0 : Integer.parseInt(todayReceiveStatus);
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isVisitor() {
        // Returns true whenever guestStatus parses to 0, which includes null or empty. "1" gives
        // false, and unparsable text throws NumberFormatException from getGuestStatus.
        return getGuestStatus() == 0;
    }

    public void setAlipayDrawout(String alipayDrawout) {
        this.alipayDrawout = alipayDrawout;
    }

    public void setBillDayCount(String billDayCount) {
        this.billDayCount = billDayCount;
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setMemberStatus(String memberStatus) {
        // Stored as given. Setting "1" alone does not make the user a member: memberEnd must also
        // be in the future when getMemberStatus is called.
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPushInfo(UserPushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }
}

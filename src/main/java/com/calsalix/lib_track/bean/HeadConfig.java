/*
 * Mutable holder of ten string values describing an app package, its channel, device identifiers,
 * and OS and ROM details. Each setter stores its argument and returns the same instance, so values
 * can be set in one chained expression such as new HeadConfig().setChannel(c).setDeviceId(d).
 * Getters return exactly what was last set, or null for any field never set.
 */
package com.calsalix.lib_track.bean;

public class HeadConfig {
	private String packageName;
	private String channel;
	private String deviceId;
	private String oaid;
	private String imei;
	private String deviceType;
	private String osVersion;
	/**
	 * osVersion, androidVersionCode and androidSysVersion are all kept as strings, so no numeric
	 * parsing or range check happens here.
	 */
	private String androidVersionCode;
	private String androidSysVersion;
	private String romValue;


	public String getAndroidSysVersion() {
		return androidSysVersion;
	}

	public String getAndroidVersionCode() {
		return androidVersionCode;
	}

	public String getChannel() {
		return channel;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getImei() {
		return imei;
	}

	public String getOaid() {
		return oaid;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getRomValue() {
		return romValue;
	}

	/**
	 * No argument is checked, so a null or empty string is stored as given and later returned
	 * unchanged by the matching getter.
	 */
	public HeadConfig setAndroidSysVersion(String androidSysVersion) {
		this.androidSysVersion = androidSysVersion;
		return this;
	}

	public HeadConfig setAndroidVersionCode(String androidVersionCode) {
		this.androidVersionCode = androidVersionCode;
		return this;
	}

	public HeadConfig setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public HeadConfig setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public HeadConfig setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public HeadConfig setImei(String imei) {
		this.imei = imei;
		return this;
	}

	public HeadConfig setOaid(String oaid) {
		this.oaid = oaid;
		return this;
	}

	public HeadConfig setOsVersion(String osVersion) {
		this.osVersion = osVersion;
		return this;
	}

	public HeadConfig setPackageName(String packageName) {
		this.packageName = packageName;
		return this;
	}

	public HeadConfig setRomValue(String romValue) {
		this.romValue = romValue;
		return this;
	}


	/**
	 * Every field is wrapped in quotes, so an unset field shows as the text null inside quotes,
	 * for example deviceId='null'.
	 */
	@Override
	public String toString() {
		return "HeadConfig{" +
				"packageName='" + packageName + '\'' +
				", channel='" + channel + '\'' +
				", deviceId='" + deviceId + '\'' +
				", oaid='" + oaid + '\'' +
				", imei='" + imei + '\'' +
				", deviceType='" + deviceType + '\'' +
				", osVersion='" + osVersion + '\'' +
				", androidVersionCode='" + androidVersionCode + '\'' +
				", androidSysVersion='" + androidSysVersion + '\'' +
				", romValue='" + romValue + '\'' +
				'}';
	}
}

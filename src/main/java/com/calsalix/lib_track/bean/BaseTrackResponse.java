/*
 * Generic response wrapper holding a numeric code, a message and a payload of type T; it has no
 * setters or constructor, so callers only read it.
 */
package com.calsalix.lib_track.bean;

public class BaseTrackResponse<T> {
	private int code;
	private String message;
	private T content;

	public int getCode() {
		return code;
	}

	public T getContent() {
		return content;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "BaseTrackResponse{" +
				"code=" + code +
				", message='" + message + '\'' +
				", result=" + content +
				'}';
	}
}

/*
 * Describes a media item by name, category, view count, type strings and a URL; mediaType starts
 * at 0 and the cover path is computed from the URL. The three constructors fill nothing, only the
 * URL, or the URL together with name, category and views. Fields not filled stay null or 0 until
 * their setters are called.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable {

    private String categoryName;
    private String name;
    private String imgUrl;
    private String id;
    private int views;
    private String type;
    private String isVip;
    private String coverImagePath;
    // 0视频 1图片
    private int mediaType = 0;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverImagePath() {
        // Builds the result on each call by appending a fixed query string to imgUrl, so it
        // follows later setImgUrl calls, and the value stored by setCoverImagePath is not what
        // this returns. A null imgUrl gives text that starts with "null".
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public MediaDetailsInfo() {
    }

    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }
}

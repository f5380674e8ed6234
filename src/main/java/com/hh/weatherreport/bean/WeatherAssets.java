/*
 * Immutable bundle of a weather name, a drawable icon ID, an animation folder and an animation
 * JSON path. It offers a factory that builds the JSON path from the folder.
 */
package com.hh.weatherreport.bean;

import androidx.annotation.DrawableRes;

/**
 * 天气资源封装
 */
public class WeatherAssets {
    /**
     * 名称
     */
    public final String name;
    /**
     * icon的res ID
     */
    @DrawableRes
    public final int iconId;
    /**
     * 动画所在文件夹
     */
    public final String animFolder;
    /**
     * 动画的json所在文件
     */
    public final String animJson;

    public WeatherAssets(String name, @DrawableRes int iconId, String animFolder, String animJson) {
        this.name = name;
        this.iconId = iconId;
        this.animFolder = animFolder;
        this.animJson = animJson;
    }

    /**
     * Joins folder and file with "/", unlike the constructor, which stores animJson as passed.
     * Folder "a" and file "b.json" give animJson "a/b.json", while animFolder stays "a".
     */
    public static WeatherAssets form(String name, @DrawableRes int iconId, String animFolder, String animJson) {
        return new WeatherAssets(name, iconId, animFolder, animFolder + "/" + animJson);
    }
}

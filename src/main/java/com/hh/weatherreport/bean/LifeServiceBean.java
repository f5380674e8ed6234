/*
 * Pairs a life-index text with a numeric type and a sky description. At construction it maps the
 * type to an icon drawable and a Chinese label.
 */
package com.hh.weatherreport.bean;

import com.hh.weatherreport.R;

import java.io.Serializable;

/**
 * 生活指数类
 */
public class LifeServiceBean implements Serializable {

    private String content;
    private int type;
    private int imageResourceId;
    private String typeName;
    private String skyDesc;

    public LifeServiceBean(String content, int type, String skyDesc) {
        this.content = content;
        this.type = type;
        this.skyDesc = skyDesc;
        // Only types 3, 5, 8 and 9 are mapped, and any other type leaves imageResourceId at 0 and
        // typeName null. The mapping runs only in this constructor, so a later setType does not
        // change the icon or label; use setImageResourceId and setTypeName for that.
        switch (type) {
            case 3:
                imageResourceId = R.drawable.icon_life_fade;
                typeName = "紫外线";
                break;
            case 5:
                imageResourceId = R.drawable.icon_life_cold;
                typeName = "感冒";
                break;
            case 8:
                imageResourceId = R.drawable.icon_life_comfort;
                typeName = "舒适度";
                break;
            case 9:
                imageResourceId = R.drawable.icon_life_wash;
                typeName = "洗车";
                break;
        }
    }

    public String getContent() {
        return content;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getSkyDesc() {
        return skyDesc;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setSkyDesc(String skyDesc) {
        this.skyDesc = skyDesc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

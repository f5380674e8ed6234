/*
 * Describes one point of a line chart through public mutable fields: its value, the values before
 * and after it, the chart's min and max, colours, and flags for first, last and current items.
 * Four constructors cover the combinations of setting isUp and of passing the two point lists with
 * a position. Any field a constructor does not take keeps its initializer default.
 */
package com.hh.weatherreport.bean;

import android.graphics.PointF;

import java.util.ArrayList;

public class ChartViewItemInfo {
    public boolean isStart = false;
    public boolean isEnd = false;
    public boolean isNow = false;

    public int maxValue = 0;
    public int minValue = 0;
    public int frontValue = 0;
    public int nextValue = 0;
    public int currentValue = 0;
    public int textColor = 0;
    public int lineColor = 0;
    /**
     * Initialized to true, so the two constructors without an isUp parameter always leave it true.
     */
    public boolean isUp = true;
    public int position = 0;
    /**
     * Null unless a constructor taking the point lists is used, so readers must handle null.
     */
    public ArrayList<PointF> valuePointLists;
    public ArrayList<PointF> controlPointLists;


    /**
     * Leaves isUp true, both point lists null and position 0; nothing checks that currentValue
     * lies between minValue and maxValue.
     */
    public ChartViewItemInfo(boolean isStart, boolean isEnd, boolean isNow, int maxValue, int minValue, int frontValue, int nextValue, int currentValue, int textColor, int lineColor) {
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.isNow = isNow;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.frontValue = frontValue;
        this.nextValue = nextValue;
        this.currentValue = currentValue;
        this.textColor = textColor;
        this.lineColor = lineColor;
    }

    public ChartViewItemInfo(boolean isStart, boolean isEnd, boolean isNow, int maxValue, int minValue, int frontValue, int nextValue, int currentValue, int textColor, int lineColor, ArrayList<PointF> valuePointLists, ArrayList<PointF> controlPointLists, int position) {
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.isNow = isNow;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.frontValue = frontValue;
        this.nextValue = nextValue;
        this.currentValue = currentValue;
        this.textColor = textColor;
        this.lineColor = lineColor;
        // Stores the caller's list references directly, so later changes to those lists show up in
        // this item.
        this.valuePointLists = valuePointLists;
        this.controlPointLists = controlPointLists;
        this.position = position;
    }

    /**
     * Same as the first constructor but also sets isUp; the lists stay null and position stays 0.
     */
    public ChartViewItemInfo(boolean isStart, boolean isEnd, boolean isNow, int maxValue, int minValue, int frontValue, int nextValue, int currentValue, int textColor, int lineColor, boolean isUp){
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.isNow = isNow;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.frontValue = frontValue;
        this.nextValue = nextValue;
        this.currentValue = currentValue;
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.isUp = isUp;
    }

    public ChartViewItemInfo(boolean isStart, boolean isEnd, boolean isNow, int maxValue, int minValue, int frontValue, int nextValue, int currentValue, int textColor, int lineColor,boolean isUp,
                             ArrayList<PointF> valuePointLists, ArrayList<PointF> controlPointLists,int position){

        this.isStart = isStart;
        this.isEnd = isEnd;
        this.isNow = isNow;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.frontValue = frontValue;
        this.nextValue = nextValue;
        this.currentValue = currentValue;
        this.textColor = textColor;
        this.lineColor = lineColor;
        this.isUp = isUp;
        this.valuePointLists = valuePointLists;
        this.controlPointLists = controlPointLists;
        this.position = position;

    }
}

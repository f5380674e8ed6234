/*
 * Serializable holder for a public list of MyCityInfo entries, null until assigned.
 */
package com.hh.weatherreport.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCityListData implements Serializable {
    public ArrayList<MyCityInfo> cityInfos;
}

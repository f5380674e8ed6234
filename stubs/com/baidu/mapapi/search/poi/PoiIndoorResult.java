// Stand-in for the Baidu search SDK: a result kind the stand-in never delivers.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}

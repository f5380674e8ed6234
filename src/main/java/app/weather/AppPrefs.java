/*
 * Persists app state as entries in one private SharedPreferences file, which each accessor reopens
 * by the same name. Object values (selected city, server config, ad config, city list) are stored
 * as JSON strings through CommonUtils and rebuilt on read, while the token, consent flag, widget
 * flag and launch count are stored as plain values. addCity and removeCity read the whole city
 * list through getCityList, change it in memory and write the whole list back. Every write uses
 * commit, which saves synchronously before returning.
 */
package app.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.hh.weatherreport.bean.ADConfigInfo;
import com.hh.weatherreport.bean.MyAppServerConfigInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.MyCityListData;

import java.util.ArrayList;

import common.util.CommonUtils;

public class AppPrefs {
    /**
     * Answers null when no city is stored or the stored string is empty; otherwise the JSON is
     * parsed back into a MyCityInfo.
     */
    public static MyCityInfo getSelectedCity(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String china = pref.getString("selectCity", null);
        if (!TextUtils.isEmpty(china)) {
            return CommonUtils.fromJson(china, MyCityInfo.class);
        }
        return null;
    }

    /**
     * A null city writes a null string, which removes the entry, so getSelectedCity later answers
     * null.
     */
    public static void setSelectedCity(Context context, MyCityInfo city) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        String china = null;
        if (city != null) {
            china = CommonUtils.toJson(city);
        }
        editor.putString("selectCity", china);
        editor.commit();
    }

    /**
     * Unlike getSelectedCity, a missing or empty entry yields a fresh default config rather than
     * null, so callers need no null check.
     */
    public static MyAppServerConfigInfo getAppConfig(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String china = pref.getString("appConfigInfo", null);
        if (!TextUtils.isEmpty(china)) {
            return CommonUtils.fromJson(china, MyAppServerConfigInfo.class);
        }
        return new MyAppServerConfigInfo();
    }

    public static void setAppConfig(Context context, MyAppServerConfigInfo config) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        String china = null;
        if (config != null) {
            china = CommonUtils.toJson(config);
        }
        editor.putString("appConfigInfo", china);
        editor.commit();
    }

    /**
     * As with getAppConfig, a missing or empty entry gives a default instance instead of null.
     */
    public static ADConfigInfo getAdConfig(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String config = pref.getString("ADConfigInfo", null);
        if (!TextUtils.isEmpty(config)) {
            return CommonUtils.fromJson(config, ADConfigInfo.class);
        }
        return new ADConfigInfo();
    }

    /**
     * Answers an empty string, not null, when no token has been saved.
     */
    public static String getToken(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        return pref.getString("token", "");
    }

    public static void setToken(Context context, String token) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("token", token);
        editor.commit();
    }

    public static boolean isAgreed(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        return pref.getBoolean("agree", false);
    }

    /**
     * Returns false only when a stored city has exactly the same latitude and longitude; otherwise
     * it saves and returns true. Coordinates are compared with ==, so a city that differs by any
     * rounding counts as new.
     */
    public static boolean addCity(Context context, MyCityInfo city) {
        Log.v("mTAG", "***************************************************");
        ArrayList<MyCityInfo> cityList = getCityList(context);
        Log.v("mTAG", "  cacheCities: " + cityList);
        Log.v("mTAG", "  city: " + city);
        Log.v("mTAG", "***************************************************");
        boolean add = true;
        // No list has been saved yet, so this city starts a new one.
        if (cityList == null) {
            cityList = new ArrayList<>();
        } else {
            for (int i = 0; i < cityList.size(); i++) {
                MyCityInfo info = cityList.get(i);
                if (info.getLat() == city.getLat()
                    && info.getLon() == city.getLon()) {
                    // 已有该地点
                    return false;
                }
                // Only one located city is kept: a new located city overwrites the existing one at
                // its index instead of being inserted. Example: list [A(located), B] plus a
                // located C at other coordinates gives [C, B].
                if (city.isLocation() && cityList.get(i).isLocation()) {
                    // 替换原有的定位城市
                    cityList.set(i, city);
                    add = false;
                }
            }
        }
        // 新城市列表更新: 插到表头
        if (add) {
            cityList.add(0, city);
        }

        // The list is wrapped in MyCityListData because getCityList parses the stored JSON as that
        // type.
        MyCityListData listData = new MyCityListData();
        listData.cityInfos = cityList;

        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("myCityListData", CommonUtils.toJson(listData));
        editor.commit();

        Log.v("mTAG", "  saveCities: " + cityList);
        Log.v("mTAG", "***************************************************");
        return true;
    }

    /**
     * Answers null when no list was ever saved; an empty list stays distinguishable from that
     * case.
     */
    public static ArrayList<MyCityInfo> getCityList(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        String cache = pref.getString("myCityListData", null);
        if (cache == null) {
            return null;
        }
        MyCityListData data = CommonUtils.fromJson(cache, MyCityListData.class);
        return data.cityInfos;
    }

    public static void setAppWidgetLive(Context context, boolean live) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("appWidgetLive", live);
        editor.commit();
    }

    /**
     * Zero when no count has been stored.
     */
    public static long getLaunchCount(Context context) {
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        return pref.getLong("AppLauncherCount", 0);
    }

    /**
     * Only the first entry with matching coordinates is removed, because of the break. When
     * nothing is stored, an empty list is written, so the entry exists afterwards.
     */
    public static void removeCity(Context context, MyCityInfo city) {
        ArrayList<MyCityInfo> cityList = getCityList(context);
        if (cityList != null) {
            for (int i = 0; i < cityList.size(); i++) {
                MyCityInfo info = cityList.get(i);
                if (info.getLon() == city.getLon()
                    && info.getLat() == city.getLat()) {
                    cityList.remove(i);
                    break;
                }
            }
        } else {
            cityList = new ArrayList<>();
        }
        
        MyCityListData mcld = new MyCityListData();
        mcld.cityInfos = cityList;
        
        SharedPreferences pref = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("myCityListData", CommonUtils.toJson(mcld));
        editor.commit();
    }
}

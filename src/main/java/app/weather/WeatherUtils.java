/*
 * Static helpers for the weather screens: they turn a weather name into icon and animation assets,
 * label forecast dates as yesterday, today, tomorrow or a weekday, grade air-quality indexes, give
 * clothing advice, and start a single location fix through the Baidu location client. getCityKey
 * builds the key under which getCachedWholeData, hasCachedWholeData and cacheWholeData read and
 * write the shared MyApplication.wholeDataCache map. Each of those three creates the map if it is
 * still null. Night variants of assets depend on the clock through isEveningNow, unless a
 * NightChecker is passed directly.
 */
package app.weather;

import com.hh.weatherreport.R;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.bean.WholeData;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class WeatherUtils {

    /**
     * Order matters: selectWeatherAssets switches on the index found here, and the last entry is
     * its default, so inserting or reordering names shifts which assets each name gets.
     */
    public static final String[] weatherNames =
            new String[]{"晴","小雨","中雨","大雨","暴雨","多云","阴","小雪","中雪","大雪","暴雪","轻度雾霾",
                    "中度雾霾","重度雾霾","浮尘","大风","雾","沙尘","雷阵雨","其他"};

    public static void removeCachedEntry(String str) {
        if (MyApplication.loginFlags != null && MyApplication.loginFlags.containsKey(str)) {
            MyApplication.loginFlags.remove(str);
        }
    }

    public static double divideExact(double d, double d2) {
        // Going through Double.toString divides the short decimal forms, not the binary
        // expansions. The result is rounded to 2 places with rounding mode 4, which is half-up: 2
        // / 3 gives 0.67 and 1 / 3 gives 0.33. A zero divisor throws ArithmeticException.
        return new BigDecimal(Double.toString(d)).divide(new BigDecimal(Double.toString(d2)), 2, 4).doubleValue();
    }

    /**
     * 日期标记
     */
    public static String getDayLabel(String longStr) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // Only the day-of-year number is compared, so a date in another year with the same day
        // number also matches.
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

        try {

            Date date = simpleDateFormat.parse(longStr);
            calendar.setTime(date);

            // The calendar is walked from date+1 to date and then to date-1. Example with today as
            // day 100: a date of day 99 gives 100 at the first check ("昨天"), day 100 matches at
            // the second ("今天"), and day 101 matches at the third ("明天"). Calendar.add rolls over
            // years, so Dec 31 is still "昨天" on Jan 1.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (currentDay == calendar.get(Calendar.DAY_OF_YEAR)) {
                return "昨天";
            }

            calendar.add(Calendar.DAY_OF_YEAR, -1);
            if (currentDay == calendar.get(Calendar.DAY_OF_YEAR)) {
                return "今天";
            }

            calendar.add(Calendar.DAY_OF_YEAR, -1);
            if (currentDay == calendar.get(Calendar.DAY_OF_YEAR)) {
                return "明天";
            }

            // Undoes the last step so the weekday is taken from the parsed date itself.
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            Date tdDate = calendar.getTime();
            String weekday = getWeekdayName(tdDate);

            return weekday;

        } catch (ParseException e) {
            e.printStackTrace();

            // Text not in yyyy-MM-dd form yields today's weekday name instead of an error.
            String weekday = getWeekdayName(new Date());

            return weekday;
        }

    }

    public static String getCityKey(MyCityInfo info) {

        // A null info gives the empty key, so all null lookups share one cache entry.
        if (info == null) {
            return "";
        }

        StringBuilder keyBuffer = new StringBuilder();

        if (!TextUtils.isEmpty(info.getProvince())) {

            keyBuffer.append(info.getProvince());
        }

        // Each level is skipped when empty or equal to the level above it. For example, province
        // "北京市", city "北京市" and district "朝阳区" give "北京市朝阳区".
        if (!TextUtils.isEmpty(info.getCity()) && !info.getCity().equals(info.getProvince())) {

            keyBuffer.append(info.getCity());
        }

        if (!TextUtils.isEmpty(info.getDistrict()) && !info.getDistrict().equals(info.getCity())) {

            keyBuffer.append(info.getDistrict());
        }

        // Compares against the city, not the district; a null city never equals a non-empty
        // detail address.
        if (!TextUtils.isEmpty(info.getDetailsAddress()) && !info.getDetailsAddress().equals(info.getCity())) {

            keyBuffer.append(info.getDetailsAddress());
        }

        // replaceAll takes a regex; " " removes plain spaces only, so "朝阳 区" and "朝阳区" give the
        // same key.
        String key = keyBuffer.toString().replaceAll(" ", "");

        return key;
    }

    public static String[] getLifeCategories() {

        // A new array is built on every call, so callers may change their copy without affecting
        // others.
        String[] array = new String[]{
                "餐饮", "购物", "日用", "交通", "蔬菜", "水果", "零食", "运动", "娱乐",
                "通讯", "服饰", "美容", "住房", "家庭", "社交", "旅行", "烟酒", "数码",
                "汽车", "医疗", "书籍", "学习", "宠物", "礼金", "礼品", "办公", "维修",
                "捐赠", "彩票", "红包", "快递", "其他", "还款", "借出", "饮品",
                "追星", "游戏"
        };
        return array;
    }

    public static String[] getExpenseCategories() {
        return new String[]{"工资", "红包", "租金", "礼金", "分红", "理财", "年终奖", "其他", "收款", "借入"};
    }

    /**
     * 读取 assets 下的 json 文件内容
     */
    public static String readAssetJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assets = context.getAssets();
        try {
            // ".json" is appended, so callers pass the bare asset name.
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName + ".json"), "utf-8"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Line breaks are dropped while joining; in JSON, line breaks outside strings are
                // only whitespace.
                builder.append(line);
            }
        } catch (IOException e) {
            // A failed open or read is only logged; the caller gets whatever was read so far,
            // which may be the empty string.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 服装建议
     */
    public static String getClothingAdvice(String clothingIndex) {
        String adviseClothes;

        // Empty input and any unlisted index both get the same text as "温暖" (plus a trailing full
        // stop), so callers always get some advice.
        if (TextUtils.isEmpty(clothingIndex)) {
            adviseClothes = "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子。";
        } else if ("极热".equals(clothingIndex)) {
            adviseClothes = "身体舒适度为强热，极不舒适; 穿衣提议:气温强热，适合着丝麻、轻针织物制作出来的短衫，超短裙，薄超短裙，超短裤等夏天服装，下午尽量避免户外运动，持续高温环境下作业和室外操作人员采用必需预防措施";
        } else if ("很热".equals(clothingIndex)) {
            adviseClothes = "身体舒适度为热，不舒适;穿衣提议:高温天气，适合着短袖衫、超短裙、超短裤、薄形T恤衫、敞领半袖棉衫等夏天服装";
        } else if ("热".equals(clothingIndex)) {
            adviseClothes = "身体舒适度为热，较舒服;穿衣提议:气温偏热，适合着短袖衫、超短裙、短套服、T恤等夏天服装。年老体弱者:合适穿单面薄衫裤、薄形棉衫";
        } else if ("温暖".equals(clothingIndex)) {
            adviseClothes = "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子";
        } else if ("凉爽".equals(clothingIndex)) {
            adviseClothes = "身体舒活度为清凉，较舒服;穿衣提议:天气温凉，话合着夹衣，马里衬衫，运动长裤、夹克外套、西服加薄羊绒衫等春秋服装。年老体弱者:夹衣或大衣加羊绒衫";
        } else if ("冷".equals(clothingIndex)) {
            adviseClothes = "天气凉，适合着一到俩件羊绒衫、长大衣、毛套服、皮衣夹克等秋春衣着;年老体弱者宜着长大衣、夹衣或大衣加羊绒衫等厚的秋春衣着";
        } else if ("寒冷".equals(clothingIndex)) {
            adviseClothes = "身体舒适度为冷，很不舒适;穿衣提议:天冷，冬天衣着:棉服、羽绒衣、冬大衣、皮衣夹克、毛线衣再罩壳长大衣等;年老体弱者尤其要注意防寒保暖防寒";
        } else if ("极冷".equals(clothingIndex)) {
            adviseClothes = "身体舒话度为很冷，极不适合;穿衣提议:天气寒冷，冬天衣着:棉服，羽绒衣，冬天衣、皮衣夹克加羊绒衫、厚呢外套、呢帽、胶手套等;年老体弱者尽量避免出门";
        } else {
            adviseClothes = "身体舒适度为舒服，最可接纳;穿衣提议:天气暖和，适合着单面棉麻面料的短套服、T恤衫、薄牛仔衫裤、休闲套装、职业套装等秋春衔接装。年老体弱者请适度调整衣服裤子。";
        }
        return adviseClothes;
    }

    public static LocationClient startLocation(BDAbstractLocationListener bdAbstractLocationListener) {
        // Stays null if constructing the client throws, and that null is what the caller receives.
        LocationClient locationClient = null;
        try {

            //初始化client
            locationClient = new LocationClient(MyApplication.getInstance());
            //注册监听函数
            locationClient.registerLocationListener(bdAbstractLocationListener);

            LocationClientOption option = new LocationClientOption();
            //设置定位模式，高精度，低功耗，仅设备
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            //设置需要地址信息
            option.setIsNeedAddress(true);

            option.setIsNeedLocationDescribe(true);// 位置语义化信息
            option.setIsNeedLocationPoiList(true);// POI数据

            option.setCoorType("bd09ll");
            //设置返回经纬度坐标类型
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            option.setScanSpan(0);
            //设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次
            option.setOpenGnss(true);
            //设置使用gps
            option.setLocationNotify(true);
            //设置当GPS有效时按照1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(true);
            //定位SDK内部是一个service，并放到了独立进程。
            //设置在stop的时候不杀死这个进程
            option.SetIgnoreCacheException(false);
            //设置收集Crash信息
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            //首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
            option.setEnableSimulateGnss(false);
            //设置过滤GPS仿真结果

            option.setNeedNewVersionRgc(true);
            //设置需要最新版本的地址信息

            locationClient.setLocOption(option);

            //启动定位
            locationClient.start();

        } catch (Exception e) {
            System.out.println("百度报错====" + e.getMessage());
            e.printStackTrace();
        }
        // The caller keeps this client; it is the only handle for stopping or reusing it.
        return locationClient;
    }

    // [是否夜间]判定
    public interface NightChecker {
        /**
         * Called only for weather that has night variants (sunny, rain, cloudy, wind,
         * thundershower and the fallback), so other names never consult it.
         */
        boolean isNight();
    }

    public static WeatherAssets getWeatherAssets(String weatherName) {
        // Night here means 18:00 or later by the device clock.
        return selectWeatherAssets(weatherName, WeatherUtils::isEveningNow);
    }
    /**
     * 天气名称转天气图标
     */
    public static WeatherAssets selectWeatherAssets(String weatherName, NightChecker checker) {

        // Starts at the last index, "其他". Null, empty or unmatched names stay there, because
        // matching is exact string equality. For example, "冰雹" stays at 19, which has no case, so
        // control falls through to the fallback below the switch.
        int index = weatherNames.length - 1;

        if (!TextUtils.isEmpty(weatherName)) {
            for (int i = 0; i < weatherNames.length; i++) {
                String weatherName2 = weatherNames[i];
                if (weatherName2.equals(weatherName)) {
                    index = i;
                    break;
                }
            }
        }

        switch (index) {

            case 0: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_sunny_night, "home_child/sunny_night", "sunny_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_sunny, "home_child/sunny", "sunny.json");
                }

            }
            // The four rain strengths share one animation and differ only in their icon.
            case 1: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain, "home_child/rain", "rain.json");
                }
            }
            case 2: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain_middle, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain_middle, "home_child/rain", "rain.json");
                }
            }
            case 3: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain_big, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain_big, "home_child/rain", "rain.json");
                }
            }
            case 4: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain_large, "home_child/rain_night", "rain_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_rain_large, "home_child/rain", "rain.json");
                }
            }

            case 5: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_cloudy_night, "home_child/cloudy_night", "cloudy_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_cloudy, "home_child/cloudy", "cloudy.json");
                }
            }
            // Overcast, snow, haze, dust, fog and sand have one asset set for day and night.
            case 6: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_cloudy_black, "home_child/yintian", "yintian.json");
            }
            case 7: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_snow, "home_child/snow", "snow.json");
            }
            case 8: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_snow_middle, "home_child/snow", "snow.json");
            }
            case 9: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_snow_big, "home_child/snow", "snow.json");
            }
            case 10: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_snow_large, "home_child/snow", "snow.json");
            }
            case 11: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_haze_small, "home_child/haze", "haze.json");
            }
            case 12: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_haze_middle, "home_child/haze", "haze.json");
            }
            case 13: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_haze_large, "home_child/haze", "haze.json");
            }
            case 14: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_dust, "home_child/sand_blowing", "sand_blowing.json");
            }

            case 15: {
                // Wind has its own icon but reuses the sunny animation.
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_wind, "home_child/sunny_night", "sunny_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_wind, "home_child/sunny", "sunny.json");
                }
            }
            case 16: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_fog, "home_child/fog", "fog.json");
            }
            case 17: {
                return WeatherAssets.form(weatherName, R.drawable.ic_weather_sand, "home_child/sandstorm", "sandstorm.json");
            }
            case 18: {
                if (checker.isNight()) {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_thundershower, "home_child/thundershower_night", "thundershower_night.json");
                } else {
                    return WeatherAssets.form(weatherName, R.drawable.ic_weather_thundershower, "home_child/thundershower", "thundershower.json");
                }
            }

        }
        // Reached for "其他" and for every unmatched name; it uses the generic icon with the sunny
        // animation.
        if (checker.isNight()) {
            return WeatherAssets.form(weatherName, R.drawable.ic_weather_other, "home_child/sunny_night", "sunny_night.json");
        } else {
            return WeatherAssets.form(weatherName, R.drawable.ic_weather_other, "home_child/sunny", "sunny.json");
        }
    }

    /**
     * 天气名称转天气图标id
     */
    public static int getWeatherIconId(String weatherName) {

        // The icon can change with the hour, but only for "晴", "多云" and unmatched names, which
        // have night icons.
        return getWeatherAssets(weatherName).iconId;
    }

    /**
     * 星期几的名称
     */
    public static String getWeekdayName(Date tdDate) {

        String[] weekArray = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(tdDate);

        // 返回的是数组的索引
        int weekdayIdx = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekdayIdx < 0) {
            weekdayIdx = 0;
        }

        String weekday = weekArray[weekdayIdx];
        return weekday;
    }

    /**
     * 获取城市对应的天气缓存
     */
    public static WholeData getCachedWholeData(MyCityInfo info) {

        WholeData data;

        // The first call creates the map and reports a miss. Later calls return null for any city
        // key that was never cached.
        if (MyApplication.wholeDataCache == null) {
            MyApplication.wholeDataCache = new HashMap<>();
            data = null;
        } else {
            data = MyApplication.wholeDataCache.get(getCityKey(info));
        }

        return data;
    }

    /**
     * 是否有某城市的天气记录缓存
     */
    public static boolean hasCachedWholeData(MyCityInfo info) {

        boolean flag;

        // Uses the same key as getCachedWholeData, so a true result means that lookup finds the
        // entry; the stored value itself may still be null.
        if (MyApplication.wholeDataCache == null) {
            MyApplication.wholeDataCache = new HashMap<>();
            flag = false;
        } else {
            flag = MyApplication.wholeDataCache.containsKey(getCityKey(info));
        }

        return flag;
    }

    public static boolean isEveningNow() {

        // HOUR_OF_DAY is 0..23, so 17:59 gives false, 18:00 gives true, and 02:00 gives false;
        // early-morning hours count as day.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 18;
    }

    /**
     * 按启动次数或安装日期判定
     */
    public static boolean isFirstOpenToday() {

        boolean isFirstOpenToday = false;

        int newUserByCount = AppPrefs.getAppConfig(MyApplication.getInstance()).getNewUserByCount();
        // A config value of 0 selects launch counting: a count of 2 or more returns true and a
        // count of 0 or 1 returns false. Any other value compares dates instead.
        if (newUserByCount == 0) {

            if (AppPrefs.getLaunchCount(MyApplication.getInstance()) <= 1) {
                isFirstOpenToday = false;
            } else {
                isFirstOpenToday = true;
            }

        } else

            // 使用安装日期判定
        {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String currentDay = formatter.format(new Date());

            ApplicationInfo applicationInfo;

            Context mContext = MyApplication.getInstance();

            try {
                // The app looks up its own package, so a NameNotFoundException here is rethrown
                // unchecked.
                applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }

            long firstInstallDate = 0;

            if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.sourceDir)) {
                String path = applicationInfo.sourceDir;
                File file = new File(path);
                if (file.exists()) {
                    // The APK file's modification time is used as the install time. If the file is
                    // missing it stays 0, which formats as the epoch date.
                    firstInstallDate = file.lastModified();
                }
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            String dateStr = sdf.format(new Date(firstInstallDate));

            // True whenever that date is not today. For example, an APK modified on an earlier
            // day, or the epoch fallback, both give true.
            isFirstOpenToday = !currentDay.equals(dateStr);
        }

        return isFirstOpenToday;
    }

    /**
     * 判断是否是周末
     */
    public static boolean isWeekend(Date tdDate) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(tdDate);
        int weekdayIdx = cal.get(Calendar.DAY_OF_WEEK);

        // Uses Calendar's own constants, so the result holds for any locale's first day of the
        // week.
        return weekdayIdx == Calendar.SUNDAY || weekdayIdx == Calendar.SATURDAY;
    }

    public static Double multiplyExact(double d, double d2) {

        // The product is exact before it is converted back to double: 0.1 * 3 gives 0.3, where
        // plain double arithmetic gives 0.30000000000000004.
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static void cacheWholeData(MyCityInfo info, WholeData data) {
        if (MyApplication.wholeDataCache == null) {
            MyApplication.wholeDataCache = new HashMap<>();
        }
        // An existing entry under the same key is replaced, and cities that produce the same key
        // share one entry.
        MyApplication.wholeDataCache.put(getCityKey(info), data);
    }

    public static String getAirQualityGrade(int i) {

        String airQualityState;

        // Has three grades; any index above 100, and any negative index, falls to "差". For
        // example, 75 gives "良" and -1 gives "差".
        if (i >= 0 && i <= 50) {

            airQualityState = "优";
        } else if (i > 50 && i <= 100) {
            airQualityState = "良";
        } else {

            airQualityState = "差";
        }
        return airQualityState;
    }

    //get 空气质量
    public static int getAirQualityLevel(int i) {

        int airQualityState;

        // Uses the same bands as getAirQualityGrade, so level 1, 2 and 3 correspond to "优", "良"
        // and "差".
        if (i >= 0 && i <= 50) {

            airQualityState = 1;
        } else if (i > 50 && i <= 100) {
            airQualityState = 2;
        } else {

            airQualityState = 3;
        }
        return airQualityState;
    }

    public static String getAirQualityDescription(int i) {

        String airQualityState;

        // Has six bands with inclusive upper bounds 50, 100, 150, 200 and 300. For example, 180
        // gives "中度污染". Values above 300, and negative values, give "严重污染".
        if (i >= 0 && i <= 50) {

            airQualityState = "优";
        } else if (i > 50 && i <= 100) {
            airQualityState = "良";
        } else if (i > 100 && i <= 150) {
            airQualityState = "轻度污染";
        } else if (i > 150 && i <= 200) {
            airQualityState = "中度污染";
        } else if (i > 200 && i <= 300) {
            airQualityState = "重度污染";
        } else {
            airQualityState = "严重污染";
        }
        return airQualityState;
    }
}

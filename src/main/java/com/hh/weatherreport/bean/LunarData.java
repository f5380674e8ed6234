/*
 * Computes every lunar-calendar fact for one Gregorian date in the constructor and keeps them in
 * final fields, so an instance never changes after it is built. The constructor builds a Solar
 * from the date and derives its Lunar. It then reads festivals, the solar term, the day name, the
 * holiday table, the descriptive strings and the day's 宜/忌 lists. The private helper first() turns
 * an empty festival list into null.
 */
package com.hh.weatherreport.bean;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;

import java.util.List;

/**
 * The lunar facts of one solar date, from the cn.6tail lunar calendar.
 */
public class LunarData {
    public final int year;
    /** 1～12 */
    public final int month;
    public final int day;
    /** 节日，没有时为null */
    public final String jieRi;
    /** 节气，没有时为null */
    public final String jieQi;
    /** 农历日，如“初五”；初一时为农历月，如“正月” */
    public final String lunarDayDesc;
    /** 1 正常，2 休，3 班 */
    public final int workStatus;
    /** 如“2026年2月17日 星期二” */
    public final String solarDesc;
    /** 如“正月初一” */
    public final String lunarDesc;
    /** 如“丙午马年” */
    public final String yearDesc;
    public final String yi;
    public final String ji;

    public LunarData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        Solar solar = Solar.fromYmd(year, month, day);
        Lunar lunar = solar.getLunar();
        // Lunar festivals win: the Gregorian festival list is read only when the lunar list is
        // empty, and jieRi stays null when both lists are empty.
        String festival = first(lunar.getFestivals());
        jieRi = festival != null ? festival : first(solar.getFestivals());
        // An empty solar-term name is stored as null, so callers check for null only and never
        // compare with an empty string.
        jieQi = lunar.getJieQi().isEmpty() ? null : lunar.getJieQi();
        // On the first day of a lunar month the month name plus 月 is shown instead of the day
        // name, so the calendar cell marks where each month starts.
        lunarDayDesc = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
        Holiday holiday = HolidayUtil.getHoliday(year, month, day);
        // No holiday entry gives 1; an entry flagged isWork gives 3; any other entry gives 2. A
        // date absent from HolidayUtil's table is therefore always treated as a normal day.
        workStatus = holiday == null ? 1 : holiday.isWork() ? 3 : 2;
        solarDesc = year + "年" + month + "月" + day + "日 星期" + solar.getWeekInChinese();
        lunarDesc = lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
        yearDesc = lunar.getYearInGanZhi() + lunar.getShengxiao() + "年";
        // The day's entries are joined with single spaces after the prefix; an empty list leaves
        // only the prefix and its trailing space.
        yi = "宜 " + String.join(" ", lunar.getDayYi());
        ji = "忌 " + String.join(" ", lunar.getDayJi());
    }

    /**
     * Returns the first element, or null for an empty list, so the festival fallback above can
     * test for null; a null list would throw.
     */
    private static String first(List<String> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}

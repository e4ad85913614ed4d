/*
 * Static date helpers: formatting and parsing with a pattern, reading the weekday, year, month and
 * day of a Date in the default time zone, and formatting a number of seconds as a clock-style
 * length.
 */
package com.syrivel.longmendao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * Indexed by DAY_OF_WEEK - 1, where Calendar numbers Sunday as 1, so Sunday comes first.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 按 pattern 格式化日期，date 为空时返回 ""
     */
    public static String parseDateToStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter per call, so callers share no SimpleDateFormat state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按 pattern 解析字符串，解析失败返回 null
     */
    public static Date parseStrToDate(String str, String pattern) {
        if (str == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 星期几，例如 "星期一"
     */
    public static String getDayWeekOfDate1(Date date) {
        // A Sunday gives DAY_OF_WEEK 1, index 0, "星期日".
        return WEEK_DAYS[getCalendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getYear(Date date) {
        return getCalendar(date).get(Calendar.YEAR);
    }

    /**
     * 月份，1-12
     */
    public static int getMonth(Date date) {
        return getCalendar(date).get(Calendar.MONTH) + 1;
    }

    /**
     * 当月第几天，1-31
     */
    public static int getDay(Date date) {
        return getCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 秒数转时长，例如 330 得 "05:30"，3725 得 "01:02:05"（不足一小时不显示小时）
     */
    public static String getTimeLength(int seconds) {
        int hour = seconds / 3600;
        // The remainder after whole hours, divided into minutes: 3725 % 3600 = 125, and 125 / 60 =
        // 2.
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Each call builds its own Calendar in the default zone and locale, so no state carries
        // over between calls.
        calendar.setTime(date);
        return calendar;
    }
}

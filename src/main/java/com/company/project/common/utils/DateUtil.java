/*
 * Static helpers that format the current time, millisecond timestamps and durations as
 * Chinese-labelled strings, and parse a few fixed patterns. Each call builds its own
 * SimpleDateFormat, which uses the device's default time zone and locale.
 */
package com.company.project.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期与时长的格式化. 时间戳都是毫秒.
 */
public class DateUtil {

    /**
     * 当前时间, yyyy-MM-dd HH:mm:ss
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 当前日期, yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 两个 yyyy-MM-dd HH:mm:ss 时间, date1 晚于 date2 时为 true; 任一个解析不了时为 false
     */
    public static boolean compare1DateGraterThan2Date(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Bad or null text throws, and the catch turns that into false; equal times also give
            // false.
            return format.parse(date1).after(format.parse(date2));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 剩余/经过的时长: "2天3小时", "3小时5分钟", "5分钟"
     */
    public static String getStringTimeForm(long time) {
        // Example: 93784000 ms is 1563 minutes, which gives 1 day and 123 minutes left, so 2 hours
        // and 3 minutes. The result is 1天2小时, because minutes are dropped once days show.
        long minutes = time / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        minutes = minutes % 60;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /**
     * 经过的时长只取最大的单位: "5分钟" (不足1分钟算1分钟), "3小时", "2天", "4个月", "1年"
     */
    public static String getStringTimeFormY(long time) {
        long minutes = time / 60000;
        if (minutes < 60) {
            // Anything under a minute, including negative input, shows 1.
            return Math.max(minutes, 1) + "分钟";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + "天";
        }
        // A month counts as 30 days and a year as 365: 45 days gives 1个月, and 400 days gives 1年.
        if (days < 365) {
            return days / 30 + "个月";
        }
        return days / 365 + "年";
    }

    /**
     * 音视频时长 (秒): 65 -> "01:05", 3725 -> "1:02:05"
     */
    public static String timeParse(int seconds) {
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 录音秒数: 5 -> 5"
     */
    public static String parseRecordTime(int count) {
        return count + "\"";
    }

    /**
     * "yyyy-MM-dd ..." -> "MM-dd"; 解析不了时原样返回
     */
    public static String getMonthAndDay(String date) {
        try {
            // parse reads from the start and ignores anything after the date, so a date followed
            // by a time still gives just month and day.
            return new SimpleDateFormat("MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String formatUnixTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String simpleFormatUnixTime(long time, String pattern) {
        return formatUnixTime(time, pattern);
    }

    /**
     * 时间戳是否在今年
     */
    public static boolean isThisYear(long time) {
        // The current year is read before the calendar moves to time; both use the default time
        // zone.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) == year;
    }
}

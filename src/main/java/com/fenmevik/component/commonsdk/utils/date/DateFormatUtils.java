package com.fenmevik.component.commonsdk.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化, in the device's default time zone. Times passed in are seconds since the epoch.
 */
public final class DateFormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private DateFormatUtils() {
    }

    /**
     * 秒级时间戳按 pattern 格式化, e.g. TimeFormat(t, "yyyy.MM.dd").
     */
    public static String TimeFormat(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * 新闻列表的相对时间: 刚刚 (within a minute), n分钟前 (within an hour), n小时前 (earlier today),
     * 昨天, MM-dd (this year), yyyy-MM-dd (before this year).
     */
    public static String getNewsDateIndex20190610(long createAtSeconds) {
        long time = createAtSeconds * 1000;
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (sameDay(today, then)) {
            return diff / HOUR + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, then)) {
            return "昨天";
        }
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return TimeFormat(createAtSeconds, "MM-dd");
        }
        return TimeFormat(createAtSeconds, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd" 转 "yyyy.MM.dd"; a string in neither form is returned
     * as it is.
     */
    public static String formatDateDot(String date) {
        String day = date.trim().split(" ")[0];
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day);
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

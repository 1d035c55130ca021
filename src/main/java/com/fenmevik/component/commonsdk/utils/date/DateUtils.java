package com.fenmevik.component.commonsdk.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 短相对时间, in the device's default time zone.
 */
public final class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    /**
     * 刚刚 (within a minute), n分钟前 (within an hour), n小时前 (within a day), else MM-dd.
     */
    public static String getShortTime(long seconds) {
        long time = seconds * 1000;
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(time));
    }
}

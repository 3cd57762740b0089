/*
 * Static helpers that turn millisecond timestamps and second counts into display strings: date
 * ranges, minute:second labels, zero-padded duration parts and a relative-age label. The methods
 * are independent and share no state. Each one builds its own SimpleDateFormat on every call, so
 * no formatter object is shared between threads.
 */
package com.lorririx.app.utils;


import com.blankj.utilcode.util.LogUtils;


import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats both timestamps with the default locale and joins them with a plain "-". The start
     * is not checked against the end, so the two halves come out in the order they were passed.
     */
    public static String formatDateRangeSlash(long startTime, long endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        Date startDate = new Date();
        startDate.setTime(startTime);
        Date endDate = new Date();
        endDate.setTime(endTime);
        return sdf.format(startDate) + "-" + sdf.format(endDate);
    }

    public static String formatDateRangeDots(long startTime, long endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        Date startDate = new Date();
        startDate.setTime(startTime);
        Date endDate = new Date();
        endDate.setTime(endTime);
        return sdf.format(startDate) + "-" + sdf.format(endDate);
    }

    /**
     * Only the minutes within the hour survive. For 3725 seconds, m = 62 % 60 = 2 and s = 5, which
     * gives "02:05"; the hour is dropped.
     */
    public static String formatMinuteSecond(int second) {
        int s = second % 60;
        int m = (second / 60) % 60;
        return new StringBuilder()
                .append((m < 10 ? "0" : "") + m).append(":")
                .append((s < 10 ? "0" : "") + s)
                .toString();
    }

    /**
     * Splits seconds into day, hour, minute and second. For 90061: day = 1, hour = 3661 / 3600 =
     * 1, minute = 61 / 60 = 1 and second = 1, giving ["1","01","01","01","-1"]. The last slot
     * becomes "0" only when hour, minute and second are all zero, whatever the day count is.
     */
    public static String[] splitDuration(long duration) {
        long day = duration / 86400;
        long hour = duration % 86400 / 3600;
        long minute = duration % 3600 / 60;
        long second = duration % 60;
        String[] arr = {"0", "00", "00", "00", "-1"};
        arr[0] = String.valueOf(day);
        arr[1] = (hour < 10 ? "0" : "") + hour;
        arr[2] = (minute < 10 ? "0" : "") + minute;
        arr[3] = (second < 10 ? "0" : "") + second;
        if (hour == 0 && minute == 0 && second == 0) {
            arr[4] = "0";
        }
        LogUtils.e("22 把秒数转换成天-时-分-秒 : " + Arrays.toString(arr));
        return arr;
    }

    /**
     * The same split as splitDuration but without days, so hours are not capped: 90061 gives "25",
     * "01", "01", "-1".
     */
    public static String[] splitHoursMinutesSeconds(long secondsSum) {
        long hour = secondsSum / 3600;
        long minute = secondsSum % 3600 / 60;
        long second = secondsSum % 60;
        String[] arr = {"0", "00", "00", "-1"};
        arr[0] = (hour < 10 ? "0" : "") + hour;
        arr[1] = (minute < 10 ? "0" : "") + minute;
        arr[2] = (second < 10 ? "0" : "") + second;
        if (hour == 0 && minute == 0 && second == 0) {
            arr[3] = "0";
        }
        return arr;
    }

    /**
     * The same arithmetic as formatMinuteSecond, but with a pair of mark characters in place of
     * the colon.
     */
    public static String formatMinuteSecondMarks(int second) {
        int s = second % 60;
        int m = (second / 60) % 60;
        return new StringBuilder()
                .append((m < 10 ? "0" : "") + m).append("’’")
                .append((s < 10 ? "0" : "") + s)
                .toString();
    }

    /**
     * Parses the input as "yyyy-MM-dd HH:mm:ss" and buckets its age. Under 1 minute it returns a
     * just-now label, under 1 hour whole minutes, and under 24 hours whole hours (9,000,000 ms
     * gives 2 hours). Under 48 hours and under 72 hours it returns two fixed day labels, and older
     * times are formatted as "yyyy.MM.dd". A time in the future gives a negative diff and falls
     * into the first bucket.
     */
    public static String formatRelativeTime(String dateTime) {
        long time = com.blankj.utilcode.util.TimeUtils.string2Millis(dateTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
        long nowTime = System.currentTimeMillis();
        long diff = nowTime - time;
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            return String.format(Locale.getDefault(), "%d分钟前", diff / 60 / 1000);
        } else if (diff < 60 * 60 * 24 * 1000L) {
            return String.format(Locale.getDefault(), "%d小时前", diff / 60 / 60 / 1000);
        } else if (diff < 60 * 60 * 24 * 2 * 1000L) {
            return "昨天";
        } else if (diff < 60 * 60 * 24 * 3 * 1000L) {
            return "前天";
        } else {
            return com.blankj.utilcode.util.TimeUtils.millis2String(time, new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
        }
    }

}

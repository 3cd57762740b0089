/*
 * Formats a count of seconds as zero-padded mm:ss and drops whole hours, so 3725 gives 02:05.
 */
package com.lorririx.app.utils;

public class TimeUtil {
    public static String getTime(int duration) {
        int second = duration % 60;
        int minite = duration / 60 % 60;
        return (minite < 10 ? "0" + minite : minite + "") + ":" +(second < 10 ? "0" + second : second + "");
    }
}

/*
 * Converts strings to numbers without throwing on empty or malformed text, falling back to 0, and
 * formats numbers for display. It covers two-decimal strings, trailing-zero removal, compact
 * counts with k, w or 万 suffixes, and BigDecimal arithmetic rounded to one or two places.
 */
package com.lorririx.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    public static int parseInt(String content) {
        int number = 0;
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        try {
            // Malformed text such as "12a", or a value beyond int range, prints the stack trace
            // and returns 0.
            number = Integer.parseInt(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    public static float parseFloat(String content) {
        float number = 0;
        if (TextUtils.isEmpty(content)) {
            number = 0;
        } else {
            try {
                number = Float.parseFloat(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    public static double parseDouble(String content) {
        double number = 0;
        if (TextUtils.isEmpty(content)) {
            number = 0;
        } else {
            try {
                number = Double.parseDouble(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    public static long parseLong(String content) {
        long number = 0;
        if (TextUtils.isEmpty(content)) {
            number = 0;
        } else {
            try {
                // Uses the same fallback as parseInt. AppPrefs relies on it to read the millis
                // prefix of play-time entries.
                number = Long.parseLong(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    /**
     * 格式化小数,保留小数点后两位
     */
    public static String formatDecimalString(String content) {
        double number = parseDouble(content);
        return formatDecimal(number);
    }

    /**
     * 格式化小数,保留小数点后两位
     */
    public static String formatDecimal(double number) {
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        // The pattern shows at least one integer digit and exactly two decimals: 0.5 gives "0.50"
        // and 3.14159 gives "3.14". DecimalFormat rounds half-even by default.
        return decimalFormat.format(number);
    }


    /**
     * 去除小数点后多余的0
     */
    public static String stripTrailingZeros(String num) {
        // Only strings with a '.' after the first character are changed, so "100" keeps its zeros.
        if (num != null && num.indexOf(".") > 0) {
            //去掉多余的0
            num = num.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            num = num.replaceAll("[.]$", "");
        }
        return num;
    }

    public static String formatCount(int number) {
        if (number < 1000) {
            return String.valueOf(number);
        } else if (number < 10000) {
            // Division by 1000 is exact, and scale 0 with DOWN truncates: 1999 gives "1k+" and
            // 9999 gives "9k+".
            String temp = new BigDecimal(number).divide(new BigDecimal(1000)).setScale(0, RoundingMode.DOWN).toString();
            return temp + "k+";
        } else {
            // Truncates to one decimal: 12345 gives "1.2w+". 20000 gives "2.0", which is stripped
            // to "2w+", and 10500 gives "1.0", which becomes "1w+".
            String temp = new BigDecimal(number).divide(new BigDecimal(10000)).setScale(1, RoundingMode.DOWN).toString();
            if (temp.contains(".0")){
                temp = stripTrailingZeros(temp);
            }
            return temp + "w+";
        }
    }

    /**
     * 格式化数量,不小于10000显示x万
     */
    public static String formatCountInWan(int count) {
        if (count >= 10000) {
            // 12345 × 0.0001 = 1.2345, which HALF_UP rounds to one decimal as "1.2万". 10000 gives
            // "1.0万" because no zeros are stripped here.
            return multiplyOneDecimal(String.valueOf(count), "0.0001") + "万";
        }
        return String.valueOf(count);
    }

    /**
     * 格式化数量,不小于100000显示xw
     */
    public static String formatCountInW(int count) {
        if (count >= 100000) {
            // The threshold is 100000, but the value is still in units of 10000: 123456 gives
            // "12.3w".
            return multiplyOneDecimal(String.valueOf(count), "0.0001") + "w";
        }
        return String.valueOf(count);
    }


    /**
     * 保留小数点后两位相乘，向下取整
     */
    public static String multiply2(String value, String multiplicand) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(multiplicand)) {
            return "0.00";
        }
        // Only null or empty inputs get the "0.00" fallback; non-numeric text throws
        // NumberFormatException from BigDecimal. DOWN truncates toward zero: "1.239" × "1" gives
        // "1.23".
        return new BigDecimal(value).multiply(new BigDecimal(multiplicand)).setScale(2, RoundingMode.DOWN).toString();
    }

    /**
     * 保留小数点后一位相乘，四舍五入
     */
    public static String multiplyOneDecimal(String value, String multiplicand) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(multiplicand)) {
            return "0.0";
        }
        return new BigDecimal(value).multiply(new BigDecimal(multiplicand)).setScale(1, RoundingMode.HALF_UP).toString();
    }

    /**
     * 保留小数点后两位相加，向下取整
     */
    public static String add2(String value, String augend) {
        // There is no empty check, so null, empty or non-numeric arguments throw. "-1.239" + "0"
        // gives "-1.23", because DOWN truncates toward zero.
        return new BigDecimal(value).add(new BigDecimal(augend)).setScale(2, RoundingMode.DOWN).toString();
    }

    /**
     * 保留小数点后两位相减，向下取整
     */
    public static String subtract2(String value, String subtrahend) {
        return new BigDecimal(value).subtract(new BigDecimal(subtrahend)).setScale(2, RoundingMode.DOWN).toString();
    }
}

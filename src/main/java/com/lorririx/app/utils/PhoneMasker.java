/*
 * Replaces the characters at indices 3 to 6 of a phone string with '*'.
 */
package com.lorririx.app.utils;

import android.text.TextUtils;

/**
 * 手机号中间4位脱敏
 */
public class PhoneMasker {

    /**
     * 3-6位的脱敏效果
     */
    public static String mask(String phone) {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) {
            builder.append(phone);
        } else {
            for (int i = 0; i < phone.length(); i++) {
                char word = phone.charAt(i);
                // "13812345678" gives "138****5678". Strings of length 6 or less, and empty ones,
                // are returned as given, and null comes back as the text "null".
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(word);
                }
            }
        }
        return builder.toString();
    }
}

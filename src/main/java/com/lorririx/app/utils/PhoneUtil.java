/*
 * Masks a phone number for display by replacing the characters at indexes 3 to 6 with asterisks
 * when the number is longer than six characters. Shorter or empty input is appended unchanged.
 */
package com.lorririx.app.utils;

import android.text.TextUtils;

public class PhoneUtil {
    public static String encord(String phone){
        StringBuilder hidephone = new StringBuilder();
        if (TextUtils.isEmpty(phone) || phone.length()<=6){
            hidephone.append(phone);
        }else {
            for (int i = 0; i < phone.length(); i++) {
                char a = phone.charAt(i);
                // For example, 13812345678 becomes 138****5678.
                if (i>=3 && i<=6)
                    hidephone.append('*');
                else
                    hidephone.append(a);//添加数字
            }
        }
        return hidephone.toString();
    }
}

/*
 * Writes error-level messages to logcat, under the tag "LogUtil" unless a tag is given.
 */
package com.lorririx.module_base.utils;

import android.util.Log;

/**
 * Error-level logging to logcat.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void error(String msg) {
        error("LogUtil", msg);
    }

    public static void error(String tag, String msg) {
        // String.valueOf turns a null message into "null", so Log.e always receives text.
        Log.e(tag, String.valueOf(msg));
    }
}

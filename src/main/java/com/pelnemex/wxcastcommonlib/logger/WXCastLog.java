/*
 * Thin wrappers over android.util.Log that prefix every tag.
 */
package com.pelnemex.wxcastcommonlib.logger;

import android.util.Log;

/**
 * The casting SDK's log, under tags prefixed "WXCast-".
 */
public final class WXCastLog {
    public static void d(String tag, String msg) {
        Log.d("WXCast-" + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i("WXCast-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e("WXCast-" + tag, msg);
    }

    /**
     * Logs under the bare "WXCast" tag, with the throwable's stack trace.
     */
    public static void e(Throwable throwable, String msg) {
        Log.e("WXCast", msg, throwable);
    }
}

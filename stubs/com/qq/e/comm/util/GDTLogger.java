/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): the SDK's logger. */
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private GDTLogger() {
    }

    public static void e(String msg, Throwable t) {
        Log.e("GDTLogger", msg, t);
    }
}

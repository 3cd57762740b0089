/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): SDK start-up; the stand-in only records the app id. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }
}

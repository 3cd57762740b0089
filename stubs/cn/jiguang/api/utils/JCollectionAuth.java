/* : consent to data collection. */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    /**
     * The consent is ignored here, while JCore keeps it and gates its data collection on it.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}

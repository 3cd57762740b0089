/*
 * : QQ is not reachable here, so sign-in and
 * sharing are refused through onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    public static final int ERROR_UNAVAILABLE = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void refuse(IUiListener listener, String what) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ " + what + " unavailable", null)));
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        refuse(listener, "sign-in");
        return 0;
    }

    /**
     * An empty body in this stub; the real SDK clears the saved QQ login session here.
     */
    public void logout(Context context) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        refuse(listener, "share");
    }

    public void releaseResource() {
    }
}

/*
 * : no share or sign-in platform is reachable
 * here, so sharing and authorizing fail through onError; removing an authorization has nothing to remove
 * and completes.
 */
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public final class JShareInterface {
    public static final int ERROR_UNAVAILABLE = 40001;

    private JShareInterface() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void share(String name, ShareParams params, PlatActionListener listener) {
        if (listener != null) post(() -> listener.onError(new Platform(name), Platform.ACTION_SHARE, ERROR_UNAVAILABLE,
                new IllegalStateException(name + " share unavailable")));
    }

    public static void authorize(String name, AuthListener listener) {
        if (listener != null) post(() -> listener.onError(new Platform(name), Platform.ACTION_AUTHORIZING, ERROR_UNAVAILABLE,
                new IllegalStateException(name + " sign-in unavailable")));
    }

    public static void removeAuthorize(String name, AuthListener listener) {
        if (listener != null) post(() -> listener.onComplete(new Platform(name), Platform.ACTION_REMOVE_AUTHORIZING, null));
    }
}

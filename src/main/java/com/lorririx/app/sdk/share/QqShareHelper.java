/*
 * Wraps the QQ SDK's Tencent instance for login and for sharing images and web pages to QQ. The
 * instance lives in the static tencent field. The login and share methods create it on demand
 * through init, and release frees it and nulls the field so that the next call builds a new one.
 * Results reach the listeners only if the hosting activity forwards its onActivityResult to
 * handleActivityResult.
 */
package com.lorririx.app.sdk.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.inquistive.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.Objects;

/**
 * qq分享工具类
 */
public class QqShareHelper {

    /**
     * Null until init and again after release; login2, shareImage and shareWebpage call init when
     * they find it null.
     */
    public static Tencent tencent;

    public static Tencent getTencent() {
        return tencent;
    }

    public static void init(Context context) {
        // For example, package com.example.app gives the authority com.example.app.fileprovider,
        // which is handed to the SDK with the app id.
        String authorities = context.getPackageName() + ".fileprovider";
        LogUtils.e("authorities = " + authorities);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext(), authorities);
    }

    /**
     * new Handler() binds to the caller's Looper, so this runs on a thread that has one. It logs
     * out any current session, then logs in 300 ms later. The delayed task checks tencent and the
     * activity again because release may clear the field or the activity may finish during the
     * wait.
     */
    public static void login2(Activity activity, IUiListener listener) {
        if (tencent == null) init(activity.getApplicationContext());
        // Throws NullPointerException with these messages when init gave no instance or no
        // listener was passed.
        Objects.requireNonNull(tencent, "mTencent == null，没有调用init()");
        Objects.requireNonNull(listener, "uiListener 回调没有");
        tencent.logout(activity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tencent == null || activity == null || activity.isFinishing()) return;
                tencent.login(activity, "all", listener);
            }
        }, 300);
    }

    /**
     * Call from the activity's onActivityResult so the SDK can hand login and share results to the
     * listener.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, IUiListener listener) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public static void release() {
        if (tencent != null) {
            tencent.releaseResource();
            tencent = null;
        }
    }

    /**
     * 分享图片
     *
     * @param activity  Activity对象
     * @param imagePath 图片路径
     */
    public static void shareImage(Activity activity, String imagePath, IUiListener listener) {
        // qq分享
        if (tencent == null) init(activity.getApplicationContext());
        Objects.requireNonNull(tencent, "mTencent == null，没有调用init()");
        Objects.requireNonNull(listener, "uiListener 回调没有");

        Bundle bundle = new Bundle();
        // Type 5 goes with a local image path in imageLocalUrl; shareWebpage uses type 1 with a
        // title, summary, target URL and image URL.
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", activity.getString(R.string.app_name));

        tencent.shareToQQ(activity, bundle, listener);
    }

    /**
     * 分享网页
     *
     * @param activity   Activity对象
     * @param targetUrl  目标URL
     * @param title      标题
     * @param summary    概要
     * @param imageUrl   图片URL
     * @param uiListener 监听器
     */
    public static void shareWebpage(Activity activity, String targetUrl, String title, String summary, String imageUrl, IUiListener uiListener) {
        if (tencent == null) init(activity.getApplicationContext());
        Objects.requireNonNull(tencent, "mTencent == null，没有调用init()");
        Objects.requireNonNull(uiListener, "uiListener 回调没有");
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        // 分享的标题
        bundle.putString("title", title);
        // 分享的消息摘要
        bundle.putString("summary", summary);
        // 这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", targetUrl);
        // 分享图片的URL或者本地路径
        bundle.putString("imageUrl", imageUrl);

        bundle.putString("appName", activity.getString(R.string.app_name));
        tencent.shareToQQ(activity, bundle, uiListener);
    }

}

/*
 * Answers whether WeChat or QQ is present by asking the PackageManager for the package's info,
 * treating NameNotFoundException as not installed. The WeChat overload first asks the WeChat SDK
 * and falls back to the package lookup when the SDK says no or no API is given.
 */
package com.lorririx.app.sdk.share;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Tells whether WeChat or QQ is installed, so share and sign-in offer them only when they can open.
 */
public class ShareAppChecker {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isWeChatInstalled(Context context, IWXAPI api) {
        return api != null && api.isWXAppInstalled() || isWeChatInstalled(context);
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

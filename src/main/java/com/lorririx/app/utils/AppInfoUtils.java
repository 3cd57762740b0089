package com.lorririx.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

import java.util.List;

/**
 * Facts about the installed app that requests carry, and the way to its store page.
 */
public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    /** MD5 of the app's signing certificate, hex without colons; "" when it can't be read. */
    public static String getSignaturesMd5() {
        List<String> md5 = AppUtils.getAppSignaturesMD5();
        return md5 == null || md5.isEmpty() ? "" : md5.get(0).replace(":", "");
    }

    /** Opens the app's page in a market app; does nothing when no market is installed. */
    public static void openMarket(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

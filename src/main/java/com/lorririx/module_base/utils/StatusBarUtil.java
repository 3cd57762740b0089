/*
 * Switches an activity's window between full screen and normal, and makes its status bar
 * transparent through the utilcode BarUtils helper.
 */
package com.lorririx.module_base.utils;

import android.app.Activity;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

/**
 * Full-screen and transparent status bar switches for an activity's window.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void fullScreen(Activity activity, boolean isFullScreen) {
        if (isFullScreen) {
            // FLAG_FULLSCREEN hides the status bar on the activity's current window; clearing it
            // in the other branch brings the bar back.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void transparencyBar(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}

/*
 * Static helpers for an activity's soft keyboard, the screen size in pixels, the system bar
 * heights and the app's version name. Bar heights come from the platform's own dimension
 * resources, looked up by name at run time.
 */
package com.lorririx.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard, screen and version helpers.
 */
public final class AppUtil {

    private AppUtil() {
    }

    /**
     * Hides the soft keyboard of the activity's focused view; nothing happens without one.
     */
    public static void closeKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the focused view's window token; flags 0 sets no extra
        // conditions.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimension(context, "navigation_bar_height");
    }

    private static int getDimension(Context context, String name) {
        // getIdentifier returns 0 when the platform has no dimension of that name, and this method
        // then reports a height of 0.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The app's version name, or "" when it cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            // Reads the app's own package info with no extra flags; a null versionName is mapped
            // to "" just like a failed lookup.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

/*
 * Static holder for the application object, an integer flag and a PlaceholderHolder delegate, plus
 * a tablet check. getApplication supplies the context that ObservableString and ToastUtils use to
 * resolve resources and show toasts. All fields are static, so values given to the setters apply
 * process-wide.
 */
package com.lorririx.module_base.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.lorririx.module_base.base.PlaceholderHolder;

public final class AppContext {

    @SuppressLint("StaticFieldLeak")
    public static Application application;
    public static int appFlag;

    public static PlaceholderHolder appDelegate;

    public static int getAppFlag() {
        return appFlag;
    }

    /**
     * Uses the instance given to setApplication. Otherwise it calls Utils.getApp() once and caches the
     * result.
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        application = Utils.getApp();
        return application;
    }

    public static PlaceholderHolder getAppDelegate() {
        return appDelegate;
    }

    public static void setApplication(@NonNull Application application) {
        AppContext.application = application;
    }

    /**
     * A device counts as a tablet if its screen layout class is large or bigger, or if its
     * physical diagonal is at least 7 inches. Any exception along the way yields false.
     */
    public static boolean isTablet(Context context) {
        try {
            boolean large = ((context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Each side in inches is pixels divided by dpi: 1200 px at 240 dpi is 5 in and 1920 px
            // at 240 dpi is 8 in, so the diagonal is sqrt(25 + 64), about 9.43 in.
            double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
            double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
            double screenInches = Math.sqrt(x + y);
            return large || screenInches >= 7.0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void setAppFlag(int appFlag) {
        AppContext.appFlag = appFlag;
    }

    public static void setAppDelegate(PlaceholderHolder appDelegate) {
        AppContext.appDelegate = appDelegate;
    }

}

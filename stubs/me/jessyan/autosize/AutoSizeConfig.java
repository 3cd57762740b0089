/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by Maven Central): the configuration the app
 * sets in MyApp. InitProvider hands it the Application; each created activity then gets its density set so
 * that the design width (or height) in dp fills the screen.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean baseOnWidth = true;
    private boolean excludeFontScale;
    private float privateFontScale;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private int screenWidth;
    private int screenHeight;
    private onAdaptListener listener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { adapt(activity); }
            @Override public void onActivityStarted(Activity activity) { adapt(activity); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Sets the activity's density so that the design size in dp spans the screen. */
    void adapt(Activity activity) {
        if (listener != null) listener.onAdaptBefore(activity, activity);
        boolean onWidth = baseOnWidth;
        float sizeInDp = 0;
        if (activity instanceof CustomAdapt) {
            onWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        if (sizeInDp <= 0) sizeInDp = onWidth ? designWidthInDp : designHeightInDp;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = screenWidth > 0 ? screenWidth : metrics.widthPixels;
        int height = screenHeight > 0 ? screenHeight : metrics.heightPixels;
        float systemFontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        float density = (onWidth ? width : height) / sizeInDp;
        float fontScale = privateFontScale > 0 ? privateFontScale : excludeFontScale ? 1f : systemFontScale;
        for (DisplayMetrics m : new DisplayMetrics[]{metrics, activity.getApplication().getResources().getDisplayMetrics()}) {
            m.density = density;
            m.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            m.scaledDensity = density * fontScale;
        }
        if (listener != null) listener.onAdaptAfter(activity, activity);
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) { this.baseOnWidth = baseOnWidth; return this; }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) { this.excludeFontScale = exclude; return this; }

    /**
     * Ignores the flag, as this stub writes no log, while the real library turns its adaptation
     * logging on or off with it.
     */
    public AutoSizeConfig setLog(boolean log) { return this; }

    public AutoSizeConfig setPrivateFontScale(float scale) { this.privateFontScale = scale; return this; }

    public AutoSizeConfig setDesignWidthInDp(int dp) { this.designWidthInDp = dp; return this; }

    public AutoSizeConfig setDesignHeightInDp(int dp) { this.designHeightInDp = dp; return this; }

    public AutoSizeConfig setScreenWidth(int px) { this.screenWidth = px; return this; }

    public AutoSizeConfig setScreenHeight(int px) { this.screenHeight = px; return this; }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) { this.listener = listener; return this; }
}

/*
 * Tracks activities in a static set and separately holds a current activity, behind a holder-based
 * singleton. The set reflects existing activities only if callers pair each addActivity with
 * removeActivity, because nothing here registers them. exit finishes the tracked activities, and
 * hasActivity checks both the set and the current activity by exact class.
 */
package com.lorririx.module_base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 记录 All activities
 */

public class ActivityStack {
    /**
     * The set is static, so every ActivityStack instance shares it. Because it is a HashSet,
     * adding the same activity twice keeps a single entry.
     */
    public static final HashSet<Activity> activities = new HashSet<>();
    public Activity currentActivity;

    public static ActivityStack getInstance() {
        return ActivityStackHolder.getInstance();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which getInstance triggers
     * on its first call.
     */
    public static class ActivityStackHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ActivityStack INSTANCE = new ActivityStack();

        public static ActivityStack getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 添加 activity
     *
     * @param activity activity
     */
    public void addActivity(Activity activity) {
        try {
            activities.add(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除 activity
     *
     * @param activity activity
     */
    public void removeActivity(Activity activity) {
        try {
            activities.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live set itself, so any change a caller makes alters the tracking.
     */
    public HashSet<Activity> getActivities() {
        return activities;
    }

    /**
     * Finishes every tracked activity; each removes itself from the set as it is destroyed.
     */
    public void exit() {
        // Looping over a copy means a removal from the set during the loop cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public boolean hasActivity(Class<? extends Activity> activityClass) {
        boolean isHas = false;
        if (!activities.isEmpty()) {
            for (Activity activity : activities) {
                LogUtils.e("activity.getClass() = " + activity.getClass() + ";activityClass = " + activityClass);
                // The check uses exact class equality, so an instance of a subclass does not match
                // its superclass.
                if (activity.getClass() == activityClass) {
                    isHas = true;
                    break;
                }
            }
        }

        // Falls back to currentActivity, which covers an activity that was set as current but
        // never added to the set.
        if (!isHas && getCurrentActivity() != null && getCurrentActivity().getClass() == activityClass) {
            isHas = true;
        }
        LogUtils.e("是否有当前activity isHas = " + isHas);
        return isHas;
    }
}

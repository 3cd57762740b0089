/*
 * Singleton helper that shows system toasts from text or string resources, plus a custom centred
 * toast built from a layout. The short and long variants pass to showTextToast or
 * showResourceToast, which drop the request when the context is null or the text is empty or zero.
 * showCustomToast also skips finishing or destroyed activities and rate-limits itself through the
 * shared lastToastTime field.
 */
package com.lorririx.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.lorririx.module_base.IdRes;
import com.lorririx.module_base.LayoutRes;

public final class ToastUtils {

    /**
     * Only showCustomToast writes this, so plain toasts neither read it nor update it.
     */
    public long lastToastTime;

    public static ToastUtils getInstance() {
        return ToastUtilsHolder.getInstance();
    }

    public static final class ToastUtilsHolder {
        public static final ToastUtils INSTANCE = new ToastUtils();

        public static ToastUtils getInstance() {
            return INSTANCE;
        }
    }

    /***************************************************
     * 长
     ***************************************************/

    public void showLong(String text) {
        // Uses the application context, so no activity is needed to show it.
        showTextToast(AppContext.getApplication(), text, Toast.LENGTH_LONG);

    }

    /***************************************************
     * 短
     ***************************************************/


    public void showShortResource(@StringRes int text) {
        showResourceToast(AppContext.getApplication(), text, Toast.LENGTH_SHORT);
    }


    public void showShort(Context context, String text) {
        showTextToast(context, text, Toast.LENGTH_SHORT);
    }


    public void showShortText(String text) {
        showShort(AppContext.getApplication(), text);
    }

    public final void showResourceToast(Context context, @StringRes int text, int duration) {
        // Zero is not a valid resource id, so it is treated as having no message.
        if (context == null || text == 0)
            return;

        Toast.makeText(context, text, duration).show();
    }

    public final void showTextToast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text))
            return;
        Toast.makeText(context, text, duration).show();
    }

    /**
     * 自定义 toast
     *
     * @param msg   msg
     * @param x     x
     * @param y     y
     */
    public void showCustomToast(Context context, String msg, int x, int y) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        //1.5s内最多可以显示一个toast
        long now = System.currentTimeMillis();
        // A custom toast shown at t blocks others until t+1500 ms: one at t+1499 is dropped and
        // one at t+1500 shows. Because lastToastTime starts at 0, the first call passes.
        if (now - lastToastTime < 1500) {
            return;
        }

        // A finishing or destroyed activity context is refused. Non-activity contexts such as the
        // application skip this check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // The toast is built by hand instead of through makeText so that it can carry the inflated
        // custom view.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        //设置toast对应的显示的位置
        toast.setGravity(Gravity.CENTER, x, y);
        //加载自定义toast布局
        View layout = LayoutInflater.from(context).inflate(LayoutRes.custom_toast, null);
        //设置tv_name的文本
        TextView tvName = layout.findViewById(IdRes.tv_name);
        tvName.setText(msg);
        toast.setView(layout);
        toast.show();
        // The time is read again after show, so the 1.5 s window starts from when the toast was
        // shown.
        lastToastTime = System.currentTimeMillis();
    }
}

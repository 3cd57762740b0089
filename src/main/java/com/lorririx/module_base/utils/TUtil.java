/*
 * Singleton that shows toasts on the main thread while reusing one Toast object, so a new message
 * replaces the text of the current toast instead of queueing another. getInstance binds it to the
 * Application context from Utils, so Utils.init must run first. Each show call starts a thread
 * that posts the work to a main-looper Handler, and every read and write of the toast field
 * happens under synObj, which dismiss also locks.
 */
package com.lorririx.module_base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Description: toast 管理类
 */
public final class TUtil {
    private static TUtil instance;

    private Context context;
    private Handler handler;
    private Toast toast = null;
    private Object synObj;

    private TUtil(Context context) {
        // The main-looper Handler lets s and l be called from any thread while all Toast work runs
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        toast = null;
        synObj = new Object();
    }

    /**
     * 单例
     */
    public static TUtil getInstance() {
        if (instance == null) {
            synchronized (TUtil.class) {
                if (instance == null) {
                    // Utils.getContext throws if Utils.init has not run, so the first call must
                    // come after application setup.
                    instance = new TUtil(Utils.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * 短时间显示Toast消息
     *
     * @param msg 消息中的String
     */
    public void s(String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast信息
     *
     * @param msg 消息中的字符id
     */
    public void s(int msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast消息
     *
     * @param msg   消息中的String
     */
    public void l(String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 消除toast
     */
    public void dismiss() {
        synchronized (synObj) {
            if (toast != null) {
                toast.cancel();
                // Clearing the field makes the next show create a new Toast instead of reusing the
                // cancelled one.
                toast = null;
            }
        }
    }

    /**
     * 显示Toast消息
     *
     * @param msg
     */
    private void show(final Context context, final String msg, final int len) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (synObj) {
                            // An existing toast gets the new text and duration and is shown again;
                            // otherwise a toast is created and kept for later calls.
                            if (toast != null) {
                                toast.setText(msg);
                                toast.setDuration(len);
                            } else {
                                toast = Toast.makeText(context, msg, len);
                            }
                            toast.show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 显示Toast消息
     *
     * @param msg
     */
    private void show(final Context context, final int msg, final int len) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (synObj) {
                            if (toast != null) {
                                // msg here is a string resource id, resolved by the int overloads
                                // of setText and makeText.
                                toast.setText(msg);
                                toast.setDuration(len);
                            } else {
                                toast = Toast.makeText(context, msg, len);
                            }
                            toast.show();
                        }
                    }
                });
            }
        }).start();
    }
}

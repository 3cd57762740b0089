/*
 * A player base activity with one static listener slot, so setListener replaces the single value
 * shared by every subclass and instance.
 */
package com.pelnemex.dlnasdk.dmp;

import android.app.Activity;

import com.pelnemex.dlnasdk.inter.PlayerListener;

/**
 * 播放类基类,必须要继承这个类
 */
public class GPlayer extends Activity {
    public static PlayerListener listener;

    public static void setListener(PlayerListener listener1) {
        listener = listener1;
    }
}

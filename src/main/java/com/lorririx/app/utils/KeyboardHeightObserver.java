/*
 * Detects the soft keyboard by checking the window's visible height on every global layout pass. A
 * drop of more than 200 px is reported as shown and a rise of more than 200 px as hidden, each
 * with the change in height.
 */
package com.lorririx.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

 public class KeyboardHeightObserver {

    public interface KeyboardListener {
        void onKeyboardShown(int height);   // 键盘弹出
        void onKeyboardHidden(int height);  // 键盘收起
    }

    private final View decorView;
    private KeyboardListener listener;
    private int lastHeight;

    // 构造方法，传入初始高度
    public KeyboardHeightObserver(Activity activity, int initialHeight) {
        this.decorView = activity.getWindow().getDecorView();
        this.lastHeight = initialHeight;

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();

                // An initial height of 0 means there is no baseline yet, so the first layout pass
                // only records the height and reports nothing.
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }

                if (lastHeight == currentHeight) return;

                // Example: with a baseline of 2000 and a visible height of 1200, shown(800) fires
                // and the baseline becomes 1200; going back to 2000 fires hidden(800). Changes of
                // 200 px or less are ignored and leave the baseline as it is.
                if (lastHeight - currentHeight > 200) {
                    if (listener != null) listener.onKeyboardShown(lastHeight - currentHeight);
                    // The baseline moves even when no listener is set.
                    lastHeight = currentHeight;
                } else if (currentHeight - lastHeight > 200) {
                    if (listener != null) listener.onKeyboardHidden(currentHeight - lastHeight);
                    lastHeight = currentHeight;
                }
            }
        });
    }
     /**
      * 注册观察器
      */
     public static void attach(Activity activity, KeyboardListener listener) {
         attachWithInitialHeight(activity, 0, listener);
     }
     /**
      * 注册观察器，指定初始高度
      */
     public static void attachWithInitialHeight(Activity activity, int initialHeight, KeyboardListener listener) {
         // Each call registers a separate layout listener on the decor view, and this class never
         // removes it, so attaching twice to one activity gives two callbacks per change.
         KeyboardHeightObserver observer = new KeyboardHeightObserver(activity, initialHeight);
         observer.setListener(listener);
     }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}

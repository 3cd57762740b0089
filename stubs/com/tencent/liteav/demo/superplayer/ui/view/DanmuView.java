/*
 * Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published): the danmaku (bullet comment) layer. Each
 * added comment crosses the view from right to left as a text view; pause and resume stop and restart them.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmuView extends FrameLayout {
    private static final long CROSS_MS = 8000;
    private final Map<BaseDanmaku, ObjectAnimator> running = new LinkedHashMap<>();
    private boolean paused;
    private int nextRow;

    public DanmuView(Context context) {
        super(context);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is always true in this stub, which needs no set-up, whereas a DanmakuFlameMaster view
     * reports ready only once prepare has finished.
     */
    public boolean isPrepared() {
        return true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void pause() {
        paused = true;
        for (ObjectAnimator a : running.values()) a.pause();
    }

    public void resume() {
        paused = false;
        for (ObjectAnimator a : running.values()) a.resume();
    }

    public BaseDanmaku addDanmaku(String text, int priority, int textSizeSp, int textColor, boolean live, int padding) {
        BaseDanmaku danmaku = new BaseDanmaku(text, textColor, textSizeSp);
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp > 0 ? textSizeSp : 16);
        view.setSingleLine();
        int rowHeight = (int) (view.getTextSize() * 1.5f);
        int rows = Math.max(1, getHeight() / Math.max(1, rowHeight));
        view.setTranslationY((nextRow++ % rows) * rowHeight);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", getWidth(), -getWidth());
        animator.setDuration(CROSS_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                removeView(view);
                running.remove(danmaku);
            }
        });
        danmaku.view = view;
        running.put(danmaku, animator);
        animator.start();
        if (paused) animator.pause();
        return danmaku;
    }

    public void removeDanmaku(BaseDanmaku danmaku) {
        ObjectAnimator animator = running.remove(danmaku);
        if (animator != null) animator.cancel();
        if (danmaku.view != null) removeView(danmaku.view);
    }

    /**
     * The flag is ignored here because these text views keep no drawing cache, whereas in
     * DanmakuFlameMaster true also clears that cache.
     */
    public void removeAllDanmakus(boolean clearDrawingCache) {
        for (ObjectAnimator a : new java.util.ArrayList<>(running.values())) a.cancel();
        running.clear();
        removeAllViews();
    }

    /**
     * This removes every comment, live or not, because the stub does not record which ones were
     * live, whereas DanmakuFlameMaster removes only the live ones.
     */
    public void removeAllLiveDanmakus() {
        removeAllDanmakus(true);
    }

    public void release() {
        removeAllDanmakus(true);
    }
}

/*
 * Draws a row of rounded vertical bars whose heights are randomized over and over while playing,
 * as a voice-level animation. start marks the view as playing and, if no loop is running, hands
 * PlayRunnable to the executor. That loop regenerates the heights, sleeps updateSpeed milliseconds
 * and posts a redraw until stop clears playing; stop also puts back the first set of heights ever
 * generated. onLayout works out the baseline and the gap that let lineCount bars of lineWidth fill
 * the padded width. onDraw, generateLines, start, stop and keepLooping all use the view's own
 * lock, so drawing never reads the bar list while it is being changed.
 */
package com.lorririx.app.view;

import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorririx.app.AppStyleables;
import com.lorririx.inquistive.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoicePlayLineView extends View {
    /**
     * Cached pool; the looping flag keeps start from running more than one loop at a time.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public Runnable runnable;
    public final Paint paint = new Paint();
    public final RectF rect = new RectF();
    public int lineColor;
    public float lineWidth;
    public float lineSpacing;
    public float baseY;
    public float currentX;
    public int lineCount;
    public int updateSpeed;
    public int highlightCount;
    public int highlightStart;
    /**
     * Filled once, by the first generateLines call in the constructor, and copied back into
     * currentLines by stop.
     */
    public final List<VoiceLine> currentLines = new ArrayList<>();
    public final List<VoiceLine> defaultLines = new ArrayList<>();
    /**
     * playing records whether animation is wanted; looping records whether a loop thread is still
     * running. Both are changed only under the view's lock.
     */
    public boolean playing = false;
    private boolean looping = false;

    public VoicePlayLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, context);
        generateLines();
        runnable = new PlayRunnable();
    }

    public final void initAttrs(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.VoicePlayLineView);
        // Styleable indexes: 0 is the color, 1 the count, 2 the width (default 10 px), and 3 the
        // update interval (default 200 ms).
        lineColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.defaultLineColor));
        lineWidth = typedArray.getDimension(2, 10.0F);
        updateSpeed = typedArray.getInteger(3, 200);
        lineCount = typedArray.getInteger(1, 30);
        typedArray.recycle();

        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Example: 30 bars gives highlightCount 15 and highlightStart 7, so generateLines treats
        // bars 8 to 21 (i > 7 and i < 22), 14 bars in all, as middle bars.
        highlightCount = lineCount / 2;
        highlightStart = highlightCount / 2;
    }

    public final synchronized void generateLines() {
        currentLines.clear();
        for (int i = 0; i < lineCount; i++) {
            float height;
            Random random = new Random();
            // Middle bars draw a height from 10 to 29 and the rest from 1 to 15, before it passes
            // through SizeUtils.dp2px.
            if (i > highlightStart && i < highlightStart + (highlightCount)) {
                height = 10 + random.nextInt(20);
            } else {
                height = 1 + random.nextInt(15);
            }
            // The dp height becomes pixels here, so bar heights follow screen density while
            // lineWidth comes straight from the attribute.
            currentLines.add(new VoiceLine(SizeUtils.dp2px(height)));
        }

        // Only the first call fills defaultLines; later calls leave it alone.
        if (defaultLines.isEmpty()) {
            defaultLines.addAll(currentLines);
        }
    }

    /**
     * Example: if stop and then start run before the loop checks again, playing is true again but
     * looping is still true, so no second loop is started and the running one carries on.
     */
    public synchronized void start() {
        playing = true;
        if (!looping) {
            looping = true;
            executor.execute(runnable);
        }
    }

    /**
     * The loop thread is not interrupted; it leaves at its next keepLooping check, about one
     * updateSpeed later.
     */
    public synchronized void stop() {
        playing = false;
        currentLines.clear();
        currentLines.addAll(defaultLines);
        postInvalidate();
    }

    /**
     * Clearing looping here, under the same lock start uses, is what lets a later start submit a
     * new loop.
     */
    private synchronized boolean keepLooping() {
        if (!playing) {
            looping = false;
        }
        return playing;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {

            // Each draw starts again from the left padding.
            currentX = 0 + getPaddingLeft();

            synchronized (this) {
                for (int i = 0; i < currentLines.size(); i++) {
                    rect.left = currentX;
                    // Centers each bar on half of baseY. Example: baseY 100 and a bar height of 40
                    // give top 30 and bottom 70.
                    rect.top = (baseY - currentLines.get(i).getHeight2()) / 2;
                    rect.right = currentX + lineWidth;
                    rect.bottom = rect.top + currentLines.get(i).getHeight2();
                    // Corner radius is 6 px on both axes.
                    canvas.drawRoundRect(rect, 6, 6, paint);
                    currentX = currentX + lineSpacing + lineWidth;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // baseY is the bottom edge inside the padding; onDraw centers the bars on half of it.
        baseY = getHeight() - getPaddingBottom();
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: 590 px of usable width with 30 bars of 10 px gives (590 - 300) / 29 = 10 px
        // between bars; exactly 300 px gives no gap.
        lineSpacing = (availableWidth - (lineWidth * lineCount)) / (lineCount - 1);
    }

    /**
     * The loop reads this before each sleep, so a change takes effect from its next pass.
     */
    public void setUpdateSpeed(int speed) {
        this.updateSpeed = speed;
    }

    public static class VoiceLine {
        public float height;
        public VoiceLine(float height) {
            this.height = height;
        }
        public float getHeight2() {
            return this.height;
        }
    }

    public class PlayRunnable implements Runnable {
        @Override
        public void run() {
            // The stop check runs before each pass, so after stop at most one more pass completes.
            while (keepLooping()) {
                generateLines();
                try {
                    // An interrupt is printed and the loop goes on to the redraw and the next
                    // check.
                    Thread.sleep(updateSpeed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // postInvalidate because this runs on an executor thread, not the UI thread.
                postInvalidate();
            }
        }
    }
}

/*
 * Equalizer-style loading view that draws barCount vertical bars of random height and redraws them
 * on a timer. The view is its own Runnable. Attaching to a window posts the first run after 700
 * ms, each run invalidates and reposts itself every 150 ms, and detaching removes the pending
 * runs. Bar count, color and width are read once in the constructor into the paint. onSizeChanged
 * caches the size that onDraw lays the bars out in.
 */
package com.lorririx.app.view;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorririx.app.AppStyleables;
import com.lorririx.inquistive.R;

import java.util.Random;

public class CloudMusicLoadingView extends View implements Runnable {

    public int viewWidth;
    public int viewHeight;
    public float barWidth;
    public int color;
    public Paint paint;
    public FloatEvaluator evaluator;
    public int barCount;


    public CloudMusicLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudMusicLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs, defStyleAttr);
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 1dp at density 2.75 gives 3.25, then
     * 3.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Static, so one generator is shared by every instance.
     */
    public static Random random = new Random();

    public static float randomFloat(float limit) {
        return random.nextFloat() * limit;
    }

    public final int measureSize(int measureSpec) {
        int mode, size;
        // Default of 65 raw pixels, not dp. EXACTLY uses the given size, AT_MOST uses min(65,
        // size), and UNSPECIFIED keeps 65.
        int desiredSize = 65;
        mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                desiredSize = size;
                break;
            }
            case MeasureSpec.AT_MOST: {
                desiredSize = Math.min(desiredSize, size);
                break;
            }
            case MeasureSpec.UNSPECIFIED:
            default: {
                break;
            }
        }
        return desiredSize;
    }

    public final void initPaint(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(color);
        // Bars are drawn as lines, so the stroke width is the bar thickness. The square cap
        // extends each line by half that width at both ends.
        paint.setStrokeWidth(barWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        evaluator = new FloatEvaluator();
    }

    public final void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.CloudMusicLoadingView, defStyleAttr, 0);
        // Defaults are 3 bars, a color resource and 1dp width. The indices are positions in the
        // styleable array.
        barCount = typedArray.getInt(2, 3);
        color = typedArray.getColor(1, ContextCompat.getColor(context, R.color.yellowffa));
        barWidth = typedArray.getDimension(0, dpToPx(context, 1));
        typedArray.recycle();
    }

    public void startLoop() {
        postDelayed(this, 700);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barHeight;
        float newHeightPercent;
        // Bars may use only the height inside the vertical padding.
        float maxHeight = viewHeight - getPaddingBottom() - getPaddingTop();
        // Horizontal step between bars. With width 65, 3 bars and 3 px bars, gap = 21.67 - 3 =
        // 18.67.
        float gap = viewWidth * 1.0f / barCount - barWidth;
        int startY = getPaddingBottom();
        canvas.save();
        // The 180° turn about the centre maps y to height minus y. Lines drawn from the bottom
        // padding downward therefore grow upward from the bottom on screen.
        canvas.rotate(180, viewWidth / 2.0f, viewHeight / 2.0f);
        for (int index = 1; index <= barCount; index++) {
            newHeightPercent = randomFloat(1);
            // A random fraction in [0,1) is mapped linearly into 30% to 90% of maxHeight, so no
            // bar is ever empty or full height.
            barHeight = evaluator.evaluate(newHeightPercent, 0.3F, 0.9F) * maxHeight;
            // The first bar sits at x = gap. Each later bar shifts the canvas by another gap and
            // draws at gap again, so bar k ends up at k × gap.
            if (index == 1) canvas.drawLine(gap, startY, gap, startY + barHeight, paint);
            else {
                canvas.translate(gap, 0);
                canvas.drawLine(gap, startY, gap, startY + barHeight, paint);
            }
        }
        // Undoes the rotation and the translations that built up in the loop.
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The default measurement from super is replaced by measureSize on each axis.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public void run() {
        invalidate();
        // Reposting itself keeps the animation running until stop removes it.
        postDelayed(this, 150);
    }
    public void stop() {
        CloudMusicLoadingView.this.removeCallbacks(this);
    }
}

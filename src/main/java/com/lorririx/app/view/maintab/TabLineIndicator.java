/*
 * Draws a rounded line under the tab titles that moves with the pager. onPositionDataProvide
 * stores the titles' positions. onPageScrolled works out the line's edges at the current and the
 * next title according to the mode, blends them by the scroll offset through separate start and
 * end interpolators, and invalidates. onDraw only paints lineRect, which stays an empty rectangle
 * until the first scroll event. The getters hand out the live rectangle and paint, so callers can
 * read the geometry or set the colour.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Line under the selected tab title. While the pager scrolls, the line's left edge follows the
 * start interpolator and its right edge the end interpolator, so the line stretches towards the
 * next title and then catches up. Mode 0 spans the whole title, 1 its text, 2 a fixed lineWidth.
 */
public class TabLineIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions;

    public TabLineIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The defaults are 3 dp high and 10 dp wide, converted with the display density; at
        // density 2 that is 6 px and 20 px.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints whatever lineRect last held, so mode, size and radius changes show only after the
        // next onPageScrolled.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        // Both indices are clamped to the list, so on the last page the line does not move.
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float leftFrom = left(current);
        float leftTo = left(next);
        float rightFrom = right(current);
        float rightTo = right(next);
        // Each edge uses its own interpolator. Moving from edges 0..100 to 200..300 at an offset
        // where start gives 0.25 and end gives 0.75, left is 50 and right is 250, so the line
        // stretches ahead before the left edge catches up.
        lineRect.left = leftFrom + (leftTo - leftFrom) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightFrom + (rightTo - rightFrom) * endInterpolator.getInterpolation(positionOffset);
        // Top and bottom are taken from the current view height on each call, so a height change
        // shows at the next scroll.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    private float left(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.mContentLeft;
        // MODE_EXACTLY centres a lineWidth segment in the title: a title from 100 to 200 with
        // lineWidth 20 gives 140 to 160.
        if (mode == MODE_EXACTLY) return data.mLeft + (data.width() - lineWidth) / 2;
        // Any mode other than 1 and 2 uses the title's full edges, as MODE_MATCH_EDGE does.
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.mContentRight;
        if (mode == MODE_EXACTLY) return data.mLeft + (data.width() + lineWidth) / 2;
        return data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        // null restores linear interpolation, so onPageScrolled never calls getInterpolation on
        // null.
        this.startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    /**
     * Returns the live rectangle, not a copy; edits to it show at the next draw and are
     * overwritten by the next scroll event.
     */
    public RectF getLineRect() {
        return lineRect;
    }

    public Paint getPaint() {
        return paint;
    }
}

/*
 * Places an indicator drawable under the tab titles and moves it with pager scroll events. The tab
 * bar hands over title positions through onPositionDataProvide. Each onPageScrolled call blends a
 * centre x between the current and the next title, and onDraw sets the drawable's bounds around
 * that centre at the bottom of the view. Nothing is drawn before the first scroll event sets the
 * centre, or while no drawable is set.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Draws a drawable of drawableWidth x drawableHeight centred under the selected tab title, at the
 * bottom, and slides it between titles while the pager scrolls. Mode 1 centres it under the
 * title's text, other modes under the whole title.
 */
public class DrawablePagerIndicator extends View implements IPagerIndicator {
    private int mode;
    private Drawable indicatorDrawable;
    private int drawableWidth;
    private int drawableHeight;
    /**
     * -1 marks that no position is known yet; onDraw skips drawing while it is negative.
     */
    private float centerX = -1;
    private List<PositionData> positions;

    public DrawablePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || centerX < 0) return;
        // With centerX 100 and drawableWidth 30, left is 85 and the drawable spans 85 to 115.
        int left = (int) (centerX - drawableWidth / 2f);
        indicatorDrawable.setBounds(left, getHeight() - drawableHeight, left + drawableWidth, getHeight());
        indicatorDrawable.draw(canvas);
    }

    private float center(PositionData data) {
        // Mode 1 takes the midpoint of the text bounds, so content from 40 to 80 gives 60; every
        // other mode uses PositionData.horizontalCenter.
        return mode == 1 ? (data.mContentLeft + data.mContentRight) / 2f : data.horizontalCenter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        // Both indices are clamped to the list, so on the last page next equals current and the
        // indicator stays put.
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        // Linear blend between two centres: centres 60 and 160 at offset 0.25 give 85.
        centerX = center(current) + (center(next) - center(current)) * positionOffset;
        invalidate();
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

    public void setIndicatorDrawable(Drawable drawable) {
        this.indicatorDrawable = drawable;
        invalidate();
    }

    public void setDrawableWidth(int drawableWidth) {
        // The size setters do not invalidate; a new size shows at the next scroll-driven redraw.
        this.drawableWidth = drawableWidth;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }
}

package com.lorririx.app.view.maintab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Draws a picture of drawableWidth x drawableHeight at the bottom, centred under the selected
 * title, and moves it along while the pager scrolls.
 */
public class DrawablePagerIndicator extends View implements IPagerIndicator {

    public int mode;
    public Drawable indicatorDrawable;
    public int drawableWidth;
    public int drawableHeight;
    public List<PositionData> positions;
    public float centerX;

    public DrawablePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || positions == null || positions.isEmpty()) return;
        int left = (int) (centerX - drawableWidth / 2f);
        indicatorDrawable.setBounds(left, getHeight() - drawableHeight, left + drawableWidth, getHeight());
        indicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float from = current.mLeft + current.width() / 2f;
        float to = next.mLeft + next.width() / 2f;
        centerX = from + (to - from) * positionOffset;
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
}

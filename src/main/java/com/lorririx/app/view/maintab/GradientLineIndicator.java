/*
 * Draws the tab indicator line as a rounded rectangle filled with a linear gradient. The colours
 * come either from DEFAULT_COLORS or from an array the caller passes in. onDraw builds a new
 * gradient from the current getLineRect on each draw, so the fill stays aligned with the line
 * while it slides between tabs.
 */
package com.lorririx.app.view.maintab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class GradientLineIndicator extends TabLineIndicator {
    /**
     * Both stops are equal, so the default fill is one flat colour; the array is static and shared
     * by every instance made with the one-argument constructor.
     */
    public static final int[] DEFAULT_COLORS = new int[]{0xFFF8AE43, 0xFFF8AE43};
    /**
     * Passed to LinearGradient with null positions, which needs at least two colours; the array is
     * kept by reference.
     */
    public final int[] colors;

    public GradientLineIndicator(Context context) {
        super(context);
        this.colors = DEFAULT_COLORS;
    }

    public GradientLineIndicator(Context context, int[] colors) {
        super(context);
        this.colors = colors;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The gradient runs diagonally from the rectangle's top-left corner to its bottom-right
        // corner. Null positions spread the colours evenly, and CLAMP repeats the end colours
        // outside that span.
        LinearGradient lg = new LinearGradient(getLineRect().left, getLineRect().top, getLineRect().right, getLineRect().bottom, colors, null, Shader.TileMode.CLAMP);
        getPaint().setShader(lg);
        // The same radius is used on both axes, so the corners are circular.
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }
}

/*
 * Caps a NestedScrollView's height at a pixel value read from XML or set in code. It rewrites the
 * height measure spec before the superclass measures. A cap of zero or less leaves the parent's
 * spec untouched.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.lorririx.app.AppStyleables;

public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * Starts at -1, but the constructor always replaces it with the XML value or 0.
     */
    public int maxHeight = -1;

    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MaxHeightNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables
                        .MaxHeightNestedScrollView
                , defStyleAttr, 0);
        // Reads index 0 of the styleable; a missing attribute gives 0, which turns the cap off.
        maxHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with maxHeight 300, content 500 px tall is measured at most 300 and scrolls,
        // while content 120 px tall stays at 120. The parent's own spec is discarded whenever a
        // cap is set.
        heightMeasureSpec = maxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the new cap, which onMeasure reads on its next pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        postInvalidate();
    }
}

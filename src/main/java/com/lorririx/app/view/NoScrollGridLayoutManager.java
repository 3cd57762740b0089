/*
 * Grid layout manager whose vertical scrolling can be turned off at runtime through a flag that
 * canScrollVertically combines with the superclass answer.
 */
package com.lorririx.app.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public boolean isScrollEnabled = true;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public NoScrollGridLayoutManager setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
        return this;
    }

    /**
     * Horizontal scrolling is left to the superclass unchanged.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}

/*
 * Linear layout manager with the same switch as the grid version: vertical scrolling is allowed
 * only while isScrollEnabled is true and the superclass also allows it.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * This is the four-argument form RecyclerView uses when a layout manager is named in an XML
     * layoutManager attribute.
     */
    public NoScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isScrollEnabled = true;

    /**
     * Chainable setter; the RecyclerView sees the new value the next time it asks
     * canScrollVertically.
     */
    public NoScrollLinearLayoutManager setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
        return this;
    }

    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}

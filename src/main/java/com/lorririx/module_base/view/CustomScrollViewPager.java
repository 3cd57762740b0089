/*
 * A ViewPager with a scrollable switch that is read on every touch event. When it is false both
 * touch hooks return false, so the pager neither takes touches from its pages nor swipes, while
 * setCurrentItem still changes pages.
 */
package com.lorririx.module_base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class CustomScrollViewPager extends ViewPager {

    public boolean scrollable = true;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits: with scrolling off, ViewPager never sees the event, so no drag
        // can start.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also leaves the touch unconsumed here, so it passes on to the parent
        // views.
        return scrollable && super.onTouchEvent(ev);
    }
}

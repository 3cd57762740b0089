/*
 * Swipe-to-refresh layout that can take its "can scroll up" answer from a view group the caller
 * supplies instead of from its own child.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ScrollSwipeRefreshLayout extends SwipeRefreshLayout {

    public ViewGroup viewGroup;

    public ScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // With a view group set, a pull can start a refresh only while that group's scrollY is 0;
        // without one, the superclass check applies.
        return viewGroup != null ? viewGroup.getScrollY() > 0 : super.canChildScrollUp();
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}

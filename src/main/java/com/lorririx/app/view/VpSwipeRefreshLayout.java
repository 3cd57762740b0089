/*
 * SwipeRefreshLayout that leaves sideways drags to its children instead of treating them as the
 * start of a pull. Once a gesture has moved farther sideways than vertically, and more than the
 * touch slop, interception stays off for the rest of that gesture. Each down, up or cancel resets
 * the decision.
 */
package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    public final int touchSlop;
    public float downX;
    public float downY;
    /**
     * True once the current gesture has been judged horizontal; reset by down, up and cancel.
     */
    public boolean intercepted;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The device's scaled touch slop in pixels, used as the least sideways travel that counts
        // as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture has been judged horizontal, later moves skip both the check and
                // the superclass.
                if (intercepted) {
                    return false;
                }
                float moveX = ev.getX();
                float moveY = ev.getY();
                float dx = Math.abs(moveX - downX);
                float dy = Math.abs(moveY - downY);
                // Example: with a slop of 8, dx 20 and dy 5 count as horizontal; dx 6 is under the
                // slop, so the superclass decides.
                if (dx > touchSlop && dx > dy) {
                    //如果手指向左右方向移动的距离大于y轴的
                    intercepted = true;
                    // horizontal drag: leave the gesture to the child
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercepted = false;
        }
        // Down, up, cancel and any move not judged horizontal still reach the superclass, so its
        // refresh handling sees the gesture from the start.
        return super.onInterceptTouchEvent(ev);
    }

}

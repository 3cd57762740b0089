/*
 * Lays items out in a line that snaps one page at a time through a PagerSnapHelper, and turns
 * RecyclerView events into OnViewPagerListener calls. Attaching to a RecyclerView installs the
 * snap helper and a child attach listener. The scroll overrides record the direction of the latest
 * scroll step, so a child that detaches can be reported as released towards the next or the
 * previous page. When scrolling goes idle, the snapped view's adapter position is reported as
 * selected. The listener may be set or cleared at any time, since each of the three callbacks
 * checks it for null.
 */
package com.lorririx.app.view.layout_manager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one full page at a time and reports page events to an
 * OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Makes flings stop on a page boundary, and in onScrollStateChanged finds the view currently
     * snapped to.
     */
    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /** Sign of the last scroll: positive when moving to the next page. */
    private int mDrift;

    /**
     * Registered in onAttachedToWindow and removed in onDetachedFromWindow, so it reports children
     * of the RecyclerView this manager is attached to.
     */
    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // The first page attached while the list holds one child is the initial page.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // isNext is true when the last scroll delta was zero or positive; for
                        // example, a step of dy = 30 followed by a detach reports the page as
                        // released while moving to the next one.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // SnapHelper refuses to attach where a fling listener is already set, so it is attached
        // only when none exists; findSnapView below still works on this manager either way.
        if (view.getOnFlingListener() == null) {
            mPagerSnapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Selection is reported only once scrolling has come to rest, so a fling passing several
        // pages yields a single onPageSelected call.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView != null) {
            int position = getPosition(snapView);
            // isBottom is true only for the last adapter item; with 10 items, position 9 reports
            // true.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each scroll step overwrites mDrift, so the detach listener reads the sign of the most
        // recent step in either orientation.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}

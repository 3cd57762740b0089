/*
 * Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served by Maven Central): a horizontal carousel. Items scroll in a row,
 * the post-layout listener scales them by their distance from the middle, and when scrolling stops the
 * selection listeners hear the position of the middle item.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private CarouselZoomPostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        // circleLayout is ignored, so the list never wraps around, while the library can loop the
        // items endlessly in circle layout.
        super(null, orientation, false);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener listener) {
        this.postLayoutListener = listener;
    }

    /**
     * Empty body: the library limits how many items show on each side of the centre, but here
     * every laid-out item stays visible.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View center = centerChild();
            if (center != null) {
                int position = getPosition(center);
                for (OnCenterItemSelectionListener l : listeners) l.onCenterItemChanged(position);
            }
        }
    }

    private View centerChild() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(childCenter(child) - getWidth() / 2f);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private float childCenter(View child) {
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
    }

    private void transformChildren() {
        if (postLayoutListener == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, getDecoratedRight(child) - getDecoratedLeft(child));
            postLayoutListener.transformChild(child, (childCenter(child) - getWidth() / 2f) / width);
        }
    }
}

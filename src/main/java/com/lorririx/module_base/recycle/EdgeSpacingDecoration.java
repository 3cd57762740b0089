/*
 * RecyclerView item decoration that gives every item fixed left, right and bottom offsets, and
 * gives a top offset only to the item at layout position 0. Both the four-int constructor and the
 * single-value constructor turn that top offset on, and only the full constructor can turn it off.
 */
package com.lorririx.module_base.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeTop;
    public final int left;
    public final int right;
    public final int bottom;
    public final int top;

    public EdgeSpacingDecoration(int edge) {
        this(edge, edge, edge, edge);
    }

    /**
     * The argument order is left, right, bottom, top, not the usual left, top, right, bottom.
     */
    public EdgeSpacingDecoration(int left, int right, int bottom, int top) {
        this(true, left, right, bottom, top);
    }

    public EdgeSpacingDecoration(boolean includeTop, int left, int right,
                                 int bottom, int top) {
        this.includeTop = includeTop;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;
        // Top margin only for the first item
        if (parent.getChildLayoutPosition(view) == 0) {
            if (includeTop) {
                outRect.top = top;
            }
        } else {
            // Items other than the first get a top of zero, so the gap between rows comes only
            // from the bottom of the item above. When includeTop is false, the first item's top is
            // not written.
            outRect.top = 0;
        }
    }
}

/*
 * Item decoration that puts a spacing gap on each item's left and top, and on the right side of
 * the last item only.
 */
package com.lorririx.module_base.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class UniformSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        // Left and top are set before the adapter check, so they apply even when there is no
        // adapter or the adapter is empty.
        outRect.left = outRect.top = spacing;

        int childLayoutPosition = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();

            if (itemCount == 0) {
                return;
            }
            // Only the last layout position also gets a right gap: with 5 items, position 4 gets
            // left, top and right.
            if (childLayoutPosition == itemCount - 1) {
                outRect.right = spacing; // 最后一个给右边设置间距
            }

        }

    }
}

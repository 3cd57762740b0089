/*
 * Grid item decoration that splits one spacing value across the columns so each column gets about
 * the same total horizontal offset. It adds a top gap to every item when includeEdges is set and a
 * bottom gap to the final adapter item. The column is the adapter position modulo spanCount, which
 * treats every item as taking one span. reverse picks a split that adds outer edge gaps.
 */
package com.lorririx.module_base.recycle;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount; // 每行数量
    public int spacing; // 间距
    public boolean includeEdges = true; // 是否设置顶部间距
    public boolean reverse; // 反向

    public GridSpacingDecoration(int spanCount, int spacing,
                                 boolean reverse) {
        this(true, spanCount, spacing, reverse);
    }

    public GridSpacingDecoration(boolean includeEdges,
                                 int spanCount, int spacing,
                                 boolean reverse) {
        this.includeEdges = includeEdges;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 在整个adapter中的位置
        int column = position % spanCount; // 所在列
        if (reverse) {
            // Reverse split with outer edges: spacing 30 over 3 columns gives column 0 left 30 and
            // right 10, column 1 left 20 and right 20, column 2 left 10 and right 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (includeEdges) {
                outRect.top = spacing;
            }
        } else {
            // Split with no outer edges: the same 30 over 3 columns gives column 0 left 0 and
            // right 20, column 1 left 10 and right 10, column 2 left 20 and right 0. Each inner
            // gap is 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (includeEdges) {
                outRect.top = spacing;
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            if (isLastItem(position, itemCount)){
                // 最后一项设置底部间距
                outRect.bottom = spacing ;
            }
        }

    }

    /**
     * With 7 items only position 6 passes, so just that single item gets the bottom gap.
     */
    public final boolean isLastItem(int position, int itemCount) {
        return position + 1 >= itemCount;
    }

}

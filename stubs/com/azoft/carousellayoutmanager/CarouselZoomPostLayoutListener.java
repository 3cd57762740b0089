/* Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served by Maven Central): scales each item down the farther its centre is from the middle. */
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {
    /** offset: distance of the item's centre from the middle, in item widths. */
    public void transformChild(View child, float offset) {
        float scale = Math.max(0.6f, 1f - 0.2f * Math.abs(offset));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}

/*
 * Lays out a three-row vertical list of 100×50 px views in a 400×800 px RecyclerView and asks an
 * EdgeSpacingDecoration for the offsets of the first two rows. The first row gets the top spacing
 * and the second none, while left, right and bottom apply to both.
 */
package com.lorririx.module_base.recycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpacingDecorationTest {

    @Test
    public void edgeSpacingGivesTopOffsetToTheFirstItemOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return 3; }
        });
        // In Rect order left, top, right, bottom the first row must get 1, 4, 2, 3 and the second
        // 1, 0, 2, 3.
        EdgeSpacingDecoration decoration = new EdgeSpacingDecoration(1, 2, 3, 4);
        list.addItemDecoration(decoration);
        activity.setContentView(list);
        // Measured and laid out by hand at exact sizes so getChildAt returns real children;
        // without layout the list has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        Rect first = new Rect();
        // A fresh RecyclerView.State is passed, and each child is handed to the decoration
        // directly.
        decoration.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        Rect second = new Rect();
        decoration.getItemOffsets(second, list.getChildAt(1), list, new RecyclerView.State());
        assertEquals(new Rect(1, 4, 2, 3), first);
        assertEquals(new Rect(1, 0, 2, 3), second);
    }
}

/*
 * Draws one progress bar per ability by sizing a line view to the item's share of the usable
 * screen width. Each bar is labelled with the ability name followed directly by "Lv." and its
 * level.
 */
package com.lorririx.app.mvvm.growup;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.bean.AbilityLevelBean;
import com.lorririx.inquistive.R;

public class GrowUpAbilityDetailAdapter extends BaseQuickAdapter<AbilityLevelBean, BaseViewHolder> {
    /**
     * Pixel width a full bar may reach; it is computed on the first bind and reused for every
     * later one.
     */
    private int lineMaxWidth;

    public GrowUpAbilityDetailAdapter() {
        super(R.layout.item_grow_up_ability_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AbilityLevelBean item) {
        try {
            // With a 1080 px screen at density 3, 146 dp is 438 px, leaving 642 px; a scale of 0.5
            // then gives a 321 px line.
            if (lineMaxWidth == 0) lineMaxWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(146));
            int width = (int) (item.getNextLevelScale() * lineMaxWidth);
            View line = holder.getView(R.id.view_line);

            ViewGroup.LayoutParams params = line.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.width = width;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            line.setLayoutParams(params);

            holder.setText(R.id.tv_grade, item.getName() + "Lv." + item.getLevel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

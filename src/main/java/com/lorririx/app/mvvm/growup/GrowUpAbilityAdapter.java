/*
 * Binds each ability level to a grid cell showing a number icon from HomeTabViewFactory, a grade
 * badge, a "Lv." label and the ability name. Both the icon and the badge switch on whether the
 * list holds more than three items.
 */
package com.lorririx.app.mvvm.growup;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.bean.AbilityLevelBean;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.inquistive.R;

public class GrowUpAbilityAdapter extends BaseQuickAdapter<AbilityLevelBean, BaseViewHolder> {

    public GrowUpAbilityAdapter() {
        super(R.layout.item_grow_up_ability);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AbilityLevelBean item) {
        try {
            ImageView mCover = holder.getView(R.id.iv_cover);
            HomeTabViewFactory factory = new HomeTabViewFactory();
            // The flag is true for a list of one to three items and false for four or more,
            // matching the badge choice made just below.
            mCover.setImageResource(factory.getNumberIcon(item.getLevel(), getData().size() <= 3));
            if (getItemCount() > 3) {
                holder.setImageResource(R.id.iv_grade, R.mipmap.icon_grade_than_three);
            } else {
                holder.setImageResource(R.id.iv_grade, R.mipmap.icon_grade_less_three);
            }
            holder.setText(R.id.tv_grade, "Lv." + item.getLevel());
            holder.setText(R.id.tv_desc, item.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

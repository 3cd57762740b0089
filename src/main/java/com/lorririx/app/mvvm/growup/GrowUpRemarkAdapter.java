/*
 * Shows an ability's remark as a bold name followed by a colon, a sentence, and a row of star
 * images built in code, one per point of the item's star count.
 */
package com.lorririx.app.mvvm.growup;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.bean.RemarkBean;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.utils.TextViewHelper;
import com.lorririx.inquistive.R;

public class GrowUpRemarkAdapter extends BaseQuickAdapter<RemarkBean, BaseViewHolder> {
    /**
     * Star size, spacing and top offset are converted from dp once per adapter, so every star view
     * in every row shares them.
     */
    private final int starSize = SizeUtils.dp2px(14);
    private final int starSpacing = SizeUtils.dp2px(3);
    private final int starTopMargin = SizeUtils.dp2px(2);

    public GrowUpRemarkAdapter() {
        super(R.layout.item_grow_up_remark);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RemarkBean item) {
        try {
            String name = item.getAbilityName();
            TextView tvName = holder.getView(R.id.tv_name);
            TextViewHelper.setBold(tvName);
            tvName.setText(name + "：");
            holder.setText(R.id.tv_desc, item.getSentence());
            LinearLayout llNameStar = holder.getView(R.id.ll_name_star);
            // Rows are recycled, so stars from the previous binding are cleared first; without
            // this a reused row would show both sets.
            llNameStar.removeAllViews();
            int star = item.getStar();
            // A count of 3 adds three 14 dp squares, each with a 2 dp top margin and a 3 dp right
            // gap; a count of zero or below adds none.
            if (star != 0) {
                for (int i = 0; i < star; i++) {
                    ImageView imageView = new ImageView(getContext());
                    LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(starSize, starSize);
                    imageViewLayoutParams.setMargins(0, starTopMargin, starSpacing, 0);
                    imageView.setLayoutParams(imageViewLayoutParams);
                    llNameStar.addView(imageView, i, imageViewLayoutParams);
                    GlideUtils.loadResImage(getContext(), imageView, R.drawable.ic_grow_up_star);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

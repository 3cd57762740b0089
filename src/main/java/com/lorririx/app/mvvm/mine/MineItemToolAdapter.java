/*
 * Binds each tool entry to a cell showing its image, loaded through GlideUtils.loadResImage, and
 * its name.
 */
package com.lorririx.app.mvvm.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

public class MineItemToolAdapter extends BaseQuickAdapter<DetailBean, BaseViewHolder> {

    public MineItemToolAdapter() {
        super(R.layout.item_mine_tools);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DetailBean detailBean) {
        // Unlike the other adapters here, no try/catch wraps this binding, so any exception from
        // these calls propagates out of convert.
        ImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
        GlideUtils.loadResImage(getContext(), ivCover, detailBean.getImage());
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        tvName.setText(detailBean.getName());
    }
}

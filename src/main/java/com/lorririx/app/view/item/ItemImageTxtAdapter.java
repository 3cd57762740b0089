/*
 * Binds DetailBean entries to the item_view1 row: a cover image and a name. When getCover is
 * non-empty, the cover is loaded from AppConfig.storageBaseUrl plus that path through GlideUtils,
 * plain or rounded depending on roundRadius. Otherwise it shows the local drawable from getImage.
 * Text colour and size override the layout only when non-zero. Each bind is wrapped in try/catch,
 * so a failing row prints its stack trace and stays partly bound.
 */
package com.lorririx.app.view.item;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

public class ItemImageTxtAdapter extends BaseQuickAdapter<DetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Cover size in pixels. Both values are applied as given, 0 included, but only when itemHeight
     * is non-zero.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Corner radius in dp. 0 selects the unrounded GlideUtils call.
     */
    public int roundRadius;
    /**
     * No setter here; the public field is 0 unless assigned directly.
     */
    public int placeholderImage;
    /**
     * 0 keeps the layout's size. Other values go to TextView.setTextSize, which reads them as sp.
     */
    public int textSize;
    /**
     * A colour value, not a resource id. 0 keeps the layout's colour.
     */
    public int textColor;

    public ItemImageTxtAdapter(int itemWidth, int itemHeight) {
        super(R.layout.item_view1);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setImageRound(int imageRound) {
        this.roundRadius = imageRound;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DetailBean model) {
        try {
            ImageView ivCover = holder.getView(R.id.iv_cover);
            if (itemHeight != 0) {
                ViewGroup.LayoutParams params = ivCover.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                ivCover.setLayoutParams(params);
            }

            if (!TextUtils.isEmpty(model.getCover())) {
                String cover = model.getCover();
                if (TextUtils.isEmpty(cover)) {
                    cover = model.getCoverImg();
                }
                if (roundRadius == 0) {
                    GlideUtils.loadImageWithPlaceholder(getContext(), ivCover, AppConfig.storageBaseUrl + cover, placeholderImage);
                } else {
                    // The radius is converted to pixels first. Example: setImageRound(4) at
                    // density 3 rounds by 12 px.
                    GlideUtils.loadImageRounded(getContext(), ivCover, AppConfig.storageBaseUrl + cover, SizeUtils.dp2px(roundRadius), placeholderImage);
                }
            } else {
                // With no cover path, the item's own drawable resource is shown and nothing is
                // fetched.
                ivCover.setImageResource(model.getImage());
            }

            TextView tvTitle = holder.getView(R.id.tv_name);
            tvTitle.setText(model.getName());
            if (textColor != 0) {
                tvTitle.setTextColor(textColor);
            }
            if (textSize != 0) {
                tvTitle.setTextSize(textSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes layout id 0 to the base adapter and leaves every field at its default.
     */
    protected ItemImageTxtAdapter() {
        super(0);
    }
}

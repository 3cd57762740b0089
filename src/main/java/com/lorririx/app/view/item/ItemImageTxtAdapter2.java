/*
 * Binds ContentLabelItemList entries to the item_view1 row with a cover and a name, in the same
 * way as ItemImageTxtAdapter. The differences are its defaults, a 10 dp corner radius and the
 * icon_style6 placeholder, and its fallback drawable from getResImage when the cover path is empty
 * or null. Cover size is fixed at construction. Radius, placeholder, text colour and text size are
 * read on every bind, so setter changes affect rows bound afterwards. Errors during a bind are
 * caught and printed.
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
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

/*** 自定义图片adapter*/
public class ItemImageTxtAdapter2 extends BaseQuickAdapter<ContentLabelItemList, BaseViewHolder> implements LoadMoreModule {
    public final int itemWidth;
    public final int itemHeight;
    public int roundRadius;
    /**
     * Passed to GlideUtils as the placeholder for both the rounded and the plain load.
     */
    public int placeholderImage = R.mipmap.icon_style6;
    /**
     * 0 keeps the layout's size. Other values are read as sp by setTextSize.
     */
    public int textSize;
    /**
     * A colour value, not a resource id. 0 keeps the layout's colour.
     */
    public int textColor;

    public ItemImageTxtAdapter2(int itemWidth, int itemHeight) {
        super(R.layout.item_view1);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        // Rounded loading is the default. setRoundRadius(0) switches to the plain GlideUtils call.
        this.roundRadius = 10;

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContentLabelItemList model) {
        try {
            ImageView ivCover = holder.getView(R.id.iv_cover);
            // Width and height are applied as given, 0 width included, but only when the height is
            // non-zero.
            if (itemHeight != 0) {
                ViewGroup.LayoutParams params = ivCover.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                ivCover.setLayoutParams(params);
            }

            // TextUtils.isEmpty is true for both null and "", so either one falls through to the
            // local resource.
            if (!TextUtils.isEmpty(model.getCover())) {
                String cover = model.getCover();
                if (roundRadius == 0) {
                    GlideUtils.loadImageWithPlaceholder(getContext(), ivCover, AppConfig.storageBaseUrl + cover, placeholderImage);
                } else {
                    // Example: the default radius of 10 dp at density 3 becomes 30 px.
                    GlideUtils.loadImageRounded(getContext(), ivCover, AppConfig.storageBaseUrl + cover, SizeUtils.dp2px(roundRadius), placeholderImage);
                }
            } else {
                ivCover.setImageResource(model.getResImage());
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
     * Radius in dp. Takes effect on the next bind.
     */
    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }
}

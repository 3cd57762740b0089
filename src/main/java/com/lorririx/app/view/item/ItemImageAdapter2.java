/*
 * Binds ContentLabelItemList entries into the item_view3 row for a BaseQuickAdapter list that
 * supports load-more. On each bind, convert may size the cover and its container from the
 * dimensions fixed at construction. It then loads the cover through GlideUtils from
 * AppConfig.storageBaseUrl plus the item's cover path, shows a VIP or pay badge, and passes the
 * count text to HomeTabViewFactory with countMode. placeholderImage is read on every bind, so
 * setting it affects only rows bound after the call.
 */
package com.lorririx.app.view.item;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

/**
 * 自定义图片adapter
 */
public class ItemImageAdapter2 extends BaseQuickAdapter<ContentLabelItemList, BaseViewHolder> implements LoadMoreModule {
    /**
     * Cover and container width in pixels. 0 means MATCH_PARENT. It is only used when itemHeight
     * is non-zero.
     */
    public final int itemWidth;
    public final int itemHeight;
    /**
     * Drawable resource used as both the Glide placeholder and the error image. It stays 0 until
     * setPlaceholderImage is called.
     */
    public int placeholderImage;
    /**
     * Forwarded unchanged to HomeTabViewFactory.setContentLabelText on every bind.
     */
    public final int countMode;

    public ItemImageAdapter2(int itemWidth, int itemHeight, int countMode) {
        super(R.layout.item_view3);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.countMode = countMode;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContentLabelItemList model) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        RelativeLayout rlItem = holder.getView(R.id.rl_item);

        // A zero height leaves the XML sizes in place, so a width given alone is ignored. Example:
        // (0, 200) gives a match-parent cover 200 px tall inside a wrap-content, match-parent
        // container.
        if (itemHeight != 0) {
            ViewGroup.LayoutParams params = ivCover.getLayoutParams();
            params.width = itemWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : itemWidth;
            params.height = itemHeight;
            ivCover.setLayoutParams(params);
            ViewGroup.LayoutParams rlParams = rlItem.getLayoutParams();
            rlParams.width = itemWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : itemWidth;
            rlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rlItem.setLayoutParams(rlParams);
        }

        // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut from the already
        // cropped bitmap.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(placeholderImage)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8.0F))) // 处理圆角
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImageWithOptions(getContext(), ivCover, AppConfig.storageBaseUrl + model.getCover(), options);

        // VIP wins over paid: an item flagged as both shows icon_vip. The badge is hidden only
        // when neither flag is set. The hide branch matters because recycled holders would
        // otherwise keep the previous row's badge.
        boolean isCharge = model.isCharge();
        if (model.isVip()) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_vip);
        } else {
            if (isCharge) {
                holder.setVisible(R.id.iv_vip, true);
                holder.setImageResource(R.id.iv_vip, R.mipmap.icon_pay);
            } else {
                holder.setVisible(R.id.iv_vip, false);
            }
        }

        HomeTabViewFactory homeTabViewFactory = new HomeTabViewFactory();
        homeTabViewFactory.setContentLabelText(holder.getView(R.id.tvCount), model, countMode);
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }
}

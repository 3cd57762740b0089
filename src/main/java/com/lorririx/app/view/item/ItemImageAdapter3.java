/*
 * Binds HomeTabContentBean entries into the same item_view3 row layout that ItemImageAdapter2
 * uses, with load-more support. It also sizes the cover when a height is given and loads it from
 * AppConfig.storageBaseUrl plus the cover path. Unlike ItemImageAdapter2, the Glide transform is
 * rounding only, with no center-crop, and the badge follows the VIP flag alone. The count text
 * comes from HomeTabViewFactory.setHomeTabText. placeholderImage and countMode are read on each
 * bind.
 */
package com.lorririx.app.view.item;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.HomeTabContentBean;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

/*** 自定义图片adapter*/
public class ItemImageAdapter3 extends BaseQuickAdapter<HomeTabContentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Width in pixels. The cover treats 0 as MATCH_PARENT, but the container receives the value
     * unchanged.
     */
    public final int itemWidth;
    public final int itemHeight;
    public int placeholderImage;
    /**
     * Not final here, so the public field can be changed after construction; the next bind then
     * uses the new value.
     */
    public int countMode;

    public ItemImageAdapter3(int itemWidth, int itemHeight, int countMode) {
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
    public void convert(@NonNull BaseViewHolder holder, HomeTabContentBean model) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        RelativeLayout rlItem = holder.getView(R.id.rl_item);

        // Sizing only happens with a non-zero height. Example: (300, 400) sets the cover to
        // 300×400 px and the container to 300 px wide with wrap-content height.
        if (itemHeight != 0) {
            ViewGroup.LayoutParams params = ivCover.getLayoutParams();
            params.width = itemWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : itemWidth;
            params.height = itemHeight;
            ivCover.setLayoutParams(params);
            // The cast requires the row root to be laid out directly by the RecyclerView. Any
            // other LayoutParams type throws ClassCastException at this point.
            RecyclerView.LayoutParams rlParams = (RecyclerView.LayoutParams) rlItem.getLayoutParams();
            rlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rlParams.width = itemWidth;
            rlItem.setLayoutParams(rlParams);
        }

        // No CenterCrop here, so the ImageView's own scale type decides the fit before the 8 dp
        // corners are rounded.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(placeholderImage)
                .transform(new RoundedCorners(SizeUtils.dp2px(8.0F)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImageWithOptions(getContext(), ivCover, AppConfig.storageBaseUrl + model.getCover(), options);

        // Visibility is set on every bind, so recycled rows never keep a stale badge; the paid
        // flag is not consulted.
        holder.setVisible(R.id.iv_vip, model.isVip());

        HomeTabViewFactory homeTabViewFactory = new HomeTabViewFactory();
        TextView tvCount = holder.getView(R.id.tvCount);
        homeTabViewFactory.setHomeTabText(tvCount, model, countMode);
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }
}

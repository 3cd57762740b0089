/*
 * Binds one DetailBean per row into the item_view2 layout. Each bind may force fixed pixel sizes
 * on the cover and its containers, then loads the cover from a local drawable or from a URL built
 * on AppConfig.storageBaseUrl. It then sets the badge, the name, up to two tags and the count
 * text. The public fields imageSize, placeholderRes and coverType are read on every bind, so their
 * setters change only rows bound after the call.
 */
package com.lorririx.app.view.item;

import com.blankj.utilcode.util.SizeUtils;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

import java.util.List;

public class ItemImageTxtTagAdapter extends BaseQuickAdapter<DetailBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Pixel sizes for the cover. A zero itemHeight leaves the XML sizes in place, and itemWidth is
     * then ignored as well.
     */
    public final int itemWidth;
    public final int itemHeight;
    /**
     * Passed unchanged to HomeTabViewFactory.setDetailText on every bind.
     */
    public final int countStyle;

    public int imageSize = 8;//为0取方形布局

    public int placeholderRes;
    public int coverType = 0;//0都有1home2cate



    public ItemImageTxtTagAdapter(int width, int height, int countStyle) {
        super(R.layout.item_view2);
        this.itemWidth = width;
        this.itemHeight = height;
        this.countStyle = countStyle;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call returns a new BaseLoadMoreModule bound to the adapter passed in.
        BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule(baseQuickAdapter);
        return loadMoreModule;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DetailBean item) {
        ImageView igvCover = holder.getView(R.id.iv_cover);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        RelativeLayout llOut = holder.getView(R.id.rl_image);

        // Resizing runs only for a nonzero itemHeight. Since both size fields are final, every
        // recycled row gets the same sizes. The casts hold only while iv_cover sits in a
        // RelativeLayout and rl_image in a LinearLayout.
        if (itemHeight != 0 ){
            RelativeLayout.LayoutParams layIgvCover = (RelativeLayout.LayoutParams) igvCover.getLayoutParams();
            layIgvCover.height = itemHeight;
            layIgvCover.width = itemWidth;
            igvCover.setLayoutParams(layIgvCover);

            LinearLayout.LayoutParams layOut = (LinearLayout.LayoutParams)llOut.getLayoutParams();
            layOut.height = itemHeight;
            layOut.width = itemWidth;
            llOut.setLayoutParams(layOut);

            ViewGroup.LayoutParams layItem = llItem.getLayoutParams();
            // Only the item's width is fixed; its height follows its children, so the fixed image
            // height plus the text rows set the row height.
            layItem.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layItem.width = itemWidth;
            llItem.setLayoutParams(layItem);
        }
        // A nonzero getImage() is a drawable resource id and is shown directly. Zero means the
        // cover is loaded over the network.
        if (item.getImage() == 0) {
            String cover = item.getCover();
            // Picks the cover that coverType prefers, then falls back to getCoverHome and then
            // getCoverCate while the value is still empty. Example: coverType 2 with an empty cate
            // cover and a home cover "a.jpg" ends with "a.jpg".
            if (coverType == 1) {
                cover = item.getCoverHome();
            } else if (coverType == 2) {
                cover = item.getCoverCate();
            }
            if (TextUtils.isEmpty(cover)) {
                cover = item.getCoverHome();
            }
            if (TextUtils.isEmpty(cover)) {
                cover = item.getCoverCate();
            }
            // An imageSize of 0 loads without rounding. Any other value goes through SizeUtils.dp2px and is
            // handed to loadImageRounded.
            if (imageSize == 0) {
                GlideUtils.loadImageWithHolder(getContext(), igvCover, AppConfig.storageBaseUrl + cover, placeholderRes);
            } else {
                GlideUtils.loadImageRounded(getContext(), igvCover, AppConfig.storageBaseUrl + cover, SizeUtils.dp2px(imageSize), placeholderRes);
            }
        } else {
            igvCover.setImageResource(item.getImage());
        }

        // The vip flag wins over charge, so an item with both shows icon_vip. With neither flag
        // the badge is hidden.
        boolean charge = item.isCharge();
        if (item.isVip()) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_vip);
        } else if (charge) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_pay);
        } else {
            holder.setVisible(R.id.iv_vip, false);
        }

        holder.setText(R.id.tv_name, item.getName());

        // Only the first two tags are used, and an empty tag name hides its slot. Both slots are
        // set on every tagged bind because a recycled holder keeps the previous row's state.
        List<DetailBean.TagsVOListBean> tags = item.getTagsVOList();
        if (tags != null && !tags.isEmpty()) {
            holder.setVisible(R.id.ll_tag, true);
            if (tags.size() == 1) {
                if (TextUtils.isEmpty(tags.get(0).getName())) {
                    holder.setVisible(R.id.tv_tag1, false);
                } else {
                    holder.setVisible(R.id.tv_tag1, true);
                    holder.setText(R.id.tv_tag1, tags.get(0).getName());
                }
                holder.setVisible(R.id.tv_tag2, false);
            } else {
                if (TextUtils.isEmpty(tags.get(0).getName())) {
                    holder.setVisible(R.id.tv_tag1, false);
                } else {
                    holder.setVisible(R.id.tv_tag1, true);
                    holder.setText(R.id.tv_tag1, tags.get(0).getName());
                }
                if (TextUtils.isEmpty(tags.get(1).getName())) {
                    holder.setVisible(R.id.tv_tag2, false);
                } else {
                    holder.setVisible(R.id.tv_tag2, true);
                    holder.setText(R.id.tv_tag2, tags.get(1).getName());
                }
            }
        } else {
            // setGone(id, true) takes the tag row out of the layout, so it uses no space.
            holder.setGone(R.id.ll_tag, true);
        }
        // A new HomeTabViewFactory is created on each bind to fill tvCount from the item and
        // countStyle.
        new HomeTabViewFactory().setDetailText(holder.getView(R.id.tvCount), item, countStyle);
    }

    /**
     * Corner radius in dp, read on the next bind. A value of 0 switches to the unrounded loader.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

}

/*
 * Binds one ContentLabelItemList per row into item_view2. Each bind may fix the cover size, then
 * loads the cover from AppConfig.storageBaseUrl plus getCover() and picks the badge. It styles and
 * fills the title, shows up to two string tags, sets the title margins to match, then fills the
 * count text. All styling fields are public and read at bind time, so a setter affects only rows
 * bound after the change.
 */
package com.lorririx.app.view.item;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

import java.util.List;

public class ItemImageTxtTagAdapter2 extends BaseQuickAdapter<ContentLabelItemList, BaseViewHolder> implements LoadMoreModule {

    public final int itemWidth;
    public final int itemHeight;

    /**
     * Unlike the two size fields, this one is not final. It is passed to
     * HomeTabViewFactory.setContentLabelText on every bind.
     */
    public int countStyle;
    public int imageSize = 8;//为0取方形布局
    public int placeholderRes;

    public boolean showTags = true;
    public boolean centerText = false;

    /**
     * In sp, the unit TextView.setTextSize(float) uses.
     */
    public float textSize = 14;
    /**
     * A color resource id, resolved to a color on each bind, not a color value.
     */
    public int textColorRes = R.color.gray36;

    public ItemImageTxtTagAdapter2(int width, int height, int countStyle) {
        super(R.layout.item_view2);
        this.itemWidth = width;
        this.itemHeight = height;
        this.countStyle = countStyle;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule(baseQuickAdapter);
        return loadMoreModule;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContentLabelItemList item) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        ImageView igvCover = holder.getView(R.id.iv_cover);
        RelativeLayout llOut = holder.getView(R.id.rl_image);

        // Runs only for a nonzero itemHeight and applies the same fixed sizes to every row. The
        // casts need iv_cover inside a RelativeLayout and rl_image inside a LinearLayout.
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
            layItem.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layItem.width = itemWidth;
            llItem.setLayoutParams(layItem);
        }

        // The base URL is always prefixed. There is no local-drawable branch for these items.
        String cover = AppConfig.storageBaseUrl +item.getCover();
        if (imageSize == 0) {
            GlideUtils.loadImageWithHolder(getContext(), igvCover, cover, placeholderRes);
        } else {
            GlideUtils.loadImageRounded(getContext(), igvCover, cover, SizeUtils.dp2px(imageSize), placeholderRes);
        }

        boolean charge = item.isCharge();
        // The vip flag takes precedence over charge. An item with neither flag hides the badge.
        if (item.isVip()) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_vip);
        } else if (charge) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_pay);
        } else {
            holder.setVisible(R.id.iv_vip, false);
        }

        TextView tvTitle = holder.getView(R.id.tv_name);
        tvTitle.setTextSize(textSize);
        // textColorRes is resolved through the context's resources on every bind.
        tvTitle.setTextColor(getContext().getResources().getColor(textColorRes));
        tvTitle.setText(item.getName());
        // Gravity is set only when centerText is true. The flag is adapter-wide, not per item.
        if (centerText) { tvTitle.setGravity(Gravity.CENTER); }

        // If showTags is off or the list is null or empty, the whole tag row is gone and the title
        // keeps only its top margin. Otherwise the title gets 5 dp above and below.
        if (showTags) {
            List<String> tags = item.getTagsList();
            if (tags != null && !tags.isEmpty()) {
                holder.setGone(R.id.ll_tag, false);
                setTextMargin(tvTitle, true);
                // Sizes 0 and 1 are handled before this point, so tags.get(1) is reached only when
                // at least two entries exist. Entries after the second are ignored.
                if (tags.size() == 1) {
                    String tag1 = tags.get(0);
                    if (TextUtils.isEmpty(tag1)) {
                        // setGone removes an empty tag slot from the layout instead of leaving a
                        // blank gap.
                        holder.setGone(R.id.tv_tag1, true);
                    } else {
                        holder.setGone(R.id.tv_tag1, false);
                        holder.setText(R.id.tv_tag1, tag1);
                    }
                    holder.setGone(R.id.tv_tag2, true);
                } else {
                    String tag1 = tags.get(0);
                    String tag2 = tags.get(1);
                    if (TextUtils.isEmpty(tag1)) {
                        holder.setGone(R.id.tv_tag1, true);
                    } else {
                        holder.setGone(R.id.tv_tag1, false);
                        holder.setText(R.id.tv_tag1, tag1);
                    }
                    if (TextUtils.isEmpty(tag2)) {
                        holder.setGone(R.id.tv_tag2, true);
                    } else {
                        holder.setGone(R.id.tv_tag2, false);
                        holder.setText(R.id.tv_tag2, tag2);
                    }
                }
            } else {
                holder.setGone(R.id.ll_tag, true);
                setTextMargin(tvTitle, false);
            }
        } else {
            holder.setGone(R.id.ll_tag, true);
            setTextMargin(tvTitle, false);
        }

        // Fills tvCount through a new HomeTabViewFactory, styled by countStyle.
        new HomeTabViewFactory().setContentLabelText(holder.getView(R.id.tvCount), item, countStyle);
    }

    public void setCenterText(boolean centerText) {
        this.centerText = centerText;
    }

    /**
     * Radius in dp, converted on each bind. A value of 0 loads the cover unrounded.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Drawable resource handed to both Glide loaders.
     */
    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
    }

    /**
     * The top margin is always 5 dp, and the bottom margin is 5 dp only when tags are present. For
     * example, at density 2.0 dp5 is 10 px, giving 10/10 or 10/0. Horizontal margins are reset to
     * 0 each time, and the cast needs tv_name's parent to be a LinearLayout.
     */
    public final void setTextMargin(TextView tvTitle, boolean hasTags) {
        LinearLayout.LayoutParams layTitle = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        int dp5 = SizeUtils.dp2px(5.0F);
        if (hasTags) {
            layTitle.setMargins(0, dp5, 0, dp5);
        } else {
            layTitle.setMargins(0, dp5, 0, 0);
        }
        tvTitle.setLayoutParams(layTitle);
    }

}

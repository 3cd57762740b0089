/*
 * Binds DetailBean items to the item_short_knowledge3 layout: a cover of fixed pixel size, name
 * and count texts placed over it by top margins derived from the item height, a VIP or paid badge,
 * and up to two tag labels. The cover is a local drawable when getImage() is non-zero, otherwise a
 * URL from the cover fields prefixed with the storage base URL and loaded through GlideUtils. The
 * count text is filled by HomeTabViewFactory using the pageType given at construction.
 * Implementing LoadMoreModule gives the adapter BaseQuickAdapter's load-more support.
 */
package com.lorririx.app.view.item;

import com.blankj.utilcode.util.SizeUtils;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * @desc 短知识适配器
 */
public class ShortKnowledgeAdapter2 extends BaseQuickAdapter<DetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Pixel offsets computed once from dp when the class loads; convert subtracts the medium and
     * large values from the item height to place the name and count, and uses the small value for
     * the count's side and bottom margins.
     */
    public static final int marginSmall = SizeUtils.dp2px(5);
    public static final int marginMedium = SizeUtils.dp2px(27);
    public static final int marginLarge = SizeUtils.dp2px(53);

    public final int itemWidth;
    public final int itemHeight;
    public final int pageType;
    /**
     * Corner radius is in dp with a default of 8; the placeholder defaults to icon_style5 and is
     * used for both loading paths.
     */
    public int cornerRadius;
    public int placeholderResId;

    public ShortKnowledgeAdapter2(int itemWidth, int itemHeight, int pageType) {
        super(R.layout.item_short_knowledge3);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.pageType = pageType;
        this.cornerRadius = 8;
        this.placeholderResId = R.mipmap.icon_style5;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailBean model) {
        ImageView mIvCover = helper.getView(R.id.iv_cover);
        RelativeLayout mRlImage = helper.getView(R.id.rl_image);
        TextView mTvName = helper.getView(R.id.tv_name);
        TextView mTvCount = helper.getView(R.id.tvCount);

        // With itemHeight 0, the sizes and margins from the layout XML are kept. Example:
        // itemHeight 457 px at density 3 puts the name 457 - 81 = 376 px down and the count 457 -
        // 159 = 298 px down, with 15 px sides and bottom.
        if (itemHeight != 0) {
            ViewGroup.LayoutParams lpItem = mIvCover.getLayoutParams();
            lpItem.width = itemWidth;
            lpItem.height = itemHeight;
            mIvCover.setLayoutParams(lpItem);

            // These casts require rl_image to sit in a LinearLayout and both texts in a
            // RelativeLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRlImage.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = itemWidth;
            mRlImage.setLayoutParams(lp);

            int margin = (itemHeight - marginMedium);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) mTvName.getLayoutParams();
            lp2.setMargins(0, margin, 0, 0);
            mTvName.setLayoutParams(lp2);

            int margin2 = (itemHeight - marginLarge);
            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) mTvCount.getLayoutParams();
            lp3.setMargins(marginSmall, margin2, marginSmall, marginSmall);
            mTvCount.setLayoutParams(lp3);
        }

        // A non-zero drawable id is shown directly and skips the network; otherwise cover is
        // preferred and coverImg is used only when cover is null or empty.
        if (model.getImage() == 0) {
            String url = model.getCover();
            if (TextUtils.isEmpty(url)) {
                url = model.getCoverImg();
            }
            // A radius of 0 loads without rounding. Any other value is passed through SizeUtils.dp2px as the
            // corner size.
            if (cornerRadius == 0) {
                GlideUtils.loadImageWithPlaceholder(getContext(), mIvCover, AppConfig.storageBaseUrl + url, placeholderResId);
            } else {
                GlideUtils.loadImageRounded(getContext(), mIvCover, AppConfig.storageBaseUrl + url, SizeUtils.dp2px(cornerRadius), placeholderResId);
            }
        } else {
            mIvCover.setImageResource(model.getImage());
        }

        boolean charge = model.isCharge();
        // VIP is checked first, so an item that is both VIP and charged shows only the VIP badge.
        if (model.isVip()) {
            helper.setVisible(R.id.iv_vip, true);
            helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip);
        } else if (charge) {
            helper.setVisible(R.id.iv_vip, true);
            helper.setImageResource(R.id.iv_vip, R.mipmap.icon_pay);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }


        helper.setText(R.id.tv_name, model.getName());
        List<DetailBean.TagsVOListBean> tagsVOList = model.getTagsVOList();
        // A null or empty tag list hides the whole tag row; with one tag the second label is
        // hidden, with more than two only the first two are shown, and any tag with an empty name
        // hides its label.
        if (tagsVOList != null && !tagsVOList.isEmpty()) {
            helper.setGone(R.id.ll_tag, false);
            if (tagsVOList.size() == 1) {
                String tag1 = tagsVOList.get(0).getName();
                if (TextUtils.isEmpty(tag1)) {
                    helper.setGone(R.id.tv_tag1, true);
                } else {
                    helper.setGone(R.id.tv_tag1, false);
                    helper.setText(R.id.tv_tag1, tag1);
                }
                helper.setGone(R.id.tv_tag2, true);
            } else {
                String tag1 = tagsVOList.get(0).getName();
                String tag2 = tagsVOList.get(1).getName();
                if (TextUtils.isEmpty(tag1)) {
                    helper.setGone(R.id.tv_tag1, true);
                } else {
                    helper.setGone(R.id.tv_tag1, false);
                    helper.setText(R.id.tv_tag1, tag1);
                }
                if (TextUtils.isEmpty(tag2)) {
                    helper.setGone(R.id.tv_tag2, true);
                } else {
                    helper.setGone(R.id.tv_tag2, false);
                    helper.setText(R.id.tv_tag2, tag2);
                }
            }
        } else {
            helper.setGone(R.id.ll_tag, true);
        }

        // The count text is delegated to a new factory per bind, keyed by this adapter's pageType.
        new HomeTabViewFactory().setDetailText(mTvCount, model, pageType);
    }
}

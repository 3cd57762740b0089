/*
 * Binds DetailBean items into cells with load-more support. Each cell's image area is resized to
 * itemWidth by itemHeight, and a cover is loaded from a remote URL or a local resource. A badge,
 * up to two tags and a count line are then filled in. convert reads viewMode, itemWidth,
 * itemHeight and cornerRadius on every bind, so changing them affects only cells bound afterwards.
 */
package com.lorririx.app.mvvm.adapter;

import android.text.TextUtils;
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
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.mvvm.other.HomeTabViewFactory;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<DetailBean, BaseViewHolder> implements LoadMoreModule {
    public int itemWidth;
    public int itemHeight;
    public int viewMode;
    public int cornerRadius;

    /**
     * Supplies the load-more module that LoadMoreModule asks for, attached to the adapter passed
     * in.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DetailBean bean) {
        ImageView imageView = holder.getView(R.id.iv_cover);

        LinearLayout layout = holder.getView(R.id.ll_item);
        RelativeLayout imageLayout = holder.getView(R.id.rl_image);
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
        // The container and the image get the same fixed size, so every cell keeps the configured
        // shape whatever the image's own dimensions.
        llParams.height = itemHeight;
        llParams.width = itemWidth;
        imageLayout.setLayoutParams(llParams);

        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        rlParams.height = itemHeight;
        rlParams.width = itemWidth;
        imageView.setLayoutParams(rlParams);

        // A zero image id means no local resource, so the cover comes from a URL. The first
        // non-empty of cover, coverHome and coverCate is used, prefixed with storageBaseUrl; e.g.
        // an empty cover with a set coverHome loads coverHome.
        if (bean.getImage() == 0) {
            String url = bean.getCover();
            if (TextUtils.isEmpty(url)) {
                url = bean.getCoverHome();
            }
            if (TextUtils.isEmpty(url)) {
                url = bean.getCoverCate();
            }
            // viewMode 4 loads with cornerRadius alone; other modes also pass an 8dp value to the
            // rounded loader.
            if (viewMode == 4) {
                GlideUtils.loadImageWithHolder(
                        getContext(),
                        imageView,
                        AppConfig.storageBaseUrl + url,
                        cornerRadius);
            } else {
                GlideUtils.loadImageRounded(
                        getContext(),
                        imageView,
                        AppConfig.storageBaseUrl + url,
                        SizeUtils.dp2px(8.0F),
                        cornerRadius);
            }
        } else {
            // A non-zero image is loaded as a drawable resource id, with the same viewMode split
            // as the URL path.
            if (viewMode == 4) {
                GlideUtils.loadResImage(getContext(), imageView, bean.getImage());
            } else {
                GlideUtils.loadResImageRounded(
                        getContext(), imageView, bean.getImage(), SizeUtils.dp2px(8.0F), cornerRadius);
            }
        }

        // 角标
        boolean charge = bean.isCharge();// 收费
        // VIP takes precedence, so a bean that is both VIP and charged shows the VIP icon; the
        // badge is hidden only when neither holds.
        if (bean.isVip()) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_vip);
        } else if (charge) {
            holder.setVisible(R.id.iv_vip, true);
            holder.setImageResource(R.id.iv_vip, R.mipmap.icon_pay);
        } else {
            holder.setVisible(R.id.iv_vip, false);
        }
        holder.setText(R.id.tv_name, bean.getName());
        List<DetailBean.TagsVOListBean> list = bean.getTagsVOList();

        // At most the first two tags are shown, and a tag with an empty name hides its view. A
        // single tag hides tv_tag2 so a recycled cell does not keep a stale second tag.
        if (list != null && !list.isEmpty()) {
            holder.setVisible(R.id.ll_tag, true);
            if (list.size() == 1) {
                if (TextUtils.isEmpty(list.get(0).getName())) {
                    holder.setVisible(R.id.tv_tag1, false);
                } else {
                    holder.setVisible(R.id.tv_tag1, true);
                    holder.setText(R.id.tv_tag1, list.get(0).getName());
                }
                holder.setVisible(R.id.tv_tag2, false);
            } else {
                if (TextUtils.isEmpty(list.get(0).getName())) {
                    holder.setVisible(R.id.tv_tag1, false);
                } else {
                    holder.setVisible(R.id.tv_tag1, true);
                    holder.setText(R.id.tv_tag1, list.get(0).getName());
                }
                if (TextUtils.isEmpty(list.get(1).getName())) {
                    holder.setVisible(R.id.tv_tag2, false);
                } else {
                    holder.setVisible(R.id.tv_tag2, true);
                    holder.setText(R.id.tv_tag2, list.get(1).getName());
                }
            }
        } else {
            // Hides the whole tag row; setVisible(true) above makes it visible again when the
            // holder is reused for an item with tags.
            holder.setGone(R.id.ll_tag, true);
        }

        TextView tvCount = (TextView) holder.getView(R.id.tvCount);

        // The count text is filled by HomeTabViewFactory, with viewMode passed through.
        new HomeTabViewFactory().setDetailText(
                tvCount,
                bean,
                viewMode);
    }

    /**
     * Protected, with layout id 0 passed to the base adapter; only subclasses or classes in this
     * package can construct it.
     */
    protected VideoAdapter() {
        super(0);
    }
}

/*
 * Binds goods beans into `item_goods` rows for a two- or three-column layout. It sizes the cover
 * to an `itemImageWidth` square and sets margins from the item's column. It loads the first cover
 * URL with rounded top corners and shows VIP or plain prices. It also chooses a panic-buy badge
 * from inventory and from `panicBuyingTime` compared with the item's end time. Views are recycled,
 * so each branch sets every badge and visibility state it touches. Any exception during binding is
 * caught per item.
 */
package com.lorririx.app.mvvm.mine.shop

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.TextViewHelper
import com.lorririx.inquistive.R

/**
 * itemImageWidth is the side of the square icon in pixels. gridMode picks the three-per-row margin
 * pattern instead of the two-per-row one.
 */
class ShopFragmentAdapter(private var itemImageWidth: Int, private var gridMode: Boolean) :
    BaseQuickAdapter<GoodsDetailBean, BaseViewHolder>(R.layout.item_goods), LoadMoreModule {
    /**
     * A two-dp radius in pixels, applied only to the two leading corner slots of the image, giving
     * rounded top corners.
     */
    private var cornerRadius = SizeUtils.dp2px(2f)
    /**
     * Reference time in millis that each item's panic-buy end time is compared against; while it
     * is 0, every in-stock panic-buy item shows as ended.
     */
    var panicBuyingTime: Long = 0
    override fun convert(holder: BaseViewHolder, item: GoodsDetailBean) {
        try {
            val rlItemContent = holder.getView<RelativeLayout>(R.id.rlItemContent)
            val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
            val tvOriginalPrice = holder.getView<TextView>(R.id.tvOriginalPrice)
            val tvQiangGou = holder.getView<TextView>(R.id.tvQiangGou)
            LogUtils.e("itemImageWidth = $itemImageWidth")
            var layoutParams = ivIcon.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).width = itemImageWidth
            layoutParams.height = itemImageWidth
            ivIcon.layoutParams = layoutParams
            layoutParams = rlItemContent.layoutParams
            val layoutParamsMy = layoutParams as RecyclerView.LayoutParams
            if (gridMode) {
                // The column is taken from the adapter position. With spacing 5dp, column 0 gets
                // no right margin and column 2 gets no left margin, so each gap between cards is
                // 5dp while the outer edges also get 5dp.
                when (holder.bindingAdapterPosition % 3) {
                    0 -> {
                        layoutParamsMy.setMargins(spacing, spacing, 0, spacing)
                    }

                    1 -> {
                        layoutParamsMy.setMargins(spacing, spacing, spacing, spacing)
                    }

                    2 -> {
                        layoutParamsMy.setMargins(0, spacing, spacing, spacing)
                    }
                }
                layoutParamsMy.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParamsMy.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // In two columns, position 0 keeps all margins and position 1 drops its left one,
                // so the middle gap is one spacing rather than two.
                when (holder.bindingAdapterPosition % 2) {
                    0 -> {
                        layoutParamsMy.setMargins(spacing, spacing, spacing, spacing)
                    }

                    1 -> {
                        layoutParamsMy.setMargins(0, spacing, spacing, spacing)
                    }

                }
                layoutParamsMy.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParamsMy.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            rlItemContent.layoutParams = layoutParamsMy
            // Only the first comma-separated entry is used. For example, "a.jpg,b.jpg" loads
            // storageBaseUrl + "a.jpg", while a value without commas is appended whole.
            if (item.coverImgs.isNullOrEmpty() || !(item.coverImgs.contains(","))) {
                GlideUtils.loadCornerImage(
                    context,
                    ivIcon,
                    AppConfig.storageBaseUrl + item.coverImgs,
                    intArrayOf(cornerRadius, cornerRadius, 0, 0),
                    0,
                    R.color.transparency,
                    R.mipmap.icon_style5
                )
            } else {
                GlideUtils.loadCornerImage(
                    context,
                    ivIcon,
                    AppConfig.storageBaseUrl + item.coverImgs.split(",")[0],
                    intArrayOf(cornerRadius, cornerRadius, 0, 0),
                    0,
                    R.color.transparency,
                    R.mipmap.icon_style5
                )
            }
            // The strike-through is always applied, but it is only seen when the VIP branch makes
            // the original price visible.
            TextViewHelper.setStrikeThrough(tvOriginalPrice)
            // VIP items show vipPrice as the main price and the regular price struck through
            // beside it; non-VIP items hide both the VIP icon and the struck price.
            if (item.isVip) {
                holder.setGone(R.id.ivShopVIP, false)
                holder.setGone(R.id.tvOriginalPrice, false)
                holder.setText(R.id.tvOriginalPrice, NumberUtils.stripTrailingZeros(item.price))
                holder.setText(R.id.tv_money, NumberUtils.stripTrailingZeros(item.vipPrice))
            } else {
                holder.setGone(R.id.ivShopVIP, true)
                holder.setGone(R.id.tvOriginalPrice, true)
                holder.setText(R.id.tv_money, NumberUtils.stripTrailingZeros(item.price))
            }
            // Zero inventory wins over timing. Otherwise, with an end of 1000, a panicBuyingTime
            // of 1200 shows the ended badge and 800 shows the active one.
            if (item.isPanicBuying) {
                tvQiangGou.visibility = View.VISIBLE
                if (item.inventory == 0) {
                    tvQiangGou.text = "已售罄"
                    tvQiangGou.setBackgroundResource(R.drawable.shape_bg_shop_qianggou_end)
                } else {
                    val end = TimeUtils.string2Millis(item.panicBuyingEndTime)
                    LogUtils.e("endTime = $end")
                    if (panicBuyingTime == 0L || panicBuyingTime > end) {
                        tvQiangGou.text = "抢购结束"
                        tvQiangGou.setBackgroundResource(R.drawable.shape_bg_shop_qianggou_end)
                    } else {
                        tvQiangGou.text = "抢购"
                        tvQiangGou.setBackgroundResource(R.drawable.shape_bg_shop_qianggou)
                    }
                }
            } else {
                // Non-panic VIP items with no stock still get a sold-out badge; all other items
                // hide it so a recycled row does not keep an old badge.
                if (item.isVip && item.inventory == 0) {
                    tvQiangGou.visibility = View.VISIBLE
                    tvQiangGou.text = "已售罄"
                    tvQiangGou.setBackgroundResource(R.drawable.shape_bg_shop_qianggou_end)
                } else {
                    tvQiangGou.visibility = View.GONE
                }
            }
            holder.setVisible(R.id.tv_recommend, item.isRecommend)
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_description, item.description)
            // The buy_num string resource is used as the format pattern, with buyNum filled in.
            holder.setText(
                R.id.tv_buy_num, String.format(
                    context.getString(
                        R.string.buy_num
                    ), item.buyNum
                )
            )
        } catch (e: Exception) {
            // A failure stops binding at that point, so later fields in the row may still show
            // values from a recycled item.
            e.printStackTrace()
        }
    }

    /**
     * This is recomputed on every read, giving five dp in pixels for the current display.
     */
    val spacing: Int
        get() = SizeUtils.dp2px(5f)

}

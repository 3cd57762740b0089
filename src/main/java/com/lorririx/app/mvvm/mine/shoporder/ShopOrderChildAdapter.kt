/*
 * Binds one line item of an order: its cover image, name, description, price and quantity. The
 * divider is hidden under the last row. Any exception while binding is printed and swallowed.
 */
package com.lorririx.app.mvvm.mine.shoporder

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

class ShopOrderChildAdapter :
    BaseQuickAdapter<ShopOrderBean.OrderItemList, BaseViewHolder>(R.layout.item_shop_order_child) {

    override fun convert(holder: BaseViewHolder, item: ShopOrderBean.OrderItemList) {
        try {
            val goods = item.goods
            val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
            val coverImgs = goods.coverImgs
            // A null, empty or single-entry value is loaded whole after the storage base URL. Only
            // a comma-separated value is split.
            if (coverImgs.isNullOrEmpty() || !goods.coverImgs.contains(",")) {
                GlideUtils.loadImageNoPlaceholder(
                    context,
                    ivIcon,
                    AppConfig.storageBaseUrl + goods.coverImgs
                )
            } else {
                // 多张封面时只取第一张
                val url = goods.coverImgs.split(",")[0]
                GlideUtils.loadImageNoPlaceholder(context, ivIcon, AppConfig.storageBaseUrl + url)
            }


            holder.setText(R.id.tv_name, goods.name)
            holder.setText(R.id.tv_description, goods.description)
            val money = NumberUtils.stripTrailingZeros(item.price)
            holder.setText(R.id.tv_money, money)
            // For example, a quantity of 3 shows as "x3".
            holder.setText(R.id.tv_buy_num, "x${item.quantity}")

            // The divider is set both ways because recycled holders may still carry the gone state
            // from an earlier last row.
            if (holder.bindingAdapterPosition == itemCount - 1) {
                holder.setGone(R.id.view_line, true)
            } else {
                holder.setGone(R.id.view_line, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Binds each order item on the payment screen to an item_pay_goods row: cover image, name,
 * description, quantity, and a divider that is hidden on the last row.
 */
package com.lorririx.app.mvvm.mine.shop

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class PayGoodsAdapter: BaseQuickAdapter<ShopOrderBean.OrderItemList, BaseViewHolder>(R.layout.item_pay_goods) {

    override fun convert(holder: BaseViewHolder, item: ShopOrderBean.OrderItemList) {
        try {
            val goods = item.goods
            val imageview = holder.getView<ImageView>(R.id.iv_icon)
            // coverImgs may list several images separated by commas, and only the first is loaded.
            // For example, "a.jpg,b.jpg" loads storageBaseUrl + "a.jpg", while an empty or single
            // value is appended as is, with icon_style6 as the placeholder.
            if (goods.coverImgs.isNullOrEmpty() || !goods.coverImgs.contains(",")) {
                GlideUtils.loadImageWithHolder(context, imageview, AppConfig.storageBaseUrl + goods.coverImgs, R.mipmap.icon_style6)
            } else {
                GlideUtils.loadImageWithHolder(context, imageview,  AppConfig.storageBaseUrl + goods.coverImgs.split(",")[0], R.mipmap.icon_style6)
            }
            holder.setText(R.id.tv_name, goods.name)
            holder.setText(R.id.tv_description, goods.description)
            holder.setText(R.id.tv_buy_num, "x" + item.quantity)
            holder.setGone(R.id.view_line, holder.bindingAdapterPosition == itemCount - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Binds each item in the confirm-order list to a row showing its cover image, name, description,
 * unit price and quantity. The price shown depends on vipMode, which the owning screen sets before
 * it supplies the data, and the divider line is hidden on the last row.
 */
package com.lorririx.app.mvvm.mine.shop

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ShopCartBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

class ConfigOrderGoodsAdapter :
    BaseQuickAdapter<ShopCartBean, BaseViewHolder>(R.layout.item_config_order_goods) {
    /**
     * Read only in convert; changing it does not rebind rows that are already shown.
     */
    private var vipMode = false

    fun setVipMode(vipMode: Boolean) {
        this.vipMode = vipMode
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartBean) {
        try {
            // 1.设置数据
            val goodsBean = item.goodsInfo

            // 2.设置icon, 加载商品封面图
            val icon = holder.getView<ImageView>(R.id.iv_icon)

            val coverImgs = goodsBean.coverImgs
            // When several comma-separated image paths are present, only the first is loaded.
            if (!coverImgs.isNullOrEmpty() && coverImgs.contains(",")) {
                val coverImg = coverImgs.split(",")[0]
                GlideUtils.loadImageWithHolder(
                    context,
                    icon,
                    AppConfig.storageBaseUrl + coverImg,
                    R.mipmap.icon_style6
                )
            } else {
                // Without a comma, the whole value is appended to the storage base URL as a single
                // path.
                GlideUtils.loadImageWithHolder(
                    context,
                    icon,
                    (AppConfig.storageBaseUrl + goodsBean.coverImgs),
                    R.mipmap.icon_style6
                )
            }

            // 2.标题
            holder.setText(R.id.tv_name, goodsBean.name)

            // 3.描述
            holder.setText(R.id.tv_description, goodsBean.description)

            // 4.价格
            var price: String
            // 判断当前的vip价格还是以前的价格

            if (ShopDetailActivity.isCanBuyingGoods(goodsBean, vipMode)) {
                price = NumberUtils.stripTrailingZeros(goodsBean.vipPrice)
            } else {
                price = NumberUtils.stripTrailingZeros(goodsBean.price)
            }
            holder.setText(R.id.tv_money, price)

            // 5.购买数量
            holder.setText(R.id.tv_buy_num, "x" + item.quantity)

            // 6.底部线
            val position = holder.bindingAdapterPosition
            // The divider is hidden only for the last position.
            val gone = position == itemCount - 1
            holder.setGone(R.id.view_line, gone)
        } catch (e: Exception) {
            // Any binding error is printed, and the row stays partly bound instead of crashing the
            // list.
            e.printStackTrace()
        }
    }
}

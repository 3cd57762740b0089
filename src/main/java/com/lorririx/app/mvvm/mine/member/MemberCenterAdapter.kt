/*
 * Binds each membership plan to a card of the fixed width and height given by the constructor. The
 * card and detail backgrounds switch on the bean's isSelect flag. The price shows firstPrice when
 * present and otherwise discountedPrice. The original price is struck through and prefixed with ¥.
 * Trailing zeros are stripped from all prices.
 */
package com.lorririx.app.mvvm.mine.member

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.MemberVipBean
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.TextViewHelper
import com.lorririx.inquistive.R

class MemberCenterAdapter(private val itemWidth: Int, private val itemHeight: Int) : BaseQuickAdapter<MemberVipBean, BaseViewHolder> (R.layout.item_member_center_vip) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MemberVipBean) {

        val vipItem = holder.getView<LinearLayout>(R.id.llVIP)
        // Size is reapplied on every bind, because recycled views may come from a layout with
        // other dimensions.
        val vipItemParam: ViewGroup.LayoutParams = vipItem.layoutParams
        vipItemParam.width = itemWidth
        vipItemParam.height = itemHeight
        vipItem.layoutParams = vipItemParam

        holder.setBackgroundResource(R.id.llVIP, if (item.isSelect) R.drawable.shape_bg_yellowf7c_cn5 else R.drawable.shape_bg_yellowec_cn5)
        holder.setBackgroundResource(R.id.llVIPDetail, if (item.isSelect) R.drawable.shape_bg_whitefff_cn5 else R.drawable.shape_bg_white_cn5)
        holder.setText(R.id.tvVIPName, item.name)
        if (item.firstPrice.isNullOrEmpty()) {
            holder.setText(R.id.tvPrice, NumberUtils.stripTrailingZeros(item.discountedPrice))
        } else {
            holder.setText(R.id.tvPrice, NumberUtils.stripTrailingZeros(item.firstPrice))
        }
        holder.setText(R.id.tvDesc, item.description)
        // Hides the tag view when the label is null or empty.
        holder.setGone(R.id.tvTag, item.label.isNullOrEmpty())
        holder.setText(R.id.tvTag, item.label)
        TextViewHelper.setStrikeThrough(holder.getView(R.id.tvOriginalPrice))
        holder.getView<TextView>(R.id.tvOriginalPrice).text = "¥" + NumberUtils.stripTrailingZeros(item.price)
    }
}

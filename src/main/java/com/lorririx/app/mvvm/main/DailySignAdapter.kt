/*
 * Binds one day cell of the sign-in list. The day label comes from the item's adapter position,
 * the selected state of the cell and its icon comes from isSelect, and the reward text comes from
 * taskSignRule.
 */
package com.lorririx.app.mvvm.main

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.SignBean2
import com.lorririx.inquistive.R

class DailySignAdapter() : BaseQuickAdapter<SignBean2, BaseViewHolder>(R.layout.item_daily_sign) {
    private val itemSpacing =SizeUtils.dp2px(5F)

    override fun convert(holder: BaseViewHolder, item: SignBean2) {
        val content = holder.getView<LinearLayout>(R.id.ll_content)
        val params =
            content.layoutParams as RecyclerView.LayoutParams
        // Every cell except the last gets a 5dp right margin; both branches set margins so a
        // recycled view never keeps an old value.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            params.setMargins(0, 0, 0, 0)
        } else {
            params.setMargins(0, 0, itemSpacing, 0)
        }
        content.layoutParams = params
        content.isSelected = item.isSelect
        // Days are numbered from 1, so position 0 shows day 1.
        holder.setText(
            R.id.tv_name,
            context.getString(R.string.current_day, holder.bindingAdapterPosition + 1)
        )
        holder.getView<ImageView>(R.id.iv_sign).isSelected = item.isSelect
        holder.setText(R.id.tv_integral, "+" + item.taskSignRule)
    }
}

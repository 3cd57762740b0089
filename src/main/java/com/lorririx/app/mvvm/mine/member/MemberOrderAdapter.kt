/*
 * Binds each MemberOrderBean to one order card in the list. Every card gets 20dp margins on the
 * left, top and right. Only the last data item also gets a bottom margin. The card shows the
 * subject (with a fallback label), the price without trailing zeros, the order number, the
 * creation date as yyyy-MM-dd, whether it is a continuous subscription, and a payment-type label.
 */
package com.lorririx.app.mvvm.mine.member

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.MemberOrderBean
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R
import java.text.SimpleDateFormat
import java.util.Locale

class MemberOrderAdapter : BaseQuickAdapter<MemberOrderBean, BaseViewHolder>(R.layout.item_member_order), LoadMoreModule {

    /**
     * Converted to pixels once, when the adapter is created.
     */
    private val itemMargin = SizeUtils.dp2px(20f)

    override fun convert(holder: BaseViewHolder, item: MemberOrderBean) {
        // margin
        val contentView = holder.getView<LinearLayout>(R.id.llContent)
        val params = contentView.layoutParams as RecyclerView.LayoutParams
        // bindingAdapterPosition counts header views, so headerLayoutCount is subtracted to get
        // the data index. For example, with one header and 5 items, position 5 becomes index 4,
        // which equals data.size - 1, so that card is last.
        val pos = holder.bindingAdapterPosition
        // Both branches set all four margins, so a recycled view never keeps the bottom margin
        // from a previous binding.
        if (pos - headerLayoutCount == data.size - 1) {
            params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        } else {
            params.setMargins(itemMargin, itemMargin, itemMargin, 0)
        }
        contentView.layoutParams = params
        // content
        holder.setText(R.id.tvMemberName, if (item.subject.isNullOrEmpty()) context.getString(R.string.buy_member) else item.subject)
        holder.setText(R.id.tvMemberPrice, NumberUtils.stripTrailingZeros(item.payAmount))
        holder.setText(R.id.tvOrderNum, item.outTradeNo)
        // createTime is read as epoch milliseconds, and a new formatter is built for every bind.
        holder.setText(R.id.tvEffectiveTime, TimeUtils.millis2String(item.createTime, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
        // A non-empty signOrderId marks the order as a continuous subscription.
        holder.setText(R.id.tvSubjectOrder, if (item.signOrderId.isNullOrEmpty()) context.getString(R.string.no_continuous_subscription) else context.getString(R.string.continuous_subscription))
        // Any payType other than "alipay" or "wechat", including null, gets the Apple Pay label.
        val payType = when (item.payType) {
            "alipay" -> {
                context.getString(R.string.ali_pay)
            }
            "wechat" -> {
                context.getString(R.string.wechat_pay)
            }
            else -> {
                context.getString(R.string.apple_pay)
            }
        }
        holder.setText(R.id.tvPayType, payType)
    }
}

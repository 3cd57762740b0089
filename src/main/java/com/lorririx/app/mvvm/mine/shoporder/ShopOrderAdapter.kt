/*
 * Binds each shop order to a card with margins, order number, a coloured status label, a nested
 * list of its items, the highlighted actual payment, and the cancel and confirm buttons. A click
 * on any row in the nested list is forwarded to one listener together with the parent order.
 * LoadMoreModule is mixed in for paged loading. Any exception while binding is printed and
 * swallowed, which can leave a card partly bound.
 */
package com.lorririx.app.mvvm.mine.shoporder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

class ShopOrderAdapter :
    BaseQuickAdapter<ShopOrderBean, BaseViewHolder>(R.layout.item_shop_order), LoadMoreModule {

    /**
     * Receives the whole parent order when any child row is clicked; until one is set, those
     * clicks do nothing.
     */
    private var onResultListener: ResultCallback<ShopOrderBean>? = null
    fun setOnResultListener(onResultListener: ResultCallback<ShopOrderBean>) {
        this.onResultListener = onResultListener
    }

    /**
     * Only item is passed on; the adapter, view and position arguments are ignored.
     */
    private fun dispatchItemClick(
        item: ShopOrderBean,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        onResultListener?.onResult(item)
    }

    override fun convert(holder: BaseViewHolder, item: ShopOrderBean) {
        try {
            val llItemContent = holder.getView<LinearLayout>(R.id.llItemContent)
            val params =
                llItemContent.layoutParams as RecyclerView.LayoutParams
            // 只有最后一项带底部margin
            val margin: Int = SizeUtils.dp2px(10f)
            // Subtracting the header count gives the index in data. With one header and 5 orders,
            // holder position 5 gives index 4, which is size minus one, so that last card gets a
            // bottom margin too.
            if (holder.bindingAdapterPosition - headerLayoutCount == data.size - 1) {
                params.setMargins(margin, margin, margin, margin)
            } else {
                params.setMargins(margin, margin, margin, 0)
            }
            // 重新设置params给llItemContent
            llItemContent.layoutParams = params


            holder.setText(R.id.tv_order_num, context.getString(R.string.order_num, item.orderNum))

            var status = R.string.unpaid
            var color = R.color.order_over
            // 10, 20, 30 and 90 map to their own labels, and any other code falls back to unpaid.
            // Only 10 and 20 get colours of their own.
            when (item.status) {
                10 -> {
                    status = R.string.to_shipped
                    color = R.color.order_ship
                }
                20 -> {
                    status = R.string.waiting_receipt
                    color = R.color.order_receipt
                }
                30 -> {
                    status = R.string.completed
                    color = R.color.order_over
                }
                90 -> {
                    status = R.string.cancelled
                    color = R.color.order_over
                }
                else -> {
                    status = R.string.unpaid
                    color = R.color.order_over
                }
            }
            // Status 0 shows an empty label, even though the when block picked unpaid; the colour
            // is still applied.
            if(item.status == 0){
                holder.setText(R.id.tv_status, "")
            }else{
                holder.setText(R.id.tv_status, status)

            }
            holder.setTextColorRes(R.id.tv_status, color)

            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_child)
            recyclerView.isFocusable = false
            recyclerView.isFocusableInTouchMode = false
            recyclerView.layoutManager = LinearLayoutManager(context)

            var adapter: ShopOrderChildAdapter?
            adapter = ShopOrderChildAdapter()
            adapter.setOnItemClickListener { adapter, view, position ->
                dispatchItemClick(item, adapter, view, position)
            }
            recyclerView.adapter = adapter
            adapter.setNewInstance(item.orderItemList)

            //实付
            val tvIntegral = holder.getView<TextView>(R.id.tv_integral)
            // Trailing zeros are stripped first. The "¥" plus number text is then highlighted
            // where it appears inside the formatted actual-payment string.
            val num = NumberUtils.stripTrailingZeros(item.actualPayment)
            val string = context.getString(R.string.actual_payment2)
            val formatStr = String.format(string, num)
            AppUtils.highlightText(tvIntegral, "¥$num", formatStr)


            // Cancel is shown only for status 10, and confirm receipt only for status 20.
            holder.setGone(R.id.tv_cancel, item.status != 10)
            holder.setGone(R.id.tv_confirm_receipt, item.status != 20)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

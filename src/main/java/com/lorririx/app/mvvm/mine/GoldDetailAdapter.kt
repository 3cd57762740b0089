/*
 * Binds one points record per row of a load-more list, showing its signed amount, its info type
 * and its date.
 */
package com.lorririx.app.mvvm.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.IntegralBean
import com.lorririx.inquistive.R

class GoldDetailAdapter : BaseQuickAdapter<IntegralBean, BaseViewHolder>(R.layout.item_gold_detail), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegralBean) {
        // The divider is hidden only on the first row.
        holder.setGone(R.id.line, holder.bindingAdapterPosition == 0)
        // Only recordType IN gets a plus sign, and any other value shows minus; for example,
        // integral 5 with OUT gives -5.
        holder.setText(R.id.tvIntegral, if (item.recordType == "IN") "+${item.integral}" else "-${item.integral}")
        holder.setText(R.id.record, if (item.infoType.isNullOrEmpty()) "" else item.infoType)
        val createTime = item.createTime
        // createTime needs at least ten characters; yyyy-MM-dd hh:mm:ss is shown as yyyy/MM/dd.
        val date = createTime.substring(0, 10)
        holder.setText(R.id.tvTime, date.replace("-", "/"))
    }
}

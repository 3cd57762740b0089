/*
 * Binds each feedback record's content and creation time into a card. The card has 16dp margins on
 * the top, left and right. Only the last data item also gets a bottom margin, so the gaps between
 * cards are not doubled. Implementing LoadMoreModule gives the adapter the loadMoreModule that the
 * record screen drives.
 */
package com.lorririx.app.mvvm.mine.setting

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.FeedbackBean
import com.lorririx.inquistive.R

class FeedbackRecordAdapter : BaseQuickAdapter<FeedbackBean, BaseViewHolder>(R.layout.item_feedback_record), LoadMoreModule {
    val spacing:Int = SizeUtils.dp2px(16f)
    override fun convert(holder: BaseViewHolder, item: FeedbackBean) {
        val llContent = holder.getView<LinearLayout>(R.id.llContent)
        val layoutParams = llContent.layoutParams as RecyclerView.LayoutParams
        val position = holder.bindingAdapterPosition
        // Subtracting the header count turns the holder position into a data index; with no
        // headers and 5 records, position 4 is the last one.
        if (position - headerLayoutCount == data.size - 1){
            layoutParams.setMargins(spacing,spacing,spacing,spacing)
        } else {
            layoutParams.setMargins(spacing,spacing,spacing,0)
        }
        llContent.layoutParams = layoutParams
        holder.setText(R.id.tvTitle,item.content)
        holder.setText(R.id.tvTime,item.createTime)
    }
}

/*
 * Lists one FAQ category's questions as text rows with 15dp side margins and a 12dp top margin.
 * Only the last row also gets a 15dp bottom margin, so the nested list ends with padding.
 */
package com.lorririx.app.mvvm.mine.member

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.CommonProblemBean
import com.lorririx.inquistive.R

class CommonProblemItemAdapter : BaseQuickAdapter<CommonProblemBean.CommonProblemDetail, BaseViewHolder>(
    R.layout.item_common_problem_child
) {
    private val sideMargin = SizeUtils.dp2px(15f)
    private val verticalMargin = SizeUtils.dp2px(12f)
    override fun convert(holder: BaseViewHolder, item: CommonProblemBean.CommonProblemDetail) {
        holder.setText(R.id.tvContent, item.name)
        val content = holder.getView<TextView>(R.id.tvContent)
        val params = content.layoutParams as LinearLayout.LayoutParams
        // The margins are recomputed on every bind, so a row that was last and is recycled into a
        // middle position gets its bottom margin set back to 0.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            params.setMargins(sideMargin, verticalMargin, sideMargin, sideMargin)
        } else {
            params.setMargins(sideMargin, verticalMargin, sideMargin, 0)
        }
        content.layoutParams = params
    }
}

/*
 * Binds daily task rows, and collapses a row whose isStatus is false to a 1px blank line instead
 * of removing it from the list. Visible rows show the description, the first reward value and a
 * completed state, and get 16dp margins on the left, top and right.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.inquistive.R

class DailyTaskAdapter(private val compactMode: Boolean) :
    BaseQuickAdapter<TaskDailyRuleBean, BaseViewHolder>(
        R.layout.item_task
    ) {
    /**
     * Holds 16dp in pixels, computed on the first visible row and reused after that; 0 means it is
     * not yet computed.
     */
    private var contentMargin = 0

    /**
     * Width cap for the name, applied only when compactMode is false.
     */
    private var maxNameWidth = SizeUtils.dp2px(140F)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaskDailyRuleBean) {
        val content = holder.getView<RelativeLayout>(R.id.rl_content)
        val ll_name = holder.getView<LinearLayout>(R.id.ll_name)
        val ivGotoComplete = holder.getView<ImageView>(R.id.iv_goto_complete)
        if (item.isStatus) {

            val tvIntegral = holder.getView<TextView>(R.id.tv_integral)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            tvName.text = item.describe
            if (!compactMode) {
                tvName.maxWidth = maxNameWidth
            }

            // Only the part before the first comma is shown, e.g. reward "10,20" displays as
            // "+10".
            tvIntegral.text = "+" + if (item.reward.contains(",")) {
                item.reward.split(",")[0]
            } else {
                item.reward
            }

            // Selected only when complete has at least one element and the first one is true; a
            // null or empty list leaves it unselected.
            ivGotoComplete.isSelected = item.complete != null && !item.complete.isEmpty() && item.complete[0]

            ll_name.visibility = View.VISIBLE
            ivGotoComplete.visibility = View.VISIBLE
            val layoutParams = content.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (contentMargin == 0) {
                contentMargin = SizeUtils.dp2px(16F)
            }
            layoutParams.setMargins(
                contentMargin,
                contentMargin,
                contentMargin,
                0
            )
            content.layoutParams = layoutParams
        } else {
            // Hidden rows stay in the adapter but shrink to 1px height with 1px margins, with the
            // name block and the iv_goto_complete image set to gone.
            ll_name.visibility = View.GONE
            ivGotoComplete.visibility = View.GONE
            val layoutParams = content.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = 1
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(1, 1, 1, 1)
            content.layoutParams = layoutParams
        }
    }


}

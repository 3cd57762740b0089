/*
 * Binds task rows: name, "+" reward and a completion state for enabled tasks. A task whose
 * isStatus is false is hidden by shrinking its row container to 1×1 pixel with 1 px margins.
 * Before the first shrink, a copy of the row's original layout params is stored in the view's tag
 * under R.id.rl_content. When a recycled holder is later bound to an enabled task, a copy of those
 * saved params restores the row's size.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.TaskNewbieRuleBean
import com.lorririx.inquistive.R

class NewbieTaskAdapter(private val unlimitedNameWidth: Boolean) :
    BaseQuickAdapter<TaskNewbieRuleBean, BaseViewHolder>(R.layout.item_task) {

    /**
     * 140 dp converted to pixels once; it caps the name width unless unlimitedNameWidth is true.
     */
    private val maxNameWidth: Int

    init {
        maxNameWidth = SizeUtils.dp2px(140f)
    }

    @SuppressLint("SetTextI18n")
    public override fun convert(holder: BaseViewHolder, item: TaskNewbieRuleBean) {
        if (item.isStatus) {
            val ivGotoComplete = holder.getView<ImageView>(R.id.iv_goto_complete)
            val tvIntegral = holder.getView<TextView>(R.id.tv_integral)
            val tvName = holder.getView<TextView>(R.id.tv_name)
            tvName.text = item.name
            if (!unlimitedNameWidth) {
                tvName.maxWidth = maxNameWidth
            }
            // For example, a reward of 10 shows as "+10". The icon's selected state tracks
            // isComplete.
            tvIntegral.text = "+" + item.reward
            ivGotoComplete.isSelected = item.isComplete
            val rlContent = holder.getView<RelativeLayout>(R.id.rl_content)
            // Only rows that were shrunk earlier have saved params; rows never hidden keep their
            // current params.
            val savedParams = rlContent.getTag(R.id.rl_content) as? RecyclerView.LayoutParams
            if (savedParams != null) {
                rlContent.layoutParams = RecyclerView.LayoutParams(savedParams)
            }
        } else {
            // 未启用的任务缩成1像素以隐藏
            val tempView = holder.getView<RelativeLayout>(R.id.rl_content)
            var layoutParams = tempView.layoutParams
            // The tag is written only when empty, so the first saved size is kept across repeated
            // hides.
            if (tempView.getTag(R.id.rl_content) == null && layoutParams is RecyclerView.LayoutParams) {
                tempView.setTag(R.id.rl_content, RecyclerView.LayoutParams(layoutParams))
            }
            // With no params at all, new 1×1 params are created, and nothing is saved for a later
            // restore.
            if (layoutParams == null) {
                layoutParams = RecyclerView.LayoutParams(1, 1)
            } else {
                (layoutParams as RecyclerView.LayoutParams).height = 1
                layoutParams.width = 1
            }
            (layoutParams as RecyclerView.LayoutParams).setMargins(1, 1, 1, 1)
            tempView.layoutParams = layoutParams
        }
    }
}

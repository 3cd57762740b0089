/*
 * Renders FAQ sections: header rows show a category title, and each content row holds a nested
 * RecyclerView whose CommonProblemItemAdapter lists that category's questions. Tapping a question
 * opens CommonProblemDetailsActivity from the current top activity, passing the category name and
 * the question id. Content rows get 20dp side margins and a 10dp top margin, and only the
 * adapter's last row also gets a 10dp bottom margin.
 */
package com.lorririx.app.mvvm.mine.member

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.ActivityStack

class CommonProblemAdapter : BaseSectionQuickAdapter<MineMemberSection, BaseViewHolder>(
    R.layout.item_common_problem_head,
    R.layout.item_common_problem
) {
    private val sideMargin = SizeUtils.dp2px(20f)
    private val verticalMargin = SizeUtils.dp2px(10f)
    private fun onChildClick(
        childAdapter: CommonProblemItemAdapter,
        item: MineMemberSection,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The question comes from the child adapter at the tapped position, while the title passed
        // on is the parent section's category name.
        val commonProblemBean = childAdapter.getItem(position)
        val topActivity = ActivityStack.getInstance().currentActivity
        CommonProblemDetailsActivity.startCommonProblemDetailsActivity(topActivity, item.problem.name, commonProblemBean.id)
    }

    override fun convert(holder: BaseViewHolder, item: MineMemberSection) {
        val itemRoot = holder.getView<LinearLayout>(R.id.llContent)
        val recyclerChild = holder.getView<RecyclerView>(R.id.recyclerChild)
        // A new layout manager and child adapter are built on every bind, so a recycled row never
        // keeps an earlier category's list or click listener.
        recyclerChild.layoutManager = LinearLayoutManager(context)
        val childAdapter = CommonProblemItemAdapter()
        childAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onChildClick(
                childAdapter,
                item,
                adapter,
                view,
                position
            )
        }
        recyclerChild.adapter = childAdapter
        childAdapter.setNewInstance(item.problem.list)
        val params = itemRoot.layoutParams as RecyclerView.LayoutParams
        // Only the final adapter position gets a bottom margin, so the list ends with a gap; for
        // example, with 4 rows, position 3 gets 10dp below it and the others get 0.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            params.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin)
        } else {
            params.setMargins(sideMargin, verticalMargin, sideMargin, 0)
        }
        itemRoot.layoutParams = params
    }

    override fun convertHeader(helper: BaseViewHolder, item: MineMemberSection) {
        helper.setText(R.id.tvTitle, item.title)
    }
}

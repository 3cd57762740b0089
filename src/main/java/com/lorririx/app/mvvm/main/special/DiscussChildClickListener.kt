/*
 * Handles taps on child views inside a nested discussion list. It keeps one discussion row's bean,
 * views and holder from construction, and passes them to DiscussAdapter.forwardChildItemClick
 * together with each click's adapter, view and position.
 */
package com.lorririx.app.mvvm.main.special

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.SpecialDiscussBean
import kotlin.jvm.internal.Ref

class DiscussChildClickListener(
    private val refHolder: Ref.ObjectRef<Any?>,
    private val adapter: DiscussAdapter,
    private val viewHolder: BaseViewHolder,
    private val discussBean: SpecialDiscussBean,
    private val recyclerView: RecyclerView,
    private val contentLayout: LinearLayout,
    private val replyView: TextView,
    private val likeView: TextView
) : OnItemChildClickListener {
    override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DiscussAdapter.forwardChildItemClick(
            refHolder, adapter, viewHolder, discussBean, recyclerView, contentLayout,
            replyView, likeView, baseAdapter, view, position
        )
    }
}

/*
 * Forwards child-view clicks from a nested reply list to
 * VideoPlayCommentAdapter.dispatchReplyChildClick. Each instance is bound to one outer comment
 * row: the holder, item, nested RecyclerView, child-list container and the load-more and collapse
 * text views given at construction go unchanged to the dispatcher, along with the clicked adapter,
 * view and position.
 */
package com.lorririx.app.mvvm.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.SpecialDiscussBean
import kotlin.jvm.internal.Ref

class CommentChildClickListener(
            @JvmField val itemRef: Ref.ObjectRef<*>,
            @JvmField val commentAdapter: VideoPlayCommentAdapter,
            @JvmField val holder: BaseViewHolder,
            @JvmField val item: SpecialDiscussBean,
            @JvmField val rv: RecyclerView,
            @JvmField val llChildList: LinearLayout,
            @JvmField val tvChildCommentLoadMore: TextView,
            @JvmField val tvChildCommentCollapse: TextView,
    ) : OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Because of generic erasure this cast is unchecked, so it succeeds for any
            // Ref.ObjectRef whatever it holds.
            @Suppress("UNCHECKED_CAST")
            VideoPlayCommentAdapter.dispatchReplyChildClick(
                itemRef as Ref.ObjectRef<SpecialDiscussBean?>,
                commentAdapter,
                holder,
                item,
                rv,
                llChildList,
                tvChildCommentLoadMore,
                tvChildCommentCollapse,
                adapter,
                view,
                position
            )
        }
    }

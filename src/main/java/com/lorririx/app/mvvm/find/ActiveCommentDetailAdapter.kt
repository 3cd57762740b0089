/*
 * Binds second-level comment rows, with load-more support, showing the reviewer's avatar, optional
 * head frame, name, text, time, like state and count. Each row also nests a vertical list of
 * third-level replies drawn by ActiveCommentDetailChildAdapter. Taps on the like and user areas
 * reach the host through the base adapter's child-click callback. Taps on a nested reply go to the
 * listener given to setItemClickListener, and since that field is read at tap time, it may be set
 * before or after rows bind.
 */
package com.lorririx.app.mvvm.find

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

/**
 * 动态评论，二级数据
 */
class ActiveCommentDetailAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_active_comment), LoadMoreModule {

    /**
     * Receives taps on nested replies; while null, those taps do nothing.
     */
    private var itemClickListener: OnViewClickListener<CommentBean>? = null

    init {
        // These ids are routed to the base adapter's child-click callback, so the host tells a
        // like tap from a user tap by view id.
        addChildClickViewIds(R.id.llLike, R.id.llUser)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val ivUser = holder.getView<ImageView>(R.id.ivUser)
        val ivUserImageTag = holder.getView<ImageView>(R.id.ivUserImageTag)
        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        val recyclerChild = holder.getView<RecyclerView>(R.id.recyclerChild)

        GlideUtils.loadAvatar(context, ivUser, AppConfig.storageBaseUrl + item.reviewerMemberChildAvatar)
        // The frame view is hidden when there is no path, so a recycled row does not keep another
        // comment's frame.
        if(item.reviewerMemberChildHeadFrame.isNullOrEmpty()){
            ivUserImageTag.visibility = View.GONE
        }else{
            ivUserImageTag.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(context, ivUserImageTag, AppConfig.storageBaseUrl + item.reviewerMemberChildHeadFrame)
        }

        holder.setText(R.id.tvName, item.getReviewerMemberChildName(context))
        holder.setText(R.id.tvCommentContent, item.text)
        holder.setText(R.id.tvCommentTime, item.createTime)
        if (item.isIsLike) {
            ivLike.setImageResource(R.drawable.nav_icon_zan_sel)
        } else {
            ivLike.setImageResource(R.drawable.nav_icon_zan)
        }

        holder.setText(R.id.tvLike, item.likeNum.toString())

        val childList = item.commentList?.records
        // A null commentList or empty records hides the nested list entirely.
        if(!childList.isNullOrEmpty()){
            recyclerChild.visibility = View.VISIBLE
            // Each bind attaches a new layout manager and adapter, so a recycled row never shows
            // replies of the item it held before.
            recyclerChild.layoutManager = LinearLayoutManager(context)
            val childAdapter = ActiveCommentDetailChildAdapter()
            childAdapter.setOnItemClickListener { adapter, view, position ->
                val commentListBean = adapter.getItem(position) as CommentBean
                // The reply item and its row view are passed, not the parent comment.
                itemClickListener?.onClickView(view, commentListBean)
            }
            recyclerChild.adapter = childAdapter
            childAdapter.setNewInstance(childList)

        }else{
            recyclerChild.visibility = View.GONE
        }
    }

    fun setItemClickListener(itemClickListener: OnViewClickListener<CommentBean>?) {
        this.itemClickListener = itemClickListener
    }

}

/*
 * Binds third-level reply rows inside a second-level comment, showing avatar, optional head frame,
 * a shortened reviewer name, an optional replied-to name with its tag icon, text, time and like
 * icon. It keeps no state of its own, and the parent adapter makes a new instance for each row it
 * binds.
 */
package com.lorririx.app.mvvm.find

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

/**
 * 动态评论，三级数据
 */
class ActiveCommentDetailChildAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_active_comment_child) {


    override fun convert(holder: BaseViewHolder, item: CommentBean) {

        val ivUserReviewer = holder.getView<ImageView>(R.id.ivUserReviewer)
        val ivUserImageTag = holder.getView<ImageView>(R.id.ivUserImageTag)
        val llChildLike = holder.getView<LinearLayout>(R.id.llChildLike)
        val ivLike = holder.getView<ImageView>(R.id.ivLike)

        // The avatar is loaded with the image view's own context.
        GlideUtils.loadAvatar(ivUserReviewer.context, ivUserReviewer, AppConfig.storageBaseUrl + item.reviewerMemberChildAvatar)
        // Hiding the frame when there is no path keeps a recycled row from showing another reply's
        // frame.
        if(item.reviewerMemberChildHeadFrame.isNullOrEmpty()){
            ivUserImageTag.visibility = View.GONE
        }else{
            ivUserImageTag.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(context, ivUserImageTag, AppConfig.storageBaseUrl + item.reviewerMemberChildHeadFrame)
        }
        var name = item.getReviewerMemberChildName(context)
        // A ten-character name such as "abcdefghij" becomes "abcdefgh..."; names of eight
        // characters or fewer stay unchanged.
        if(name.length > 8){
            name = name.substring(0, 8) + "..."
        }

        holder.setText(R.id.tvReviewerName, name)

        // The tag icon and the replied-to name are shown or hidden together, both gone when
        // replyMemberChildName is null or empty.
        holder.setGone(R.id.ivReplyTag, item.replyMemberChildName.isNullOrEmpty())
        holder.setText(R.id.tvReplyMemberName, item.replyMemberChildName)
        holder.setGone(R.id.tvReplyMemberName, item.replyMemberChildName.isNullOrEmpty())

        holder.setText(R.id.tvCommentContent, item.text)
        holder.setText(R.id.tvCommentTime, item.createTime)

        // Both branches set an icon, so a recycled row never keeps a stale like state.
        if (item.isIsLike) {
            ivLike.setImageResource(R.drawable.nav_icon_zan_sel)
        } else {
            ivLike.setImageResource(R.drawable.nav_icon_zan)
        }

        llChildLike.setOnClickListener {
        }
    }

}

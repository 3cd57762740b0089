/*
 * Binds one reply in a discussion thread to the item_special_discuss_reply row. It loads the
 * avatar and optional head frame through GlideUtils and colours the author and reply-target names
 * by their official flags. It also builds a relative-time label with a region suffix, shows the
 * like icon and count, and sets whether the delete link is visible, which depends on
 * getCurrentMemberId. All binding sits in one try block, so a failure part way leaves the earlier
 * views set and the rest as the recycled row last held them.
 */
package com.lorririx.app.mvvm.main.special

import com.blankj.utilcode.util.StringUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.http.Repository
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.TextViewHelper
import com.lorririx.app.utils.TimeUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class DiscussReplyAdapter :
    BaseQuickAdapter<SpecialDiscussBean, BaseViewHolder>(R.layout.item_special_discuss_reply) {

    override fun convert(holder: BaseViewHolder, item: SpecialDiscussBean) {
        try {
            val ivUser = holder.getView<ImageView>(R.id.ivUser)
            val ivUserImageTag = holder.getView<ImageView>(R.id.ivUserImageTag)
            // The stored avatar path is joined to AppConfig.storageBaseUrl by plain concatenation.
            GlideUtils.loadAvatar(ivUser.context, ivUser, AppConfig.storageBaseUrl +  item.memberAvatar)
            // The frame view is hidden on null or empty because rows are recycled; otherwise a
            // frame from an earlier reply would stay visible.
            if (item.memberHeadFrame.isNullOrEmpty()) {
                ivUserImageTag.visibility = View.GONE
            } else {
                ivUserImageTag.visibility = View.VISIBLE
                GlideUtils.loadImageNoPlaceholder(ivUserImageTag.context, ivUserImageTag, AppConfig.storageBaseUrl + item.memberHeadFrame)
            }
            var userName = item.memberNickname
            // Names over 8 characters are cut, so "abcdefghij" (10) becomes "abcdefgh...", while a
            // name of exactly 8 is kept whole.
            if (!userName.isNullOrEmpty() && userName.length > 8) {
                userName = "${userName.substring(0, 8)}..."
            }
            holder.setText(R.id.tvChildName, userName)
            holder.setText(R.id.tvChildReplyName, item.toMemberNickname)
            holder.setText(R.id.tvChildComment, item.content)
            val tvChildName = holder.getView<TextView>(R.id.tvChildName)
            val tvChildReplyName = holder.getView<TextView>(R.id.tvChildReplyName)
            // Both colours are set explicitly so a recycled row never keeps the previous reply's
            // colour.
            if (item.isMemberOfficial) {
                tvChildName.setTextColor(ContextCompat.getColor(context, R.color.yellowffa))
            } else {
                tvChildName.setTextColor(ContextCompat.getColor(context, R.color.gray66))
            }
            if (item.isToMemberOfficial) {
                tvChildReplyName.setTextColor(ContextCompat.getColor(context, R.color.yellowffa))
            } else {
                tvChildReplyName.setTextColor(ContextCompat.getColor(context, R.color.gray66))
            }
            var time = ""
            // With no region the label is only the relative time, and the trailing-character trim
            // below is skipped.
            if (item.region.isNullOrEmpty()) {
                time = TimeUtils.formatRelativeTime(item.createTime)
            } else {
                val region = item.region
                if (region.contains("|")) {
                    val mList = region.split("|")
                    // Only a five-part value picks a field: "a|b|0|c|d" gives "<time> · a" and
                    // "a|b|x|c|d" gives "<time> · x", while other part counts fall back to the
                    // time alone.
                    if (mList.size == 5) {
                        if (mList[2] == "0") { // 第三个字段为"0"时显示第一个字段，否则显示第三个字段
                            time = TimeUtils.formatRelativeTime(item.createTime) + " · " + mList[0]
                        } else {
                            time = TimeUtils.formatRelativeTime(item.createTime) + " · " + mList[2]
                        }
                    } else if (mList.size == 1) {
                        time = TimeUtils.formatRelativeTime(item.createTime) + " · " + mList[0]
                    } else {
                        time = TimeUtils.formatRelativeTime(item.createTime)
                    }
                } else {
                    time = TimeUtils.formatRelativeTime(item.createTime) + " · " + item.region
                }
                // At most one trailing 省 or 市 is removed from the whole label, so "<time> · X省"
                // becomes "<time> · X"; the same character elsewhere in the label is kept.
                if (time.endsWith("省")) {
                    time = time.substring(0, time.length - 1)
                } else if (time.endsWith("市")) {
                    time = time.substring(0, time.length - 1)
                }
            }
            holder.setText(R.id.tvChildTime, time)
            val tvChildLikeCount = holder.getView<TextView>(R.id.tvChildLikeCount)
            if(item.isMyLike) {
                TextViewHelper.setCompoundDrawable(tvChildLikeCount, Gravity.START, R.mipmap.icon_like_yellow)
            } else {
                TextViewHelper.setCompoundDrawable(tvChildLikeCount, Gravity.START, R.mipmap.icon_like_gray)
            }
            tvChildLikeCount.text = NumberUtils.formatCount(item.likeNum)
            var canDeleteComment = false
            // The delete button shows only when a member is logged in, the reply has an author id,
            // and StringUtils.equals accepts the pair.
            if (!getCurrentMemberId().isNullOrEmpty()) {
                val addMemberId = item.memberId
                if (!addMemberId.isNullOrEmpty() && StringUtils.equals(addMemberId, getCurrentMemberId())) {
                    canDeleteComment = true
                }
            }
            holder.setVisible(R.id.tvChildDeleteComment, canDeleteComment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when getUserInfo or its member is null; the cast throws if the app delegate is
     * not a Repository, which convert's catch absorbs.
     */
    fun getCurrentMemberId(): String? {
        return (AppContext.getAppDelegate() as Repository).getUserInfo()?.member?.id
    }
}

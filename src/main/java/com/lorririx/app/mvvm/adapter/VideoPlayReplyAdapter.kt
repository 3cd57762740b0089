/*
 * Binds one reply in a comment thread: the avatar and optional head frame, a shortened nickname,
 * the reply target, the content, a time line with region, the like state and count, and a delete
 * action for the current user's own replies. Images load from AppConfig.storageBaseUrl joined with
 * the item's relative paths. Official members are shown in a distinct name colour.
 */
package com.lorririx.app.mvvm.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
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

/**
 * 评论回复
 */
class VideoPlayReplyAdapter : BaseQuickAdapter<SpecialDiscussBean, BaseViewHolder>(R.layout.item_special_discuss_reply) {

    /**
     * Any exception is printed, and the views not yet reached keep whatever an earlier bind left
     * in them.
     */
    override fun convert(holder: BaseViewHolder, item: SpecialDiscussBean) {
        try {
            val ivUser = holder.getView<ImageView>(R.id.ivUser)
            val ivUserImageTag = holder.getView<ImageView>(R.id.ivUserImageTag)
            GlideUtils.loadAvatar(ivUser.context, ivUser, AppConfig.storageBaseUrl + item.memberAvatar)
            when {
                // Without a head frame the tag is hidden, so a recycled row does not show a
                // previous user's frame.
                item.memberHeadFrame.isNullOrEmpty() -> {
                    ivUserImageTag.visibility = View.GONE
                }
                else -> {
                    ivUserImageTag.visibility = View.VISIBLE
                    GlideUtils.loadImageNoPlaceholder(ivUserImageTag.context, ivUserImageTag, AppConfig.storageBaseUrl + item.memberHeadFrame)
                }
            }
            // A nickname longer than 8 characters is cut to 8 plus "...", so a 10-character name
            // shows its first 8. A null or empty name passes through.
            val memberNick =
                if (item.memberNickname.isNullOrEmpty() || item.memberNickname.length <= 8) { item.memberNickname }
                else { item.memberNickname.substring(0,8) + "..." }
            holder.setText(R.id.tvChildName, memberNick)
            holder.setText(R.id.tvChildReplyName, item.toMemberNickname)
            holder.setText(R.id.tvChildComment, item.content)
            val tvChildName = holder.getView<TextView>(R.id.tvChildName)
            val tvChildReplyName = holder.getView<TextView>(R.id.tvChildReplyName)
            // Both name colours are set on every bind, yellowffa for official members and gray66
            // otherwise, so recycled rows never keep a stale colour.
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
            // Without a region the line is the time alone. A five-part region shows part 3, or
            // part 1 when part 3 is "0". Any other part count shows the time alone.
            var region = ""
            if (item.region.isNullOrEmpty()) {
                region = TimeUtils.formatRelativeTime(item.createTime)
            } else {
                // For example, "a|b|0|d|e" gives the time, " · " and "a", while "a|b|c|d|e" gives
                // the time, " · " and "c".
                if (item.region.contains("|")) {
                    val list = item.region.split("|")
                    if (list.size == 5) {
                        // 五段地址，第3段为 0 时取第1段
                        region = if (list[2]=="0") TimeUtils.formatRelativeTime(item.createTime) + " · " + list[0]
                        else TimeUtils.formatRelativeTime(item.createTime) + " · " + list[2]
                    } else if (list.size == 1) {
                        region = TimeUtils.formatRelativeTime(item.createTime) + " · " + list[0]
                    } else {
                        region = TimeUtils.formatRelativeTime(item.createTime)
                    }
                } else {
                    region = TimeUtils.formatRelativeTime(item.createTime) + " · " + item.region
                }
                // The check runs on the whole assembled line and removes only one trailing
                // character, so "time · X省" becomes "time · X".
                if (region.endsWith("省")) {
                    region = region.substring(0,region.length-1)
                } else if (region.endsWith("市")) {
                    region = region.substring(0,region.length-1)
                }
            }
            holder.setText(R.id.tvChildTime, region)
            val tvChildLikeCount = holder.getView<TextView>(R.id.tvChildLikeCount)
            // The drawable is replaced on each bind so that the icon matches isMyLike for the
            // recycled view.
            if (item.isMyLike) {
                TextViewHelper.setCompoundDrawable(tvChildLikeCount, Gravity.START, R.mipmap.icon_like_yellow)
            } else {
                TextViewHelper.setCompoundDrawable(tvChildLikeCount, Gravity.START, R.mipmap.icon_like_gray)
            }
            tvChildLikeCount.text = NumberUtils.formatCount(item.likeNum)

            // Delete is visible only when both ids are non-empty and StringUtils.equals(...) holds for them.
            holder.setVisible(R.id.tvChildDeleteComment, !getCurrentMemberId().isNullOrEmpty() && !item.memberId.isNullOrEmpty() && StringUtils.equals(item.memberId, getCurrentMemberId()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取 当前用户 id
     */
    fun getCurrentMemberId(): String? {
        // If the user info or member is null, this returns null, and convert then keeps the delete
        // action invisible.
        return (AppContext.getAppDelegate() as Repository).getUserInfo()?.member?.id
    }


}

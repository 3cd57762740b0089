/*
 * Binds one activity work entry into a list row: author avatar, optional head frame, name, time,
 * sign-in count, vote badge, delete button, title, up to three images, video cover, audio length,
 * activity name and like and comment counts. Because rows are recycled, every branch sets
 * visibility and text explicitly for both cases so nothing carries over from a previous item.
 * Image and video views are resized to the square imageSize on each bind. The signed-in user from
 * Repository decides how the vote badge reads.
 */
package com.lorririx.app.mvvm.find

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.Repository
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

/**
 * 首页---发现互动___Content
 */
class InteractAdapter(private val imageSize: Int, private val showMargin: Boolean)
    : BaseQuickAdapter<ActWorkBean, BaseViewHolder>(R.layout.main_item_interact_past2), LoadMoreModule {

    /**
     * When false, the activity name block is hidden on every row regardless of the item's data.
     */
    var showActivityName = true

    override fun convert(holder: BaseViewHolder, item: ActWorkBean) {
        val ivUserImg = holder.getView<ImageView>(R.id.iv_user_img)
        val ivUserImgTag = holder.getView<ImageView>(R.id.ivUserImageTag)
        GlideUtils.loadAvatar(context, ivUserImg, AppConfig.storageBaseUrl + item.member.avatar)

        if (item.member.headFrame.isNullOrEmpty()) {
            ivUserImgTag.visibility = View.GONE
        } else {
            ivUserImgTag.visibility = View.VISIBLE
            GlideUtils.loadImageNoPlaceholder(context, ivUserImgTag, AppConfig.storageBaseUrl + item.member.headFrame)
        }

        holder.setText(R.id.tv_name, item.member.getName(context))
        holder.setText(R.id.tv_create_time, item.createTime)

        // A count of 0 hides the sign text, otherwise it shows the count formatted into
        // sign_count_day.
        if (item.lockNum == 0) holder.setVisible(R.id.tv_sign, false)
        else {
            holder.setVisible(R.id.tv_sign, true)
            holder.setText(R.id.tv_sign, String.format(context.getString(R.string.sign_count_day), item.lockNum))
        }

        // The badge appears only on vote entries; the author's own work shows its vote count on
        // one background, while other users see voted or vote-for text on another.
        if (item.isVoteFor) {
            holder.setGone(R.id.tv_vote_num, false)
            if (getCurrentUser() != null && getCurrentUser()!!.member.id == item.memberId) {
                holder.setText(R.id.tv_vote_num, String.format(context.getString(R.string.number_votes), item.voteNum))
                holder.setBackgroundResource(R.id.tv_vote_num, R.drawable.shape_act_vote)
            } else {
                holder.setBackgroundResource(R.id.tv_vote_num, R.drawable.shape_act_vote_un)
                if (item.isVote) {
                    holder.setText(R.id.tv_vote_num, String.format(context.getString(R.string.number_voted), item.voteNum))
                } else {
                    holder.setText(R.id.tv_vote_num, String.format(context.getString(R.string.number_voted_ta), item.voteNum))
                }
            }
        } else {
            holder.setGone(R.id.tv_vote_num, true)
        }
        // The delete control shows only for non-LOCK items whose isCanDelete is true; LOCK items
        // never show it.
        if (item.type == "LOCK") {
            holder.setGone(R.id.tv_delete, true)
        } else if (item.isCanDelete) {
            holder.setGone(R.id.tv_delete, false)
        } else {
            holder.setGone(R.id.tv_delete, true)
        }

        holder.setText(R.id.tv_content, item.productionName)
        holder.setGone(R.id.tv_content, item.productionName.isNullOrEmpty())

        var img1 = ""
        var img2 = ""
        var img3 = ""
        // Example: "a,b,c,d" gives img1 a, img2 b and img3 c with d ignored, while "a" without a
        // comma fills only img1.
        if (!TextUtils.isEmpty(item.production)) {
            if (item.production.contains(",")) {
                val list = item.production.split(",")
                img1 = list[0]
                if (list.size > 1) img2 = list[1]
                if (list.size > 2) img3 = list[2]
            } else {
                img1 = item.production
            }
        }
        val ivImage1 = holder.getView<ImageView>(R.id.iv_img1)
        val ivImage2 = holder.getView<ImageView>(R.id.iv_img2)
        val ivImage3 = holder.getView<ImageView>(R.id.iv_img3)
        val layoutVideo = holder.getView<RelativeLayout>(R.id.rl_video)
        // Sizes are reapplied on every bind so each image and the video block are imageSize by
        // imageSize squares.
        val lpImage1 = ivImage1.layoutParams
        lpImage1.height = imageSize
        lpImage1.width = imageSize
        ivImage1.layoutParams = lpImage1
        val lpImage2 = ivImage2.layoutParams as LinearLayout.LayoutParams
        // Only the middle image gets side margins, spacing it from its neighbours.
        if (showMargin) {
            lpImage2.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        lpImage2.height = imageSize
        lpImage2.width = imageSize
        ivImage2.layoutParams = lpImage2
        val lpImage3 = ivImage3.layoutParams
        lpImage3.height = imageSize
        lpImage3.width = imageSize
        ivImage3.layoutParams = lpImage3
        val lpVideo = layoutVideo.layoutParams
        lpVideo.height = imageSize
        lpVideo.width = imageSize
        layoutVideo.layoutParams = lpVideo

        // With no first image the whole image row is removed, so the second and third checks then
        // affect views in a gone parent.
        if (!TextUtils.isEmpty(img1)) {
            holder.setGone(R.id.ll_img, false)
            holder.setVisible(R.id.iv_img1, true)
            GlideUtils.loadImageNoPlaceholder(context, holder.getView(R.id.iv_img1), AppConfig.storageBaseUrl + img1)
        } else {
            holder.setGone(R.id.ll_img, true)
        }
        // setVisible(false) leaves the slot taking space, keeping the shown images at fixed
        // positions in the row.
        if (!TextUtils.isEmpty(img2)) {
            holder.setVisible(R.id.iv_img2, true)
            GlideUtils.loadImageNoPlaceholder(context, holder.getView(R.id.iv_img2), AppConfig.storageBaseUrl + img2)
        } else {
            holder.setVisible(R.id.iv_img2, false)
        }
        if (!TextUtils.isEmpty(img3)) {
            holder.setVisible(R.id.iv_img3, true)
            GlideUtils.loadImageNoPlaceholder(context, holder.getView(R.id.iv_img3), AppConfig.storageBaseUrl + img3)
        } else {
            holder.setVisible(R.id.iv_img3, false)
        }

        // The video block is shown only when videoContent is set, and its cover is loaded from
        // storageBaseUrl plus that path.
        if (TextUtils.isEmpty(item.videoContent)) {
            holder.setGone(R.id.ll_video, true)
        } else {
            holder.setGone(R.id.ll_video, false)
            val ivVideoCover = holder.getView<ImageView>(R.id.iv_video_cover)
            GlideUtils.loadImageNoPlaceholder(context, ivVideoCover, AppConfig.storageBaseUrl + item.videoContent)
        }
        if (TextUtils.isEmpty(item.audioContent)) {
            holder.setGone(R.id.ll_audio, true)
        } else {
            holder.setGone(R.id.ll_audio, false)
            GlideUtils.loadImageNoPlaceholder(context, holder.getView(R.id.iv_video_cover), AppConfig.storageBaseUrl+item.videoContent)
        }

        GlideUtils.loadResImage(context, holder.getView(R.id.iv_mp3), R.drawable.saying)
        // Seconds become minutes and seconds, for example 75 gives "1’15’’" and 45 gives "45’’";
        // zero shows an empty label.
        if (item.audioTime != 0) {
            val stringBuffer = StringBuffer()
            if (item.audioTime / 60 > 0) {
                stringBuffer.append(item.audioTime / 60)
                stringBuffer.append("’")
            }
            if (item.audioTime > 0) {
                stringBuffer.append(item.audioTime % 60)
            }
            holder.setText(R.id.tv_audio_time, stringBuffer.toString() + "’’")
        } else {
            holder.setText(R.id.tv_audio_time, "")
        }

        if (showActivityName) {
            if (TextUtils.isEmpty(item.activityInfoName)) {
                holder.setGone(R.id.ll_activity_info_name, true)
            } else {
                holder.setGone(R.id.ll_activity_info_name, false)
                holder.setText(R.id.tv_activity_Info_Name, item.activityInfoName)
            }
        } else {
            holder.setGone(R.id.ll_activity_info_name, true)
        }

        if (item.isLike) {
            holder.setImageResource(R.id.iv_islike, R.drawable.nav_icon_zan_sel)
        } else {
            holder.setImageResource(R.id.iv_islike, R.drawable.nav_icon_zan)
        }
        holder.setText(R.id.tv_like_num, item.praiseNum.toString())
        // commentCount is text, so an empty value shows the generic comment label instead of a
        // number.
        if (item.commentCount.isNullOrEmpty()) {
            holder.setText(R.id.tv_comment_num, context.getString(R.string.comment))
        } else {
            holder.setText(R.id.tv_comment_num, item.commentCount)
        }
    }

    /**
     * Recomputed on each access as 16dp converted to pixels for the current display.
     */
    private val horizontalMargin: Int
        get() = SizeUtils.dp2px(16f)

    /**
     * Returns null when either the repository instance or its user info is absent, which makes the
     * vote badge treat every work as someone else's.
     */
    private fun getCurrentUser(): UserInfo? {
        return Repository.getInstance()?.getUserInfo()
    }
}

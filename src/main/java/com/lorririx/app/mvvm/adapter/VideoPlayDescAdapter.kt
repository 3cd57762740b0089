/*
 * Binds episode entries on a video detail page, sizing each cell by one of two layouts chosen by
 * the constructor's itemWidth. A non-zero itemWidth gives fixed-width cells with a right gap. Zero
 * gives full-width cells whose margins alternate by adapter position, fitting a two-column grid.
 * Each bind then highlights the selected episode with a colour and a running animation, numbers
 * the cell from its position, and shows a VIP or paid badge unless the entry is a trailer.
 */
package com.lorririx.app.mvvm.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.http.Repository
import com.lorririx.inquistive.R

/**
 * 视频详情页 - 选集
 */
class VideoPlayDescAdapter(@JvmField val itemWidth: Int, @JvmField val itemHeight: Int)
    : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_video_play_desc), LoadMoreModule {

    /**
     * 获取 小间距
     */
    @Px
    fun getSpacingSmall() = SizeUtils.dp2px(5F)

    /**
     * 获取 中间距
     */
    @Px
    fun getSpacingMedium() = SizeUtils.dp2px(10F)

    /**
     * 获取 大间距
     */
    @Px
    fun getSpacingLarge() = SizeUtils.dp2px(15F)

    /**
     * Every step sits inside one try block, so an exception from a cast or view lookup is printed
     * and the rest of this cell is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: DetailBean) {
        try {
            val rlContent = holder.getView<RelativeLayout>(R.id.rlContent)
            val llItem = holder.getView<LinearLayout>(R.id.llItem)
            val ivMusicLoadingView = holder.getView<ImageView>(R.id.ivMusicLoadingView)
            if (itemWidth != 0) {
                val params = rlContent.layoutParams as RecyclerView.LayoutParams
                // Here a zero itemHeight means wrap content: (200, 0) gives cells 200px wide whose
                // height follows their content.
                params.height = if (itemHeight==0) RecyclerView.LayoutParams.WRAP_CONTENT else itemHeight
                params.width = itemWidth
                params.setMargins(0, 0, getSpacingMedium(), 0)
                rlContent.layoutParams = params
            } else {
                val params = rlContent.layoutParams as RecyclerView.LayoutParams
                params.height = itemHeight
                params.width = RecyclerView.LayoutParams.MATCH_PARENT
                // Even positions get the left outer margin and odd positions the right one. For
                // example, position 3 gives 3 % 2 = 1, so the margins are 0 left, 10dp top and
                // 15dp right. NO_POSITION (-1) gives -1, which matches neither branch, so the
                // margins stay as they were.
                when (holder.bindingAdapterPosition % 2) {
                    0 -> {
                        // 左列
                        params.setMargins(getSpacingLarge(), getSpacingMedium(), getSpacingMedium(), 0)
                    }
                    1 -> {
                        // 右列
                        params.setMargins(0, getSpacingMedium(), getSpacingLarge(), 0)
                    }
                }
                rlContent.layoutParams = params
                llItem.setPadding(getSpacingMedium(), getSpacingSmall(), getSpacingMedium(), getSpacingSmall())
                // The cast requires llItem's direct parent to be a RelativeLayout, and pinning it
                // to the parent's top happens only in the grid layout.
                val llBottomParams = llItem.layoutParams as RelativeLayout.LayoutParams
                llBottomParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                llItem.layoutParams = llBottomParams
            }

            rlContent.isSelected = item.isSelect

            // The indicator's background must be an AnimationDrawable. It is started and shown
            // only for the selected entry and stopped and hidden otherwise, so a recycled cell
            // does not keep animating.
            if (item.isSelect) {
                holder.setTextColor(R.id.tvNumber, ContextCompat.getColor(context, R.color.yellowffa))
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.yellowffa))
                (ivMusicLoadingView.background as AnimationDrawable).start()
                ivMusicLoadingView.visibility = View.VISIBLE
            } else {
                holder.setTextColor(R.id.tvNumber, ContextCompat.getColor(context, R.color.gray3a))
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.gray3a))
                (ivMusicLoadingView.background as AnimationDrawable).stop()
                ivMusicLoadingView.visibility = View.GONE
            }
            // Episode numbers come from the position, not the item, so position 0 shows 第1集.
            holder.setText(R.id.tvNumber, "第${holder.bindingAdapterPosition+1}集")
            holder.setText(R.id.tvName, item.name)

            LogUtils.e("isVip = ${item.isVip} ; isMemberVIP = ${isMemberVip()} ; item.isPurchased = ${item.isPurchased}")
            // A trailer never shows a badge. Otherwise VIP wins over paid, and an entry that is
            // neither hides the badge so a recycled cell drops its old icon.
            if (item.isTrailer) {
                holder.setGone(R.id.iv_vip, true)
            } else {
                if (item.isVip) {
                    // vip 剧集，显示vip
                    holder.setGone(R.id.iv_vip, false)
                    holder.setImageResource(R.id.iv_vip, R.mipmap.icon_vip)
                } else {
                    if (item.isCharge) {
                        // 付费剧集，显示付费
                        holder.setGone(R.id.iv_vip, false)
                        holder.setImageResource(R.id.iv_vip, R.mipmap.icon_pay)
                    } else {
                        holder.setGone(R.id.iv_vip, true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the shared Repository instance is null, the user counts as not VIP.
     */
    fun isMemberVip(): Boolean {
        val repository = Repository.holder.instance
        return repository?.isVip() == true
    }
}

/*
 * Binds activity items into a list of cards with a rounded cover, a joined badge and a date line.
 * Margins are set per position on each bind so that the gaps fit a one or two column layout. In
 * one column every item gets both sides. In two columns even positions get both sides and odd
 * positions only the right, so the middle gap is one margin wide. Only the last row gets a bottom
 * margin.
 */
package com.lorririx.app.mvvm.find

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.TimeUtils
import com.lorririx.inquistive.R

class FindActiveAdapter(private val isTwoColumn: Boolean, private val imageHeight: Int) : BaseQuickAdapter<ActivityItemBean, BaseViewHolder>(R.layout.item_find_active), LoadMoreModule {
    /**
     * 10dp converted to pixels, used for every side that gets a margin.
     */
    private val itemMargin = SizeUtils.dp2px(10f)
    override fun convert(holder: BaseViewHolder, item: ActivityItemBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val rlImage = holder.getView<RelativeLayout>(R.id.rl_image)
        val llContent = holder.getView<LinearLayout>(R.id.llContent)
        // Zero keeps the cover height from the layout; any other value fixes it in pixels.
        if (imageHeight != 0) {
            val layoutParams = rlImage.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = imageHeight
            rlImage.layoutParams = layoutParams
        }
        if (isTwoColumn) {
            val layoutParams = llContent.layoutParams as RecyclerView.LayoutParams
            when (holder.bindingAdapterPosition % 2) {
                1 -> {
                    if (holder.bindingAdapterPosition == itemCount - 1) {
                        layoutParams.setMargins(0, itemMargin, itemMargin, itemMargin)
                    } else layoutParams.setMargins(0, itemMargin, itemMargin, 0)
                }
                0 -> {
                    // An even position within the last two is on the bottom row. With 4 items
                    // position 2 qualifies, while position 3 is matched above as the last item.
                    if (holder.bindingAdapterPosition >= itemCount - 2) {
                        layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
                    } else layoutParams.setMargins(itemMargin, itemMargin, itemMargin, 0)
                }
            }
            llContent.layoutParams = layoutParams
        } else {
            val layoutParams = llContent.layoutParams as RecyclerView.LayoutParams
            if (holder.bindingAdapterPosition == itemCount - 1) {
                layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
            } else layoutParams.setMargins(itemMargin, itemMargin, itemMargin, 0)
            llContent.layoutParams = layoutParams
        }

        //加载图片
        GlideUtils.loadImageRounded(context, ivImg, AppConfig.storageBaseUrl + item.coverNew, SizeUtils.dp2px(10f), R.mipmap.icon_style1)
        //是否参与
        holder.setVisible(R.id.tv_join, item.isJoin)
        //时间范围
        val dateRange = TimeUtils.formatDateRangeDots(item.startTime, item.auditTime)
        val format = context.getString(R.string.active_time)
        val time = String.format(format, dateRange)
        holder.setText(R.id.tv_content, time)
    }
}

/*
 * Binds system message items into list rows, either in a compact two-column style or in a
 * full-width style, chosen once at construction. convert sets each row's margins from its adapter
 * position and shows or hides the topped, unread, title, outline and detail views from the item's
 * fields. It also sizes the cover box and loads the cover image, turning relative paths into full
 * URLs first. The three dp sizes are converted once in init and reused for every row.
 */
package com.lorririx.app.mvvm.mine

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.SystemMessageBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R

class SystemMessageAdapter( //是否紧凑型显示
    private val compact: Boolean,
    private val coverColor: Int
) : BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_system_message),
    LoadMoreModule {
    //item之间的外边距
    private val outerMargin: Int
    private val innerMargin: Int
    private val compactHeight: Int

    override fun convert(holder: BaseViewHolder, item: SystemMessageBean) {
        val itemView = holder.getView<LinearLayout>(R.id.llContent)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        if (compact) {
            // Even positions get an inner margin on both sides and odd ones only on the right, so
            // two side-by-side rows share one innerMargin gap between them. A position of -1 gives
            // a remainder of -1, which matches neither branch, so the row keeps its previous
            // margins.
            when (holder.bindingAdapterPosition % 2) {
                0 -> layoutParams.setMargins(innerMargin, innerMargin, innerMargin, 0)
                1 -> layoutParams.setMargins(0, innerMargin, innerMargin, 0)
            }
            tvContent.maxLines = 2
            tvContent.gravity = Gravity.CENTER_VERTICAL
            val contentLayoutParams = tvContent.layoutParams as LinearLayout.LayoutParams
            contentLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            contentLayoutParams.height = compactHeight
            tvContent.layoutParams = contentLayoutParams
        } else {
            // Only the last data row also gets a bottom margin. With one header and five items,
            // position 5 gives 5 - 1 = 4, which is the last index.
            if (holder.bindingAdapterPosition - headerLayoutCount == data.size - 1) {
                layoutParams.setMargins(outerMargin, outerMargin, outerMargin, outerMargin)
            } else {
                layoutParams.setMargins(outerMargin, outerMargin, outerMargin, 0)
            }
        }
        // The topping icon shows only for topped items, and the read icon only while the item is
        // unread.
        holder.setGone(R.id.ivTopping, !item.isTopped)
        holder.setGone(R.id.ivRead, item.isRead)
        val rlImageCover = holder.getView<RelativeLayout>(R.id.rlImageCover)
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        if (compact) {
            AppUtils.setWidthAndHeightByRatio(rlImageCover, coverColor, 0.23f)
        } else {
            AppUtils.setWidthAndHeightByRatio(rlImageCover, coverColor, 0.46f)
        }
        val cover = item.cover

        var realCover: String? = null
        // A cover with neither an http: nor an https: scheme is treated as a path and prefixed
        // with the storage base URL, so "a.png" becomes the base URL followed by "a.png".
        if (cover.isNullOrEmpty() || (!cover.contains("http:") && !cover.contains("https:"))) {
            realCover = StringBuilder().append(AppConfig.storageBaseUrl).append(item.cover).toString()
        } else {
            realCover = cover
        }
        GlideUtils.loadImageWithHolder(context, ivCover, realCover, R.mipmap.icon_style1)
        if (item.title.isNullOrEmpty()) {
            holder.setGone(R.id.tvTitle, true)
        } else {
            holder.setGone(R.id.tvTitle, false)
            holder.setText(R.id.tvTitle, item.title)
        }
        if (item.outline.isNullOrEmpty()) {
            holder.setGone(R.id.tvContent, true)
        } else {
            holder.setGone(R.id.tvContent, false)
            holder.setText(R.id.tvContent, item.outline)
        }
        holder.setText(R.id.tvTime, item.sendTime)
        // A jumpType of 0 hides the detail label; every other value shows it.
        val readMore = item.jumpType == 0
        holder.setGone(R.id.tvDetail, readMore)
    }

    init {
        outerMargin = SizeUtils.dp2px(15f)
        innerMargin = SizeUtils.dp2px(18f)
        compactHeight = SizeUtils.dp2px(40f)
    }
}

/*
 * Binds a sectioned list where header rows show a section title and item rows show one subject.
 * Each item row shows a cover image, VIP badge, name, description, up to two tags and a count
 * text. The row prefers the "First" variants of the cover and description when they are filled. It
 * loads the cover through GlideUtils with rounded corners and a fallback icon, and adds outer
 * margins only to the final adapter row.
 */
package com.lorririx.app.mvvm.main.special

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R

/**
 * Under BaseSectionQuickAdapter the first layout is inflated for header entries, which go to
 * convertHeader, and the second for normal entries, which go to convert.
 */
class SpecialDetailAdapter : BaseSectionQuickAdapter<SubjectSectionEntity, BaseViewHolder>(
    R.layout.item_special_detail_header,
    R.layout.item_special_detail
) {
    override fun convertHeader(helper: BaseViewHolder, item: SubjectSectionEntity) {
        helper.setText(R.id.tvName, item.title)
    }

    override fun convert(holder: BaseViewHolder, item: SubjectSectionEntity) {
        val subjectItem = item.subjectItem
        AppUtils.setWidthAndHeightByRatio(holder.getView(R.id.rlImage), SizeUtils.dp2px(149f), 0.67f)
        // imgUrl is a path that gets AppConfig.storageBaseUrl prepended when the image is loaded.
        var imgUrl = subjectItem.cover
        // coverFirst replaces cover only when it is non-null and non-empty. A null or empty
        // coverFirst keeps cover, while a coverFirst of "a.jpg" is used instead.
        if (subjectItem.coverFirst?.isEmpty() == false) {
            imgUrl = subjectItem.coverFirst
        }
        // 配置 Glide 的 RequestOptions
        val requestOptions = RequestOptions()
            .error(R.mipmap.icon_style6)
            .transform(FitCenter(), RoundedCorners(SizeUtils.dp2px(8f)))
            .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存图片

        // 加载图片
        GlideUtils.loadImageWithOptions(
            context,
            holder.getView(R.id.ivCover),
            AppConfig.storageBaseUrl + imgUrl,
            requestOptions
        )
        holder.setVisible(R.id.ivVip, subjectItem.isVip)
        holder.setText(R.id.tvName, subjectItem.name)

        var descText = subjectItem.describe
        // Same rule as the cover: describeFirst is used only when it is non-null and non-empty.
        if (subjectItem.describeFirst?.isEmpty() == false) {
            descText = subjectItem.describeFirst
        }
        holder.setText(R.id.tvDesc, descText)

        //标签显示
        if (subjectItem.tagsList == null || subjectItem.tagsList.isEmpty()) {
            // A null or empty tag list hides the whole tag row.
            holder.setGone(R.id.ll_tag, true)
        } else {
            holder.setGone(R.id.ll_tag, false)
            // Only lists of one or two tags have a branch; other sizes leave tv_tag1 and tv_tag2
            // unchanged.
            when (subjectItem.tagsList.size) {
                1 -> {
                    holder.setText(R.id.tv_tag1, subjectItem.tagsList[0])
                    holder.setGone(R.id.tv_tag1, false)
                    holder.setGone(R.id.tv_tag2, true)
                }

                2 -> {
                    holder.setText(R.id.tv_tag1, subjectItem.tagsList[0])
                    holder.setText(R.id.tv_tag2, subjectItem.tagsList[1])
                    holder.setGone(R.id.tv_tag1, false)
                    holder.setGone(R.id.tv_tag2, false)
                }
            }
        }

        // The 15 margin on every side applies only at the last adapter position, and itemCount
        // includes headers. Any other position clears it, as a recycled last row still carries it.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            // The cast requires llContent to be the item root directly inside the RecyclerView,
            // since only then are its layoutParams RecyclerView.LayoutParams.
            val params = holder.getView<LinearLayout>(R.id.llContent).layoutParams as RecyclerView.LayoutParams
            val margin = SizeUtils.dp2px(15f)
            params.setMargins(margin, margin, margin, margin)
        } else {
            (holder.getView<LinearLayout>(R.id.llContent).layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
        }

        //设置观看图标、数量
        HomeTabViewFactory().setSubjectText(holder.getView(R.id.tvCount), subjectItem, subjectItem.contentType.toInt())
    }
}

/*
 * Shows each answer option of a question as a row with a rounded picture, loaded from
 * AppConfig.storageBaseUrl plus the option's picture path. The row height and the corner radii are
 * worked out on the first bind and kept in fields, so every later row reuses them. Whether an
 * option is selected decides two things: which color resource goes to GlideUtils.loadCornerImage,
 * and whether the iv_select icon is visible.
 */
package com.lorririx.app.mvvm.growup

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.QuestionBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class AnswerImageAdapter : BaseQuickAdapter<QuestionBean.SubjectsBean.OptionList, BaseViewHolder>(R.layout.item_image_answer) {


    private var itemHeight = 0
    /**
     * Null until the first bind, then four equal 8dp radii, which are shared by every row passed
     * to loadCornerImage.
     */
    private var cornerRadii: IntArray? = null

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: QuestionBean.SubjectsBean.OptionList) {
        val slContent = holder.getView<RelativeLayout>(R.id.sl_content)
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        // itemHeight is computed once on the first bind and reused for every later row; 0 means
        // not computed yet. For example, if ScreenUtils.getScreenWidth() gives 1080 and SizeUtils.dp2px(104f) gives 312, the height
        // is (1080 - 312) / 2 = 384.
        if (itemHeight == 0) {
            itemHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(104f))/2
        }
        val layoutParams = slContent.layoutParams
        // -1 is LayoutParams.MATCH_PARENT, so the row fills the width while its height is fixed to
        // itemHeight. Assigning layoutParams back makes the view re-layout with the new size.
        layoutParams.width = -1
        layoutParams.height = itemHeight
        slContent.layoutParams = layoutParams
        if (cornerRadii == null) {
            val radius = SizeUtils.dp2px(8f)
            cornerRadii = intArrayOf(radius, radius, radius, radius)
        }
        if (item.isSelect) {
            // Both branches pass the same URL, radii, 2dp size and icon_style6 resource. Only the
            // color differs: yellowff when selected, transparent00 otherwise.
            GlideUtils.loadCornerImage(context,
                    ivContent,
                    AppConfig.storageBaseUrl + item.picture,
                    cornerRadii,
                    SizeUtils.dp2px(2f),
                    R.color.yellowff,
                    R.mipmap.icon_style6)
        } else {
            GlideUtils.loadCornerImage(context,
                    ivContent,
                    AppConfig.storageBaseUrl + item.picture,
                    cornerRadii,
                    SizeUtils.dp2px(2f),
                    R.color.transparent00,
                    R.mipmap.icon_style6)
        }
        // Holders are recycled, so the icon is set for both states; otherwise a selected row's
        // icon could stay on an unselected option.
        holder.setVisible(R.id.iv_select, item.isSelect)
    }

}

/*
 * Shows feedback images in a three-column grid, sizing each cell from the screen width and setting
 * its margins by column. An item with a non-empty id is an uploaded image: it loads from the
 * storage base URL joined with its fkey and shows the delete icon. An item with an empty id is the
 * add-picture tile and hides that icon. Clicks on the photo and on the delete icon are registered
 * as child clicks for the hosting screen to handle.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.FileBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class FeedbackImageAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_feed_back_image) {
    val spacing:Int = SizeUtils.dp2px(15f)
    /**
     * The cell edge is the screen width minus 68dp and four spacings, split over three columns
     * with integer division; on a 1080px screen at density 3 that is (1080 - 204 - 180) / 3 =
     * 232px.
     */
    val itemSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68f) - spacing * 4) / 3

    init {
        addChildClickViewIds(R.id.ivPhoto)
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val rlContent = holder.getView<RelativeLayout>(R.id.rlContent)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val layoutParams = rlContent.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = itemSize
        layoutParams.width = itemSize
        // The column is the position modulo 3: the first column gets a left margin, the middle one
        // both side margins and the last a right margin, and every cell gets bottom spacing;
        // position 4 falls in column 1.
        when (holder.bindingAdapterPosition % 3) {
            0 -> layoutParams.setMargins(spacing,0,0,spacing)
            1 -> layoutParams.setMargins(spacing,0,spacing,spacing)
            2 -> layoutParams.setMargins(0,0,spacing,spacing)
        }
        // Assigning the params back makes the view apply the changed size and margins.
        rlContent.layoutParams = layoutParams

        if (TextUtils.isEmpty(item.id).not()) {//有值的情况，用户上传的图片
            ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtils.loadImageNoPlaceholder(context,ivPhoto,AppConfig.storageBaseUrl+item.fkey)
            holder.setGone(R.id.ivDelete,false)
        } else {//添加图片
            GlideUtils.loadResImageDefault(context,ivPhoto,R.mipmap.pic_add)
            holder.setGone(R.id.ivDelete,true)
        }
    }
}

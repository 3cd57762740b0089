/*
 * Binds each PhotoBean into a list row: a rounded thumbnail loaded from the storage base URL with
 * a placeholder, and a highlight driven by the item's isSelect flag, which PhotoActivity sets.
 */
package com.lorririx.app.mvvm.mine

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class PhotoSelectAdapter :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_photo_select) {

    /**
     * 5dp is converted to pixels once per adapter, so it is 15px at density 3.
     */
    private val cornerRadius = SizeUtils.dp2px(5f)

    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        val rlSelect = holder.getView<RelativeLayout>(R.id.rlSelect)
        val imageView = holder.getView<ImageView>(R.id.ivImage)
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)

        GlideUtils.loadImageRounded(
            context,
            imageView,
            AppConfig.storageBaseUrl + item.photo,
            cornerRadius,
            R.mipmap.icon_style6
        )

        // Both branches set both views because rows are recycled. INVISIBLE keeps the icon's
        // space, and resource 0 clears the background.
        if (item.isSelect) {
            rlSelect.setBackgroundResource(R.drawable.shape_photo)
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.INVISIBLE
            rlSelect.setBackgroundResource(0)
        }

    }


}

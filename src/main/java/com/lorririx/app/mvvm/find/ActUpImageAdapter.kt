/*
 * Binds one image slot per item. An item without an fkey shows the add-image placeholder and hides
 * its delete icon. An item with an fkey loads that key as the image and shows the delete icon.
 * Every item except the last gets a 20 dp right margin, so spacing appears only between items.
 */
package com.lorririx.app.mvvm.find

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.bean.FileBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class ActUpImageAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_act_up_image, null) {
    private val itemSpacing = SizeUtils.dp2px(20f)

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val content = holder.getView<RelativeLayout>(R.id.rl_content)
        val image = holder.getView<ImageView>(R.id.iv_select_image)
        val delete = holder.getView<ImageView>(R.id.iv_select_delete)

        if (item.fkey.isNullOrEmpty()) {
            GlideUtils.loadResImageDefault(context, image, R.mipmap.ic_add_img)
            delete.visibility = View.GONE
        } else {
            GlideUtils.loadImageNoPlaceholder(context, image, item.fkey)
            delete.visibility = View.VISIBLE
        }

        val layoutParams = content.layoutParams as RecyclerView.LayoutParams
        // The margin is set on every bind, because a recycled holder may previously have held the
        // last position or another position.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            layoutParams.setMargins(0, 0, itemSpacing, 0)
        }

        content.layoutParams = layoutParams
    }
}

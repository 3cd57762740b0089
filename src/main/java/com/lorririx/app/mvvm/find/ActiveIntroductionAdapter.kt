/*
 * Shows each string as an image by loading the storage base URL joined with that path into the sdv
 * view of item_image, using GlideUtils' default image load.
 */
package com.lorririx.app.mvvm.find

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class ActiveIntroductionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val sdv = holder.getView<ImageView>(R.id.sdv)
        GlideUtils.loadImageDefault(context, sdv, AppConfig.storageBaseUrl + item)
    }
}

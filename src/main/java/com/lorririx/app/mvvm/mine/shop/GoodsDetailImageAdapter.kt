/*
 * Binds each image path string to an ImageView in item_goods_detail_image and loads it through
 * GlideUtils.
 */
package com.lorririx.app.mvvm.mine.shop

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

/**
 * 商城 商品详情图片
 */
class GoodsDetailImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_image) {

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: String) {
        // The URL is storageBaseUrl joined to item with no separator added, so a slash must come
        // from one of the two strings.
        val sdv = holder.getView<ImageView>(R.id.sdv)

        // 加载图片
        GlideUtils.loadImage(context, sdv, AppConfig.storageBaseUrl + item)
    }
}

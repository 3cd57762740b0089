/*
 * Binds one ContentLabelItemList per banner page: a badge goes on iv_vip, and a cover image is
 * loaded into iv_cover through GlideUtils with one drawable used as both placeholder and error.
 * cornerRadius is in dp and is read on every bind, so changing it affects pages bound afterwards.
 */
package com.lorririx.app.view.item

import com.blankj.utilcode.util.SizeUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerImageAdapter(
    var cornerRadius: Int
) : BaseBannerAdapter<ContentLabelItemList>() {

    override fun getLayoutId(i: Int): Int {
        return R.layout.item_banner_image_tag
    }

    override fun bindData(holder: BaseViewHolder<ContentLabelItemList>, contentLabelItemList: ContentLabelItemList?, position: Int, pageSize: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_cover)
        val imageView_vip = holder.itemView.findViewById<ImageView>(R.id.iv_vip)

        // The item must be non-null; an item that is both VIP and charged shows only the VIP icon.
        val hasPay = contentLabelItemList!!.isCharge
        val hasVip = contentLabelItemList.isVip

        if (hasVip) {
            imageView_vip.visibility = View.VISIBLE
            imageView_vip.setImageResource(R.mipmap.icon_vip)
        } else if (hasPay) {
            imageView_vip.visibility = View.VISIBLE
            imageView_vip.setImageResource(R.mipmap.icon_pay)
        } else {
            // Every branch sets visibility, so the badge always reflects the current item whatever
            // the view showed before.
            imageView_vip.visibility = View.GONE
        }

        val imageSize = HomeTabViewFactory().getPlaceholderIcon(1)

        // A cornerRadius of 0 skips the RoundedCorners transform; any other value goes through SizeUtils.dp2px first.
        val options = if (cornerRadius == 0) {
            RequestOptions().placeholder(imageSize).error(imageSize).diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            // E.g. a cornerRadius of 8 at density 3.0 rounds the corners by 24 px.
            RequestOptions().placeholder(imageSize).error(imageSize).transform(RoundedCorners(SizeUtils.dp2px(cornerRadius.toFloat()))).diskCacheStrategy(DiskCacheStrategy.ALL)
        }

        // A non-zero local resource id takes priority over the cover URL.
        if (contentLabelItemList.resImage != 0) {
            GlideUtils.loadResImageWithListener(imageView.context, imageView, contentLabelItemList.resImage, options)
        } else {
            // cover is appended to AppConfig.storageBaseUrl with no separator, so it must be a
            // path relative to that base.
            GlideUtils.loadImageWithOptionsAndListener(imageView.context, imageView, AppConfig.storageBaseUrl + contentLabelItemList.cover, options)
        }
    }
}

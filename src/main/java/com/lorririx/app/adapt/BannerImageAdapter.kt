/*
 * Binds one BannerBean into the banner item's ImageView through GlideUtils, loading either a
 * bundled resource or a remote image. Each bind first builds Glide RequestOptions from roundRadius
 * and then picks a loader from two switches: resImage decides resource versus URL, and loadMode
 * decides between the listener-based loaders (mode 0) and the plain option loaders (any other
 * value). Both properties are mutable, so changes apply on the next bind.
 */
package com.lorririx.app.adapt

import com.blankj.utilcode.util.SizeUtils

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerImageAdapter(
    var roundRadius: Int = 15,
    var loadMode: Int = 0
) : BaseBannerAdapter<BannerBean>() {
    /**
     * The same icon resource id is given to both placeholder and error, and the options are rebuilt on every
     * bind.
     */
    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean?, position: Int, size: Int) {
        // The banner layout must contain an ImageView with id iv_cover, or the lookup returns
        // null.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_cover)
        val factory = HomeTabViewFactory()
        // A new factory is built on every bind just to fetch this icon.
        val resId: Int = factory.getPlaceholderIcon(1)
        // Any non-zero radius, including the default 15, is passed through SizeUtils.dp2px before being
        // handed to transform.
        val options = when (roundRadius) {
            0 -> {
                RequestOptions().placeholder(resId).error(resId).diskCacheStrategy(DiskCacheStrategy.ALL)
            }

            else -> {
                RequestOptions().placeholder(resId).error(resId)
                    .transform(RoundedCorners(SizeUtils.dp2px(roundRadius.toFloat())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //磁盘缓存原始图片缓存，方便下次加载
            }
        }

        // A non-zero resImage counts as a bundled drawable. Zero falls through to a remote load,
        // where the URL is AppConfig.storageBaseUrl joined to data.img, so an img of "a.jpg"
        // becomes storageBaseUrl + "a.jpg".
        if (data?.resImage != 0) {
            // Only the exact value 0 selects the listener variant; 1, 2 or -1 all use the
            // options-only loader.
            if (loadMode == 0) {
                GlideUtils.loadResImageWithListener(
                    holder.itemView.context,
                    imageView,
                    data?.resImage!!,
                    options
                )
            } else {
                GlideUtils.loadResImageWithOptions(
                    holder.itemView.context,
                    imageView,
                    data?.resImage!!,
                    options
                )
            }
        } else {
            if (loadMode == 0) {
                GlideUtils.loadImageWithOptionsAndListener(
                    holder.itemView.context,
                    imageView,
                    AppConfig.storageBaseUrl + data.img,
                    options
                )
            } else {
                GlideUtils.loadImageWithOptions(
                    holder.itemView.context,
                    imageView,
                    AppConfig.storageBaseUrl + data.img,
                    options
                )
            }
        }
    }

    /**
     * Every view type shares this one layout, so viewType is ignored.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_image_banner
    }
}

/*
 * Binds each item into a grid cell showing its cover image, name and like count, with loading more
 * supported. The host can call setImageSize before items bind to give every cell a fixed cover
 * size; a height of 0 leaves layouts as inflated. When a size is set, each bind resizes the cover
 * and the item root and attaches a one-shot TopMarginListener. That listener reads imageHeight
 * back from this adapter to pin the name bar to the cover's bottom edge.
 */
package com.lorririx.app.mvvm.main

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class ShortKnowledgeAdapter : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_short_knowledge2), LoadMoreModule {
    /**
     * Width and height apply to the cover and to the item root; only a nonzero height turns the
     * sizing on.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    private var hideLikeNum = false

    override fun convert(holder: BaseViewHolder, item: DetailBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_cover)
        val layout = holder.getView<RelativeLayout>(R.id.rl_content)
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_name)
        if (imageHeight != 0) {
            var params = imageView.layoutParams
            if (params == null) {
                params = ViewGroup.LayoutParams(imageWidth, imageHeight)
            } else {
                params.width = imageWidth
                params.height = imageHeight
            }
            imageView.layoutParams = params

            // The root view is a direct child of the RecyclerView, so its params are
            // RecyclerView.LayoutParams and the cast holds.
            params = layout.layoutParams as RecyclerView.LayoutParams
            params.height = imageHeight
            params.width = imageWidth
            layout.layoutParams = params

            // Added on every bind, but the listener removes itself on its first pre-draw, so it
            // measures the bar once per bind.
            linearLayout.viewTreeObserver.addOnPreDrawListener(TopMarginListener(linearLayout, this))
        }

        var requestOptions: RequestOptions
        // A radius of 0 skips the transform; otherwise the image is center-cropped and then
        // rounded, with the dp radius converted to pixels (6 dp is 18 px at 3x density).
        if (imageRound == 0) {
            requestOptions = RequestOptions().placeholder(placeholderRes).error(placeholderRes).diskCacheStrategy(DiskCacheStrategy.ALL)
        } else {
            requestOptions = RequestOptions().placeholder(placeholderRes).error(placeholderRes).transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(imageRound.toFloat()))).diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        var coverImg = item.cover
        // Falls back to coverImg when cover is null or empty; the chosen path is appended to the
        // storage base URL.
        if (coverImg == null || coverImg.isEmpty()) {
            coverImg = item.coverImg
        }
        GlideUtils.loadImageWithOptions(context, imageView, AppConfig.storageBaseUrl + coverImg, requestOptions)
        holder.setText(R.id.tv_name, item.name)
        // Gone removes the count from layout, so it takes no space while hidden.
        if (hideLikeNum) {
            holder.setGone(R.id.tv_like_num, true)
        } else {
            holder.setGone(R.id.tv_like_num, false)
            holder.setText(R.id.tv_like_num, item.praiseNum.toString())
        }
    }

    fun setImageSize(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
    }

    fun setHideLikeNum(hide: Boolean) {
        hideLikeNum = hide
    }

    /** Places the name bar at the bottom of the cover once its height is known. */
    class TopMarginListener(private val layout: LinearLayout, private val adapter: ShortKnowledgeAdapter) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing itself first keeps the margin from being recomputed on every later frame.
            layout.viewTreeObserver.removeOnPreDrawListener(this)
            val params = layout.layoutParams as RelativeLayout.LayoutParams
            // Margin = cover height minus bar height, e.g. 300 - 60 = 240 px, so the bar's bottom
            // lines up with the cover's bottom.
            params.topMargin = adapter.imageHeight - layout.height
            layout.layoutParams = params
            // False cancels this draw so the frame is drawn again with the new margin.
            return false
        }
    }

    /**
     * Default corner radius in dp.
     */
    private var imageRound = 6
    @DrawableRes
    private var placeholderRes: Int = R.mipmap.icon_style5
}

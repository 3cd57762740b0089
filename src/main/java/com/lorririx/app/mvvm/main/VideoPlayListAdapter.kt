/*
 * Binds each DetailBean to an item_cartoon row in a list that supports load-more paging. The cover
 * is loaded with 8dp rounded corners from the storage base URL joined to the item's coverImg, and
 * a mipmap resource is passed along with it. The row's selected state mirrors isSelect, and the
 * name goes into tv_name.
 */
package com.lorririx.app.mvvm.main

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

/**
 * 描述:视频列表条目，显示封面、名称和是否需要购买
 */
class VideoPlayListAdapter : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_cartoon),
    LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: DetailBean
    ) {
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        val ivCoverImg = holder.getView<ImageView>(R.id.iv_coverImg)
        GlideUtils.loadImageRounded(
            context,
            ivCoverImg,
            AppConfig.storageBaseUrl + item.coverImg,
            SizeUtils.dp2px(8.0f),
            R.mipmap.icon_style3
        )
        llItem.isSelected = item.isSelect
        // The VIP badge shows only when isNeedBuy is true and isBuy is false. For example,
        // needBuy=true with isBuy=true hides it, and needBuy=false hides it whatever isBuy is.
        if (item.isNeedBuy) {
            if (item.isBuy) {
                holder.setGone(R.id.iv_vip, true)
            } else {
                holder.setGone(R.id.iv_vip, false)
            }
        } else {
            holder.setGone(R.id.iv_vip, true)
        }

        holder.setText(R.id.tv_name, item.name)
    }
}

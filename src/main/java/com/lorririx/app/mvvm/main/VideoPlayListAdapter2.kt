/*
 * Binds each DetailBean to a cartoon_item2 row, showing a rounded cover image, the name, the
 * selected state and a purchase label.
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

class VideoPlayListAdapter2 :
    BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.cartoon_item2), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DetailBean) {
        val linearLayout = holder.getView<LinearLayout>(R.id.ll_item)
        val ivLogo = holder.getView<ImageView>(R.id.iv_coverImg)
        // The cover URL is storageBaseUrl followed by coverImg, drawn with 8 dp corners.
        GlideUtils.loadImageRounded(
            context,
            ivLogo,
            AppConfig.storageBaseUrl + item.coverImg,
            SizeUtils.dp2px(8f),
            R.mipmap.icon_style3
        )
        linearLayout.isSelected = item.isSelect
        // The label shows only when the item needs buying and is not bought. Every branch sets
        // visibility, so a recycled row never keeps an old state.
        if (item.isNeedBuy){
            if (item.isBuy){
                holder.setGone(R.id.tv_need_buy, true)
            }else{
                holder.setGone(R.id.tv_need_buy, false)
            }
        }else{
            holder.setGone(R.id.tv_need_buy, true)
        }
        holder.setText(R.id.tv_name, item.name)
    }

}

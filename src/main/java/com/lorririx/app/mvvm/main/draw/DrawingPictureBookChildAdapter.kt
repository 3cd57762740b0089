/*
 * Binds one cell of a shelf row. It sizes the cell from itemWidth and shows the name only when
 * showName is set. It loads a local resource when image is non-zero, and otherwise storageBaseUrl
 * plus cover with a placeholder. It shows the delete view only for selected items. Delete taps
 * reach the parent's item-child listener because ivDelete is registered at construction.
 */
package com.lorririx.app.mvvm.main.draw

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

class DrawingPictureBookChildAdapter(private val itemWidth: Int,private val showName: Boolean) : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.item_drawing_picture_book_child) {
    init {
        // Registers ivDelete so its taps go to setOnItemChildClickListener instead of the item
        // click.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: DetailBean) {
        val ivContent = holder.getView<ImageView>(R.id.ivContent)
        // The cell height is itemWidth * 1.23 plus SizeUtils.dp2px(60f) when the name shows, or SizeUtils.dp2px(18f) when
        // it does not. For example, itemWidth 100 gives 123 plus that offset.
        val rlContent = holder.getView<RelativeLayout>(R.id.rlContent)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = item.name
        // GONE frees the text's space, but the 18dp added to the height below still applies.
        tvContent.visibility = if(showName) View.VISIBLE else View.GONE
        // 直接从rlContent中获取LayoutParams
        val layoutParams = rlContent.layoutParams

        // 设置宽度
        layoutParams.width = itemWidth
        // 设置高度
        layoutParams.height = (itemWidth * 1.23).toInt() + SizeUtils.dp2px(if(showName) 60f else 18f)
        // 重新设置LayoutParams
        rlContent.layoutParams = layoutParams
        if (item.image!=0){
            GlideUtils.loadResImageDefault(ivContent.context, ivContent, item.image)
        }else{
            GlideUtils.loadImageWithPlaceholderAndListener(ivContent.context, ivContent, AppConfig.storageBaseUrl + item.cover, R.mipmap.bg_card2)
        }
        // setGone with !isSelect shows the delete view only on selected items.
        holder.setGone(R.id.ivDelete,!item.isSelect)
    }
}

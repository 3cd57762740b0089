/*
 * Binds each ActivityItemBean to item_mine_active. When a non-zero itemHeight is given, the image
 * and its container get that fixed height. Margins then depend on the device: column position on
 * tablets, or whether the row is last on phones. In every case it loads the rounded cover from the
 * storage base URL plus the item's cover path and labels the item ended or joined by isOver.
 */
package com.lorririx.app.mvvm.mine

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.inquistive.R

/**
 * An itemHeight of 0 leaves the XML sizes and margins untouched.
 */
class MyActiveAdapter(
    /**
     * 是否是平板
     */
    private val isTablet: Boolean,
    /**
     * ItemView指定的高度
     */
    private val itemHeight: Int
) : BaseQuickAdapter<ActivityItemBean, BaseViewHolder>(R.layout.item_mine_active, null), LoadMoreModule {
    /**
     * ItemView指定Margin
     */
    private val itemMargin: Int = SizeUtils.dp2px(16f)
    override fun convert(holder: BaseViewHolder, item: ActivityItemBean) {
        val llContent = holder.getView<LinearLayout>(R.id.llContent)
        val rlImage = holder.getView<RelativeLayout>(R.id.rl_image)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // Because holders are reused, sizes and margins are rewritten on every bind so values from
        // a different position do not remain.
        if (itemHeight != 0) { //指定高度不等于0的时候
            //那么就指定ItemView的高度
            var lp = ivImg.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = itemHeight
            ivImg.layoutParams = lp
            lp = rlImage.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = itemHeight
            rlImage.layoutParams = lp
            var layoutParams = llContent.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (isTablet) { //平板
                // Even positions form the left column and get margins on three sides. Odd
                // positions skip the left margin so the gap between columns is one itemMargin; for
                // example, position 3 gives 3 % 2 = 1, the right column.
                when (holder.bindingAdapterPosition % 2) {
                    0 -> { //平板第1列
                        layoutParams.setMargins(itemMargin, itemMargin, itemMargin, 0)
                    }

                    1 -> { //平板第2列
                        layoutParams.setMargins(0, itemMargin, itemMargin, 0)
                    }
                }
            } else { //手机
                // With 5 items, only position 4 gets the extra 16 dp bottom margin, leaving space
                // below the list's end.
                if (holder.bindingAdapterPosition == itemCount - 1) {
                    // 只有倒数第一条数据，margin顶部、margin底部也需要增加
                    layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
                } else {
                    layoutParams.setMargins(itemMargin, itemMargin, itemMargin, 0)
                }
            }
            llContent.layoutParams = layoutParams
        }
        LogUtils.e("itemHeight = $itemHeight")
        GlideUtils.loadImageRounded(
            context,
            ivImg,
            AppConfig.storageBaseUrl + item.getCoverNew(),
            SizeUtils.dp2px(10f),
            R.mipmap.icon_style1
        )
        // isOver comes from buildItems in MyActActivity: past entries read "已结束" and lately ones
        // read "已参与".
        holder.setText(R.id.tv_join, if (item.isOver) "已结束" else "已参与")
    }
}

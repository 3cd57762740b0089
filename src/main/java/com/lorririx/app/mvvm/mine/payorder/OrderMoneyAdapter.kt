/*
 * Binds each MoneyOrderBean to a card row. It sets the outer margins by position and picks a
 * status label and colour from payStatus. It chooses the image and description from contentType
 * and productType, then shows the pay and cancel buttons only for the matching unpaid cases. The
 * button bar hides when both buttons are gone. LoadMoreModule lets the list library attach its
 * load-more footer to this adapter.
 */
package com.lorririx.app.mvvm.mine.payorder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.MoneyOrderBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

class OrderMoneyAdapter : BaseQuickAdapter<MoneyOrderBean, BaseViewHolder>(R.layout.item_order_money,
    null
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MoneyOrderBean) {
        // Any exception is printed and the row is blanked, so it shows nothing from another order.
        try {
            val llItemContent = holder.getView<LinearLayout>(R.id.llItemContent)
            val layoutParams = llItemContent.layoutParams as RecyclerView.LayoutParams
            val margin = SizeUtils.dp2px(10f)
            // bindingAdapterPosition counts header rows, so headerLayoutCount is subtracted to
            // index into data. With one header and 5 items, the last card sits at position 5, and
            // 5 - 1 = 4 equals 5 - 1, so it gets a bottom margin.
            val isLastPosition = holder.bindingAdapterPosition - headerLayoutCount == data.size - 1
            if (isLastPosition) {
                layoutParams.setMargins(
                    margin,
                    margin,
                    margin,
                    margin
                )
            } else {
                // Both branches set all four margins because holders are recycled. Otherwise a
                // holder that once showed the last row would keep its bottom margin, and cards in
                // the middle would get an extra gap.
                layoutParams.setMargins(
                    margin,
                    margin,
                    margin,
                    0
                )
            }
            llItemContent.layoutParams = layoutParams

            holder.setText(R.id.tv_order_num,
                context.getString(R.string.order_num, item.outTradeNo))

            // These defaults apply to any payStatus outside the four codes below. "30" and "40"
            // both map to the cancelled label and colour.
            var status_text: Int = R.string.all
            var statusTextColor: Int = R.color.order_ship
            when (item.payStatus) {
                "10" -> {
                    status_text = R.string.to_pay
                    statusTextColor = R.color.textGold
                }
                "20" -> {
                    status_text = R.string.complete
                    statusTextColor = R.color.order_over
                }
                "30" -> {
                    status_text = R.string.cancelled
                    statusTextColor = R.color.textHint3
                }
                "40" -> {
                    status_text = R.string.cancelled
                    statusTextColor = R.color.textHint3
                }
            }
            holder.setText(R.id.tv_status, status_text)
            holder.setTextColorRes(R.id.tv_status, statusTextColor)

            // title
            holder.setText(R.id.tv_name, item.productName)

            // show image and description
            var description = ""
            val imageView = holder.getView<ImageView>(R.id.iv_icon)
            // contentType 0 picks the image and text by productType. Any other contentType uses
            // the bean's own description, with one fixed fallback label.
            if (item.contentType == 0) {
                when (item.productType) {
                    "member_vip_order" -> {
                        description = context.getString(R.string.hqsj_member)
                        GlideUtils.loadResImage(context, imageView, R.mipmap.huiyuan_content)
                    }
                    "ALBUM_VIDEO" -> {
                        description = context.getString(R.string.online_movie)
                        // coverHome can hold a comma-separated list, and only the first entry is
                        // loaded. For example, "a.jpg,b.jpg" loads storageBaseUrl + "a.jpg".
                        // Without a comma, the whole string is appended as is.
                        if (item.coverHome != null && item.coverHome!!.isNotEmpty() && item.coverHome!!.contains(
                                ","
                            )
                        ) {
                            val imageUrl = item.coverHome!!.split(",")[0]
                            GlideUtils.loadImageRounded(context,
                                imageView,
                                AppConfig.storageBaseUrl + imageUrl,
                                cornerRadius,
                                R.mipmap.icon_style6)
                        } else {
                            GlideUtils.loadImageRounded(context,
                                imageView,
                                AppConfig.storageBaseUrl + item.coverHome,
                                cornerRadius,
                                R.mipmap.icon_style6)
                        }
                    }
                    else -> {
                        description = item.description
                        if (item.coverHome != null && item.coverHome!!.isNotEmpty() && item.coverHome!!.contains(
                                ","
                            )
                        ) {
                            val imageUrl = item.coverHome!!.split(",")[0]
                            GlideUtils.loadImageRounded(context,
                                imageView,
                                AppConfig.storageBaseUrl + imageUrl,
                                cornerRadius,
                                R.mipmap.icon_style6)
                        } else {
                            GlideUtils.loadImageRounded(context,
                                imageView,
                                AppConfig.storageBaseUrl + item.coverHome,
                                cornerRadius,
                                R.mipmap.icon_style6)
                        }
                    }
                }
            } else {
                // A null or empty description falls back by contentType: 9 gets a fixed label and
                // every other type gets an empty string.
                description = if (item.description.isNullOrEmpty()) {
                    when (item.contentType) {
                        9 -> "互动剧"
                        else -> ""
                    }
                } else {
                    item.description
                }
                if (item.coverHome != null && item.coverHome!!.isNotEmpty() && item.coverHome!!.contains(
                        ","
                    )
                ) {
                    val imageUrl = item.coverHome!!.split(",")[0]
                    GlideUtils.loadImageRounded(context,
                        imageView,
                        AppConfig.storageBaseUrl + imageUrl,
                        cornerRadius,
                        R.mipmap.icon_style6)
                } else {
                    GlideUtils.loadImageRounded(context,
                        imageView,
                        AppConfig.storageBaseUrl + item.coverHome,
                        cornerRadius,
                        R.mipmap.icon_style6)
                }
            }

            holder.setText(R.id.tv_description, description)

            //payAmount
            holder.setText(R.id.tv_money, NumberUtils.stripTrailingZeros(item.payAmount))

            // 待支付显示 立即支付
            holder.setGone(R.id.tv_pay, item.payStatus != "10")
            // Cancel is visible only for unpaid orders ("10") that are either contentType 0 with
            // productType "shop_order" or contentType 12. The inner condition gives true in those
            // cases, which setGone receives as false.
            holder.setGone(R.id.tv_cancel,
                if (if (item.contentType == 0) {
                        item.productType == "shop_order" && item.payStatus == "10"
                    } else {
                        item.contentType == 12 && item.payStatus == "10"
                    }) false else true)

            val llOrder = holder.getView<LinearLayout>(R.id.llOrder)
            val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
            val tvPay = holder.getView<TextView>(R.id.tv_pay)
            // Reads the visibility that the setGone calls above just applied, so it must stay
            // after them. The whole action bar collapses when neither button shows.
            if (tvCancel.visibility == View.GONE && tvPay.visibility == View.GONE) {
                llOrder.visibility = View.GONE
            } else {
                llOrder.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // The placeholder loaded here is the same icon_style6 used as the Glide fallback in
            // the normal path.
            e.printStackTrace()
            holder.setText(R.id.tv_order_num, "")
            holder.setText(R.id.tv_status, "")
            holder.setText(R.id.tv_name, "")
            holder.setText(R.id.tv_description, "")
            holder.setText(R.id.tv_money, "")
            holder.setGone(R.id.tv_pay, true)
            holder.setGone(R.id.tv_cancel, true)
            holder.setGone(R.id.llOrder, true)
            GlideUtils.loadResImage(context, holder.getView<ImageView>(R.id.iv_icon), R.mipmap.icon_style6)
        }
    }

    /**
     * Recomputed on every access, converting 4dp to pixels each time a row binds.
     */
    val cornerRadius: Int
        get() = SizeUtils.dp2px(4f)

}

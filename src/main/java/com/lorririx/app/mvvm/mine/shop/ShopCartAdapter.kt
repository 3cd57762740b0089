/*
 * Binds one ShopCartBean to an item_shop_cart row: the cover image, name, description, price and
 * quantity, and a selection icon. It then styles the row as valid or invalid from the code
 * getGoodsStatus returns. convert reads serverTime and isUserVip at bind time, so values set
 * through setServerTime and setUserVip only affect rows bound afterwards. When the quantity field
 * gains focus, the row's position goes to the listener from setOnFocusClickListener; when it loses
 * focus, -1 goes instead.
 */
package com.lorririx.app.mvvm.mine.shop

import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.ShopCartBean
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener

/**
 * Binds one cart row. Selected rows always use the normal selector, and every row is styled from
 * getGoodsStatus.
 */
class ShopCartAdapter : BaseQuickAdapter<ShopCartBean, BaseViewHolder>(R.layout.item_shop_cart),
    LoadMoreModule {
    /**
     * Null until setOnFocusClickListener is called; until then focus changes on the quantity field
     * are only logged.
     */
    private var focusListener: OnViewClickListener<Int>? = null

    /**
     * Compared in milliseconds with the parsed flash-sale begin and end times. While it is 0, any
     * flash-sale item whose begin time parses after 0 gets code 2.
     */
    private var serverTime:Long=0
    /**
     * One flag drives both the price choice in convert and the member-only check in
     * getGoodsStatus.
     */
    private var isUserVip: Boolean = false

    fun setServerTime(serverTime: Long){
        this.serverTime=serverTime
    }

    fun setUserVip(isVip: Boolean) {
        this.isUserVip = isVip
    }


    override fun convert(holder: BaseViewHolder, item: ShopCartBean) {
        try {
            val ivSelect = holder.getView<ImageView>(R.id.iv_select)
            val goodsInfoBean = item.goodsInfo
            val ivIcon = holder.getView<ImageView>(R.id.iv_icon)

            // For "a.jpg,b.jpg" only "a.jpg" is appended to storageBaseUrl. Any value without a
            // comma, including an empty one, is appended unchanged in the else branch.
            if (goodsInfoBean.coverImgs.isNullOrEmpty()
                .not() && goodsInfoBean.coverImgs.contains(",")
            ) {
                GlideUtils.loadImageWithHolder(
                    context, ivIcon,
                    AppConfig.storageBaseUrl + goodsInfoBean.coverImgs.split(",")[0],
                    R.mipmap.icon_style6
                )
            } else {
                GlideUtils.loadImageWithHolder(
                    context, ivIcon,
                    AppConfig.storageBaseUrl + goodsInfoBean.coverImgs,
                    R.mipmap.icon_style6
                )
            }

            holder.setText(R.id.tv_name, goodsInfoBean.name)
            holder.setText(R.id.tv_description, goodsInfoBean.description)

            // The vip price is shown whenever isCanBuyingGoods accepts the item for the current
            // member flag, and the regular price otherwise.
            val price: String? =
                if (ShopDetailActivity.isCanBuyingGoods(goodsInfoBean, isUserVip)) {
                    NumberUtils.stripTrailingZeros( goodsInfoBean.vipPrice)
                } else {
                     NumberUtils.stripTrailingZeros(goodsInfoBean.price)
                }
            holder.setText(R.id.tv_money, price)

            holder.setText(R.id.et_num, item.quantity.toString())
            val etNum = holder.getView<EditText>(R.id.et_num)

            // Only a quantity of exactly 1 gets the ic_jian_no icon; every other value, including
            // 0, gets ic_jian.
            if (item.quantity==1){
                holder.setImageResource(R.id.iv_reduce,R.drawable.ic_jian_no)
            }else{
                holder.setImageResource(R.id.iv_reduce,R.drawable.ic_jian)
            }

            run {
                // The selected flag is applied in every case. The invalid branch uses the plain
                // circle icon only when the item is not selected.
                ivSelect.isSelected = item.isSelect
                //未选中，可以分两种  1，选中失效件的选中效果     2，未选中正常件的选中效果
                val invalid = getGoodsStatus(goodsInfoBean,isUserVip)  // 1是不是会员的vip
                if (invalid == -1) {  // 正常
                    holder.setImageResource(R.id.iv_select, R.drawable.selector_pay_status)
                    ivIcon.alpha = 1f
                    holder.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(context, R.color.black)
                    )
                    holder.setTextColor(
                        R.id.tv_description, ContextCompat.getColor(context, R.color.textHint3)
                    )
                    // setGone(id, true) hides the view. Valid rows hide the invalid label and show
                    // the price block, and invalid rows do the reverse.
                    holder.setGone(R.id.tvLoseEfficacy, true)
                    holder.setGone(R.id.ll_money, false)
                } else {  // 异常
                    holder.setImageResource(R.id.iv_select, if (item.isSelect) R.drawable.selector_pay_status else R.mipmap.shop_icon_circle2)
                    ivIcon.alpha = 0.5f
                    holder.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(context, R.color.gray99)
                    )
                    holder.setTextColor(
                        R.id.tv_description, ContextCompat.getColor(context, R.color.grayccc)
                    )
                    holder.setGone(R.id.tvLoseEfficacy, false)
                    holder.setGone(R.id.ll_money, true)
                    //-1 正常 , 1 需要vip 2 不在抢购时间段 3商品已售罄

                    if (invalid == 3) {
                        holder.setText(R.id.tvLoseEfficacy, "商品已售罄")
                    } else {
                        holder.setText(R.id.tvLoseEfficacy, "商品已失效")
                    }
                }
            }
            // Holders are reused, so the listener is replaced on each bind. bindingAdapterPosition
            // is read when focus changes, not when the row is bound.
            etNum.setOnFocusChangeListener { _, hasFocus ->
                LogUtils.e("第几个获取焦点 holder.bindingAdapterPosition = ${holder.bindingAdapterPosition} 焦点$hasFocus")
                focusListener?.onClickView(etNum, if (hasFocus) holder.bindingAdapterPosition else -1)
            }

        } catch (e: Exception) {
            // A failure only prints the trace, and views set before the throw keep their values.
            // Views not yet set may still show the previous item's data from the reused holder.
            e.printStackTrace()
        }
    }

    /**
     * 失效
     */
    fun getGoodsStatus(goodsDetailBean: GoodsDetailBean, isVip:Boolean): Int {
        //非会员
        if (goodsDetailBean.isVip && !isVip) {
            // Checks run in order and the first match wins: a member-only item seen by a
            // non-member returns 1 even when it is sold out.
            return 1
        }

        if (goodsDetailBean.isPanicBuying) {
            //  判断当前时间小于开始时间
            if (goodsDetailBean.panicBuyingBeginTime.isNullOrEmpty().not()) {
                val beginTime = TimeUtils.string2Millis(goodsDetailBean.panicBuyingBeginTime)
                // With a begin time that parses to 1000, a serverTime of 999 gives 2, while 1000
                // passes. A missing begin time skips this check.
                if (serverTime < beginTime ) {
                    return 2
                }
            }
        }

        if (goodsDetailBean.isPanicBuying) {
            //  判断当前时间大于结束时间
            if (goodsDetailBean.panicBuyingEndTime.isNullOrEmpty().not()) {
                val endTime = TimeUtils.string2Millis(goodsDetailBean.panicBuyingEndTime)
                // Equal to the end time still passes; only a strictly later serverTime gives 2.
                if (serverTime > endTime) {
                    return 2
                }
            }
        }

        // A zero inventory counts only for vip or flash-sale items, so an ordinary item with
        // inventory 0 still returns -1.
        if ((goodsDetailBean.isVip || goodsDetailBean.isPanicBuying) && goodsDetailBean.inventory == 0) {
            return 3
        }
        return -1
    }

    fun setOnFocusClickListener(listener: OnViewClickListener<Int>) {
        this.focusListener = listener
    }
}

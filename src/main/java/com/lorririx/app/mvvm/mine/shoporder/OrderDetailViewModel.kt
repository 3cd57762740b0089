/*
 * Holds the state behind an order detail screen and turns one loaded order into bound fields,
 * texts and one-shot events. loadOrder fetches the order by id, stores it in order, fills the
 * address, contact, payment and integral texts, and sets the icons, status text and button state
 * from the numeric status. The two commands read order when they run, so loadOrder must have
 * succeeded before they are used. cancelOrder and confirmOrder each send a request, show its
 * message, and on success reload the same order and post a bus tag.
 */
package com.lorririx.app.mvvm.mine.shoporder

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class OrderDetailViewModel : ToolbarViewModel() {
    /**
     * Only set on a successful load, so it keeps the last good order when a later reload fails.
     */
    val order = ObservableField<ShopOrderBean>()
    val orderBgIcon = ObservableInt(R.mipmap.ic_order_bg1)
    val goodsIcon = ObservableInt(R.mipmap.details_icon_goods)
    val statusText = ObservableString("待收货")

    /**
     * Both buttons start hidden, and only the status branch in loadOrder changes them.
     */
    val cancelBtnVisible = ObservableInt(View.GONE)
    val confirmBtnVisible = ObservableInt(View.GONE)

    val cancelBtnText = ObservableString("")
    val confirmBtnText = ObservableString("")

    val confirmReceiptEvent = SingleEventLiveData<ShopOrderBean>()
    val remindShipEvent = SingleEventLiveData<ShopOrderBean>()

    val orderItemsEvent = SingleEventLiveData<List<ShopOrderBean.OrderItemList>>()


    /**
     * Not wrapped in try, so running this before any order is loaded throws on the !! access.
     * Status 10 hands the order to remindShipEvent for an observer, status 20 shows a toast, and
     * any other status does nothing.
     */
    val primaryCommand: Command<Void> = Command{
        when(order.get()!!.status){
            10 -> remindShipEvent.value =order.get()!!
            20 -> showToast("查看物流")
        }
    }

    /**
     * Status 20 emits confirmReceiptEvent, and status 30 opens the shop detail screen for the
     * first item's goodsId from the current activity. A null order or an empty item list throws
     * here, and the catch only prints it.
     */
    val secondaryCommand: Command<Void> = Command{
        try {
            when(order.get()!!.status){
                20 -> confirmReceiptEvent.value =order.get()
                30 -> {
                    val goodsId = order.get()!!.orderItemList[0].goodsId
                    val activity = ActivityStack.getInstance().currentActivity
                    ShopDetailActivity.startShopDetailActivity(activity,goodsId)
                }
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }

    }

    val addressText = SingleEventLiveData<String>()
    val contactText = SingleEventLiveData<String>()
    val paymentText = SingleEventLiveData<String>()

    val integralText = SingleEventLiveData<String>()



    /**
     * Progress is dismissed and the server message is shown whatever the outcome. The reload and
     * bus post run only on success.
     */
    fun cancelOrder(bean: ShopOrderBean) {
        showProgress()
        launchRequest {
            val result = baseModel.getBookById(bean.id)
            dismissProgress()
            showToast(result.message)
            if (result.isSuccess) {
                // The reload and bus post are queued 20 ms later instead of running inside the
                // request block.
                postDelayed({
                    loadOrder(bean.id)
                    BusUtils.post("TAG_SHOP_ORDER_CANCEL_ORDER_SUCCESS")
                }, 20L)
            }
        }
    }

    /**
     * Same flow as cancelOrder, and it posts the same bus tag on success.
     */
    fun confirmOrder(bean: ShopOrderBean) {
        showProgress()
        launchRequest {
            val result = baseModel.getDownloadUrl(bean.id)
            dismissProgress()
            showToast(result.message)
            if (result.isSuccess) {
                postDelayed({
                    loadOrder(bean.id)
                    BusUtils.post("TAG_SHOP_ORDER_CANCEL_ORDER_SUCCESS")
                }, 20L)
            }
        }
    }



    /**
     * On failure nothing is updated, and the screen keeps its previous values.
     */
    fun loadOrder(id: String) {


        launchRequest {
            val result = baseModel.getShopOrderById(id)
            if (result.isSuccess) {
                order.set(result.result)

                contactText.value = "${order.get()!!.memberAddress.contactPerson}  ${order.get()!!.memberAddress.contact}"
                paymentText.value = "¥"+ NumberUtils.stripTrailingZeros(order.get()!!.actualPayment)

                val address = result.result.memberAddress
                addressText.value = "${address.province}${address.city}${address.area}${address.address}"
                orderItemsEvent.value = order.get()!!.orderItemList

                // The integral is passed as a string with "0.001" to NumberUtils.multiply2, and
                // the product is trimmed before the "¥" prefix is added.
                integralText.value = "¥"+ NumberUtils.stripTrailingZeros(NumberUtils.multiply2(order.get()!!.integral.toString(),"0.001"))


                // A status outside these five cases leaves every icon, text and button as it was.
                // Status 0 only resets the background and status text, so the buttons and goods
                // icon from an earlier load stay in place.
                when (order.get()!!.status) {
                    0 -> {
                        orderBgIcon.set(R.mipmap.ic_order_bg1)
                        statusText.set("")
                    }
                    10 -> {
                        orderBgIcon.set(R.mipmap.ic_order_bg1)
                        statusText.set("等待发货")
                        goodsIcon.set(R.mipmap.details_icon_goods2)

                        cancelBtnVisible.set(View.VISIBLE)
                        confirmBtnVisible.set(View.GONE)

                        cancelBtnText.set("取消订单")

                    }
                    20 -> {
                        orderBgIcon.set(R.mipmap.ic_order_bg2)
                        statusText.set("等待收货")
                        goodsIcon.set(R.mipmap.details_icon_goods)

                        cancelBtnVisible.set(View.GONE)
                        confirmBtnVisible.set(View.VISIBLE)
                        // The cancel text is set here even though that button is hidden for this
                        // status.
                        cancelBtnText.set("查看物流")
                        confirmBtnText.set("确认收货")
                    }
                    30 -> {
                        orderBgIcon.set(R.mipmap.ic_order_bg3)
                        statusText.set("交易完成")
                        goodsIcon.set(R.mipmap.details_icon_done_success)

                        cancelBtnVisible.set(View.GONE)
                        confirmBtnVisible.set(View.VISIBLE)
                        confirmBtnText.set("再次购买")

                    }
                    90 -> {
                        orderBgIcon.set(R.mipmap.ic_order_bg3)
                        statusText.set("已取消")
                        goodsIcon.set(R.mipmap.details_icon_done_cancel)

                        cancelBtnVisible.set(View.GONE)
                        confirmBtnVisible.set(View.GONE)
                    }
                }
            }
        }
    }

    /**
     * The title is set after the base initialisation runs.
     */
    override fun initData() {
        super.initData()
        setTitle("订单详情")
    }
}

/*
 * Drives a paged order list plus per-order actions for a data-bound screen. setItem stores the tab
 * in index, fetches the next page through searchOrders and fills items with one OrderItemViewModel
 * per record. Cancelling or confirming an order sends event 3 through NotifyUtil, and onEvent
 * reacts to event 3 by resetting page and reloading the current tab, so the list refreshes after
 * either action. Notifications are registered in onResume and unregistered in onDestory.
 */
package com.lorririx.app.mvvm.mine.shoporder

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.http.Repository
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveEvent
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.utils.NotifyUtil

class OrderListViewModel : BaseViewModel<Repository>() {
    val index = ObservableString("0")
    @JvmField
    val keyword = ObservableString()
    /**
     * Next page to request; setItem advances it and only onEvent resets it to 1, so choosing
     * another tab keeps counting from the previous page.
     */
    var page = 1

    /**
     * 跳转到订单详情页
     *
     * @param bean
     */
    fun openOrderDetail(bean: OrderBean) {
        startActivity(OrderDetailActivity::class.java, bundleOf("id" to bean.id))
    }

    /**
     * 查看物流
     */
    fun openLogistics() {
        showToast("查看物流")
    }

    /**
     * Opens the detail screen for the order's first item; a null or empty ordersItemVOList throws
     * here.
     */
    fun openShopDetail(orderBean: OrderBean) {
        startActivity(
            ShopDetailActivity::class.java,
            bundleOf(
                "contentId" to orderBean.ordersItemVOList!![0].orderItemId
            )
        )
    }

    /**
     * 加载不同的列表
     *
     * @param param
     */
    fun setItem(param: String) {
        index.set(param)
        val all = "99" == param
        // Example: with page at 1, the first call requests "1" and replaces items, page becomes 2,
        // and the next call requests "2" and appends.
        launch {
            // Takes the current page and then increments it; the check below uses the page taken
            // here.
            val requestPage = page++
            val bean = getBaseModel().searchOrders(index.get()!!, "$requestPage")
            if (bean.isSuccess) {
                val list = ArrayList<OrderItemViewModel>()
                for (item in bean.result.records) {
                    list.add(OrderItemViewModel(this@OrderListViewModel, item))
                }
                // the first page replaces the list, later pages are appended
                if (requestPage == 1) {
                    items.set(list)
                } else {
                    // Appending in place does not replace the field's value, so notifyChange is
                    // what tells bound views the list grew.
                    items.get()!!.addAll(list)
                    items.notifyChange()
                }
            }
        }
    }

    fun cancelClick(bean: OrderBean) {
        launch {
            val basicBean = getBaseModel().cancelOrder(bean.id)
            showToast(basicBean.message)
            if (basicBean.isSuccess) {
                NotifyUtil.getInstance().send(3)
            }
        }
    }

    fun comfigClick(bean: OrderBean) {
        launch {
            val basicBean = getBaseModel().confirmOrder(bean.id)
            showToast(basicBean.message)
            if (basicBean.isSuccess) {
                NotifyUtil.getInstance().send(3)
            }
        }
    }

    /**
     * Event 3 is what cancelClick and comfigClick send after a successful call; page goes back to
     * 1 first so the reload replaces rather than appends.
     */
    override fun onEvent(event: Int) {
        super.onEvent(event)
        if (event == 3) {
            page = 1
            setItem(index.get()!!)
        }
    }

    val detailEvent: SingleLiveEvent<OrderBean?> = SingleLiveEvent<OrderBean?>()
    val refreshEvent: SingleLiveEvent<OrderBean?> = SingleLiveEvent<OrderBean?>()
    val itemLayoutId: Int = R.layout.order_item
    val items: ObservableField<ArrayList<OrderItemViewModel>> =
        ObservableField(ArrayList())

    override fun onResume() {
        super.onResume()
        registerNotify()
    }

    override fun onDestory() {
        super.onDestory()
        unRegisterNotify()
    }
}

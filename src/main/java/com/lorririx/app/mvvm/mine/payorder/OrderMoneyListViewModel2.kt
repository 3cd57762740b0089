/*
 * Holds the paging state for one order-status list and runs its network calls through launch.
 * requestList restarts at page 1, while requestListMore asks for the next page and advances
 * pageNum only on success. Each page reaches observers through listData as a single event.
 * payOrder opens PayActivity from the current top activity. A successful cancel posts the bus tag
 * that OrderMoneyActivity uses to reload every tab.
 */
package com.lorririx.app.mvvm.mine.payorder

import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.MoneyOrderBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.mvvm.main.PayActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class OrderMoneyListViewModel2 : BaseViewModel<Repository>() {
    /**
     * Only changed from inside this class: reset by requestList and advanced by requestListMore.
     */
    var pageNum = 1
        private set

    val listData = SingleEventLiveData<SearchBean<MoneyOrderBean>>()
    val cancelEvent = SingleEventLiveData<Void>()
    private var status = ""

    /**
     * The bean's own contentType wins unless it is 0, and then the caller's value is used. For
     * example, a bean with 0 and a caller passing 5 sends 5.
     */
    fun payOrder(moneyOrderBean: MoneyOrderBean, contentType: Int) {
        PayActivity.startPayActivityForResult(
            ActivityStack.getInstance().currentActivity,
            moneyOrderBean.id,
            moneyOrderBean.productId,
            moneyOrderBean.payAmount,
            moneyOrderBean.productName,
            moneyOrderBean.coverHome,
            if (moneyOrderBean.contentType != 0) moneyOrderBean.contentType else contentType
        )
    }

    fun requestCancelOrder(id: String) {
        // The progress indicator is dismissed before the toast, so the result message is not
        // covered.
        showProgress()
        launch(
            block = {
                val result = baseModel.getDetailById(id)
                dismissProgress()
                showToast(result.message)
                if (result.isSuccess) {
                    // OrderMoneyActivity.busPayOrderList receives this on the main thread and
                    // makes every tab fragment reload.
                    BusUtils.post("TAG_PAY_ORDER_CANCEL_ORDER_SUCCESS")
                }
            })
    }

    /**
     * Stores the status and restarts at page 1. The listener gets true on success and false on a
     * failed response.
     */
    fun requestList(status: String, onResultListener: ResultCallback<Boolean>? = null) {
        this.status = status
        pageNum = 1
        launch(
            block = {
                val result = baseModel.getMoneyOrders(status, pageNum.toString())

                if (result.isSuccess) {
                    listData.value = result.result
                    onResultListener?.onResult(true)
                } else {
                    showToast(result.message)
                    onResultListener?.onResult(false)
                }
            })
    }

    /**
     * Increments once the request succeeds. listData then receives only this page's result, not a
     * merged list.
     */
    fun requestListMore(status: String) {
        // The next page is computed up front so a failure leaves pageNum alone. For example, at
        // pageNum 2 this requests page 3, and if that fails a retry requests page 3 again.
        val nextPage = pageNum + 1
        launch(
            { cancelEvent.clearValue() },
            block = {
                val result = baseModel.getMoneyOrders(status, nextPage.toString())

                if (result.isSuccess) {
                    pageNum = nextPage
                    listData.value = result.result
                } else {
                    cancelEvent.clearValue()
                }
            }
        )
    }
}

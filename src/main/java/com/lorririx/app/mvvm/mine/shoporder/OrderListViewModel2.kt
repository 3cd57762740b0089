/*
 * Loads a shop-order list page by page and runs the cancel and confirm actions on single orders.
 * requestList resets the page to 1 and fetches it. requestListMore moves to the next page and
 * rolls the counter back if the request fails. Both write each fetched page into the same
 * orderList live data. cancelOrder and configOrder show progress, toast the server message, and
 * post the same bus tag on success.
 */
package com.lorririx.app.mvvm.mine.shoporder

import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class OrderListViewModel2 : BaseViewModel<Repository>() {

    /**
     * The current page, counted from 1; getPageNum turns it into the page parameter sent with each
     * list request.
     */
    private var pageNum = 1
    private val orderList = SingleEventLiveData<SearchBean<ShopOrderBean>>()
    private val loadMoreError = SingleEventLiveData<Void>()

    fun getOrderList(): SingleEventLiveData<SearchBean<ShopOrderBean>> {
        return orderList
    }

    fun getLoadMoreError(): SingleEventLiveData<Void> {
        return loadMoreError
    }

    fun getPageNum(): Int {
        return pageNum
    }

    fun cancelOrder(orderId: String) {
        showProgress()
        request {
            val bean = getBaseModel().getBookById(orderId)
            dismissProgress()
            showToast(bean.message)
            // The toast always shows the server message, but the bus event is posted only when the
            // response reports success.
            if(bean.isSuccess){
                BusUtils.post("TAG_SHOP_ORDER_CANCEL_ORDER_SUCCESS")
            }
        }
    }

    fun configOrder(orderId: String) {
        showProgress()
        request {
            val bean = getBaseModel().getDownloadUrl(orderId)
            dismissProgress()
            showToast(bean.message)
            if(bean.isSuccess){
                BusUtils.post("TAG_SHOP_ORDER_CANCEL_ORDER_SUCCESS")
            }
        }
    }

    fun requestList(
        status: String,
        onResultListener: ResultCallback<Boolean>? = null,
    ) {
        // The page is reset before the request, so a refresh always fetches page 1 whatever was
        // loaded before.
        pageNum = 1
        request {
            val bean = getBaseModel().getShopOrders(status, getPageNum().toString())
            if (bean.isSuccess) {
                getOrderList().value = bean.result
                // Called with true on success; a failed refresh shows the message and calls the
                // callback with false.
                onResultListener?.onResult(true)
            } else {
                showToast(bean.message)
                onResultListener?.onResult(false)
            }
        }
    }

    fun requestListMore(status: String) {
        // The page is raised before the request, so after a refresh at page 1 this sends "2". Both
        // the error lambda and the failure branch lower it again, so the next attempt retries the
        // same page.
        pageNum++
        request({ pageNum--; getLoadMoreError().clearValue() }) {
            val bean = getBaseModel().getShopOrders(status, getPageNum().toString())
            if (bean.isSuccess) {
                // The live data holds only this page's result, so whoever observes it must merge
                // pages.
                getOrderList().value = bean.result
            } else {
                pageNum--
                getLoadMoreError().clearValue()
            }
        }
    }
}

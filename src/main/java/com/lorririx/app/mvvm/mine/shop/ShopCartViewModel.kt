/*
 * Holds the cart screen's state: the member flag, the page index, and single-event LiveData for
 * list pages, load-more failures, refresh completion and deleted ids. initData sets up the
 * toolbar, then loads the first page only inside the member-info callback, so vip is set before
 * any list request. requestList and requestListMore post to the same cartList, so observers must
 * use pageIndex to tell a first page from a later one. Deletion and quantity changes show
 * progress, call baseModel, and report through LiveData, the bus, a dialog or a callback.
 */
package com.lorririx.app.mvvm.mine.shop

import android.view.View
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.ShopCartBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.utils.DialogHelper
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class ShopCartViewModel : ToolbarViewModel() {
    /**
     * Stays false when the user or member info is missing, because of the == true comparison.
     */
    var vip = false
    val cartList = SingleEventLiveData<SearchBean<ShopCartBean>>()
    val loadMoreFailEvent = SingleEventLiveData<Void>()
    val refreshCompleteEvent = SingleEventLiveData<Void>()
    val deletedIds = SingleEventLiveData<String>()
    var pageIndex = 1

    override fun initData() {
        super.initData()
        setTitleRes(R.string.shopping_cart)
        rightTextVisibility.set(View.VISIBLE)
        rightText.set(getStringById(R.string.manage))

        // 获取会员信息
        ApiRequests.fetchMemberInfo { userInfo ->
            vip = userInfo?.member?.isVip == true
            requestList()
        }
    }

    fun isVip():Boolean{
       return vip
    }

    override fun onLeftClick() {
        super.onLeftClick()
        refreshCompleteEvent.clearValue()
    }

    /**
     * 获取购物车商品数量
     */
    fun requestCartNum(onResultListener: ResultCallback<BusMessageBean>) {
        launch {
            val response = baseModel.getMessageCount()
            if (response.isSuccess) {
                // The result is stringified into the bean. A failed response produces no callback
                // at all.
                val busMessageBean = BusMessageBean(response.result.toString())
                onResultListener.onResult(busMessageBean)
            }
        }
    }


    /**
     * 购物车列表
     */
    fun requestList() {
        // Reset before the request, so a following requestListMore asks for page 2.
        pageIndex = 1
        launch {
            val response = baseModel.getCartList(pageIndex.toString())
            // Recorded before the success check, so it also updates on failed responses.
            lastRequestId = response.currentTime
            if (response.isSuccess) {
                cartList.value = response.result
            } else {
                showToast(response.message)
            }
        }
    }

    /**
     * 购物车列表  加载更多
     */
    fun requestListMore() {
        // Incremented before the request and restored on failure, so the next call asks for
        // the same page again.
        pageIndex++
        request(
            onError = {
                pageIndex--
                loadMoreFailEvent.clearValue()
            }
        ) {
            val response = baseModel.getCartList(pageIndex.toString())
            lastRequestId = response.currentTime
            if (response.isSuccess) {
                cartList.value = response.result
            } else {
                pageIndex--
                loadMoreFailEvent.clearValue()
            }
        }
    }

    /**
     * 删除购物车
     * @param ids  购物车id
     */
    fun deleteCartGoods(ids: String) {
        showProgress()
        launch {
            // baseModel.getNotice receives the comma-free or joined ids string exactly as passed,
            // and on success deletedIds gets that same string.
            val response = baseModel.getNotice(ids)
            // Dismissed before branching, so both success and failure responses hide the progress.
            dismissProgress()
            if (response.isSuccess) {
                deletedIds.value = ids
                // The cart count is re-requested and posted under the bus tag only if that second
                // request succeeds.
                requestCartNum { busMessageBean ->
                    BusUtils.post("TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", busMessageBean)
                }
            } else {
                showToast(response.message)
            }
        }
    }

    /**
     * 购物车加减数量
     * @param goodsId 商品id
     * @param id 购物车id
     * @param quantity 商品数量
     * @param operate 0 减法 1 加法
     */
    fun reduceAddCartNumber(
        goodsId: String,
        id: String,
        quantity: String,
        operate: Int,
        onResultListener: ResultCallback<Boolean>?
    ) {
        // An empty quantity returns before progress is shown, so the callback is never called.
        if(quantity.length==0){
            LogUtils.e("传的数量是空的")
            return
        }
        showProgress()
        request(
            onError = {
                onResultListener?.onResult(false)
            }
        ) {
            val response = baseModel.updateCartItem(goodsId, id, quantity, operate)
            dismissProgress()
            // The callback gets true only for a successful response. A failed response shows the
            // message in a dialog and then reports false, and a thrown error reports false through
            // onError.
            if (response.isSuccess) {
                onResultListener?.onResult(true)
            } else {
                showDialogMessage(response.message)
                onResultListener?.onResult(false)
            }
        }
    }

    fun showDialogMessage(msg: String) {
        // The dialog shows on ActivityStack's current activity with one confirm button and a null
        // listener.
        DialogHelper.getInstance().showConfirm(
            ActivityStack.getInstance().currentActivity,
            "提示",
            msg,
            "确认",
            null
        )
    }
}

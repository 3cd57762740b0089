/*
 * Holds the state for a goods detail screen that has a share icon in its toolbar. `initData` sets
 * the toolbar and seeds `vipStatus` from `baseModel`, and `onResume` refreshes `vipStatus` from
 * the fetched member info. `requestGoodDetail` stores the loaded bean in `goodsDetail`.
 * `requestAddCart` later reads its id and price, so it needs a successful detail load first.
 * Failed results show a toast, or a confirm dialog for add-to-cart.
 */
package com.lorririx.app.mvvm.mine.shop

import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.utils.DialogHelper
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class ShopDetailViewModel : ToolbarViewModel() {
    var vipStatus = false
        private set
    var goodsDetail: GoodsDetailBean? = null
    val loadingLiveData: SingleEventLiveData<Void> = SingleEventLiveData()
    override fun initData() {
        super.initData()
        setTitle("商品详情")
        setRightIcon(R.mipmap.nav_icon_share_shop)
        vipStatus = baseModel.isVip()
    }

    override fun onRightClick() {
        super.onRightClick()
        loadingLiveData.clearValue()
    }

    fun requestGoodDetail(contentId: String, onResultListener: ResultCallback<GoodsDetailBean>?) {
        // The listener gets null from the first block passed to request and gets the bean on
        // success, so it must accept null; on a failed result it is not called and only a toast
        // appears.
        request({ onResultListener?.onResult(null) }) {
            val result = baseModel.getGoodsDetail(contentId)
            // This is set before the success check, so failed responses also update lastRequestId.
            lastRequestId = result.currentTime
            if (result.isSuccess) {
                goodsDetail = result.result
                onResultListener?.onResult(result.result)
            } else {
                showToast(result.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The update is asynchronous; a null info or member yields false, so non-members and
        // failed lookups look the same.
        ApiRequests.fetchMemberInfo { info: UserInfo? ->
            vipStatus = info?.member?.isVip == true
        }
    }

    fun requestAddCart(onResultListener: ResultCallback<Boolean>) {
        showProgress()
        request {
            val result = baseModel.addToCart(
                goodsDetail?.id.toString(),
                goodsDetail?.price.toString()
            )
            // The progress indicator is dismissed before branching, so it closes on both the
            // success path and the dialog path.
            dismissProgress()
            if (result.isSuccess) {
                onResultListener.onResult(true)
            } else {
                showDialog(result.message)
            }
        }
    }

    fun showDialog(msg: String) {
        DialogHelper.getInstance()
            .showConfirm(ActivityStack.getInstance().currentActivity, "提示", msg, "确认", null)
    }

    fun requestCartNum(onResultListener: ResultCallback<Int>) {
        request {
            val result = baseModel.getMessageCount()
            if (result.isSuccess) {
                onResultListener.onResult(result.result)
            } else {
                showToast(result.message)
            }
        }
    }
}

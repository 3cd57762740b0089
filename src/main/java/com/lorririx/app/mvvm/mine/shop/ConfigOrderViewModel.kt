/*
 * Backs the order confirmation screen: it places an order and, on success, either opens the
 * purchase success page or hands the result to the screen through placeOrderResult. It also loads
 * the shipping address, either by the id already in address or by picking from the first page of
 * the address list, and it fetches a message count and the member's VIP status. The address and
 * vip fields are shared state. requestAddress does nothing until address holds an id, and isVip
 * only reflects the server after requestVipInfo has returned.
 */
package com.lorririx.app.mvvm.mine.shop

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.PlaceOrderBean
import com.lorririx.app.bean.PlaceOrderParams
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.utils.DialogHelper
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack
import androidx.core.os.bundleOf

/**
 * 商城
 */
class ConfigOrderViewModel : ToolbarViewModel() {
    /**
     * Set from outside or by requestAddressList and requestAddress; requestAddress reads its id,
     * so it must be filled first.
     */
    var address: AddressBean? = null
    /**
     * Stays false until the requestVipInfo callback runs.
     */
    private var vip = false

    /**
     * Receives a value only when placeOrder is called with isEnable false.
     */
    val placeOrderResult = SingleEventLiveData<PlaceOrderBean>()
    val memberInfo = SingleEventLiveData<UserInfo.MemberBean>()

    override fun initData() {
        super.initData()
        setTitle("确认订单")
    }

    /** 下单 */
    fun placeOrder(params: PlaceOrderParams, isEnable: Boolean) {
        showProgress()
        // onError also dismisses the progress, so a failed request does not leave the spinner
        // showing.
        launchRequest(onError = { dismissProgress() }) {
            LogUtils.e("请求下单地址 ========== isEnable = $isEnable")
            val result = baseModel.placeOrder(params)
            // Dismissed before branching, so both the success path and the failure path close the
            // progress.
            dismissProgress()
            if (result.isSuccess) {
                requestCartNum {
                    BusUtils.post("TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", BusMessageBean(it.toString()))
                }
                if (isEnable) {
                    // After a 50 ms delay, opens the success page with isPayOrder false and the
                    // order id as productId, which are the extras GoodsBuySuccessActivity reads,
                    // then closes this page.
                    postDelayed({
                        startActivity(
                            GoodsBuySuccessActivity::class.java,
                            bundleOf("isPayOrder" to false, "productId" to result.result.orderId)
                        )
                        finishPage()
                    }, 50)
                } else {
                    placeOrderResult.value = result.result
                }
            } else {
                showMessageDialog(result.message)
            }
        }
    }

    fun requestAddress(listener: ResultCallback<AddressBean>?) {
        // With no address or an empty id, returns at once and the listener is never called.
        if (address == null || address?.id.isNullOrEmpty()) return
        launchRequest {
            val result = baseModel.getAddressById(address?.id.toString())
            if (result.isSuccess) {
                address = result.result
                listener?.onResult(result.result)
            }
        }
    }

    fun requestAddressList(listener: ResultCallback<AddressBean>?) {
        launchRequest {
            val result = baseModel.getAddressList("1")
            if (result.isSuccess) {
                val records = result.result.records
                // An empty list leaves address unchanged and skips the listener.
                if (records.isNullOrEmpty()) return@launchRequest

                for (bean in records) {
                    if (bean.isDefaultAddr) {
                        address = bean
                        break
                    }
                }
                // The first record is the fallback only if address is still null. For records [A,
                // B(default)] the result is B; for [A, B] with no earlier address it is A. An
                // address set earlier is kept when no default exists.
                if (address == null) {
                    address = records[0]
                }
                listener?.onResult(address)
            } else {
                showToast(result.message)
            }
        }
    }

    fun requestCartNum(listener: ResultCallback<String>?) {
        launchRequest {
            val result = baseModel.getMessageCount()
            if (result.isSuccess) {
                // The count is passed to the listener as a string, for example 3 becomes "3".
                listener?.onResult(result.result.toString())
            } else {
                showToast(result.message)
            }
        }
    }

    /** 请求会员信息 */
    fun requestVipInfo(listener: ResultCallback<Boolean>?) {
        ApiRequests.fetchMemberInfo {
            // A null response or a null member gives false.
            vip = it?.member != null && it.member.isVip
            listener?.onResult(vip)
            memberInfo.value = it?.member
        }
    }

    fun isVip() = vip

    fun showMessageDialog(message: String) {
        // Shows a confirm dialog on the activity at the top of ActivityStack, with no action when
        // it is confirmed.
        DialogHelper.getInstance().showConfirm(ActivityStack.getInstance().currentActivity, "提示", message, "确认", null)
    }
}

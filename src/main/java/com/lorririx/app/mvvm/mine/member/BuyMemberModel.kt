/*
 * Runs the payment flow of the member purchase screen. startPay either pays for the given product
 * directly or first fetches an order to learn its product and id. payOrder then creates a WeChat
 * or Alipay order through the repository: a WeChat order becomes a PayReq sent through the WeChat
 * SDK, while an Alipay order string and the payAndSign result go to the view through payResult.
 * Results reach the view through one-shot SingleEventLiveData fields. startPay and payAndSign set
 * loadingState to 4 before their requests, and every failure branch sets it back to 0.
 */
package com.lorririx.app.mvvm.mine.member

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.MemberVipBean
import com.lorririx.app.bean.OrderVipBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class BuyMemberModel: ToolbarViewModel() {
    /**
     * Receives the order string from the Alipay branch of payOrder or from payAndSign, posted
     * after a 10 ms delay.
     */
    val payResult = SingleEventLiveData<String?>()
    val loadingState = SingleEventLiveData<Int?>()
    val finishEvent = SingleEventLiveData<Void?>()
    val errorMessage = SingleEventLiveData<String?>()
    /**
     * Set only by startPay, and only when it had to fetch the order because the product id was
     * missing.
     */
    val orderResult = SingleEventLiveData<OrderVipBean?>()

    override fun initData() {
        super.initData()
        setTitleRes(R.string.buy_member)
        loadingState.value = 0
    }

    override fun onBackClick() {
        finishEvent.clearValue()
    }

    // payType 0 pays through WeChat, any other value through Alipay
    fun payOrder(payType: Int, productId: String, id: String) {
        if (payType == 0) {
            // The first block given to request dismisses the progress and sets loadingState back
            // to 0. payOrder shows no progress of its own and relies on startPay having called
            // showProgress.
            request({
                dismissProgress()
                loadingState.value = 0
            }) {
                LogUtils.e("开始支付了======================")
                val bean = repository.createWechatOrder(
                    "APP",
                    id,
                    productId,
                    "member_vip_order"
                )
                dismissProgress()
                if (bean.isSuccess) {
                    postDelayed({
                        try {
                            val request = PayReq()
                            request.appId = bean.result.appid
                            request.partnerId = "YOUR_WECHAT_PARTNER_ID"
                            // TextUtils.isEmpty is true for null or "", so an empty prepayid falls
                            // back to prepayid2. For example, prepayid "" with prepayid2 "abc"
                            // sends "abc".
                            request.prepayId = if (TextUtils.isEmpty(bean.result.prepayid)) {
                                bean.result.prepayid2
                            } else {
                                bean.result.prepayid
                            }
                            request.packageValue = bean.result.packageX
                            request.nonceStr = bean.result.nonceStr
                            request.timeStamp = bean.result.timeStamp
                            request.sign = bean.result.sign
                            val wx = WXAPIFactory.createWXAPI(application, bean.result.appid)
                            wx.sendReq(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 10)
                } else {
                    // A failed order resets loadingState to 0 and shows the server message as a
                    // toast, and no payment is started.
                    loadingState.value = 0
                    showToast(bean.message)
                }
            }
        } else {
            request({
                dismissProgress()
                loadingState.value = 0
            }) {
                // Uses the same order fields as the WeChat branch, but the result is a string
                // passed on through payResult instead of an SDK request.
                val bean = repository.createAlipayOrder("APP", id,
                    productId,
                    "member_vip_order"
                )
                dismissProgress()
                if (bean.isSuccess) {
                    postDelayed( {
                        try {
                            payResult.value = bean.result.result
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 10)
                } else {
                    loadingState.value = 0
                    showToast(bean.message)
                }
            }
        }
    }

    fun payAndSign(id: String) {
        // Sets loadingState to 4 and shows progress itself, whereas payOrder depends on startPay
        // doing both.
        loadingState.value = 4
        showProgress("", false)
        request({
            dismissProgress()
            loadingState.value = 0
        }) {
            val bean = repository.createVipOrder(id)
            dismissProgress()
            if (bean.isSuccess) {
                postDelayed( {
                    try {
                        payResult.value = bean.result.result
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 10)
            } else {
                loadingState.value = 0
                // code 600 goes to errorMessage instead of a toast
                if (bean.code == 600) {
                    errorMessage.value = bean.message;
                } else {
                    showToast(bean.message)
                }
            }
        }
    }

    fun loadUserInfo() {
        ApiRequests.fetchMemberInfo {
        }
    }

    fun startPay(payType: Int, memberVipBean: MemberVipBean) {
        loadingState.value = 4
        showProgress("", false)
        // A null or empty product id means the product has to be looked up. getOrderVip(id)
        // returns the order whose productId and id are passed to payOrder; otherwise the bean's
        // own productId and id are used.
        if (memberVipBean.productId.isNullOrEmpty()){
            request({
                dismissProgress()
                loadingState.value = 0
            }) {
                val bean = repository.getOrderVip(memberVipBean.id)
                if (bean.isSuccess) {
                    // orderResult is set before payOrder is called, so the view gets the fetched
                    // order even if the payment request later fails.
                    orderResult.value = bean.result
                    payOrder(payType, bean.result.productId, bean.result.id)
                } else {
                    loadingState.value = 0
                    showToast(bean.message)
                }
            }
        } else {
            payOrder(payType, memberVipBean.productId, memberVipBean.id)
        }
    }
}

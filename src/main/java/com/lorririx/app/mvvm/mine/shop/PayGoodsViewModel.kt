/*
 * Drives the payment screen for a shop order: requestData loads the order into orderData,
 * paidCommand and unpaidCommand set payStatus to 1 or 0, and startPay uses that value to pick a
 * payment route. Value 0 asks the repository for WeChat parameters and sends a PayReq through the
 * WeChat SDK. Any other value, including the initial -1, asks for an Alipay string and posts it to
 * payResult for the screen to consume. payResultCode tracks progress: 4 while a payment is under
 * way, 1 when the server reports the order as free, and 0 after a failed request.
 */
package com.lorririx.app.mvvm.mine.shop

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * 支付界面ViewModel
 */
class PayGoodsViewModel : ToolbarViewModel() {
    var orderData = SingleEventLiveData<ShopOrderBean>()
    val goodsDetail = ObservableField<GoodsDetailBean>()
    val payResult = SingleEventLiveData<String?>()
    val payStatus = SingleEventLiveData<Int?>() //0:微信支付 1:支付宝支付
    val payResultCode = SingleEventLiveData<Int?>() //0:未处理 1:用户支付完成 4:支付中

    override fun initData() {
        super.initData()
        setTitleRes(R.string.goods_pay)
        // -1 matches neither command, yet startPay treats it like 1 and takes the Alipay route
        // until a command has run.
        payStatus.value = -1
        payResultCode.value = 0
    }

    fun requestData(orderId: String) {
        launchRequest {
            val bean = repository.getShopOrderById(orderId)
            if (bean.isSuccess) {
                orderData.value = bean.result
            } else {
                showToast(bean.message)
            }
        }
    }

    /**
     * 发起支付
     */
    fun startPay(payOrderId: String) {
        // Set to 4 before any request. Only a free order, a failed response or the first block
        // given to request moves it away from 4, so a null or empty result leaves it at 4.
        payResultCode.value = 4
        showProgress("", false)
        if (payStatus.value == 0) {
            // The first block given to request dismisses the progress dialog and puts
            // payResultCode back to 0.
            request({
                dismissProgress()
                payResultCode.value = 0
            }, {
                LogUtils.e("开始支付了======================")
                val bean = repository.requestWechatPay("APP", payOrderId, payOrderId, "")
                dismissProgress()
                if (bean.isSuccess) {
                    val result = bean.result ?: return@request
                    if (result.isFree) {
                        payResultCode.value = 1
                        BusUtils.post("WX_PAY_RESULT", BusMessageBean("0"))
                        return@request
                    }
                    // The SDK call is posted with a 10 ms delay instead of being made inside the
                    // request block. Any exception while building or sending the PayReq is only
                    // printed.
                    runDelayed({
                        try {
                            result.apply {
                                val req = PayReq()
                                req.appId = appid
                                req.partnerId = "YOUR_WECHAT_PARTNER_ID"
                                // Falls back to prepayid2 when prepayid is null or empty.
                                req.prepayId = if (TextUtils.isEmpty(prepayid)) prepayid2 else prepayid
                                req.packageValue = packageX
                                req.nonceStr = nonceStr
                                req.timeStamp = timeStamp
                                req.sign = sign
                                val iwxapi = WXAPIFactory.createWXAPI(application, appid)
                                iwxapi.sendReq(req)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, 10L)
                } else {
                    payResultCode.value = 0
                    showToast(bean.message)
                }
            })
        } else {
            request({
                dismissProgress()
                payResultCode.value = 0
            }, {
                val bean = repository.requestAliPay("APP", payOrderId, payOrderId, "")
                dismissProgress()
                if (bean.isSuccess) {
                    val result = bean.result ?: return@request
                    if (result.result.isNullOrEmpty()) {
                        return@request
                    }
                    try {
                        // The text is parsed as JSON only when it contains "free". A string such
                        // as {"free":false} falls through and is still posted to payResult. Text
                        // that contains "free" but is not valid JSON throws, is caught below, and
                        // nothing is posted.
                        if (result.result.contains("free")) {
                            val json = JSONObject(result.result)
                            val free = json.optBoolean("free", false)
                            if (free) {
                                payResultCode.value = 1
                                BusUtils.post("ZFB_PAY_RESULT", BusMessageBean("0"))
                                return@request
                            }
                        }
                        runDelayed({ payResult.value = result.result }, 10L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    payResultCode.value = 0
                    showToast(bean.message)
                }
            })
        }
    }

    var paidCommand = Command<Void?> {
        payStatus.setValue(1)
    }

    var unpaidCommand = Command<Void?> {
        payStatus.setValue(0)
    }
}

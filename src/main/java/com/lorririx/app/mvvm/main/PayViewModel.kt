/*
 * Starts a purchase for a content item through one of two payment channels and reports progress
 * through single-event LiveData. payStatus picks the channel: paidCommand sets it to 1,
 * unpaidCommand to 0 and initData to -1, and startPay sends only 0 to WeChat and every other value
 * to Alipay. startPay needs payItemId set first. It shows progress and asks baseModel for an
 * order. Free content marks the purchase done and posts a bus message; otherwise the Alipay string
 * goes out through payUrl, or a WeChat PayReq is built and sent. payResultCode is set to 4 on
 * start, 1 for free content and 0 on failure.
 */
package com.lorririx.app.mvvm.main

import android.text.TextUtils
import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class PayViewModel : ToolbarViewModel() {
    val payUrl = SingleEventLiveData<String>()//支付链接
    val dismissEvent = SingleEventLiveData<Void>()
    val payStatus = SingleEventLiveData<Int>()
    val payResultCode = SingleEventLiveData<Int>()
    var payItemId = ""

    override fun onBackClick() {
        dismissEvent.clearValue()
    }

    /**
     * @param id 内容ID
     * @param contentType 内容类型：1 视频
     */
    fun startPay(id: String, contentType: Int) {
        // An empty payItemId returns before any progress or result code change, so observers get
        // no event at all.
        if (payItemId.isEmpty()) return
        payResultCode.value = 4
        showProgress("", false)
        val payStatusKotlin = payStatus.value
        // A null payStatus also lands in the Alipay branch, as do -1 after initData and 1 after
        // paidCommand.
        if (payStatusKotlin == null || payStatusKotlin != 0) {
            // 支付宝支付
            request({
                dismissProgress()
                payResultCode.value = 0
            }, {
                val payResultEntity =
                    baseModel.payByAlipay(
                        "APP",
                        id,
                        payItemId,
                        if (contentType == 1) "ALBUM_VIDEO" else "",
                        contentType
                    )
                dismissProgress()
                if (payResultEntity.isSuccess) {
                    // A success with no result or an empty string hides progress but sets no
                    // result code, which stays at 4.
                    if (null == payResultEntity.result) return@request
                    val payUrlString = payResultEntity.result?.result
                    if (payUrlString.isNullOrEmpty()) {
                        return@request
                    }
                    try {
                        // Only strings containing "free" are parsed as JSON; if parsing throws,
                        // the catch below swallows it and payUrl is never set.
                        if (payUrlString.contains("free")) {
                            val obj = JSONObject(payUrlString)
                            // free set to false, or a missing key, falls through to publishing the
                            // whole string as the pay URL.
                            if (obj.optBoolean("free", false)) {
                                payResultCode.value = 1
                                BusUtils.post("ZFB_PAY_RESULT", BusMessageBean("0"))
                            } else {
                                postDelayed({
                                    payUrl.value = payUrlString
                                }, 10)
                            }
                        } else {
                            postDelayed({
                                payUrl.value = payUrlString
                            }, 10)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    payResultCode.value = 0
                    showToast(payResultEntity.message)
                }
            })
        } else {
            // 微信支付
            request({
                dismissProgress()
                payResultCode.value = 0
            }, {
                com.blankj.utilcode.util.LogUtils.e("开始支付了======================")
                val payResultEntity =
                    baseModel.payByWechat(
                        "APP",
                        id,
                        payItemId,
                        if (contentType == 1) "ALBUM_VIDEO" else "",
                        contentType
                    )
                dismissProgress()
                if (payResultEntity.isSuccess) {
                    // A null result on a successful response publishes nothing and leaves the code
                    // at 4.
                    payResultEntity.result?.run {
                        if (isFree) {
                            payResultCode.value = 1
                            BusUtils.post("WX_PAY_RESULT", BusMessageBean("0"))
                        } else {
                            postDelayed({
                                try {
                                    val req = PayReq()
                                    req.appId = appid
                                    req.partnerId = "YOUR_WECHAT_PARTNER_ID"
                                    // Prefers prepayid; when it is null or empty, the order's
                                    // prepayid2 is used instead.
                                    req.prepayId = if (TextUtils.isEmpty(prepayid)) {
                                        prepayid2
                                    } else {
                                        prepayid
                                    }
                                    req.packageValue = packageX
                                    req.nonceStr = nonceStr
                                    req.timeStamp = timeStamp
                                    req.sign = sign
                                    // The API object is created for each payment with the appid
                                    // from the order; any exception while building or sending the
                                    // request is only printed.
                                    val iwxApi = WXAPIFactory.createWXAPI(getApplication(), appid)
                                    iwxApi.sendReq(req)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }, 10)
                        }
                    }
                } else {
                    payResultCode.value = 0
                    showToast(payResultEntity.message)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // -1 routes every later startPay to Alipay until unpaidCommand sets 0.
        payStatus.value = -1
        payResultCode.value = 0
    }

    val paidCommand: Command<Void> = Command {
        payStatus.value = 1
    }

    val unpaidCommand = Command<Void> {
        payStatus.value = 0
    }
}

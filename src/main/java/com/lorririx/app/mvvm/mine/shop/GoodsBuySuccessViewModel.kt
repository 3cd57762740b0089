/*
 * Holds the luck draw for the success page, sets the pay-success title, and fetches the draw for a
 * product after a delay.
 */
package com.lorririx.app.mvvm.mine.shop

import com.lorririx.app.bean.LuckDrawBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R

class GoodsBuySuccessViewModel : ToolbarViewModel() {

    var luckDraw: LuckDrawBean? = null

    override fun initData() {
        super.initData()
        setTitleRes(R.string.pay_success)
    }

    /** 请求 幸运大抽奖 */
    fun requestLuckDraw(productId: String, listener: ResultCallback<Boolean>) {
        // Waits 1000 ms before sending the request. The listener only ever receives true, and only
        // when the result succeeds with code 200. Failures call nothing.
        postDelayed({
            launchRequest {
                val result = baseModel.getLuckDraw(3, productId)
                if (result.isSuccess && result.code == 200) {
                    luckDraw = result.result
                    listener.onResult(true)
                }
            }
        }, 1000)
    }
}

/*
 * Runs the network calls for the redemption screen and reports results through callbacks, showing
 * a toast on failure.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.MemberCenterUserBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel

class RedemptionCodeViewModel : ToolbarViewModel() {
    fun getMemberCenter(onResultListener: ResultCallback<MemberCenterUserBean?>) {
        launch {
            val model: BasicBean<MemberCenterUserBean> =  baseModel.getMemberCenterUser()
            if (model.isSuccess) {
                // The server's current time is stored before the callback, so the activity
                // compares the expiration time with the time from this same response.
                lastRequestId = model.currentTime
                onResultListener.onResult(model.result)
            } else showToast(model.message)
        }
    }

    fun requestSubmit(code: String, onResultListener: ResultCallback<Boolean?>?) {
        showProgress()
        launch {
            val model: BasicBean<Any> = baseModel.getAccountInfo(code)
            // Progress closes on both success and failure, and the callback fires only on success.
            dismissProgress()
            if (!model.isSuccess) showToast(model.message) else {
                onResultListener?.onResult(true)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle("兑换码")
    }
}

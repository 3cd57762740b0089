/*
 * Loads member info into userInfo in initData and submits the cancellation with the verification
 * code, the mobile from userInfo and the reason.
 */
package com.lorririx.app.mvvm.mine.setting

import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class CancellationAccountFragmentViewModel2 : ToolbarViewModel() {
    //用户信息
    val userInfo = SingleEventLiveData<UserInfo>()

    //注销成功
    val cancelSuccessEvent = SingleEventLiveData<Void>()

    override fun initData() {
        super.initData()
        ApiRequests.fetchMemberInfo {
            onUserInfoChanged(it)
        }
    }

    private fun onUserInfoChanged(it: UserInfo?) {
        userInfo.value = it
    }


    fun requestCancellationAccount(reason: String, code: String) {
        showProgress()
        launchRequest {
            // The mobile is read from userInfo when the request runs, so userInfo has to be loaded
            // before this is called.
            baseModel.bindThirdParty(code, "${userInfo.value?.member?.mobile}", reason).apply {
                dismissProgress()
                if (this.isSuccess) {
                    // On success, both the fragment observing cancelSuccessEvent and the
                    // activity's bus subscriber for TAG_CANCELLATION_ACCOUNT_SUCCESS are notified;
                    // on failure, the response message is shown.
                    cancelSuccessEvent.clearValue()
                    BusUtils.post("TAG_CANCELLATION_ACCOUNT_SUCCESS")
                } else {
                    showToast(message)
                }
            }
        }
    }
}

/*
 * Backs the account-cancellation screen: it sets the toolbar title on init, and on request logs
 * out on the server, clears the stored user info, removes the default push alias and, 500 ms
 * later, opens the login screen and finishes this page.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class CancellationAccountViewModel : ToolbarViewModel() {

    val logoutEvent = SingleEventLiveData<Void>()

    override fun onBackClick() {
        // The back press only clears a pending logout event and does not call the inherited back
        // handling.
        logoutEvent.clearValue()
    }

    fun requestLogout() {
        request {
            baseModel.logout()
            baseModel.saveUserInfo(null)
        }

        JPushHelper.deleteDefaultAlias(getApplication())
        postDelayed({
            LoginActivity.startRestartLogin(ActivityStack.getInstance().currentActivity)
            finishPage()
        },500)

    }

    override fun initData() {
        super.initData()
        setTitle(getStringById(R.string.account_cancellation))
    }

}

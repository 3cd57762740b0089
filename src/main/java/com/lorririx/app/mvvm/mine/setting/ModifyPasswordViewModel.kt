/*
 * Submits a password change: both values are AES-encrypted through CryptoUtils, sent with
 * baseModel.changePassword, and the server's message is toasted. On success it clears the stored
 * user info and deletes the default push alias. After 500 ms it opens PasswordLoginActivity from
 * whichever activity is on top of ActivityStack.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.mvvm.main.PasswordLoginActivity
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.utils.ActivityStack

class ModifyPasswordViewModel : ToolbarViewModel() {
    fun requestSubmit(oldPassword: String, newPassword: String) {
        showProgress()
        launch {
            val result = baseModel.changePassword(
                CryptoUtils.encryptAes(oldPassword),
                CryptoUtils.encryptAes(newPassword)
            )
            // Progress is dismissed before the success check, so it also closes when the change
            // fails.
            dismissProgress()
            showToast(result.message)
            if (result.isSuccess) {
                launch {
                    baseModel.getAgreement()
                    baseModel.setUserInfo(null)
                }
                JPushHelper.deleteDefaultAlias(
                    application
                )
                // Send the user back to the login page after a short delay
                postDelayed({
                    // Uses the top activity at the moment the delay fires, which need not be this
                    // screen.
                    ActivityStack.getInstance().currentActivity.run {
                        PasswordLoginActivity.start(this, true)
                        finishPage()
                    }
                }, 500)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle("修改密码")
    }
}

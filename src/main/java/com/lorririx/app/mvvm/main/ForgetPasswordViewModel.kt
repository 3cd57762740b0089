/*
 * Drives a password-reset screen: it requests a verification code for a mobile number, then
 * submits phone, AES-encrypted password and code through baseModel, each call wrapped in a
 * progress indicator and a toast. On success the page closes; with isFindActivity it also clears
 * user info, deletes the push alias and opens password login after a delay.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class ForgetPasswordViewModel : ToolbarViewModel() {
    val loginBackground: Int = R.mipmap.ic_login_bg

    /**
     * 关闭界面
     */
    var closeCommand =
        Command<Void?> { finishPage() }

    /**
     * 提交修改密码
     */
    fun changePassword(phone: String, password: String, code: String, isFindActivity: Boolean) {
        showProgress()
        launchRequest {
            val bean = baseModel.register(
                phone, CryptoUtils.encryptAes(
                    password
                ), code
            )
            dismissProgress()
            showToast(bean.message)
            if (bean.isSuccess) {
                if (isFindActivity) {
                    // Runs apart from the delayed navigation, so userInfo is cleared only after
                    // getAgreement returns, which may be after login opens.
                    launchRequest {
                        baseModel.getAgreement()
                        baseModel.userInfo = null
                    }
                    JPushHelper.deleteDefaultAlias(application)
                    // After 500 ms, password login starts from the current top activity before
                    // this page finishes.
                    postDelayed(
                        {
                            PasswordLoginActivity.start(
                                ActivityStack.getInstance().currentActivity, true
                            )
                            finishPage()
                        },
                        500
                    )
                } else {
                    finishPage()
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(mobile: String) {
        showProgress()
        launchRequest {
            val bean = baseModel.updateProgress(mobile, 4)
            dismissProgress()
            // Only isSuccess picks the toast; unlike changePassword, the server message is not
            // shown.
            if (bean.isSuccess) {
                showToast("验证码发送成功")
            } else {
                showToast("验证码发送失败")
            }
        }
    }
}

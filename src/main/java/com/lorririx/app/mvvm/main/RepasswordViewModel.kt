/*
 * Holds the forgotten-password form state and runs the reset. Phone, code and password are plain
 * mutable strings, while the button background, visibility flag and eye icon are observables for
 * the layout. Submitting hides the keyboard, validates, passes the password through
 * CryptoUtils.encryptAes, calls resetPassword in a coroutine and finishes on success.
 */
package com.lorririx.app.mvvm.main

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityStack

/**
 * 忘记密码
 */
class RepasswordViewModel : ToolbarViewModel() {
    var phone: String = ""
    var code: String = ""
    var password: String = ""
    val buttonBackground = ObservableInt(R.mipmap.login_btn_grey)
    /**
     * Starts visible with the unhide icon; togglePasswordVisibility keeps the two in step.
     */
    val passwordVisible = ObservableBoolean(true)
    val eyeIcon = ObservableInt(R.mipmap.login_icon_unhide)
    val loginBackground = R.mipmap.ic_login_bg

    val phoneChangeCommand = BindingCommand<String> { s -> updateButtonBackground(s) }
    val sendCodeCommand = BindingCommand<Void> { finishPage() }
    val repasswordCommand = BindingCommand<Void> { submitRepassword() }
    val passwordVisibilityCommand = BindingCommand<Void> { togglePasswordVisibility() }

    /**
     * 关闭本页面
     */
    private fun finishPage() {
        finish()
    }


    /**
     * 提交数据
     */
    private fun submitRepassword() {
        KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)

        if (validateInput(true)) {
            launch {
                val result = getApi()
                val newPassword = CryptoUtils.encryptAes(password) // 新密码
                val apiResultBean: BasicBean = result.resetPassword(
                    phone, newPassword, code
                )
                toast(apiResultBean.message)
                // The server message is toasted either way; the page closes only on success.
                if (apiResultBean.isSuccess()) {
                    finish()
                }
            }
        }



    }

    /**
     * 切换密码可见性
     */
    private fun togglePasswordVisibility() {
        passwordVisible.set(!passwordVisible.get())
        // The icon is chosen from the already flipped value: visible gives login_icon_unhide,
        // hidden gives login_icon_hide.
        eyeIcon.set(if (passwordVisible.get()) R.mipmap.login_icon_unhide else R.mipmap.login_icon_hide)
    }

    /**
     * 输入框内容变化时更新按钮背景
     */
    private fun updateButtonBackground(phone: String) {
        // login_btn only when phone, password and code are all non-empty; with phone and password
        // set but code empty it stays login_btn_grey.
        buttonBackground.set(if (!TextUtils.isEmpty(this.phone) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(code)) R.mipmap.login_btn else R.mipmap.login_btn_grey)
    }

    /**
     * 校验输入内容
     */
    fun validateInput(isSubmit: Boolean): Boolean {
        // Checks run phone, password length, code; the first failure returns false, and isSubmit
        // only decides whether its toast appears.
        if (TextUtils.isEmpty(phone)) {
            if (isSubmit) {
                toast("请输入手机号码")
            }
            return false
        }
        // Bounds are inclusive: 8 or 16 characters pass, 7 or 17 fail.
        if (password.length < 8 || password.length > 16) {
            if (isSubmit) {
                toast("请输入8~16位数字或字母")
            }
            return false
        }
        if (TextUtils.isEmpty(code)) {
            if (isSubmit) {
                toast("请输入验证码")
            }
            return false
        }
        return true
    }

}

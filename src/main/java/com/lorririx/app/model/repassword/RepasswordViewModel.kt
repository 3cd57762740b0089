/*
 * Holds the reset form's phone, code and password strings and exposes BindingCommands for the
 * layout. Each text change recomputes the submit button image. The submit command validates
 * through check(true) and then calls repository.forget, finishing only on success. A separate
 * toggle flips password visibility together with its eye icon.
 */
package com.lorririx.app.model.repassword

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil

class RepasswordViewModel : ToolbarViewModel() {
    var phone = ""
    var code = ""
    var password = ""

    /**
     * Holds a drawable id rather than a flag. It stays login_btn_grey until phone, password and
     * code are all non-empty.
     */
    var isLogin = ObservableInt(R.mipmap.login_btn_grey)

    //是否显示密码
    var isShowPassword = ObservableBoolean(true)

    // 显示密码icon
    var showPasswordIcon = ObservableInt(R.mipmap.login_icon_unhide)

    // 登录图片
    var img = R.mipmap.ic_login_bg

    /**
     * Checks phone, then password length (8 to 16 characters inclusive, content not inspected),
     * then code, and stops at the first failure. For example, a 7-character password with an empty
     * code returns false and, when hint is true, shows only the length toast.
     */
    fun check(hint: Boolean): Boolean {
        if (TextUtils.isEmpty(phone)) {
            if (hint) {
                toast("请输入手机号码")
            }
            return false
        } else if (password.length < 8 || password.length > 16) {
            if (hint) {
                toast("请输入8~16位数字或字母")
            }
            return false
        } else if (TextUtils.isEmpty(code)) {
            if (hint) {
                toast("请输入验证码")
            }
            return false
        }
        return true
    }

    //文本框输入监听
    var txtChangeCommand =
        BindingCommand<String>(object : BindingConsumer<String> {
            // The argument t is ignored; the image depends only on the current phone, password and
            // code values.
            override fun call(t: String?) {
                // 判断是否都已填写
                isLogin.set(
                    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(
                            code
                        )
                    ) R.mipmap.login_btn_grey else R.mipmap.login_btn
                )
            }
        })

    var finishClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var repasswordClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // The keyboard is closed before validation, so it hides even when check fails.
            AppUtil.closeKeyboard(ActivityStack.getInstance().getCurrentActivity())
            if (check(true)) {
                request {
                    // The server's message is toasted for both outcomes; the screen closes only
                    // when isSuccess is true.
                    val response = repository.forget(phone, password, code)
                    toast(response.message)
                    if (response.isSuccess) {
                        finish()
                    }
                }
            }
        }
    })

    /**
     * 显示密码
     */
    var showPassowrdClick = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // Starting from true, the first tap makes it false and shows login_icon_hide; the next
            // tap restores login_icon_unhide.
            isShowPassword.set(!isShowPassword.get())
            showPasswordIcon.set(
                if (isShowPassword.get()) R.mipmap.login_icon_unhide else R.mipmap.login_icon_hide
            )
        }
    })

}

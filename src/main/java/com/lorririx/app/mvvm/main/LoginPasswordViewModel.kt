/*
 * Runs the password login form. Binding fills account and password, inputCommand refreshes the
 * login button image, and loginCommand submits the form. onLoginClick checks the account, then the
 * password, then agreement, and stops with a toast at the first one that fails. It then
 * AES-encrypts the password through CryptoUtils and calls loginByPassword inside launch. On
 * success it saves the user info, sets the JPush alias to the member's mobile and calls
 * EventHelper.onLogin. A first login goes on to InitInfoActivity; any other login calls
 * navigateAfterLogin.
 */
package com.lorririx.app.mvvm.main

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.http.EventHelper
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.utils.ActivityStack

/**
 *
 * desc: 密码登录VM
 */
class LoginPasswordViewModel : ToolbarViewModel() {

    /**
     * Set only through agreeCommand; onLoginClick refuses to log in while it is false.
     */
    var agreed = false

    // 登录后是否需要重启主页面
    var restartMain = false

    // 数据绑定
    var account = ""
    var password = ""
    /**
     * This image is only visual: onLoginClick checks the fields again itself.
     */
    val loginButtonIcon = ObservableInt(R.mipmap.login_btn_grey)
    /**
     * Starts true. togglePasswordVisibility keeps eyeIcon in step: the unhide icon while hidden,
     * the hide icon while shown.
     */
    val passwordHidden = ObservableBoolean(true)
    val eyeIcon = ObservableInt(R.mipmap.login_icon_unhide)

    // 点击事件命令
    val agreeCommand = BindingCommand<Boolean> { agreed -> this.agreed = agreed }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestory() {
        super.onDestory()
        // Credentials are wiped when the view model is destroyed, so they do not outlive the
        // screen.
        account = ""
        password = ""
    }

    val agreementCommand = BindingCommand<Void> {
        openUserAgreement()
    }

    val privacyCommand = BindingCommand<Void> {
        openPrivacyPolicy()
    }

    val inputCommand = BindingCommand<String> {
        updateLoginButton(this, it)
    }

    val closeCommand = BindingCommand<Void> {
        closePage(this)
    }

    val loginCommand = BindingCommand<Void> {
        onLoginClick(this)
    }

    val resetPasswordCommand = BindingCommand<Void> {
        openResetPassword(this)
    }

    val togglePasswordCommand = BindingCommand<Void> {
        togglePasswordVisibility(this)
    }


    private fun openUserAgreement() {
        val activity = ActivityStack.getInstance().currentActivity
        WebActivity.start(activity, "用户服务使用协议", AppConfig.userAgreementUrl)
    }

    private fun openPrivacyPolicy() {
        val activity = ActivityStack.getInstance().currentActivity
        WebActivity.start(activity, "用户隐私协议", AppConfig.privacyPolicyUrl)
    }

    /**
     * The image comes from the bound account and password fields, not from the passed text.
     * Account "a" with an empty password gives login_btn_grey; both non-empty gives login_btn.
     */
    private fun updateLoginButton(model: LoginPasswordViewModel, input: String) {
        model.loginButtonIcon.set(
            if (!TextUtils.isEmpty(model.account) && !TextUtils.isEmpty(model.password)) {
                R.mipmap.login_btn
            } else {
                R.mipmap.login_btn_grey
            }
        )
    }

    private fun closePage(model: LoginPasswordViewModel) {
        model.finish()
    }

    private fun onLoginClick(model: LoginPasswordViewModel) {
        // The keyboard is hidden on the current activity before any check, so it closes even when
        // validation then fails.
        KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)
        // 验证输入
        if (TextUtils.isEmpty(model.account)) {
            model.showToast("请输入账号")
            return
        }
        if (TextUtils.isEmpty(model.password)) {
            model.showToast("请输入密码")
            return
        }
        if (!model.agreed) {
            model.showToast("请同意《用户服务协议》和《隐私政策》")
            return
        }

        // 处理登录逻辑
        val encryptPassword = CryptoUtils.encryptAes(model.password)
        // The loading dialog is dismissed right after the request returns and before success is
        // checked, so it closes on both outcomes.
        model.showLoading()
        model.launch(block = {
            // 调用网络请求
            val mobileLoginResult = model.getRepository().loginByPassword(model.account, encryptPassword)
            model.dismissLoading()
            if (mobileLoginResult!!.isSuccess) {
                val data = mobileLoginResult
                model.getRepository().saveUserInfo(data.result)
                JPushInterface.setAlias(model.application, 0, data.result.member.mobile)
                EventHelper.onLogin()

                // 首次登录时进入初始化信息页面
                if (data.result.isFirstLogin) {
                    val activity = ActivityStack.getInstance().currentActivity
                    InitInfoActivity.start(activity, true)
                } else {
                    model.navigateAfterLogin()
                }
            } else {
                model.showToast(mobileLoginResult.message)
            }
        })

    }

    private fun openResetPassword(model: LoginPasswordViewModel) {
        model.startActivity(RepasswordActivity::class.java)
    }

    private fun togglePasswordVisibility(model: LoginPasswordViewModel) {
        // The flag is flipped first, then read back, so the icon matches the new state.
        model.passwordHidden.set(!model.passwordHidden.get())
        model.eyeIcon.set(
            if (model.passwordHidden.get()) {
                R.mipmap.login_icon_unhide
            } else {
                R.mipmap.login_icon_hide
            }
        )
    }

    /**
     * When restartMain is set, it opens MainActivity on "home" and leaves this page open.
     * Otherwise it posts TAG_LOGIN_SUCCESS on BusUtils. After 500 ms it finishes every
     * LoginActivity still in the ActivityStack and then this page.
     */
    fun navigateAfterLogin() {
        if (restartMain) {
            val activity = ActivityStack.getInstance().currentActivity
            MainActivity.start(activity,"home")
        } else {
            BusUtils.post("TAG_LOGIN_SUCCESS")

            // 延迟半秒关闭当前页：
            runDelayed({
                for (activity in ActivityStack.getInstance().activities) {
                    if (activity is LoginActivity) {
                        activity.finish()
                    }
                }
                finish()
            }, 500)
        }
    }
}

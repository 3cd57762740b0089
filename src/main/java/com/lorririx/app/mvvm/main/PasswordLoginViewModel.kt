/*
 * Holds the state and commands behind the password login screen: phone and password text, button
 * and eye icons, and the terms checkbox. doLogin validates the inputs in order, encrypts the
 * password with AES and calls loginByPassword in a coroutine while a progress dialog shows. A
 * successful result stores the user, sets the push alias and refreshes tasks, then routes new
 * users to initial info entry and everyone else to startMain. restartMain, set by the activity,
 * decides whether startMain opens MainActivity or signals success and closes the login pages.
 */
package com.lorririx.app.mvvm.main

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class PasswordLoginViewModel : ToolbarViewModel() {
    /**
     * Changed only through agreeCommand; doLogin refuses to proceed while it is false.
     */
    private var agreedToTerms = false
    var restartMain = false
    //手机号
    var phone: String = ""
    //密码
    var password: String = ""
    //登录按钮
    var loginButtonIcon = ObservableInt(R.mipmap.login_btn_grey)
    //是否隐藏密码
    var passwordVisible = ObservableBoolean(true)
    // 小眼睛 图标
    var eyeIcon = ObservableInt(R.mipmap.login_icon_unhide)
    // 同意协议 change
    var agreeCommand = Command<Boolean> { flag -> onAgreeChanged(flag) }

    private fun onAgreeChanged(flag: Boolean) {
        agreedToTerms = flag
    }
    // 用户协议
    var agreementCommand = Command<Void> { openAgreement() }
    private fun openAgreement() {
        val currentActivity = ActivityStack.getInstance().currentActivity
        val agreementUrl = AppConfig.userAgreementUrl
        WebActivity.startWebActivity2(
            currentActivity,
            "用户服务使用协议",
            agreementUrl
        )
    }
    // 隐私政策
    var privacyCommand = Command<Void> { openPrivacy() }
    private fun openPrivacy() {
        val currentActivity = ActivityStack.getInstance().currentActivity
        val privacyPolicyUrl = AppConfig.privacyPolicyUrl
        WebActivity.startWebActivity2(
            currentActivity,
            "用户隐私协议",
            privacyPolicyUrl
        )
    }
    //输入文字变化
    var textChangedCommand = Command<String>{str -> onPhoneOrPasswordChanged(str)}
    private fun onPhoneOrPasswordChanged(str: String) {
        // The str argument is ignored; the icon depends only on phone and password both being
        // non-empty, so those fields must already hold the new text when this runs.
        loginButtonIcon.set(if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) R.mipmap.login_btn else R.mipmap.login_btn_grey)
    }
    //关闭页面
    var closeCommand = Command<Void>{ onClose() }
    private fun onClose() {
        finishPage()
    }
    //登录
    var loginClick = Command<Void>{doLogin()}
    // 登录
    private fun doLogin() {
        KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)
        // Checks stop at the first failure and show a single toast, in this order: empty phone,
        // wrong mobile format, empty password, then terms not agreed.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showToast("手机号码输入不正确")
            return
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码")
            return
        }
        if (!agreedToTerms) {
            showToast("请同意《用户服务协议》和《隐私政策》")
            return
        }
        // Only the AES-encrypted value is sent; the plain text stays in password until onDestory
        // clears it.
        val pw = CryptoUtils.encryptAes(password)
        showProgress()
        launch {
            val checkCodeBean: BasicBean<UserInfo> =
                baseModel.loginByPassword(phone, pw)
            // The dialog closes before the result is checked, so it is dismissed on both a
            // successful and a failed server response.
            dismissProgress()
            if (checkCodeBean.isSuccess) {// 登录成功
                baseModel.userInfo = checkCodeBean.result
                // The alias is the mobile number from the server result, not the phone text typed
                // on this page.
                JPushHelper.setPhoneAlias(application, checkCodeBean.result.member.mobile)
                ApiRequests.refreshTasks()
                if (checkCodeBean.result.isNew) {// 从未填写过个人信息的用户，跳转至初始信息填写页面
                    InitInfoActivity.start(ActivityStack.getInstance().currentActivity, true)
                } else {
                    startMain()
                }
            } else {
                showToast(checkCodeBean.message)
            }
        }
    }

    // 忘记密码
    var forgetPasswordCommand = Command<Void>{openForgetPassword()}
    private fun openForgetPassword() {
        ForgetPasswordActivity.start(ActivityStack.getInstance().currentActivity)
    }
    // 密码隐藏
    var togglePasswordCommand = Command<Void>{ togglePasswordVisibility() }
    private fun togglePasswordVisibility() {
        // passwordVisible starts true and each call flips it; eyeIcon is then picked from the new
        // value, so the two stay in step.
        passwordVisible.set(!passwordVisible.get())
        eyeIcon.set(if (passwordVisible.get()) R.mipmap.login_icon_unhide else R.mipmap.login_icon_hide)
    }

    override fun initData() {
        super.initData()

    }
    override fun onDestory() {
        super.onDestory()
        // Both fields are emptied so the typed credentials do not outlive the page.
        phone = ""
        password = ""
    }
    private fun startMain() {
        // When the task was cleared at launch, there is no earlier page to return to, so
        // MainActivity is started directly.
        if (restartMain) {
            MainActivity.start(ActivityStack.getInstance().currentActivity, "home")
        } else {
            // Otherwise other screens learn of the login through the TAG_LOGIN_SUCCESS bus event,
            // and after 500 ms every LoginActivity in the stack is finished along with this page.
            BusUtils.post("TAG_LOGIN_SUCCESS")
            postDelayed({
                for (activity in ActivityStack.getInstance().activities) {
                    if (activity is LoginActivity) {
                        activity.finish()
                    }
                }
                finishPage()
            }, 500)
        }

    }

}

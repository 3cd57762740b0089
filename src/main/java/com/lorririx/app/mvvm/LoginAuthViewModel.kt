/*
 * Drives a phone-and-verification-code login screen through bound commands: layout events update
 * the phone, code, agreement and button state, and the login command validates them before calling
 * the login request. A successful login stores the user, sets the push alias to the member's
 * mobile number and refreshes tasks, then sends a new user to profile setup or leaves the screen
 * through navigateAfterLogin. reStartMainActivity decides how the screen is left and is passed on
 * to the password login page.
 */
package com.lorririx.app.mvvm

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.mvvm.main.PasswordLoginActivity
import com.lorririx.app.mvvm.main.WebActivity
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class LoginAuthViewModel : ToolbarViewModel() {


    var phone: String = ""


    var code: String = ""


    /**
     * Written only by agreeCheckCommand from the checkbox state; onLoginClick reads it.
     */
    var agreed = false
        private set


    /**
     * Holds a drawable resource id that updateLoginButton switches between grey and normal.
     */
    val loginBtnBg = ObservableInt(R.mipmap.login_btn_grey)

    /** The names the login layout's binding reads these by. */
    val buttonBackground get() = loginBtnBg
    val agreementCommand get() = userAgreementCommand
    /**
     * Returns the password field itself under another name, so binding to it shares one value with
     * onLoginClick.
     */
    val bindPhone get() = password
    val submitCommand get() = loginCommand


    val password = ObservableString()


    /**
     * Sent unchanged as the last argument of the login request.
     */
    var message = ""


    /**
     * When true, a successful login opens MainActivity on "home" instead of closing the login
     * pages. It is also passed to the password login page under "isReStartMainActivity".
     */
    var reStartMainActivity = false


    val agreeCheckCommand = Command<Boolean>{ agreed = it}


    val userAgreementCommand = Command<Void?> { showUserAgreement() }

    private fun showPrivacyPolicy() {
        val activity = ActivityStack.getInstance().currentActivity
        val url = AppConfig.privacyPolicyUrl
        WebActivity.startWebActivity2(activity, "用户隐私协议", url)
    }


    val privacyCommand = Command<Void?> { showPrivacyPolicy() }


    val textChangeCommand = Command<String> { updateLoginButton(it) }


    val loginCommand = Command<Void?> { onLoginClick() }

    /**
     * Called after a login succeeds for a user who is not new.
     */
    fun navigateAfterLogin() {
        LogUtils.e(" isReStartMainActivity = $reStartMainActivity ")
        if (reStartMainActivity) {
            val activity = ActivityStack.getInstance().currentActivity
            MainActivity.start(activity, "home")
        } else {
            BusUtils.post("TAG_LOGIN_SUCCESS")
            // The 200 ms delay runs after the login event is posted and before each LoginActivity
            // on the stack is finished along with this page.
            postDelayed({
                ActivityStack.getInstance().activities.forEach {
                    if (it is LoginActivity) {
                        it.finish()
                    }
                }
                finishPage()
            }, 200)
        }
    }

    /**
     * Calls within 850 ms of the last accepted click are dropped. The checks run in order, and the
     * first failing one shows its toast and stops: empty phone, phone format, empty code, then
     * agreement.
     */
    private fun onLoginClick() {
        if (!ClickTimer.isClickAfter850()) {
            return
        }
        KeyboardUtils.hideSoftInput(ActivityStack.getInstance().currentActivity)
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showToast("手机号码输入不正确")
            return
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码")
            return
        }
        // The agreement is only demanded when the password is empty, so a non-empty password lets
        // the login go ahead unchecked.
        if (TextUtils.isEmpty(password.get()) && !agreed) {
            showToast("请同意《用户服务协议》和《隐私政策》")
            return
        }
        showProgress()
        launch {
            // The progress indicator is dismissed before the result is checked, so it closes on
            // both success and failure.
            val result = baseModel.loginByThirdParty(phone, code, password.get()!!, message)
            dismissProgress()
            if (result.isSuccess) {
                baseModel.setUserInfo(result.result as UserInfo)
                JPushHelper.setPhoneAlias(
                    getApplication(),
                    (result.result as UserInfo).member.mobile
                )
                ApiRequests.refreshTasks()
                if ((result.result as UserInfo).isNew) {
                    val activity = ActivityStack.getInstance().currentActivity
                    // A user flagged as new goes to the profile setup page, and navigateAfterLogin
                    // is not called.
                    InitInfoActivity.start3(activity, true)
                } else {
                    navigateAfterLogin()
                }
            } else {
                showToast(result.message)
            }
        }
    }

     val passwordLoginCommand = Command<Void?> {
        navigatePasswordLogin()
    }

    private fun navigatePasswordLogin() {
        startActivity(
            PasswordLoginActivity::class.java, bundleOf(
                "isReStartMainActivity" to reStartMainActivity
            )
        )
    }

    /**
     * Reads the phone and code fields, not its argument. For example, phone "13800000000" with an
     * empty code stays grey, and it turns normal only when both are non-empty.
     */
    private fun updateLoginButton(s: String) {
        loginBtnBg.set(
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code))
                R.mipmap.login_btn_grey
            else
                R.mipmap.login_btn
        )
    }

    private fun showUserAgreement() {
        val activity = ActivityStack.getInstance().currentActivity
        val url = AppConfig.userAgreementUrl
        WebActivity.startWebActivity2(activity, "用户服务使用协议", url)
    }

    /**
     * Clears the entered phone and code when the view model is destroyed.
     */
    override fun onDestory() {
        super.onDestory()
        phone = ""
        code = ""
    }

    override fun initData() {
        super.initData()
    }

}

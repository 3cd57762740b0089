/*
 * Holds the registration form state and validates it with check, which runs silently to switch the
 * button image and runs with toasts to block submission. A successful register is followed by a
 * login with the same phone and password. The login result is stored, the push alias is set to the
 * member's mobile, InitInfoActivity is opened and the other stacked activities are finished.
 * onDestory clears the typed credentials.
 */
package com.lorririx.app.model.regis

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.jpush.android.api.JPushInterface
import com.lorririx.app.R
import com.lorririx.app.data.Repository
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.model.pdf.PdfActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil

class RegisViewModel : ToolbarViewModel() {
    var isAgree: Boolean = false
    var openId = ""
    var type = ""
    var phone = ""
    var password = ""
    var code = ""
    /**
     * Holds a drawable id: login_btn once check(false) passes, login_btn_grey otherwise.
     */
    var isLogin: ObservableInt = ObservableInt(R.mipmap.login_btn_grey)
    /**
     * Starts true, paired with the unhide icon; showPassowrdClick flips both together.
     */
    var isShowPassword = ObservableBoolean(true)
    var showPasswordIcon = ObservableInt(R.mipmap.login_icon_unhide)
    /**
     * Runs on each text change, so the button image follows form completeness without showing
     * toasts.
     */
    var txtChangeCommand = BindingCommand(BindingConsumer<String> {
        isLogin.set(if (check(false)) R.mipmap.login_btn else R.mipmap.login_btn_grey)
    })
    var agreeCommand = BindingCommand(BindingConsumer<Boolean> {
        isAgree = it
        isLogin.set(if (check(false)) R.mipmap.login_btn else R.mipmap.login_btn_grey)
    })
    var finishClick = BindingCommand<Void>(BindingAction {
        finish()
    })

    var regisClick = BindingCommand<Void>(BindingAction {
        AppUtil.closeKeyboard(ActivityStack.getInstance().currentActivity)
        // check(true) toasts only the first rule that fails and then stops.
        if (!check(true)) return@BindingAction
        request {
            val regisResponse = (repository as Repository).register(phone, password, code, openId, type)
            // The register message is toasted whether or not registration succeeded.
            toast(regisResponse.message)
            if (regisResponse.isSuccess()) {
                val loginResponse = (repository as Repository).loginAccount(phone, password)
                if (loginResponse!!.isSuccess()) {
                    (repository as Repository).setCurInfo(loginResponse.result)
                    JPushInterface.setAlias(application, 0, loginResponse.result.member.mobile)

                    LogUtil.error("LaunchViewModel", "initData 62\t: ${loginResponse.result.member.mobile}")
                    // startActivity is called before the loop, then every listed activity that is
                    // not an InitInfoActivity is finished.
                    ActivityStack.getInstance().activities.apply {
                        startActivity(InitInfoActivity::class.java)
                        forEach { if (it !is InitInfoActivity) it.finish() }
                    }
                }else toast(loginResponse.message)
            }
        }
    })
    var userAgreementClick = BindingCommand<Void>(BindingAction {
        startActivity(PdfActivity::class.java, bundleOf(Pair("pdf", "好奇时间用户服务使用协议.pdf"), Pair("title", "用户服务使用协议")))
    })

    var agreementClick = BindingCommand<Void>(BindingAction {
        startActivity(PdfActivity::class.java, bundleOf(Pair("pdf", "好奇时间用户隐私协议.pdf"), Pair("title", "用户隐私协议")))
    })

    var showPassowrdClick = BindingCommand<Void>(BindingAction {
        isShowPassword.set(!isShowPassword.get())
        showPasswordIcon.set(if (isShowPassword.get()) R.mipmap.login_icon_unhide else R.mipmap.login_icon_hide)
    })

    /**
     * Rules are checked in order: phone, password present, password length 8 to 16 inclusive,
     * code, agreement. For example, a 7-character password fails at the length rule, and a
     * 16-character one passes it. Only length is tested, not character kinds.
     */
    fun check(hint: Boolean): Boolean {
        if (TextUtils.isEmpty(phone)) {
            if (hint) toast("请输入手机号码")
            return false
        }
        if (TextUtils.isEmpty(password)) {
            if (hint) toast("请输入密码")
            return false
        }
        if (password.length < 8 || password.length > 16) {
            if (hint) toast("请输入8~16位数字或字母")
            return false
        }
        if (TextUtils.isEmpty(code)) {
            if (hint) toast("请输入验证码")
            return false
        }
        if (!isAgree) {
            if (hint) toast("请阅读并同意《用户协议》和《隐私政策》")
            return false
        }
        return true
    }


    /**
     * Only phone, password and code are reset; isAgree, openId and type keep their values.
     */
    override fun onDestory() {
        super.onDestory()
        phone = ""
        password = ""
        code = ""
    }
}

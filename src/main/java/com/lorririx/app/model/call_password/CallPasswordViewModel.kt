/*
 * Drives a two-step password change screen: step 0 checks an SMS code, step 1 submits a new
 * password. The status field is shared state: txtChangeCommand reads it to pick the button image,
 * and nextClick reads it to pick which check and request to run. onResume reloads the user and
 * builds the masked phone hint, and onDestory resets everything to step 0.
 */
package com.lorririx.app.model.call_password

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.data.Repository
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil

class CallPasswordViewModel : ToolbarViewModel() {

    /**
     * 0 means the code step and 1 the password step; it only becomes 1 after a successful code
     * check.
     */
    val status = ObservableInt(0)
    //当前用户信息,onResume中再次设置
    var info: ObservableField<UserInfo> = ObservableField<UserInfo>().apply { set((repository as Repository).curInfo) }

    //短信提示文字(脱敏手机号)
    var mobile = ObservableString()
    //验证码
    var code = ""
    //密码
    var newPassword = ""
    //确认密码
    var confirmPassword = ""

    //是否可点
    var isLogin = ObservableInt(R.mipmap.login_btn_grey)

    /**
     * Clears inputs and step so the next visit starts at the code step with a grey button.
     */
    override fun onDestory() {
        super.onDestory()
        status.set(0)
        code = ""
        newPassword = ""
        confirmPassword = ""
        isLogin.set(R.mipmap.login_btn_grey)
    }

    override fun initData() {
        super.initData()
        setTitleText("修改密码")
    }

    override fun onResume() {
        super.onResume()
        info.set((repository as Repository).curInfo)
        // Keeps the first 3 and the characters at index 7 to 10, e.g. 13800001111 becomes
        // 138****1111; the mobile must have at least 11 characters or substring throws.
        mobile.set(
            "请输入 " + info.get()!!.member.mobile.substring(
                0,
                3
            ) + "****" + info.get()!!.member.mobile.substring(7, 11) + " 收到的短信验"
        )
    }

    //监听输入是否为空,切换按钮背景
    var txtChangeCommand = BindingCommand(BindingConsumer<String> {
        // Runs on each text change, judging only the fields of the current step.
        if (status.get() == 0) {
            isLogin.set(if (TextUtils.isEmpty(code)) R.mipmap.login_btn_grey else R.mipmap.login_btn)
        } else {
            isLogin.set(if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) R.mipmap.login_btn_grey else R.mipmap.login_btn)
        }
    })

    //下一步:校验验证码或提交新密码
    var nextClick = BindingCommand<Void>(BindingAction {
        if (status.get() == 0) {
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码")
                return@BindingAction
            }
            request {
                // On success the step advances, and the button turns grey because both password
                // fields are still empty.
                val responese = (repository as Repository).passwordCode(info.get()!!.member.mobile, code)
                toast(responese.message)
                if (responese.isSuccess) {
                    status.set(1)
                    isLogin.set(R.mipmap.login_btn_grey)
                }
            }
        } else {
            AppUtil.closeKeyboard(ActivityStack.getInstance().currentActivity)
            if (TextUtils.isEmpty(newPassword)) {
                toast("请输入新密码")
                return@BindingAction
            }
            if (TextUtils.isEmpty(confirmPassword)) {
                toast("请再次输入新密码")
                return@BindingAction
            }
            // Checks run in order (empty new, empty confirm, mismatch), and the first failure
            // toasts and stops.
            if (confirmPassword != newPassword) {
                toast("新密码不一致,请确认")
                return@BindingAction
            }

            request {
                val responese = (repository as Repository).password("", newPassword, "1")
                toast(responese.message)
                if (responese.isSuccess) {
                    // The screen closes only on success; the message is toasted either way.
                    finish()
                }
            }
        }

    })
}

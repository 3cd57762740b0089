/*
 * Drives a phone-and-password login screen through data-binding commands. Phone and password are
 * plain fields that the commands read when they run. txtChangeCommand uses them to pick the login
 * button image. loginClick checks them, then checks the agreement flag, before asking the
 * repository to log in. On success it stores the account info, sets the mobile number as the push
 * alias, and sends first-time users to InitInfoActivity. Everyone else goes to startMain, which
 * loads home data before opening MainActivity.
 */
package com.lorririx.app.model.login_password

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.jpush.android.api.JPushInterface
import com.lorririx.app.R
import com.lorririx.app.model.init_info.InitInfoActivity
import com.lorririx.app.model.main.MainActivity
import com.lorririx.app.model.repassword.RepasswordActivity
import com.lorririx.app.model.web.WebActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil

class LoginPasswordViewModel(application: Application) : ToolbarViewModel(application) {
    var phone = ""
    var password = ""
    var isAgree = false



    /**
     * Holds a drawable resource id, not a flag; the grey image shows until both fields have text.
     */
    var isLogin: ObservableInt = ObservableInt(R.mipmap.login_btn_grey)
    var showPasswordIcon: ObservableInt = ObservableInt(R.mipmap.login_icon_unhide)
    /**
     * Starts true, matching the initial unhide icon; showPassowrdClick flips the flag and the icon
     * together so they stay in step.
     */
    var isShowPassword = ObservableBoolean(true)

    var img = R.mipmap.ic_login_bg

    override fun initData() {
        super.initData()

    }

    override fun onDestory() {
        super.onDestory()
        // Clears the entered credentials when the screen is torn down.
        phone = ""
        password = ""
    }


    var agreeCommand = BindingCommand(BindingConsumer<Boolean> {
        isAgree = it
    })
    var userAgreementClick = BindingCommand(BindingAction {
        val bundle = Bundle()
        bundle.putString("name", "用户服务使用协议")
        bundle.putString("url", "https://www.app-site.example/wap/agreement.html")
        val intent = Intent(getApplication(), WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    })
    var agreementClick = BindingCommand(BindingAction {
        val bundle = Bundle()
        bundle.putString("name", "用户隐私协议")
        bundle.putString("url", "https://www.app-site.example/wap/privacy.html")
        val intent = Intent(getApplication(), WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    })
    var txtChangeCommand: BindingCommand<String> = BindingCommand(BindingConsumer<String> {
        // The incoming text is ignored and both fields are checked instead; for example, phone
        // "138" with an empty password keeps the grey image.
        isLogin.set(if (phone.isNotEmpty() && password.isNotEmpty()) R.mipmap.login_btn else R.mipmap.login_btn_grey)
    })
    var finishClick = BindingCommand(BindingAction {
        finish()
    })
    var loginClick = BindingCommand(BindingAction {
        // The keyboard is closed before any check, so it closes even when validation fails.
        AppUtil.closeKeyboard(ActivityStack.getInstance().currentActivity)
        // The checks run in order, and the first failure shows its toast and returns without any
        // request being made.
        when {
            phone.isEmpty() -> {
                toast("请输入账号")
                return@BindingAction
            }
            password.isEmpty() -> {
                toast("请输入密码")
                return@BindingAction
            }
            !isAgree -> {
                toast("请同意《用户服务协议》和《隐私政策》")
                return@BindingAction
            }
            else -> {
                // The first lambda shows a network toast; the trailing block performs the login.
                request({
                    toast("请检查网络")
                }) {
                    val responese = repository.loginAccount(phone, password)
                    // An unsuccessful response changes nothing here, so the user stays on this
                    // screen.
                    if (responese!!.isSuccess) {
                        repository.curInfo = responese.result
                        JPushInterface.setAlias(application, 0, responese.result!!.member!!.mobile)
                        val member = responese.result!!.member
                        LogUtil.error("LaunchViewModel", "initData 62\t: ${member!!.mobile}")
                        // A first login goes to InitInfoActivity, skipping the home-data load in
                        // startMain.
                        if (responese.result!!.isFirstLogin) {
                            startActivity(InitInfoActivity::class.java)
                        } else {
                            startMain()
                        }
                    }
                }
            }
        }
    })
    var repasswordClick = BindingCommand(BindingAction {
        startActivity(RepasswordActivity::class.java)
    })
    var showPassowrdClick = BindingCommand(BindingAction {
        isShowPassword.set(!isShowPassword.get())
        showPasswordIcon.set(if (isShowPassword.get()) R.mipmap.login_icon_unhide else R.mipmap.login_icon_hide)

    })


    // Loads the home data, then opens the main screen and closes every other activity.
    fun startMain(){
        // If homeList is unsuccessful, nothing opens and the login screen stays.
        request {
            val responese = repository.homeList()
            if (responese.isSuccess) {
                repository.homeBean = responese.result
                startActivity(MainActivity::class.java)
                ActivityStack.getInstance().activities.forEach {
                    // Any MainActivity instance is kept; every other activity, this login screen
                    // included, is finished.
                    if (it !is MainActivity) it.finish()
                }
            }
        }
    }
}

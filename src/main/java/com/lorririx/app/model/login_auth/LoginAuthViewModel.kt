/*
 * Drives the verification-code login screen and the WeChat and QQ third-party logins. The bound
 * view writes phone and code, txtChangeCommand swaps the button image, and loginClick validates
 * the input before calling the repository's loginCode. That call also carries any openId and type
 * left behind by a third-party attempt that the server reported as unbound. loginThird
 * re-authorizes through JShare and sends the openid to the server. Every successful login stores
 * the user info, sets the JPush alias to the member's mobile, and then opens InitInfoActivity or,
 * through startMain, the home screen.
 */
package com.lorririx.app.model.login_auth

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableInt
import cn.jiguang.share.android.api.AuthListener
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.model.AccessTokenInfo
import cn.jiguang.share.android.model.BaseResponseInfo
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jpush.android.api.JPushInterface
import com.lorririx.app.R
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.model.first.FirstActivity
import com.lorririx.app.model.init_info.InitInfoActivity
import com.lorririx.app.model.login_password.LoginPasswordActivity
import com.lorririx.app.model.main.MainActivity
import com.lorririx.app.model.web.WebActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand
import com.lorririx.module_base.command.BindingConsumer
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil
import com.blankj.utilcode.util.SPUtils

class LoginAuthViewModel : ToolbarViewModel() {
    /**
     * Nothing in this class writes phone or code except the reset in onDestory, so the view has to
     * keep them updated.
     */
    var phone = ""
    var code = ""
    /**
     * Only agreeCommand writes this flag, and loginClick stops while it is false.
     */
    var isAgree = false

    // 三方第一次登录 第三方id
    var openId = ObservableString()

    // 三方登录类型
    var type = ""

    /**
     * Holds a drawable resource id rather than a boolean: it starts grey and becomes login_btn
     * once phone and code are both non-empty.
     */
    var isLogin = ObservableInt(R.mipmap.login_btn_grey)

    /**
     * The back icon is shown only when a MainActivity is somewhere on the activity stack, so there
     * is a screen to go back to; otherwise it is hidden.
     */
    override fun initData() {
        super.initData()
        val activityManager = ActivityStack.getInstance()
        var isHint = false
        for (index in activityManager.getActivities()) {
            if (index is MainActivity) {
                isHint = true
            }
        }
        if (isHint) {
            setLeftIconVisible(View.VISIBLE)
        } else {
            setLeftIconVisible(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        // "isFirst" defaults to false, so on a fresh install every resume opens FirstActivity
        // until true has been stored.
        val first = SPUtils.getInstance().getBoolean("isFirst", false)
        if (!first) {
            startActivity(FirstActivity::class.java)
        }
    }

    override fun onDestory() {
        super.onDestory()
        phone = ""
        code = ""
    }

    /**
     * Receives the checked state of the agreement box.
     */
    var agreeCommand = BindingCommand(BindingConsumer<Boolean> {
        isAgree = it
    })

    //用户协议
    var userAgreementClick = BindingCommand<Void>(BindingAction {
        // Both agreement commands pass a title under "name" and a page address under "url" to
        // WebActivity.
        val bundle = Bundle()
        bundle.putString("name", "用户服务使用协议")
        bundle.putString("url", "https://www.app.example/wap/agreement.html")
        val intent = Intent(application, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    })

    //用户隐私
    var agreementClick = BindingCommand<Void>(BindingAction {
        val bundle = Bundle()
        bundle.putString("name", "用户隐私协议")
        bundle.putString("url", "https://www.app.example/wap/privacy.html")
        val intent = Intent(application, WebActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    })

    /***
     * //监听登录按钮的状态
     */
    var txtChangeCommand = BindingCommand(BindingConsumer<String?> {
        // Reads the phone and code properties instead of the emitted text, so it relies on both
        // already being updated when it fires; for example, phone filled and code "" still gives
        // login_btn_grey.
        val res =
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) R.mipmap.login_btn_grey
            else R.mipmap.login_btn
        isLogin.set(res)
    })

    //关闭界面
    var finishClick = BindingCommand<Void>(BindingAction {
        // Closing works in two stages: while an unbound third-party openId is pending, the first
        // press only clears openId and type, which returns the screen to plain code login, and the
        // next press leaves the screen.
        if (!TextUtils.isEmpty(openId.get())) {
            openId.set("")
            type = ""
        } else {
            val activityManager = ActivityStack.getInstance()
            var isHint = false
            for (index in activityManager.getActivities()) {
                if (index is MainActivity) {
                    isHint = true
                }
            }
            // With no MainActivity underneath, finishing alone would leave no screen behind, so
            // MainActivity is started first.
            if (isHint) {
                finish()
            } else {
                startActivity(MainActivity::class.java)
                finish()
            }
        }
    })


    //登录
    var loginClick = BindingCommand<Void>(BindingAction {
        val activityManager = ActivityStack.getInstance()
        AppUtil.closeKeyboard(activityManager.getCurrentActivity())
        // The checks run in order (phone, code, agreement), and only the first failure is shown as
        // a toast.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return@BindingAction
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return@BindingAction
        }

        if (!isAgree) {
            toast("请同意《用户服务协议》和《隐私政策》")
            return@BindingAction
        }

        request {
            // openId and type are empty for an ordinary login and hold the unbound third-party
            // identity after a "301" reply, so this one call serves both plain login and account
            // binding.
            val response = getRepository().loginCode(phone, code, openId.get()!!, type)

            if (response.isSuccess()) {
                // The user info is stored before either navigation path, and response.result is
                // saved as it is.
                getRepository().setCurInfo(response.result)
                // The second argument is the JPush sequence number, and the alias is the member's
                // mobile.
                JPushInterface.setAlias(
                    application,
                    0,
                    response.result.member.mobile
                );
                LogUtil.error("LaunchViewModel", "initData 62\t: ${response.result.member.mobile}")
                // First-time users go to InitInfoActivity; everyone else goes through startMain,
                // which loads the home data first.
                if (response.result.isFirstLogin) {
                    startActivity(InitInfoActivity::class.java)
                } else {
                    startMain()
                }
            } else {
                toast(response.message)
            }
        }
    })

    //密码登录
    var passwordClick = BindingCommand<Void>(BindingAction {
        startActivity(LoginPasswordActivity::class.java)
    })

    //三方
    var wecathClick = BindingCommand<Void>(BindingAction {
        loginThird("WE_CHAT")
    })

    //QQ
    var qqClick = BindingCommand<Void>(BindingAction {
        loginThird("QQ")
    })

    /**
     * There is no Sina login; this command only shows a toast.
     */
    var sinaClick = BindingCommand<Void>(BindingAction {
        toast("敬请期待")
    })

    /***
     * 进入首页
     */
    fun startMain() {
        // MainActivity is started only after homeList succeeds and its result has been cached; on
        // failure nothing happens and the user stays on this screen.
        request {
            val response = getRepository().homeList()
            if (response.isSuccess()) {
                getRepository().setHomeBean(response.result)
                startActivity(MainActivity::class.java)
                val activityManager = ActivityStack.getInstance()
                // Finishes every stacked activity that is not a MainActivity, including this login
                // screen, so going back from home does not return here.
                for (index in activityManager.getActivities()) {
                    if (index !is MainActivity) {
                        index.finish()
                    }
                }
            }
        }
    }

    /**
     * Maps the server's type string to a JShare platform name, and any value other than "QQ" falls
     * back to WeChat; the type string itself is what gets sent to the server.
     */
    fun loginThird(type: String) {
        // 登录类型对应的分享平台名称, 默认微信
        var name = Wechat.Name
        if ("WE_CHAT" == type) {
            name = Wechat.Name
        } else if ("QQ" == type) {
            name = QQ.Name
        }
        // authorize is started only from removeAuthorize's onComplete, so if removing the earlier
        // authorization fails or is cancelled, the flow ends with a toast.
        JShareInterface.removeAuthorize(name, object : AuthListener {
            override fun onComplete(platform: Platform?, action: Int, data: BaseResponseInfo?) {
                JShareInterface.authorize(name, object : AuthListener {
                    override fun onComplete(platform: Platform?, action: Int, data: BaseResponseInfo?) {
                        // The action check alone is not enough: only an AccessTokenInfo carries the
                        // openid. Any other successful result ends here with no toast and no
                        // login.
                        if (action == 1 && data is AccessTokenInfo) {
                            LogUtil.error("LoginAuthViewModel", "onComplete 156")
                            val openid = data.openid
                            // action代表返回码, Authorize成功整型值为1; 取消和失败返回错误码
                            request {
                                // Sends the type parameter, which shadows the property of the same
                                // name.
                                val response = getRepository().loginThird(openid, type)
                                if (response.isSuccess()) {
                                    // Inside a successful response, code "301" means the openid
                                    // has no account yet: openid and type are kept in the
                                    // properties (hence the this@ qualifiers) so the next
                                    // loginClick binds them.
                                    if (response.result.code == "301") {
                                        toast("未绑定，请登录或注册绑定账号")
                                        this@LoginAuthViewModel.openId.set(openid)
                                        this@LoginAuthViewModel.type = type
                                    } else {
                                        // Unlike loginClick, which stores response.result
                                        // directly, this path builds a fresh UserInfo from only
                                        // the member and the token.
                                        val info = UserInfo()
                                        JPushInterface.setAlias(
                                            application,
                                            0,
                                            response.result.member.mobile
                                        );
                                        LogUtil.error(
                                            "LaunchViewModel",
                                            "initData 62\t: ${response.result.member.mobile}"
                                        )
                                        info.member = response.result.member
                                        info.token = response.result.token
                                        getRepository().setCurInfo(info)

                                        if (response.result.isFirstLogin) {
                                            startActivity(InitInfoActivity::class.java)
                                        } else {
                                            startMain()
                                        }

                                    }
                                } else {
                                    // Any unsuccessful server reply shows a fixed toast instead of
                                    // response.message.
                                    toast("登录失败")
                                }
                            }
                        }
                    }

                    override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                        toast("授权失败")
                    }

                    override fun onCancel(platform: Platform?, action: Int) {
                        toast("取消授权")
                    }
                })
            }

            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                toast("授权失败")
            }

            override fun onCancel(platform: Platform?, action: Int) {
                toast("取消授权")
            }

        })
    }
}

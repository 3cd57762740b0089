/*
 * Drives login by SMS code, WeChat or QQ, and its companion decides which login screen to open. A
 * third-party authorization yields an openid, which loginWithOpenId sends to the server. Success
 * stores the user info and opens either profile setup or the view model's post-login navigation.
 * Code 301 stores the openid and type in the view model's password and message fields for a later
 * binding. Buttons are wired only at the end of initData, after the intent extras are read and the
 * QQ and WeChat helpers are set up. onActivityResult routes QQ results back to qqListener, and
 * onDestroy releases both helpers.
 */
package com.lorririx.app.mvvm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import cc.lkme.linkaccount.LoginAuthActivity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.databinding.LoginAuthBaseBinding
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.appwidget.HQSJAppWidget
import com.lorririx.app.mvvm.mine.InitInfoActivity
import com.lorririx.app.sdk.OneKeyLoginHelper
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.sdk.share.QqShareHelper
import com.lorririx.app.sdk.share.ShareAppChecker
import com.lorririx.app.sdk.share.WeChatShareHelper
import com.lorririx.app.utils.AppPrefs
import com.lorririx.app.utils.CodeCountDownTimer
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import org.json.JSONObject

/**
 * 登录界面
 */
class LoginActivity : BaseActivity<LoginAuthBaseBinding, LoginAuthViewModel>() {
    /**
     * Shared by QQ login2 and by onActivityResult. onComplete parses the response's toString as
     * JSON and reads "openid", defaulting to empty. An empty value makes loginWithOpenId log and
     * return without a toast, and any parse exception shows the failure toast.
     */
    private val qqListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            try {
                val respStr = response.toString()
                LogUtils.e("onComplete response= $respStr")
                val obj = JSONObject(respStr)
                val openId = obj.optString("openid", "")
                loginWithOpenId(openId, "QQ")
            } catch (e: Exception) {
                e.printStackTrace()
                toast("授权失败")
            }
        }

        override fun onCancel() {
            LogUtils.e("onCancel")
            toast("取消授权")
        }

        override fun onError(error: UiError?) {
            LogUtils.e("onComplete error= $error")
            toast("授权失败")
        }

        // Warnings are only logged; the user sees nothing.
        override fun onWarning(code: Int) {
            LogUtils.e("onWarning code = $code")
        }

    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The phone is checked for emptiness before the exact mobile-number regex, so each case gets
     * its own toast. The request sends the phone with the value 1, and its result only produces a
     * toast.
     */
    fun onSendCodeClick(view: View) {
        if (TextUtils.isEmpty(viewModel.phone)) {
            toast("请输入手机号码")
            return
        }

        if (!RegexUtils.isMobileExact(viewModel.phone)) {
            toast("手机号码输入不正确")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        viewModel.request {
            val baseBean = viewModel.baseModel.updateProgress(viewModel.phone, 1)
            if (baseBean.isSuccess) {
                toast("验证码发送成功")
            } else {
                toast(baseBean.message)
            }
        }

        // 设置一个1分钟的倒计时
        val countDownTimer = CodeCountDownTimer(binding.q, 60000, 1000)
        countDownTimer.start()

    }

    /**
     * Agreement is checked before installation, so a user who has not agreed never sees the
     * install dialog.
     */
    fun onWeChatClick(view: View) {
        if (!viewModel.agreed) {
            toast("请同意《用户服务协议》和《隐私政策》")
            return
        }
        if (!ShareAppChecker.isWeChatInstalled(this)) {
            DialogHelper.getInstance().showConfirm(this, "", "您的手机未安装微信客户端！", "确认", null)
            return
        }
        WeChatShareHelper.login(this)
    }

    fun onQqClick(view: View) {
        if (!viewModel.agreed) {
            toast("请同意《用户服务协议》和《隐私政策》")
            return
        }
        if (!ShareAppChecker.isQqInstalled(this)) {
            DialogHelper.getInstance().showConfirm(this, "", "您的手机未安装QQ客户端！", "确认", null)
            return
        }
        QqShareHelper.login2(this, qqListener)
    }

    /**
     * Same path as QQ login, but the openid is tagged with the type string "WE_CHAT" instead of
     * "QQ".
     */
    fun changeWechatLoginSuccess(openid: String) {
        loginWithOpenId(openid, "WE_CHAT")
    }

    /**
     * A null or empty openid is only logged, so the user gets no feedback on this path.
     */
    private fun loginWithOpenId(openId: String?, type: String) {
        if (openId == null || openId.isEmpty()) {
            LogUtils.e("openId没有值")
            return
        }
        ApiRequests.loginByThirdParty(
            openId,
            type,
            object : SimpleObserver<BasicBean<UserInfo>>() {
                override fun onNext(basicBean: BasicBean<UserInfo>) {
                    super.onNext(basicBean)
                    // Order matters: user info is stored before the push alias is set from the
                    // member's mobile and tasks are refreshed. Only then does isNew choose between
                    // the profile-setup screen and the normal post-login route.
                    if (basicBean.isSuccess) {
                        val userInfo = basicBean.result
                        viewModel.baseModel.setUserInfo(userInfo)
                        // 注册推送 设置alias
                        JPushHelper.setPhoneAlias(currentActivity, userInfo.member.mobile)
                        ApiRequests.refreshTasks()
                        if (userInfo.isNew) {
                            // 进填写基本信息页面
                            InitInfoActivity.start(currentActivity, true)
                        } else {
                            viewModel.navigateAfterLogin()
                        }
                    } else if (basicBean.code == 301) {
                        // 未绑定账号
                        toast("未绑定，请登录或注册绑定账号")
                        // The openid and login type go into the same view-model fields that
                        // initData fills from intent extras, keeping them for a later bind step.
                        LogUtils.e("LoginActivity 301 =================")
                        viewModel.apply {
                            password.set(openId)
                            message = type
                        }
                    } else {
                        toast(basicBean.message)
                    }
                }
            }
        )
    }

    override fun getLayoutId(): Int {
        // The view model is created here, before the layout id is returned, because initData and
        // every click handler read it.
        viewModel = LoginAuthViewModel()
        return R.layout.login_auth_activity
    }

    override fun initData() {
        super.initData()

        //暂停音乐播放器
        MusicService.pauseMusic(this, true)
        // Preferences are cleared every time this screen initializes, matching what each companion
        // starter does before launching it.
        AppPrefs.getInstance().clear()
        //  创建主页面小部件
        HQSJAppWidget.prepareWidget(this)

        // Extras come from startThirdLoginActivity (openId, type) or startRestartLogin (only
        // isReStartMainActivity). Any missing key falls back to "" or false.
        val bundle = intent.extras
        if (bundle != null) {
            val openId = bundle.getString("openId", "")
            val type = bundle.getString("type", "")
            val isReStartMainActivity = bundle.getBoolean("isReStartMainActivity", false)
            LogUtils.e("openId = $openId ; type = $type")
            viewModel.password.set(openId)
            viewModel.message = type!!
            viewModel.reStartMainActivity = isReStartMainActivity
        }

        QqShareHelper.init(this)
        WeChatShareHelper.createWxApi(this)

        // 平板屏幕适配
        if (AppContext.isTablet(this)) {
            // 屏幕宽度
            val realDisplayMetricsWidth = ScreenUtils.getScreenWidth()
            val drawable =  ImageUtils.getBitmap(R.mipmap.login_bg)
            val drawableWidth = drawable.width
            val drawableHeight = drawable.height
            // The background height keeps the bitmap's aspect ratio at full screen width, using
            // integer division. For example, a 1080×600 image on a 1600 px screen gives
            // 600*1600/1080 = 888.
            val loginBgImageViewHeight = drawableHeight * realDisplayMetricsWidth / drawableWidth
            LogUtils.e("width=$drawableWidth; height=$drawableHeight; screenWidth=$realDisplayMetricsWidth; newHeight=$loginBgImageViewHeight")
            // 修改背景的属性
            val layoutParams = binding.f.layoutParams
            layoutParams.width = realDisplayMetricsWidth
            layoutParams.height = loginBgImageViewHeight
            binding.f.layoutParams = layoutParams

            // 缩放原图
            val scale = realDisplayMetricsWidth.toFloat() / drawableWidth
            val matrix = Matrix()
            matrix.postScale(scale, scale) // 设置缩放比例
            val newBitmap =
                Bitmap.createBitmap(drawable, 0, 0, drawableWidth, drawableHeight, matrix, true)
            binding.f.setImageBitmap(newBitmap)

            // 改变手机登录linerLayout容器的layoutParams
            val linearLayout = binding.o
            val linearLayoutParams = linearLayout.layoutParams as RelativeLayout.LayoutParams
            // The phone-login container takes 67% of the screen width (1600 gives 1072) and is
            // 210dp tall. Its top margin equals the background height, so it sits directly below
            // the image.
            linearLayoutParams.width = (ScreenUtils.getScreenWidth() * 0.67).toInt()
            linearLayoutParams.height = SizeUtils.dp2px(210f)
            linearLayoutParams.setMargins(0, loginBgImageViewHeight, 0, 0)
            linearLayout.layoutParams = linearLayoutParams
            // 改变logo的layoutParams
            val logoIv = binding.j
            val logoIvParams = logoIv.layoutParams as RelativeLayout.LayoutParams
            // The logo's top is 40dp above the background's bottom edge, so it overlaps the image.
            logoIvParams.setMargins(0, loginBgImageViewHeight - SizeUtils.dp2px(40f), 0, 0)
            logoIv.layoutParams = logoIvParams
            // 同意协议的布局
            val protocolLl = binding.p
            val protocolLlParams = protocolLl.layoutParams as RelativeLayout.LayoutParams
            // The agreement row starts 38dp above the bottom of the 210dp container placed just
            // below the background.
            protocolLlParams.setMargins(0, loginBgImageViewHeight + SizeUtils.dp2px(210f) - SizeUtils.dp2px(38f), 0, 0)
            protocolLl.layoutParams = protocolLlParams
        }
        // Listeners are attached in code here, after all layout changes.
        binding.e.setOnClickListener { view -> onBackClick(view) }
        binding.q.setOnClickListener { view -> onSendCodeClick(view) }
        binding.k.setOnClickListener { view -> onWeChatClick(view) }
        binding.i.setOnClickListener { view -> onQqClick(view) }

    }

    override fun shouldHideMusicUi(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same qqListener is passed so a QQ authorization returning through activity results
        // reaches onComplete, onCancel or onError.
        QqShareHelper.handleActivityResult(requestCode, resultCode, data, qqListener)
    }

    override fun onBackPressed() {
        LogUtils.e("super.onBackPressed() ======== viewModel.isReStartMainActivity = ${viewModel.reStartMainActivity} ")
        // When started through startRestartLogin, the task was cleared, so ordinary back would
        // leave the app. Instead it opens MainActivity on "home" and finishes this screen.
        if (viewModel.reStartMainActivity) {
            MainActivity.start(this, "home")
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        QqShareHelper.release()
        WeChatShareHelper.release(this)
    }

    companion object {

        @JvmStatic
        fun checkLogin(activity: Activity, needNavigate: Boolean = true) = isLoginAndStartLoginActivity(activity, needNavigate)

        @JvmStatic
        fun start(activity: Activity) = startLoginActivity(activity)

        @JvmStatic
        fun isLoginAndStartLoginActivity(activity: Activity, needNavigate: Boolean = true): Boolean {
            // A null repository counts as logged out.
            val isLoggedIn = Repository.getInstance()?.isLoggedIn?:false
            if (isLoggedIn) return true
            // The result is false even when navigation is triggered, so callers must stop their
            // own action.
            if (needNavigate) startLoginActivity(activity)
            return false
        }

        // 跳转到一键登录页面，如果不支持 则跳转本页第三方登录页面
        @JvmStatic
        fun startLoginActivity(
            activity: Activity
        ) {
            // One-key login is used only on a real device with a ready SIM card. Otherwise the
            // third-party login screen in this class opens.
            val isSim = PhoneUtils.isSimCardReady() // 手机卡检测
            val emulator = DeviceUtils.isEmulator() // 检测模拟器
            LogUtils.e("isSim = $isSim ; emulator = $emulator")

            if ( !emulator && isSim) {
                // 最近一次应用到前台的界面是LoginAuthActivity 所以不启动
                if (ActivityUtils.getTopActivity() is LoginAuthActivity) {
                    LogUtils.i("一键登录已经在前台了===========")
                    return
                }
                //停止音乐播放
                MusicService.pauseMusic(activity, true)
                AppPrefs.getInstance().clear()
                OneKeyLoginHelper.startLogin(activity)
            } else {
                startThirdLoginActivity(activity)
            }

        }

        @JvmStatic
        fun startRestartLogin(
            activity: Activity
        ) {
            //停止音乐播放
            MusicService.pauseMusic(activity, true)
            AppPrefs.getInstance().clear()
            val starter = Intent(activity, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK discards every existing activity in the task, and
            // overridePendingTransition(0, 0) drops the transition animation.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val isReStartMainActivity = Bundle()
            isReStartMainActivity.putBoolean("isReStartMainActivity", true)
            starter.putExtras(isReStartMainActivity)
            activity.startActivity(starter)
            activity.overridePendingTransition(0, 0)
        }

        // 跳转到第三方登录界面
        @JvmStatic
        fun startThirdLoginActivity(
            activity: Activity,
            openId: String = "",
            type: String = ""
        ) {
            //停止音乐播放
            MusicService.pauseMusic(activity, true)
            AppPrefs.getInstance().clear()
            val starter = Intent(activity, LoginActivity::class.java)
            // REORDER_TO_FRONT brings an existing LoginActivity instance forward instead of
            // stacking a new one. The openId and type default to empty strings.
            starter.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            val bundle = Bundle()
            bundle.putString("openId", openId)
            bundle.putString("type", type)
            starter.putExtras(bundle)
            activity.startActivity(starter)
        }
    }
}

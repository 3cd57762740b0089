/*
 * Handles SMS-code login. On start, it shows a not-logged-in toast and sets a transparent status
 * bar with dark icons. Tapping tvYzm requires a phone number, closes the keyboard, asks the
 * repository inside viewModel.request to send a code with the "sms_login:" prefix, and runs a
 * 60-second countdown on that view in 1-second ticks. The back key first clears a set openId and
 * type and consumes the press; otherwise it launches MainActivity if the activity stack has none,
 * and then uses the default handling.
 */
package com.lorririx.app.model.login_auth

import android.text.TextUtils
import android.view.KeyEvent
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.data.Repository
import com.lorririx.app.databinding.LoginAuthActivityBinding
import com.lorririx.app.model.main.MainActivity
import com.lorririx.app.utils.CountDownTimerUtils
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppUtil
import com.blankj.utilcode.util.BarUtils
import com.lorririx.module_base.utils.StatusBarUtil

class LoginAuthActivity : BaseActivity<LoginAuthActivityBinding,LoginAuthViewModel>(){
    override fun initLyaoutId(): Int {
        viewModel = LoginAuthViewModel()
        return R.layout.login_auth_activity
    }
    override fun initData() {
        super.initData()
        toast("未登录，请先登录~")
        StatusBarUtil.transparencyBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        binding.tvYzm.setOnClickListener {
            if (TextUtils.isEmpty(viewModel.phone)){
                toast("请输入手机号码")
                return@setOnClickListener
            }
            AppUtil.closeKeyboard(this)
            viewModel.request(getSmsCode@{
                val data = (viewModel.repository as Repository).sendDynamicCode(viewModel.phone, "sms_login:")
                if (data.isSuccess()){
                    toast("验证码发送成功")
                }else{
                    toast("验证码发送失败")
                }
            })
            // The countdown starts whether or not the send succeeds, because no result is checked
            // here.
            val countDownTimerUtils = CountDownTimerUtils(binding.tvYzm, 60000, 1000)
            countDownTimerUtils.start()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // While openId is set, back only clears it and type, and returning true keeps this
            // screen open.
            if (!TextUtils.isEmpty(viewModel.openId.get())){
                viewModel.openId.set("")
                viewModel.type =""
                return true
            }
            var hasMainActivity = false
            for (activity in ActivityStack.getInstance().activities) {
                if (activity is MainActivity)
                    hasMainActivity = true
            }
            // This makes sure MainActivity is running before this screen's default back handling
            // closes it.
            if (!hasMainActivity){
                startActivity(MainActivity::class.java)
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

/*
 * Forgotten-password screen that sends the SMS code, while RepasswordViewModel holds the phone,
 * code and password and performs the reset. A send-code tap reads the view model's phone, hides
 * the keyboard and requests a code through its API.
 */
package com.lorririx.app.mvvm.main

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.RepasswordBinding
import com.lorririx.app.utils.CodeCountDownTimer
import com.lorririx.inquistive.R

/**
 * 忘记密码界面
 */
class RepasswordActivity : BaseActivity<RepasswordBinding, RepasswordViewModel>() {
    override fun initView() {
        super.initView()
        binding.sendCodeButton.setOnClickListener {
            sendVerifyCode(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.repassword_activity
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode(view: View?) {
        if (TextUtils.isEmpty(viewModel.phone)) {
            toast("请输入手机号码")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        // launch returns at once, so the countdown (60000 ms total, 1000 ms ticks) starts before
        // the request answers, whatever its result; an empty phone returns earlier and starts no
        // countdown.
        viewModel.launch {
            val result = viewModel.getApi().sendSmsCode(viewModel.phone, "sms_forget:")
            if (result.isSuccess) {
                toast("验证码发送成功")
            } else {
                toast("验证码发送失败")
            }
        }
        //倒计时
        CodeCountDownTimer(binding.sendCodeButton, 60 * 1000, 1 * 1000).start()
    }
}

/*
 * Hosts the change-password screen backed by CallPasswordViewModel and wires its send-code button:
 * a tap hides the keyboard, asks the API to text a code to the cached user's mobile, toasts the
 * outcome and starts a countdown on that button.
 */
package com.lorririx.app.mvvm.mine.setting

import com.blankj.utilcode.util.KeyboardUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CallPasswordBinding
import com.lorririx.app.utils.CodeCountDownTimer
import com.lorririx.inquistive.R

/**
 * 修改密码
 */
class CallPasswordActivity : BaseActivity<CallPasswordBinding, CallPasswordViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.call_password_activity
    }

    override fun initData() {
        super.initData()
        //发送验证码
        binding.btnSendCode.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            viewModel.launch { viewModel.apiService.sendSmsCode(viewModel.userInfo.get()?.member?.mobile!!, "sms_find:").also {
                if (it.isSuccess) {
                    toast("验证码发送成功");
                } else {
                    toast("验证码发送失败");
                }
            }
            }
            // Started right after the request is launched, so it runs whether or not sending
            // succeeds.
            CodeCountDownTimer(binding.btnSendCode, 60 * 1000L, 1000L).start();
        }
    }

}

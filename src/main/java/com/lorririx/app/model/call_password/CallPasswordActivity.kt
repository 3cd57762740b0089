/*
 * Tapping the code button closes the keyboard, asks the repository in the background to send a
 * code to the member's mobile, shows a toast with the result and starts a 60-second countdown on
 * the button.
 */
package com.lorririx.app.model.call_password

import com.google.gson.Gson
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CallPasswordActivityBinding
import com.lorririx.app.utils.CountDownTimerUtils
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil

class CallPasswordActivity :
    BaseActivity<CallPasswordActivityBinding, CallPasswordViewModel>() {
    override fun initData() {
        super.initData()
        binding.tvYzm.setOnClickListener {
            AppUtil.closeKeyboard(this)
            viewModel.request {
                val response = viewModel.repository.sendDynamicCode(viewModel.info.get()!!.member.mobile,"sms_find:")
                LogUtil.error("RegisViewModel", " 43\t: ${Gson().toJson(response)}")
                if (response.isSuccess) toast("验证码发送成功") else toast("验证码发送失败")
            }
            // Starts at once, without waiting for the request, and counts down 60000 ms in 1000 ms
            // steps.
            CountDownTimerUtils(binding.tvYzm,60000,1000).start()
        }
    }

    override fun initLyaoutId(): Int {
        return R.layout.call_password_activity
    }

}

/*
 * Drives the password-reset screen, which inflates repassword_activity and handles only the tap on
 * the verification-code button; the form fields and the reset submission live in
 * RepasswordViewModel. A tap reads the phone number from the view model and asks its repository
 * for an SMS code.
 */
package com.lorririx.app.model.repassword

import android.text.TextUtils
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.RepasswordActivityBinding
import com.lorririx.app.utils.CountDownTimerUtils
import com.lorririx.module_base.utils.AppUtil

class RepasswordActivity : BaseActivity<RepasswordActivityBinding, RepasswordViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.repassword_activity
    }

    override fun initData() {
        super.initData()
        // With an empty phone number the tap only shows a toast. Otherwise it hides the keyboard,
        // requests a code with the "sms_forget:" type, toasts the result and starts the countdown.
        binding.tvYzm.setOnClickListener {
            if (TextUtils.isEmpty(viewModel.phone)) {
                toast("请输入手机号码")
            } else {
                AppUtil.closeKeyboard(this)
                viewModel.request {
                    val response =
                        viewModel.repository.sendDynamicCode(viewModel.phone, "sms_forget:")
                    if (response.isSuccess) {
                        toast("验证码发送成功")
                    } else {
                        toast("验证码发送失败")
                    }
                }
                // 60000 ms total with a 1000 ms step gives a 60-second countdown on tvYzm. It
                // starts here whatever the send response turns out to be.
                val countDownTimerUtils = CountDownTimerUtils(binding.tvYzm, 60000, 1000)
                countDownTimerUtils.start()
            }
        }
    }
}

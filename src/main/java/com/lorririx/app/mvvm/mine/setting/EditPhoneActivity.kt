/*
 * Screen for changing the phone number. Its confirm button checks the number, asks the server for
 * a verification code, and starts a 60-second countdown on the same button. The view model is
 * created while the layout id is being returned.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.EditPhoneBinding
import com.lorririx.app.utils.CodeCountDownTimer
import com.lorririx.inquistive.R

class EditPhoneActivity : BaseActivity<EditPhoneBinding, EditPhoneViewModel>() {

    override fun getLayoutId(): Int =
    R.layout.edit_phone_activity.also {
        viewModel = EditPhoneViewModel()
    }

    override fun initData() {
        super.initData()
        binding.confirmText.setOnClickListener {
            // Emptiness is checked on the view model's phone field. The format check below reads
            // the edit text's current text instead.
            if (TextUtils.isEmpty(viewModel.phone)) {
                toast("请输入手机号码")
                return@setOnClickListener
            }

            if (!RegexUtils.isMobileExact(binding.phoneEdit.text.toString())) {
                toast("手机号码输入不正确")
                return@setOnClickListener
            }

            KeyboardUtils.hideSoftInput(this)
            viewModel.request {
                val progress = viewModel.baseModel.updateProgress(viewModel.phone, 3)
                if (progress.isSuccess) {
                    toast("验证码发送成功")
                } else toast(progress.message)
            }

            // The countdown starts as soon as the request is launched, whatever its result. It
            // runs for 60000 ms in 1000 ms ticks.
            CodeCountDownTimer(binding.confirmText, 60000, 1000).start()
        }
    }

}

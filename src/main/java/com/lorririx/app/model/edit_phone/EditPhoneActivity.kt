/*
 * Screen for changing the account's phone number. Tapping the code button checks that the view
 * model's phone field is filled and hides the keyboard. It then asks the repository to send an SMS
 * code inside a view-model request and toasts whether the send succeeded. The same tap starts a
 * countdown on the button.
 */
package com.lorririx.app.model.edit_phone

import android.text.TextUtils
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.EditPhoneActivityBinding
import com.lorririx.app.utils.CountDownTimerUtils
import com.lorririx.module_base.utils.AppUtil

class EditPhoneActivity : BaseActivity<EditPhoneActivityBinding, EditPhoneViewModel>()  {

    override fun initLyaoutId(): Int {
        return R.layout.edit_phone_activity
    }
    override fun initData() {
        super.initData()
        binding.tvYzm.setOnClickListener{
            if (TextUtils.isEmpty(viewModel.phone)) {
                toast("请输入手机号码")
                return@setOnClickListener
            }

            AppUtil.closeKeyboard(this)

            viewModel.request {
                val responese = viewModel.getRepository().sendDynamicCode(viewModel.phone, "sms_update:")
                if (responese.isSuccess) {
                    toast("验证码发送成功")
                } else {
                    toast("验证码发送失败")
                }
            }

            // 倒计时
            val downTimer = CountDownTimerUtils(binding.tvYzm, 60000, 1000)
            // The timer runs 60000 ms in 1000 ms steps, so it ticks 60 times. It starts as soon as
            // the request is launched, before the send result is known.
            downTimer.start()
        }
    }
}

/*
 * Registration screen that copies an optional openId and type pair from the launching intent into
 * the view model. It wires the code button to ask the repository to send an SMS code to the
 * entered phone, then starts a 60-second, one-second-tick countdown on that button.
 */
package com.lorririx.app.model.regis

import android.text.TextUtils
import com.google.gson.Gson
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.data.Repository
import com.lorririx.app.databinding.RegisActivityBinding
import com.lorririx.app.utils.CountDownTimerUtils
import com.lorririx.module_base.utils.AppUtil
import com.lorririx.module_base.utils.LogUtil

class RegisActivity : BaseActivity<RegisActivityBinding, RegisViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.regis_activity
    }

    override fun initData() {
        super.initData()
        intent.extras?.let {
            // type is read only when openId is present; otherwise both keep the view model's
            // empty-string defaults.
            if (it.containsKey("openId")) {
                viewModel.openId = it.getString("openId", "")
                viewModel.type = it.getString("type", "")
            }
        }
        binding.tvYzm.setOnClickListener {
            // An empty phone stops here, before any request is made or any countdown starts.
            if (TextUtils.isEmpty(viewModel.phone)) {
                toast("请输入手机号码")
                return@setOnClickListener
            }
            AppUtil.closeKeyboard(this)
            viewModel.request {
                val responese = (viewModel.repository as Repository).sendDynamicCode(viewModel.phone, "sms_register:")
                LogUtil.error("RegisViewModel", " 43\t: ${Gson().toJson(responese)}")
                // The outcome is shown only as a success or failure toast; the full response is
                // just logged.
                if (responese.isSuccess()) {
                    toast("验证码发送成功")
                } else {
                    toast("验证码发送失败")
                }

            }
            //启动倒计时
            CountDownTimerUtils(binding.tvYzm, 60000, 1000).start();
        }
    }


}

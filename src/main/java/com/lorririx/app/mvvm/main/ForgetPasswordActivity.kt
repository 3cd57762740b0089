/*
 * Lets the user reset their password with a phone verification code. The phone comes from the
 * stored user profile when that has a mobile number; in that case the field shows a masked number
 * and is locked, and otherwise the user types it. Three text watchers keep the submit button's
 * background in step with whether phone, password and code are all filled. The eye icon switches
 * the password between plain and masked text. Two click handlers validate input before asking
 * ForgetPasswordViewModel to send a code or change the password, passing along the isFindActivity
 * flag from the launching intent.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ForgetPasswordBinding
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.utils.CodeCountDownTimer
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class ForgetPasswordActivity : BaseActivity<ForgetPasswordBinding, ForgetPasswordViewModel>() {

    companion object {
        /**
         * start, start2 and startRepasswordActivity all end in start2, which stores isFindActivity
         * as an intent extra. start always passes false, and JvmStatic lets Java call
         * startRepasswordActivity as a static method.
         */
        fun start(activity: Activity) = start2(activity)

        fun start2(activity: Activity, isFindActivity: Boolean = false) {
            val intent = Intent(activity, ForgetPasswordActivity::class.java)
            intent.putExtra("isFindActivity", isFindActivity)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startRepasswordActivity(activity: Activity , isFindActivity: Boolean) {
            ForgetPasswordActivity.start2(activity , isFindActivity)
        }
    }

    /**
     * Copied from the "isFindActivity" extra in onViewReady, defaulting to false, and passed
     * unchanged to changePassword.
     */
    private var findActivity = false

    override fun getLayoutId(): Int {
        // The view model is created as a side effect of asking for the layout, so viewModel is
        // only set once getLayoutId has run.
        viewModel = ForgetPasswordViewModel()
        return R.layout.activity_forget_password
    }

    override fun shouldHideMusicUi() = true

    override fun onViewReady() {
        super.onViewReady()
        findActivity = intent.getBooleanExtra("isFindActivity", false)

        if (AppContext.isTablet(this)){
            var params = binding.passwordLayout.layoutParams as RelativeLayout.LayoutParams
            // Tablets get a fixed-size panel; width is 0.67 of ScreenUtils.getScreenWidth(), so 1200 gives 804.
            params.width = (ScreenUtils.getScreenWidth() * 0.67).toInt()
            // Height is 277 dp converted to pixels for the current display density.
            params.height = SizeUtils.dp2px(277f)
            binding.passwordLayout.layoutParams = params
        }

        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null s makes s?.length null, which is not equal to 0, so a null s counts as
                // filled. The bright button background appears only when all three fields have
                // text.
                if (s?.length != 0 && binding.passwordEdit.text.toString().isNotEmpty() && binding.codeEdit.text.toString().isNotEmpty()) {
                    binding.loginText.setBackgroundResource(R.mipmap.login_btn)
                } else {
                    binding.loginText.setBackgroundResource(R.mipmap.login_btn_grey)
                }
            }
        })
        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Besides setting the button state, this shows the eye icon only while the
                // password has text. INVISIBLE keeps the icon's space in the layout when the field
                // is empty.
                if (s?.length != 0) {
                    binding.showPasswordIcon.visibility = View.VISIBLE
                    if (binding.phoneEdit.text.toString().isNotEmpty() && binding.codeEdit.text.toString().isNotEmpty()) {
                        binding.loginText.setBackgroundResource(R.mipmap.login_btn)
                    } else {
                        binding.loginText.setBackgroundResource(R.mipmap.login_btn_grey)
                    }
                } else {
                    binding.showPasswordIcon.visibility = View.INVISIBLE
                    binding.loginText.setBackgroundResource(R.mipmap.login_btn_grey)
                }
            }
        })
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.length != 0 && binding.phoneEdit.text.toString().isNotEmpty() && binding.passwordEdit.text.toString().isNotEmpty()) {
                    binding.loginText.setBackgroundResource(R.mipmap.login_btn)
                } else {
                    binding.loginText.setBackgroundResource(R.mipmap.login_btn_grey)
                }
            }
        })

        binding.showPasswordIcon.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                // The selected state records the mode: selected shows the password as plain text
                // with the hide icon, and unselected masks it again.
                binding.showPasswordIcon.isSelected = !binding.showPasswordIcon.isSelected
                if (binding.showPasswordIcon.isSelected) {
                    binding.showPasswordIcon.setImageResource(R.mipmap.login_icon_hide)
                    binding.passwordEdit.transformationMethod =HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.showPasswordIcon.setImageResource(R.mipmap.login_icon_unhide)
                    binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        })
        binding.codeText.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                // The stored profile mobile takes priority over the typed text, so the masked
                // number shown in a locked field never feeds the request.
                val userInfo = viewModel.baseModel.getUserInfo()
                var phone: String? = userInfo?.member?.mobile
                if (phone.isNullOrEmpty()){
                    phone = binding.phoneEdit.text.toString()
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码")
                    return
                }
                // The number must pass RegexUtils.isMobileExact before a code is requested.
                if (!RegexUtils.isMobileExact(phone)) {
                    toast("手机号码输入不正确")
                    return
                }
                // The keyboard is dismissed before the request. The countdown then runs 60 * 1000
                // = 60000 ms with a 1000 ms interval, and it starts without waiting for the code
                // request's result.
                KeyboardUtils.hideSoftInput(currentActivity)
                //发送验证码
                viewModel.sendVerificationCode(phone)
                //开始计时
                CodeCountDownTimer(binding.codeText,60 * 1000, 1000).start()
            }
        })
        binding.loginText.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                // The phone is resolved and checked the same way as when sending the code.
                val userInfo = viewModel.baseModel.getUserInfo()
                var phone: String? = userInfo?.member?.mobile
                if (phone.isNullOrEmpty()){
                    phone = binding.phoneEdit.text.toString()
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码")
                    return
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    toast("手机号码输入不正确")
                    return
                }
                val passWord = binding.passwordEdit.text.toString()
                // Length must be 8 to 16 characters inclusive, so 7 characters are rejected and 16
                // are accepted.
                if (passWord.isEmpty() || passWord.length < 8 || passWord.length > 16) {
                    toast("请输入8~16位数字或字母")
                    return
                }
                val codeEdit = binding.codeEdit.text.toString()
                if (codeEdit.isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                KeyboardUtils.hideSoftInput(currentActivity)
                // By this point phone has passed TextUtils.isEmpty, so it is non-null and toString
                // yields the number itself.
                viewModel.changePassword(phone.toString(), passWord, codeEdit , findActivity)
            }
        })
        // The prefill runs once at setup. With a stored mobile, the field shows getMaskedMobile
        // and is disabled; otherwise it is cleared and editable.
        val userInfo = viewModel.baseModel.getUserInfo()
        val phone: String? = userInfo?.member?.mobile
        if (phone.isNullOrEmpty()){
            binding.phoneEdit.setText("")
            binding.phoneEdit.isEnabled = true
        }else {
            binding.phoneEdit.setText(viewModel.baseModel.getMaskedMobile())
            binding.phoneEdit.isEnabled = false
        }
    }
}

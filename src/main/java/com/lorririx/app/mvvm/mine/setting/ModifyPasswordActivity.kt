/*
 * Drives the change-password screen. Three text watchers keep the confirm button's background in
 * step with whether all three password fields hold text. The confirm click validates the entries
 * before passing two of the values to ModifyPasswordViewModel.requestSubmit, and the hint text
 * opens ForgetPasswordActivity. The watchers only swap the background image, so the button can
 * still be pressed with empty fields and the click handler runs its own checks.
 */
package com.lorririx.app.mvvm.mine.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ModifyPasswordBinding
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.main.ForgetPasswordActivity
import com.lorririx.inquistive.R

class ModifyPasswordActivity : BaseActivity<ModifyPasswordBinding, ModifyPasswordViewModel>() {
    override fun getLayoutId(): Int {
        // The view model is created here as a side effect of returning the layout id; the click
        // handlers set up in onViewReady read viewModel, so it has to exist before any of them
        // fires.
        viewModel = ModifyPasswordViewModel()
        return R.layout.activity_modify_password
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The button looks active only when all three fields are non-empty; a null
                // Editable makes s?.length null, which is not 0, so that case counts as non-empty.
                if (s?.length != 0 && binding.newPasswordInput.text.toString().isNotEmpty() && binding.oldPasswordInput.text.toString().isNotEmpty()) {
                    binding.confirmButton.setBackgroundResource(R.mipmap.login_btn)
                } else {
                    binding.confirmButton.setBackgroundResource(R.mipmap.login_btn_grey)
                }
            }
        })
        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the other watchers, checked from this field's side; each watcher
                // reads the other two fields directly, so typing in any one of them refreshes the
                // button.
                if (s?.length != 0 && binding.confirmPasswordInput.text.toString().isNotEmpty() && binding.oldPasswordInput.text.toString().isNotEmpty()) {
                    binding.confirmButton.setBackgroundResource(R.mipmap.login_btn)
                } else {
                    binding.confirmButton.setBackgroundResource(R.mipmap.login_btn_grey)
                }
            }
        })
        binding.oldPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length != 0 && binding.confirmPasswordInput.text.toString().isNotEmpty() && binding.newPasswordInput.text.toString().isNotEmpty()) {
                    binding.confirmButton.setBackgroundResource(R.mipmap.login_btn)
                } else {
                    binding.confirmButton.setBackgroundResource(R.mipmap.login_btn_grey)
                }
            }
        })
        binding.hintText.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                ForgetPasswordActivity.start2(currentActivity, true)
            }
        })
        binding.confirmButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                val password = binding.confirmPasswordInput.text.toString()
                val newPassword = binding.newPasswordInput.text.toString()
                val confirmPassword = binding.oldPasswordInput.text.toString()
                // Checks run in order and return at the first failure, so only one toast shows;
                // for example, if this value and the new password are both blank, only this first
                // message appears.
                if (password.isEmpty()) {
                    toast("请输入当前密码")
                    return
                }
                if (newPassword.isEmpty()) {
                    toast("请输入新密码")
                    return
                }
                // The new password must be 8 to 16 characters inclusive: lengths 8 and 16 pass,
                // while 7 and 17 are rejected.
                if (newPassword.length < 8) {
                    toast("新密码不能少于8位")
                    return
                }
                if (newPassword.length > 16) {
                    toast("新密码不能大于16位")
                    return
                }
                if (confirmPassword.isEmpty()) {
                    toast("请再次输入密码")
                    return
                }
                // The request is sent only after every check passes; a mismatch stops here without
                // calling the view model.
                if (newPassword != confirmPassword) {
                    toast("新密码不一致，请确认")
                    return
                }
                viewModel.requestSubmit(password, newPassword)
            }
        })
    }
}

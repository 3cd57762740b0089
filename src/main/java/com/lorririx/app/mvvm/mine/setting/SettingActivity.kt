/*
 * Backs the settings screen: one switch mirrors a locally stored flag, and the logout button asks
 * for confirmation before calling loginOut. The message switch changes only after the view model
 * reports success. onResume refreshes the logout button's visibility and the message switch from
 * the current login state and user info.
 */
package com.lorririx.app.mvvm.mine.setting

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.SettingBinding
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R

class SettingActivity : BaseActivity<SettingBinding, SettingViewModel>() {
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady() {
        super.onViewReady()
        binding.switchFirst.isChecked = viewModel.baseModel.isSplashShown()
        binding.switchFirst.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) toast("已开启个性化推送") else toast("已关闭个性化推送")
            viewModel.baseModel.setPrivacyAgreed(isChecked)
        }
        binding.logoutButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                DialogHelper.getInstance().showConfirm(
                    getCurrentActivity(),
                    "提示",
                    "是否退出登录",
                    "确认"
                ) { _, _ ->
                    viewModel.loginOut()
                }
            }
        })
        // Every touch is consumed, so the switch never flips by itself. On release, a logged-in
        // user's tap requests the opposite state, which is applied only when the callback reports
        // success. For example, if the switch is off, a successful tap turns it on and a failed
        // one leaves it off.
        binding.switchSecond.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!LoginActivity.checkLogin(this)) {
                    return@setOnTouchListener true
                }
                val isChecked = binding.switchSecond.isChecked
                viewModel.requestReceiveMessage(!isChecked) { success ->
                    if (success) binding.switchSecond.isChecked = !isChecked
                }
            }
            return@setOnTouchListener true
        }
    }

    override fun getLayoutId(): Int {
        viewModel = SettingViewModel()
        return R.layout.setting_activity
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.baseModel.isLoggedIn()) {
            binding.logoutButton.visibility = View.VISIBLE
        } else binding.logoutButton.visibility = View.GONE

        // Missing user info or member gives false through the == true comparison, so the switch
        // then shows off.
        val isChecked = viewModel.baseModel.getUserInfo()?.member?.isReceive == true
        binding.switchSecond.isChecked = isChecked
    }
}

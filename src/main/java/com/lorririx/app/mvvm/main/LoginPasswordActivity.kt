/*
 * Password login screen bound to LoginPasswordViewModel. On setup it copies the
 * "isReStartMainActivity" intent extra into the view model's restartMain flag. The flag stays
 * false when the extra or the extras bundle is missing. Clicks on the server switch view go to
 * onViewClick.
 */
package com.lorririx.app.mvvm.main

import android.view.View
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.LoginPasswordActivityBinding
import com.lorririx.inquistive.R

class LoginPasswordActivity : BaseActivity<LoginPasswordActivityBinding, LoginPasswordViewModel>() {


    var itemPosition = 0
    private val serverUrls = arrayOf(
        "https://api.example/", "http://203.0.113.10:7089/", "http://10.99.29.213/",
        "https://test-api.example/uat/", "https://test-api.example/sit/",
        "http://10.99.29.203:7089/")

    override fun initView() {
        super.initView()
        val extras = intent.extras
        if (extras != null) {
            // navigateAfterLogin reads this flag to choose between opening MainActivity and
            // closing the login pages.
            viewModel.restartMain = extras.getBoolean("isReStartMainActivity", false)
        }
        binding.serverSwitchView.setOnClickListener { v -> onViewClick(this, v) }
    }


    override fun getLayoutId(): Int = R.layout.login_password_activity

    private fun onViewClick(activity: LoginPasswordActivity, v: View) {

    }
}

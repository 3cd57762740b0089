/*
 * Hosts the password login screen by pairing the login layout's generated binding with
 * LoginPasswordViewModel through the shared BaseActivity.
 */
package com.lorririx.app.model.login_password

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.LoginPasswordActivityBinding

class LoginPasswordActivity : BaseActivity<LoginPasswordActivityBinding, LoginPasswordViewModel>() {

    override fun initLyaoutId(): Int = R.layout.login_password_activity


}

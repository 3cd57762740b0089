/*
 * Shows the sign layout, creating its SignViewModel when the layout id is requested; initData adds
 * nothing to the base class.
 */
package com.lorririx.app.model.sign

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.SignActivityBinding

class SignActivity : BaseActivity<SignActivityBinding, SignViewModel>() {
    override fun initLyaoutId(): Int {
        viewModel = SignViewModel()
        return R.layout.sign_activity
    }

    override fun initData() {
        super.initData()
    }
}

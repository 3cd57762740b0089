/*
 * Hosts the cartoon screen, giving the shared base activity its layout resource and
 * CartoonViewModel.
 */
package com.lorririx.app.model.cartoon

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CartoonActivityBinding

class CartoonActivity : BaseActivity<CartoonActivityBinding, CartoonViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.cartoon_activity
    }
}

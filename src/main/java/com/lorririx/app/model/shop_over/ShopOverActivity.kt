/*
 * Hosts a screen that only supplies its layout resource; unlike the detail screen it does not
 * assign a view model here.
 */
package com.lorririx.app.model.shop_over

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ShopOverActivityBinding

class ShopOverActivity : BaseActivity<ShopOverActivityBinding, ShopOverViewModel>() {
    override fun initLyaoutId(): Int {
        return R.layout.shop_over_activity
    }
}

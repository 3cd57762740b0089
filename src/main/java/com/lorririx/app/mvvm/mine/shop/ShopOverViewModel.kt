/*
 * Shows the pay_success string as the toolbar title each time the screen resumes.
 */
package com.lorririx.app.mvvm.mine.shop

import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R

class ShopOverViewModel : ToolbarViewModel() {
    override fun onResume() {
        super.onResume()
        setTitleRes(R.string.pay_success)
    }
}

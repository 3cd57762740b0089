/*
 * Sets a fixed toolbar title when the toolbar view model initializes its data.
 */
package com.lorririx.app.mvvm.mine.payorder

import com.lorririx.app.view.ToolbarViewModel

open class OrderMoneyViewModel : ToolbarViewModel() {
    override fun initData() {
        super.initData()
        setTitle("支付订单")
    }
}

/*
 * Backs the exchange-success screen: it sets the title and offers one button back to the shop and
 * one to the order list.
 */
package com.lorririx.app.model.shop_over

import com.lorririx.app.model.order.OrderActivity
import com.lorririx.app.model.shop.ShopActivity
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class ShopOverViewModel : ToolbarViewModel() {
    override fun initData() {
        super.initData()
        setTitleText("兑换成功")
    }

    /**
     * Each button starts its target screen and then finishes this one, so pressing back there does
     * not return here.
     */
    var shopClick = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(ShopActivity::class.java)
            finish()
        }
    })
    var ordersClick = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(OrderActivity::class.java)
            finish()
        }
    })
}

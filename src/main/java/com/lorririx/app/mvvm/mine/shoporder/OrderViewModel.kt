/*
 * A toolbar view model that sets the shop order screen title when its data is initialised.
 */
package com.lorririx.app.mvvm.mine.shoporder

import com.lorririx.app.view.ToolbarViewModel

open class OrderViewModel : ToolbarViewModel(){

    override fun initData() {
        super.initData()
        setTitle("商城订单")
    }

}

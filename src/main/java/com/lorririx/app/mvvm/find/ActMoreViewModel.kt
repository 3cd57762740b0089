/*
 * Sets the fixed activities title after the toolbar's base initialization.
 */
package com.lorririx.app.mvvm.find

import com.lorririx.app.view.ToolbarViewModel

class ActMoreViewModel : ToolbarViewModel() {
    override fun initData() {
        super.initData()
        setTitle("精彩活动")
    }
}

/*
 * Toolbar view model for the collection screen that hides the back button and sets the title from
 * `R.string.my_collect`.
 */
package com.lorririx.app.mvvm.mine.collect

import android.view.View
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R

class MyCollectViewModel :ToolbarViewModel(){
    override fun initData() {
        super.initData()
        backVisibility.set(View.GONE)
        setTitleRes(R.string.my_collect)
    }
}

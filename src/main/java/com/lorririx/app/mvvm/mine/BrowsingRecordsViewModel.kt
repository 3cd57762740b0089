/*
 * Toolbar state for the browsing-records screen: it hides the back button and sets the title when
 * data initialises.
 */
package com.lorririx.app.mvvm.mine

import android.view.View
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R

class BrowsingRecordsViewModel : ToolbarViewModel() {
    override fun initData() {
        super.initData()
        backVisibility.set(View.GONE)
        setTitleRes(R.string.browsing_records)
    }
}

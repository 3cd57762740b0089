/*
 * Sets up the result screen's toolbar: the title and share icon are shown and the back button is
 * hidden. The toolbar's back and right clicks act on finishEvent and shareEvent, which
 * EvaluatingCompleteActivity observes for exit and share.
 */
package com.lorririx.app.mvvm.growup

import android.view.View
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData

class EvaluatingCompleteModel2 : ToolbarViewModel() {
    private val finishEvent: SingleEventLiveData<Void> = SingleEventLiveData()
    fun getFinishEvent(): SingleEventLiveData<Void> = finishEvent
    private val shareEvent: SingleEventLiveData<Void> = SingleEventLiveData()
    fun getShareEvent(): SingleEventLiveData<Void> = shareEvent

    override fun onBackClick() {
        finishEvent.clearValue()
    }

    override fun onRightClick() {
        shareEvent.clearValue()
    }

    override fun initData() {
        super.initData()
        setTitleRes(R.string.evaluation_report)
        setRightIcon(R.mipmap.nav_icon_share_black)
        backVisibility.set(View.GONE)
    }
}

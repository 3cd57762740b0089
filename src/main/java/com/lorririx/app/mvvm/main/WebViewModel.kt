/*
 * Toolbar view model for WebActivity: back clicks act on backEvent, which WebActivity observes to
 * run its back handling, right clicks act on finishEvent, and requestUserInfo fetches member info
 * and discards the result.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.http.ApiRequests
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class WebViewModel : ToolbarViewModel() {

    val finishEvent = SingleEventLiveData<Void?>()
    override fun onBackClick() {
        backEvent.clearValue()
    }

    override fun onRightClick() {
        super.onRightClick()
        finishEvent.clearValue()
    }

    val backEvent = SingleEventLiveData<Void?>()


    /**
     * 请求用户信息
     */
    fun requestUserInfo() {
        ApiRequests.fetchMemberInfo { }
    }


}

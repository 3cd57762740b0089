/*
 * Base ViewModel over Repository that turns integer event codes passed to onEvent into one-shot
 * SingleLiveEvent signals and, while isAutoRefresh returns true, calls loadData on resume and
 * showSplash on destroy.
 */
package com.lorririx.app.base

import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveEvent

/**
 * 按事件码分发界面事件的基础 ViewModel
 */
open class BasicViewModel: BaseViewModel<Repository>() {

    val refreshEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val retryEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val finishEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            51 -> refreshEvent.call()
            52 -> retryEvent.call()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAutoRefresh()) {
            loadData()
        }
    }

    override fun onDestory() {
        super.onDestory()
        if (isAutoRefresh()) {
            showSplash()
        }
    }

    /**
     * Override to return false, which skips both loadData in onResume and showSplash in onDestory.
     */
    open fun isAutoRefresh(): Boolean {
        return true
    }

}

/*
 * Loads the system message list page by page and marks single messages through a callback.
 * requestList resets page to 1 before it fetches. requestListMore advances page first and steps it
 * back when the fetch fails, so page names the last page that loaded. Both paths publish their
 * results to searchResult.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SystemMessageBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData

class SystemMessageViewModel : ToolbarViewModel() {
    val searchResult = SingleEventLiveData<SearchBean<SystemMessageBean>>()
    val loadMoreFailEvent = SingleEventLiveData<Void>()
    var page = 1
        private set
    fun requestList(onResultListener: ResultCallback<Boolean>?) {
        page = 1
        // onResult(true) is called from both lambdas, even after a failed response, so a caller
        // learns only that the request has ended.
        request({
            onResultListener?.onResult(true)
        }) {
            val response = baseModel.getSystemMessages(page.toString())
            if (response.isSuccess) {
                searchResult.value = response.result
            } else {
                showToast(response.message)
            }
            onResultListener?.onResult(true)
        }
    }

    fun requestListMore() {
        page++
        request({
            // Undoes the page++ above, just as the failed-response branch does, so a retry asks
            // for the same page.
            page--
            loadMoreFailEvent.clearValue()
        }) {
            val response = baseModel.getSystemMessages(page.toString())
            if (response.isSuccess) {
                searchResult.value = response.result
            } else {
                page--
                loadMoreFailEvent.clearValue()
            }
        }
    }

    fun requestRead(id: String, onResultListener: ResultCallback<Boolean>) {
        launch {
            // The callback runs only on success; a failed response calls nothing.
            val response = baseModel.getCaptchaStatus(id)
            if (response.isSuccess) {
                onResultListener.onResult(true)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitleRes(R.string.system_message)
    }
}

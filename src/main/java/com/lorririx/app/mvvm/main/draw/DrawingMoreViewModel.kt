/*
 * Runs a paged detail search for one query and publishes each page through searchResult, with
 * loading choosing which of two baseModel search calls is used and type sent as a filter. request
 * starts a query at page 1 and bumps requestId. loadMore captures that id, so a page that finishes
 * after a newer request is dropped. Both searches read loading and type inside the launched block,
 * so updateFilter affects later calls only. deleteCollect joins the chosen items' ids into one
 * string for updateOrder.
 */
package com.lorririx.app.mvvm.main.draw

import androidx.databinding.ObservableBoolean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command

class DrawingMoreViewModel : ToolbarViewModel() {
    /**
     * request sets this back to 1 and loadMore advances it, and only this class can write it.
     */
    var page = 1
        private set
    private var type: String = ""
    /**
     * loadMore keeps a copy of this counter to tell whether its query is still the current one.
     */
    private var requestId = 0
    // true 时调用 searchDetails，否则调用 searchDetailsByAlias
    val loading = ObservableBoolean(true)
    val searchResult = SingleEventLiveData<SearchBean<DetailBean>>()
    val retryCommand = Command<Void> { finishPage() }
    var content: String = ""
        private set

    fun request(content: String, isShowLoading: Boolean = false) {
        this.content = content
        this.page = 1
        // After this bump, any loadMore still in flight skips its result and leaves page alone,
        // because page now belongs to the new query.
        requestId++
        if (isShowLoading) {
            showProgress()
        }
        launchRequest {
            val bean = if (!loading.get()) {
                baseModel.searchDetailsByAlias(content, type, page.toString())
            } else {
                baseModel.searchDetails(content, type, page.toString())
            }
            // Dismissed only when this call showed the progress, so a silent refresh never hides a
            // dialog it did not open.
            if (isShowLoading) {
                dismissProgress()
            }
            if (bean.isSuccess) {
                searchResult.setValue(bean.result)
            } else {
                showToast(bean.message)
            }
        }
    }

    /**
     * A null or empty list returns at once, and the listener is not called. After the call the
     * toast always shows the server message, but the listener gets true only on success.
     */
    fun deleteCollect(list: List<DetailBean>?, listener: ResultCallback<Boolean?>) {
        if (list.isNullOrEmpty()) {
            return
        }
        showProgress()
        launchRequest {
            val sb = StringBuffer()
            var i = 0
            // Puts commas between ids but not after the last one: ids a, b and c give "a,b,c", and
            // a single item gives just "a".
            for (detailBean in list) {
                if (i == list.size - 1) {
                    sb.append(detailBean.id)
                } else {
                    sb.append(detailBean.id)
                    sb.append(",")
                }
                i++
            }
            val bean = baseModel.updateOrder("4", sb.toString())
            dismissProgress()
            showToast(bean.message)
            if (bean.isSuccess) {
                listener.onResult(true)
            }
        }
    }

    /**
     * The page number goes up before the request and back down when it fails. The listener gets
     * true when the request throws or returns a failure. Results that succeed arrive through
     * searchResult instead; those of a query that request has since replaced are dropped.
     */
    fun loadMore(listener: ResultCallback<Boolean?>) {
        // page is raised before it is captured, so on page 1 this call asks for "2".
        page++
        val requestPage = page
        val currentId = requestId
        launchRequest({
            // Rolls back only if no request has since reset page to 1. The listener is still told
            // either way.
            if (currentId == requestId) page--
            listener.onResult(true)
        }) {
            val bean = if (!loading.get()) {
                baseModel.searchDetailsByAlias(content, type, requestPage.toString())
            } else {
                baseModel.searchDetails(content, type, requestPage.toString())
            }
            if (currentId != requestId) return@launchRequest
            if (bean.isSuccess) {
                searchResult.value = bean.result
            } else {
                page--
                listener.onResult(true)
            }
        }
    }

    fun updateFilter(isLoading: Boolean, type: String) {
        loading.set(isLoading)
        // Qualified because the parameter type hides the field.
        this@DrawingMoreViewModel.type = type
    }

}

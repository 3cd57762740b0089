/*
 * Loads pages of points records for one type, either from page 1 or as the next page, and
 * publishes each page through integralData. Both paths share pageNum, so an observer can tell a
 * refresh (pageNum 1) from an appended page.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.bean.IntegralBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class GoldDetailFragmentViewModel : BaseViewModel<Repository>() {

    var pageNum = 1
    val loadMoreFailed = SingleEventLiveData<Void>()
    val integralData = SingleEventLiveData<SearchBean<IntegralBean>>()

    fun requestIntegral(
            type: String,
            onResultListener: ResultCallback<Boolean>? = null
    ) {
        // A refresh restarts at page 1, whatever page load-more had reached.
        pageNum = 1
        request {
            val bean = baseModel.getIntegralList(type, pageNum.toString())
            // The listener hears true once a response arrives, before its success is checked.
            onResultListener?.onResult(true)
            if (bean.isSuccess) {
                val result = bean.result
                integralData.value = result
            } else {
                showToast(bean.message)
            }
        }
    }

    fun requestIntegralMore(type: String) {
        // The page advances before the call; both the lambda given to request and the unsuccessful
        // branch step it back, so a retry asks for the same page.
        pageNum++
        request({ pageNum--; loadMoreFailed.clearValue() }) {
            val bean = baseModel.getIntegralList(type, pageNum.toString())
            if (bean.isSuccess) {
                integralData.value = bean.result
            } else {
                pageNum--
                loadMoreFailed.clearValue()
            }
        }
    }

    companion object {
    }
}

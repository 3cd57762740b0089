/*
 * Runs a paged audio search and publishes each page through searchResult. requestList resets page
 * to 1 and loads the first page. requestListMore steps page forward and undoes the step on
 * failure, so it relies on requestList having set page first. Both methods pick the same endpoint
 * from status and type.
 */
package com.lorririx.app.mvvm.main

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class VoiceListViewModel : BaseViewModel<Repository>() {
    /**
     * First pages and later pages are posted to the same event, so the observer must tell them
     * apart itself.
     */
    val searchResult = SingleEventLiveData<SearchBean<DetailBean>>()
    val loadMoreEvent = SingleEventLiveData<Void>()
    var page = 1

    fun requestList(keyword: String, type: String, status: String) {
         LogUtils.e("音频 keyword=$keyword"+";type=$type"+";status=$status")
        page = 1
        request {
            // Status "1" and "2" each pick their own search; any other status uses
            // searchDetailsByType with "3" when type is empty, otherwise searchDetailsPaged. For
            // example, status "0" with type "" asks searchDetailsByType for page "1".
            val response = when (status) {
                "1" -> {
                    baseModel.searchDetails(keyword, type, page.toString())
                }
                "2" -> {
                    baseModel.searchDetailsDefault(keyword, type, page.toString())
                }
                else -> {
                    if (TextUtils.isEmpty(type)) {
                        baseModel.searchDetailsByType(keyword, "3", page.toString())
                    } else {
                        baseModel.searchDetailsPaged(keyword, type, page.toString())
                    }
                }
            }
            if (response.isSuccess) {
                searchResult.setValue(response.result)
            } else {
                // A failed first load leaves page at 1 and only shows the message.
                showToast(response.message)
            }
        }
    }

    fun requestListMore(keyword: String, type: String, status: String) {
        // Advanced before the request and rolled back when this load fails, so a retry asks for
        // the same page again.
        page++
        request({
            // Same rollback as the unsuccessful branch below: starting from page 2, a failed load
            // moves page to 3 and then back to 2.
            page--
            loadMoreEvent.clearValue()
        }, {
            val response = when (status) {
                "1" -> {
                    baseModel.searchDetails(keyword, type, page.toString())
                }
                "2" -> {
                    baseModel.searchDetailsDefault(keyword, type, page.toString())
                }
                else -> {
                    if (TextUtils.isEmpty(type)) {
                        baseModel.searchDetailsByType(keyword, "3",page.toString())
                    } else {
                        baseModel.searchDetailsPaged(keyword, type, page.toString())
                    }
                }
            }
            if (response.isSuccess) {
                searchResult.setValue(response.result)
            } else {
                page--
                loadMoreEvent.clearValue()
            }
        })
    }

}

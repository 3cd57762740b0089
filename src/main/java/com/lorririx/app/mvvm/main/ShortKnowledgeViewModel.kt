/*
 * Fetches pages of search results for a keyword and posts each page to searchResult. The status
 * string picks one of three repository queries. refreshList restarts at page 1, and loadMore asks
 * for the next page. loadMore steps page back and fires loadError when the request fails.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class ShortKnowledgeViewModel : BaseViewModel<Repository>() {
    val searchResult = SingleEventLiveData<SearchBean<DetailBean>>()
    val loadError = SingleEventLiveData<Void>()
    /**
     * Readable from outside so an observer can tell whether a posted result is page 1, meaning
     * replace the list, or a later page.
     */
    var page = 1
        private set

    fun refreshList(keyword: String, type: String, status: String) {
        LogUtils.e("短视频 keyword=$keyword;type=$type;status=$status")
        page = 1
        // "1" and "2" send keyword, type and page; "3" drops type and fixes the page size at 20.
        // Any other status gives null, so nothing is posted and no toast is shown.
        request {
            val result: BasicBean<SearchBean<DetailBean>>?
            result = when (status) {
                "1"
                -> baseModel.searchDetails(keyword, type, page.toString())

                "2"
                -> baseModel.searchDetailsDefault(keyword, type, page.toString())

                "3"
                -> baseModel.searchDetailsByIds(keyword, page.toString(), "20")

                else -> null
            }
            if (result != null) {
                if (result.isSuccess()) {
                    searchResult.setValue(result.result)
                } else {
                    // On refresh, a failed response shows its message and leaves searchResult
                    // unchanged.
                    showToast(result.message)
                }
            }
        }
    }

    fun loadMore(keyword: String, type: String, status: String) {
        // Incremented before the request so the query asks for the next page.
        page++
        request({
            // This block undoes the increment and fires loadError, so a retry asks for the same
            // page again.
            page--
            loadError.clearValue()
        }) {
            val result: BasicBean<SearchBean<DetailBean>>?
            result = when (status) {
                "1"
                -> baseModel.searchDetails(keyword, type, page.toString())

                "2"
                -> baseModel.searchDetailsDefault(keyword, type, page.toString())

                "3"
                -> baseModel.searchDetailsByIds(keyword, page.toString(), "20")

                else -> null
            }
            if (result != null) {
                if (result.isSuccess()) {
                    searchResult.setValue(result.result)
                } else {
                    // An unsuccessful response is rolled back the same way as a failed request.
                    page--
                    loadError.clearValue()
                }
            }
        }
    }
}

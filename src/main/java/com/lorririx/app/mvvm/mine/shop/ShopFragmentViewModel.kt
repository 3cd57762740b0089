/*
 * Fetches goods for a category one page at a time. searchCate restarts the shared page counter at
 * 1 and searchCateMore advances it. Both post each loaded page to searchResult. When a further
 * page fails, the counter is stepped back and clearValue is called on loadMoreError.
 */
package com.lorririx.app.mvvm.mine.shop

import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class ShopFragmentViewModel : BaseViewModel<Repository>() {

    /**
     * The last page asked for. For example, searchCate sets it to 1, searchCateMore then makes it
     * 2, and a failed load puts it back to 1.
     */
    var page = 1

    val searchResult = SingleEventLiveData<SearchBean<GoodsDetailBean>>()
    val loadMoreError = SingleEventLiveData<Void>()


    fun searchCate(cateId: String, onResultListener: ResultCallback<Boolean>? = null) {
        page = 1
        request({
            onResultListener?.onResult(true)
        }) {
            // category "0" stands for all categories
            val cate = if (cateId == "0") "" else cateId
            model.searchGoodsByType(cate, page.toString()).run {
                lastRequestId = currentTime
                // Reports true whether or not the response succeeded.
                onResultListener?.onResult(true)
                if (isSuccess) {
                    searchResult.value = result
                } else {
                    showToast(message)
                }
            }
        }
    }

    fun searchCateMore(cateId: String) {
        page++
        request({
            page--
            loadMoreError.clearValue()
        }) {
            val cate = if (cateId == "0") "" else cateId
            model.searchGoodsByType(cate, page.toString()).run {
                if (isSuccess) {
                    lastRequestId = currentTime
                    searchResult.value = result
                } else {
                    page--
                    loadMoreError.clearValue()
                }
            }
        }
    }

}

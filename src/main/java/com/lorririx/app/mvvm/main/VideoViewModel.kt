/*
 * Pages search results for a video list. refreshList resets page to 1 and loadMore increments it.
 * Both choose one of four Repository search calls by status code and post a successful result to
 * videoList, so observers get each page's result on its own. The page counter is shared state, so
 * a loadMore without a prior refresh requests page 2.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class VideoViewModel : BaseViewModel<Repository>() {
    val videoList: SingleEventLiveData<SearchBean<DetailBean>> = SingleEventLiveData()
    val loadMoreResult: SingleEventLiveData<Void> = SingleEventLiveData()

    /**
     * This is a 1-based page number, sent to the repository as a string. After one refresh and two
     * loadMore calls it is 3.
     */
    var page = 1

    fun refreshList(keyword: String, type: String, status: String) {
        LogUtils.e("视频 keyword=${keyword};type=${type};status=$status")
        page = 1
        request {
            // Status "3" ignores type and always passes "1". A status outside "1" to "4" makes the
            // when return null, and !! then throws inside the request block.
            val response = when (status) {
                "1" -> {
                    baseModel.searchDetails(
                        keyword,
                        type,
                        page.toString()
                    )
                }

                "2" -> {
                    baseModel.searchDetailsDefault(
                        keyword,
                        type,
                        page.toString()
                    )
                }

                "3" -> {
                    baseModel.searchDetailsByType(
                        keyword,
                        "1",
                        page.toString()
                    )
                }

                "4" -> {
                    baseModel.searchDetailsPagedType(
                        keyword,
                        type,
                        page.toString()
                    )
                }

                else -> null
            }!!
            // On failure the server's message is shown as a toast, and page stays at 1.
            if (response.isSuccess) {
                videoList.value = response.result
            } else {
                showToast(response.message)
            }
        }
    }

    fun loadMore(keyword: String, type: String, status: String) {
        // The page is incremented before the request, so this call fetches the next page, for
        // example 1 becomes 2.
        page += 1
        // The first block passed to request clears loadMoreResult, and the second one performs the
        // fetch.
        request({
            loadMoreResult.clearValue()
        }, {
            val response = when (status) {
                "1" -> {
                    baseModel.searchDetails(
                        keyword,
                        type,
                        page.toString()
                    )
                }

                "2" -> {
                    baseModel.searchDetailsDefault(
                        keyword,
                        type,
                        page.toString()
                    )
                }

                "3" -> {
                    baseModel.searchDetailsByType(
                        keyword,
                        "1",
                        page.toString()
                    )
                }

                "4" -> {
                    baseModel.searchDetailsPagedType(
                        keyword,
                        type,
                        page.toString()
                    )
                }

                else -> null
            }!!
            if (response.isSuccess) {
                videoList.value = response.result
            } else {
                // On failure only loadMoreResult is cleared. Unlike refreshList, no toast is
                // shown.
                loadMoreResult.clearValue()
            }
        })
    }


}

/*
 * Runs paged picture-book searches. requestList starts a new search at page 1 and requestListMore
 * fetches the next page; both post to searchResults. activityType picks one of three repository
 * search calls, each given "45" and the page as text. searchGeneration ties each load-more to the
 * search that started it.
 */
package com.lorririx.app.mvvm.main.draw

import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class PictureBooksViewModel : BaseViewModel<Repository>() {

    val searchResults = SingleEventLiveData<SearchBean<DetailBean>>()
    val loadMoreSignal: SingleEventLiveData<Void> = SingleEventLiveData()
    var pageIndex = 1
    /**
     * Each requestList bumps this counter. A load-more compares it with the copy it captured, so
     * results or page rollbacks from a superseded search are ignored.
     */
    private var searchGeneration = 0


    fun requestList(keyword: String, activityType: String){
        LogUtils.e("绘本 keyword=" + keyword + ";activityType=" + activityType)
        pageIndex = 1
        searchGeneration++
        request {
            val res = if (activityType == "1") {
                model.searchDetails(keyword, "45", pageIndex.toString())
            } else if (activityType == "2") {
                model.searchDetailsDefault(keyword, "45", pageIndex.toString())
            } else {
                model.searchDetailsByType(keyword, "45", pageIndex.toString())
            }
            if (res.isSuccess){
                searchResults.value = res.result

            }else{
                showToast(res.message)
            }
        }
    }

    fun requestListMore(keyword: String, activityType: String){
        // The page advances before the call. For example, if page 2 fails with no new search,
        // pageIndex drops back to 1. If requestList ran in the meantime, pageIndex was already
        // reset to 1 and is left alone rather than falling to 0.
        pageIndex++
        val generation = searchGeneration
        // The first lambda repeats the rollback and signal clear of the failed-response branch.
        request({
            if (generation == searchGeneration) pageIndex--
            loadMoreSignal.clearValue()
        }, {
            val res = if (activityType == "1") {
                model.searchDetails(keyword, "45", pageIndex.toString())
            } else if (activityType == "2") {
                model.searchDetailsDefault(keyword, "45", pageIndex.toString())
            } else {
                model.searchDetailsByType(keyword, "45", pageIndex.toString())
            }
            if (res.isSuccess){
                if (generation == searchGeneration) searchResults.value = res.result

            }else{
               // A failed load-more shows no toast; loadMoreSignal is cleared and the page is not skipped.
               if (generation == searchGeneration) pageIndex--
               loadMoreSignal.clearValue()
            }
        })
    }
}

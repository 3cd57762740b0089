/*
 * Loads a banner list and a paged activity list through the repository and publishes each result
 * into single-event live data for the UI. A refresh resets the page to 1 and increments a
 * generation counter. Every load captures that counter and drops its result if a newer refresh
 * started meanwhile. After each successful page the next page is chained while the page counter is
 * below the reported page count, so one refresh walks every page, each one replacing the activity
 * list value.
 */
package com.lorririx.app.mvvm.find

import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class FindViewModel : BaseViewModel<Repository>() {

    val banners = SingleEventLiveData<List<BannerBean>>()

    val activityList = SingleEventLiveData<SearchBean<ActivityItemBean>>()

    val loadMoreSignal = SingleEventLiveData<Void>()

    /**
     * Last page requested; only this class moves it, resetting to 1 on refresh and incrementing
     * per chained load.
     */
    var page = 1
        private set

    /**
     * Refresh counter compared by in-flight loads; load-more reuses the current value rather than
     * bumping it, so only a refresh invalidates older requests.
     */
    private var loadGeneration = 0

    fun requestActive(onResultListener: ResultCallback<Boolean>?) {
        requestBanner()
        page = 1
        val generation = ++loadGeneration
        request({
            onResultListener?.onResult(true)
        }) {
            // Logged-out users get getActivityItems and logged-in users get
            // getActivityItemsByType, both with the same page and flag.
            val result = if (!baseModel.isLoggedIn()) {
                baseModel.getActivityItems(page, true)
            } else {
                baseModel.getActivityItemsByType(page, true)
            }
            onResultListener?.onResult(true)
            if (generation != loadGeneration) {
                // A newer refresh has taken over; drop this result.
            } else if (result.isSuccess()) {
                activityList.value = result.result
                // Keep loading the following pages until the last one
                run {
                    result.result?.let {
                        // Example: page 1 with pages 3 calls requestActiveMore for page 2, then
                        // page 3, then stops because 3 < 3 fails.
                        if (page < it.pages) {
                            requestActiveMore()
                        }
                    }
                }
            } else {
                showToast(result.message)
            }
        }
    }

    fun requestActiveMore() {
        page++
        val generation = loadGeneration
        // The page number is captured so the request uses the number it was started for even if
        // page changes before it runs.
        val currentPage = page
        request({
            loadMoreSignal.clearValue()
        }) {
            val result = if (!baseModel.isLoggedIn()) {
                baseModel.getActivityItems(currentPage, true)
            } else {
                baseModel.getActivityItemsByType(currentPage, true)
            }
            if (generation != loadGeneration) {
                // A newer refresh has taken over; drop this result.
            } else if (result.isSuccess()) {
                activityList.value = result.result
                run {
                    result.result?.let {
                        if (page < it.pages) {
                            requestActiveMore()
                        }
                    }
                }
            } else {
                loadMoreSignal.clearValue()
            }
        }
    }

    private fun requestBanner() {
        request {
            val result = baseModel.getBannersByType("2", "")
            // A failed or empty response leaves the previous banners in place instead of clearing
            // them.
            if (result.isSuccess() && result.result?.isNotEmpty() == true) {
                banners.value = result.result
            }
        }
    }

}

/*
 * Loads banner and content lists for a home tab and age range, and falls back to a local cache
 * when offline. requestHomeTabContents always requests banners, then either fetches the tab
 * content from baseModel or reads HomeTabCache. A successful, non-empty network result is
 * published and written back under the same cache key, so later offline calls can reuse it.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.NetworkUtils
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.utils.HomeTabCache
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class RecommendViewModel : BaseViewModel<Repository>() {
    //首页tab数据
    val homeTabContentList = SingleEventLiveData<List<HomeTabContentBean>?>()

    //轮播Banner数据
    val bannerList = SingleEventLiveData<List<BannerBean>?>()

    /**
     * A failed banner response is dropped without a toast, leaving bannerList unchanged.
     */
    fun requestBanner(tabId: String?) {
        request {
            val result = baseModel.getBannersByType("1",tabId)
            if (result.isSuccess) {
                bannerList.value = result.result
            }
        }
    }

    fun requestHomeTabContents(
        tabId: String,
        ageBegin: String,
        ageEnd: String,
        jumpFrom: Boolean,
        onResultListener: ResultCallback<Boolean>?
    ) {
        requestBanner(tabId)
        // jumpFrom forces a network load whatever NetworkUtils.isConnected() returns.
        val needFromNet: Boolean = if (jumpFrom) {
            true
        } else {
            NetworkUtils.isConnected()
        }
        if (needFromNet) {
            requestHomeTabContentListAge(tabId,ageBegin,ageEnd, onResultListener)
        } else {
            // The cache key is the plain concatenation, e.g. tab "5" with ages "3" and "6" gives
            // "536"; a cache miss publishes null.
            val result: List<HomeTabContentBean>? =
                HomeTabCache.getInstance().getTabContents(tabId+ageBegin+ageEnd)
            homeTabContentList.value = result
        }
    }

    private fun requestHomeTabContentListAge(
        tabId: String,
        ageBegin: String,
        ageEnd: String,
        onResultListener: ResultCallback<Boolean>?
    ) {
        request({
            onResultListener?.onResult(true)
        }, {
            val tabsResult = baseModel.getHomeTabs(tabId, ageBegin, ageEnd)
            // The listener gets true whether or not the response succeeded, and the first lambda
            // also reports true.
            onResultListener?.onResult(true)
            if (tabsResult.isSuccess) {
                val result = tabsResult.result
                // A null or empty list neither replaces the shown content nor overwrites the
                // cache.
                if (!result.isNullOrEmpty()) {
                    homeTabContentList.value = result
                    HomeTabCache.getInstance().saveTabContents(tabId+ageBegin+ageEnd, result)
                }
            }else {
                showToast(tabsResult.message)
            }
        })
    }
}

/*
 * Loads a home tab's banners and content list into two live data fields that the UI observes.
 * requestData asks for banners every time. For content, it fetches at once on refresh or when no
 * cached list exists. Otherwise it first shows the cached list, stored under the key
 * tabId+ageBegin+ageEnd, and refetches after 2 seconds. Successful non-empty content replaces the
 * live data and overwrites the cache under the same key, so the next visit that is not a refresh
 * shows it at once.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.base.BasicViewModel
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.impl.OnResultListener
import com.lorririx.app.utils.HomeTabCache
import com.lorririx.module_base.base.BaseLiveData

/**
 * desc：首页Tab页面的ViewModel类
 *
 */
class HomeTabViewModel : BasicViewModel() {
    val bannerData = BaseLiveData<List<BannerBean>>()
    val contentData = BaseLiveData<List<HomeTabContentBean>>()

    // 请求Banner图数据
    fun requestBanner(tabId: String) {
        launch(block = {
            val networkService = getRepository()
            val basicBean = networkService.getBannersByType("1", tabId)
            if (basicBean.isSuccess) {
                // A failed banner response is ignored, so the previous banner list stays on
                // screen.
                bannerData.value = basicBean.result
            }
        })
    }

    fun requestData(tabId: String, ageBegin: String, ageEnd: String, isRefresh: Boolean, onResultListener: OnResultListener<String?>?) {
        requestBanner(tabId)
        if (isRefresh) {
            requestHomeTabContentListAge(tabId, ageBegin, ageEnd, onResultListener)
        } else {
            // The key is plain concatenation: tab "3" with ages "0" and "6" gives "306".
            val cacheList = HomeTabCache.getInstance().getTabContents(tabId + ageBegin + ageEnd)
            if (cacheList == null || cacheList.isEmpty()) {
                requestHomeTabContentListAge(tabId, ageBegin, ageEnd, onResultListener)
            } else {
                // 先展示缓存，延迟后再请求最新数据
                contentData.value = cacheList
                // In this path onResultListener is not called until the delayed request returns.
                postDelayed({ requestHomeTabContentListAge(tabId, ageBegin, ageEnd, onResultListener) }, 2000)
            }
        }
    }

    // 请求列表数据
    private fun requestHomeTabContentListAge(tabId: String, ageBegin: String, ageEnd: String, onResultListener: OnResultListener<String?>?) {
        // The listener gets "" as soon as the response arrives, before success is checked, so it
        // fires on success and on failure.
        launch(block = {
            val networkService = getRepository()
            val basicBean = networkService.getHomeTabs(tabId, ageBegin, ageEnd)
            onResultListener?.onResult("")
            if (basicBean.isSuccess) {
                // A successful but null or empty result changes neither the live data nor the
                // cache, so earlier or cached content stays.
                if (basicBean.result != null && !basicBean.result!!.isEmpty()) {
                    contentData.value = basicBean.result
                    HomeTabCache.getInstance().saveTabContents(tabId + ageBegin + ageEnd, basicBean.result)
                }
            } else {
                showToast(basicBean.message)
            }
        })
    }
}

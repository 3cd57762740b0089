/*
 * Loads a tab's banner and content list, showing cached content before refreshing it from the
 * network. requestData always asks for the banner. It then fetches content at once, unless no
 * refresh is asked and HomeTabCache holds a non-empty list for the tab. In that case it shows the
 * cached list and fetches again later. A successful non-empty fetch updates tabContentData and
 * rewrites the cache, so the next non-refresh call starts from it.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.OnResultListener
import com.lorririx.app.utils.HomeTabCache
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveEvent

class VIPViewModel: BaseViewModel<Repository>() {

    val bannerData = SingleLiveEvent<List<BannerBean>>()
    val tabContentData = SingleLiveEvent<List<HomeTabContentBean>>()


    fun requestBanner(tabId: String) {
        launchRequest {
            val bean = api.searchBanner("1", tabId)
            if (bean.isSuccess) {
                bannerData.value = bean.result
            }
        }
    }

    fun requestData(tabId: String, refresh: Boolean, onResultListener: OnResultListener<String>?) {
        requestBanner(tabId)
        if (refresh) {
            requestHomeTabContentListAge(tabId, onResultListener)
        } else {
            val list = HomeTabCache.getInstance().getTabContents(tabId)
            if (list == null || list.isEmpty()) {
                requestHomeTabContentListAge(tabId, onResultListener)
            } else {
                // show the cached content first, then reload it after a delay
                tabContentData.value = list
                postDelayed({ requestHomeTabContentListAge(tabId, onResultListener) }, 2000)
            }
        }
    }

    private fun requestHomeTabContentListAge(tabId: String, onResultListener: OnResultListener<String>?) {
        launchRequest {
            val bean = api.getHomeTabContentList(tabId, "", "")
            // The listener gets an empty string as soon as the response arrives, before success is
            // checked, so it is told on failures too.
            onResultListener?.onResult("")
            if (bean.isSuccess) {
                if (bean.result == null || bean.result.isEmpty()) return@launchRequest
                tabContentData.value = bean.result
                HomeTabCache.getInstance().saveTabContents(tabId, bean.result)
            }else{
                showToast(bean.message)
            }
        }
    }

}

/*
 * Loads paged activity lists for one tab, picks the endpoint by login state and publishes each
 * page to activeLiveData. The page field is shared state. A refresh resets it to 1. A load-more
 * raises it before the request and lowers it again when the request fails, so it keeps naming the
 * last page that loaded.
 */
package com.lorririx.app.mvvm.find

import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class ActMoreFragmentViewModel : BaseViewModel<Repository>() {

    var activeLiveData = SingleEventLiveData<SearchBean<ActivityItemBean>>()
    var loadMoreEvent = SingleEventLiveData<Void?>()

    var page = 1

    fun requestActive(type: Boolean) {
        page = 1
        request {
            val response: BasicBean<SearchBean<ActivityItemBean>> =
                if (!baseModel.isLoggedIn) baseModel.getActivityItems(page, type) else baseModel.getActivityItemsByType(page, type)
            if (response.isSuccess) {
                activeLiveData.value = response.result as SearchBean<ActivityItemBean>?
            } else {
                showToast(response.message)
                // Ends the pull-to-refresh spinner, which waits for a result.
                loadMoreEvent.clearValue()
            }
        }
    }

    fun requestActiveMore(type: Boolean) {
        // Example: after a refresh, page is 1 and this asks for page 2. The first block, or a
        // failed response, sets page back to 1.
        page += 1
        request(
            {
                page -= 1
                // In this method, clearing the event is the only signal sent when a load-more does
                // not succeed.
                loadMoreEvent.clearValue()
            },
            {
                val response: BasicBean<SearchBean<ActivityItemBean>> =
                    if (!baseModel.isLoggedIn) baseModel.getActivityItems(page, type) else baseModel.getActivityItemsByType(
                        page,
                        type
                    )
                if (response.isSuccess) {
                    activeLiveData.value = response.result as SearchBean<ActivityItemBean>?
                } else {
                    page -= 1
                    loadMoreEvent.clearValue()
                }
            }
        )
    }
}

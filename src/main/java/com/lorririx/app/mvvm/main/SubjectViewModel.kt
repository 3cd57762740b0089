/*
 * Fetches one page of subject search results and publishes it through searchResult. requestList
 * and requestListMore pick the endpoint by status in the same way and read the same page field. On
 * failure the first shows a toast and the second fires loadMoreEvent. Callers set page before each
 * call, since neither method changes it.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SubjectBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleLiveEvent

class SubjectViewModel: BaseViewModel<Repository>() {
    val searchResult = SingleLiveEvent<SearchBean<SubjectBean>>()
    val loadMoreEvent = SingleLiveEvent<Void>()
    var page = 1
    fun requestList(status: String, keyword: String, type: String){
        launchRequest {
            // The empty bean is only a placeholder, because every when branch replaces it.
            var bean = BasicBean<SearchBean<SubjectBean>>()
            // Status "1" and "2" pick fixed endpoints, and any other value uses the by-type
            // search: for example, status "3" with type "" calls searchSubjectByType(keyword, "7",
            // page).
            when (status) {
                "1" -> {
                    bean = api.searchSubjectList(keyword, type, page.toString())
                }
                "2" -> {
                    // the response becomes bean
                    bean = api.searchSubjectMore(keyword, type, page.toString())
                }
                else -> {
                    bean = if (type.isEmpty()){
                        api.searchSubjectByType(keyword, "7", page.toString())
                    }else{
                        api.searchSubjectByType(keyword, type, page.toString())
                    }
                }
            }
            if (bean.isSuccess) {
                searchResult.value = bean.result
            }else{
                showToast(bean.message)
            }
        }
    }

    fun requestListMore(status: String, keyword: String, type: String) {
        // Besides the failure branch below, loadMoreEvent is also fired from this first lambda
        // passed to launchRequest.
        launchRequest({
            loadMoreEvent.call()
        }, {
            var bean = BasicBean<SearchBean<SubjectBean>>()
            when (status) {
                "1" -> {
                    bean = api.searchSubjectList(keyword, type, page.toString())
                }
                "2" -> {
                    // the response becomes bean
                    bean = api.searchSubjectMore(keyword, type, page.toString())
                }
                else -> {
                    bean = if (type.isEmpty()){
                        api.searchSubjectByType(keyword, "7", page.toString())
                    }else{
                        api.searchSubjectByType(keyword, type, page.toString())
                    }
                }
            }
            if (bean.isSuccess) {
                searchResult.value = bean.result
            } else {
                loadMoreEvent.call()
            }
        })
    }
}

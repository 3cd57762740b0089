/*
 * Turns paged server search results into lists of ShortVideoBean, with one request method for each
 * source: filtered search, category search, content label and id search. Each method sets or
 * advances pageNum and launches a coroutine through BaseViewModel. The coroutine calls a
 * Repository method with the page number and size as strings and maps each record to a
 * ShortVideoBean whose placeholder is the cover appended to the storage base URL. It hands the
 * list to the ResultCallback only when the list is not empty, and a failed response is shown as a
 * toast. pageNum and hasMore are shared between requestShort, which starts at page 1, and
 * requestShortMore, which continues from there.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean
import com.lorririx.module_base.base.BaseViewModel

class ShortVideoViewModel : BaseViewModel<Repository>() {

    /**
     * Page last requested. Every method except requestShortMore sets it back to 1, and
     * requestShortMore only advances it, so requestShort must run first for paging to begin at
     * page 2.
     */
    var pageNum = 1
    /**
     * True while the pages loaded so far fall short of the server's total. Only requestShort (when
     * totalSize is 0) and requestShortMore update it; the other methods leave it unchanged.
     */
    var hasMore = false
    /**
     * 查询看播记录的数据列表。
     */
    fun requestBrowsingRecords(keyword: String, type: String, totalSize: Int, onResultListener: ResultCallback<List<ShortVideoBean>>) {
        // Only the first page is loaded, and totalSize is sent as the page size, so it decides how
        // many records come back.
        pageNum = 1
        launch {
            val response =
                model.searchDetailsWithFilter(keyword, type, pageNum.toString(), totalSize.toString())
            if (response.isSuccess()) {
                val searchBeanDaum = response.result
                // A null or empty record list ends the coroutine without calling onResultListener,
                // so the caller gets no callback rather than an empty list.
                if (searchBeanDaum.records.isNullOrEmpty()) {
                    return@launch
                }
                val videoInfoList: MutableList<ShortVideoBean> = ArrayList()
                searchBeanDaum.records.forEach {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    // The record is kept whole as detailBean, and only its cover path is prefixed
                    // with AppConfig.storageBaseUrl for the placeholder image.
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl+it!!.cover
                    shortVideoBean.title = it.name
                    shortVideoBean.detailBean = it
                    videoInfoList.add(shortVideoBean)
                }
                if (videoInfoList.isNotEmpty()) {
                    onResultListener.onResult(videoInfoList)
                }
            } else {
                showToast(response.message)
            }
        }
    }
    /**
     * 查询收藏视频记录的数据列表。
     */
    fun requestCollect(keyword: String, type: String, totalSize: Int, onResultListener: ResultCallback<List<ShortVideoBean>>) {
        pageNum = 1
        launch {
            val response =
                model.searchDetailsByCategory(keyword, type, pageNum.toString(), totalSize.toString())
            if (response.isSuccess()) {
                val searchBeanDaum = response.result
                if (searchBeanDaum.records.isNullOrEmpty()) {
                    return@launch
                }
                val videoInfoList: MutableList<ShortVideoBean> = ArrayList()
                searchBeanDaum.records.forEach {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl+it!!.cover
                    shortVideoBean.title = it.name
                    shortVideoBean.detailBean = it
                    videoInfoList.add(shortVideoBean)
                }
                if (videoInfoList.isNotEmpty()) {
                    onResultListener.onResult(videoInfoList)
                }
            } else {
                showToast(response.message)
            }
        }
    }
    /**
     * 查询栏目的数据列表。
     */
    fun requestColumn(contentLabelId: String,ageBegin: String,ageEnd: String,totalSize: Int, onResultListener: ResultCallback<List<ShortVideoBean>>) {
        pageNum = 1
        launch {
            val response =
                model.getContentLabelList(contentLabelId, ageBegin, ageEnd, pageNum.toString(), totalSize.toString())
            if (response.isSuccess()) {
                val searchBeanDaum = response.result
                if (searchBeanDaum.records.isNullOrEmpty()) {
                    return@launch
                }
                val videoInfoList: MutableList<ShortVideoBean> = ArrayList()
                searchBeanDaum.records.forEach {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl+it.cover
                    shortVideoBean.title = it.name
                    // Label records are not stored directly. A DetailBean is built from their
                    // cover, name and contentId, with an empty videoId and type set to 2.
                    val detailBean = DetailBean()
                    detailBean.cover = it.cover
                    detailBean.coverImg = it.cover
                    detailBean.name = it.name
                    detailBean.id = it.contentId
                    detailBean.videoId = ""
                    detailBean.type = 2
                    shortVideoBean.detailBean = detailBean
                    videoInfoList.add(shortVideoBean)
                }
                if (videoInfoList.isNotEmpty()) {
                    onResultListener.onResult(videoInfoList)
                }
            } else {
                showToast(response.message)
            }
        }
    }

    fun requestShort(keyword:String, totalSize: Int, onResultListener: ResultCallback<List<ShortVideoBean>>) {
        pageNum = 1
        // A totalSize of 0 selects paged mode, with pages of 20 and hasMore tracking. Any other
        // value fetches that many records in a single page and leaves hasMore unchanged.
        val pageSize = if(totalSize == 0){"20"}else{totalSize.toString()}
        launch {
            val response =
                model.searchDetailsByIds(keyword, pageNum.toString(), pageSize)
            if (response.isSuccess()) {
                if(totalSize == 0) {
                    // Example: page 1 of size 20 against a total of 45 gives 20 < 45, so hasMore
                    // is true. With a total of 20, the check is 20 < 20, so it is false.
                    hasMore = pageNum * pageSize.toInt() < response.result.total
                }
                val searchBeanDaum = response.result
                if (searchBeanDaum.records.isNullOrEmpty()) {
                    return@launch
                }
                val videoInfoList: MutableList<ShortVideoBean> = ArrayList()
                searchBeanDaum.records.forEach {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl+it!!.cover
                    shortVideoBean.title = it.name
                    shortVideoBean.detailBean = it
                    videoInfoList.add(shortVideoBean)
                }
                if (videoInfoList.isNotEmpty()) {
                    onResultListener.onResult(videoInfoList)
                }
            } else {
                showToast(response.message)
            }
        }
    }
    /**
     * Fetches the next page of 20 for the same keyword and delivers only that page's records, so
     * the caller must append them to what it already shows.
     */
    fun requestShortMore(keyword:String, onResultListener: ResultCallback<List<ShortVideoBean>>) {
        // Incremented before the request and rolled back on failure, so the next call asks for
        // that page again.
        pageNum++
        launch({ pageNum-- }) {
            val response =
                model.searchDetailsByIds(keyword, pageNum.toString(), "20")
            if (response.isSuccess()) {
                // Example: after page 3, 3 * 20 = 60 is not below a total of 55, so hasMore turns
                // false.
                hasMore = pageNum * "20".toInt() < response.result.total
                val searchBeanDaum = response.result
                if (searchBeanDaum.records.isNullOrEmpty()) {
                    return@launch
                }
                val videoInfoList: MutableList<ShortVideoBean> = ArrayList()
                searchBeanDaum.records.forEach {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl+it!!.cover
                    shortVideoBean.title = it.name
                    shortVideoBean.detailBean = it
                    videoInfoList.add(shortVideoBean)
                }
                if (videoInfoList.isNotEmpty()) {
                    onResultListener.onResult(videoInfoList)
                }
            } else {
                // A response that is not a success is stepped back here, apart from the handler
                // passed to launch.
                pageNum--
                showToast(response.message)
            }
        }
    }
}

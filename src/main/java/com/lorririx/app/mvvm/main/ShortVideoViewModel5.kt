/*
 * Turns server results for keyword search, content-label columns, collections and browsing history
 * into lists of ShortVideoBean and hands them to an OnResultListener. Each request method launches
 * its API call through launchUI, casts the result to a SearchBean and wraps every record with a
 * fixed appid, a cover URL prefixed by AppConfig.storageBaseUrl and a title. The listener is
 * called only when at least one item was built; a failed response shows the server message
 * instead. The page counter is shared by all methods, so requestShortMore continues from whichever
 * request last set it and belongs after requestShort for the same keyword.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BasicViewModel
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.impl.OnResultListener
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean

class ShortVideoViewModel5 : BasicViewModel() {

    /**
     * Current page number, starting at 1; every request method except requestShortMore resets it
     * to 1 before calling the server.
     */
    var page = 1
        private set
    /**
     * Set only by the keyword-search methods, as whether the server total exceeds the items
     * covered by pages of 20 up to the current page.
     */
    var hasMore = false


    /**
     * Loads the first page of keyword results; totalSize is the page size sent to the server, or 0
     * for the default.
     */
    fun requestShort(keyword: String, totalSize: Int, onResultListener: OnResultListener<List<ShortVideoBean>?>) {
        page = 1
        // Without a given total size, pages of 20 items are requested
        val pageSize = if (totalSize == 0) "20" else totalSize.toString()
        launchUI {
            val basicBean = getApi().searchShort(keyword, page.toString() + "", pageSize)
            if (basicBean.isSuccess()) {
                if (totalSize == 0) {
                    // For example, page 1 with a total of 45 gives 20 < 45, so hasMore is true.
                    // With an explicit totalSize, hasMore keeps its previous value.
                    hasMore = page * Integer.parseInt("20") < (basicBean.result as SearchBean<DetailBean>).total
                }
                // Empty or null records end the call without invoking the listener, so callers get
                // no empty-list callback.
                if ((basicBean.result as SearchBean<DetailBean>).records.isNullOrEmpty()) {
                    return@launchUI
                }
                val shortList = java.util.ArrayList<ShortVideoBean>()
                for (detailBean in (basicBean.result as SearchBean<DetailBean>).records) {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    // Cover holds a path relative to the storage base URL; the unprefixed
                    // DetailBean is still attached for later use.
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl + detailBean!!.cover
                    shortVideoBean.title = detailBean.name
                    shortVideoBean.detailBean = detailBean
                    shortList.add(shortVideoBean)
                }
                if (shortList.isNotEmpty()) {
                    onResultListener.onResult(shortList)
                }
            } else {
                showMessage(basicBean.message)
            }
        }
    }

    /**
     * Fetches the next keyword page at a fixed size of 20, matching the hasMore formula.
     */
    fun requestShortMore(keyword: String, onResultListener: OnResultListener<List<ShortVideoBean>?>) {
        // The page advances before the request, and launchUI is given a lambda that decrements it
        // again.
        page++
        launchUI({ page-- }) {
            val basicBean = getApi().searchShort(keyword, page.toString() + "", "20")
            if (basicBean.isSuccess()) {
                // For example, on page 3 with a total of 45, 60 < 45 is false and hasMore becomes
                // false.
                hasMore = page * Integer.parseInt("20") < (basicBean.result as SearchBean<DetailBean>).total
                if ((basicBean.result as SearchBean<DetailBean>).records.isNullOrEmpty()) {
                    return@launchUI
                }
                val shortList = java.util.ArrayList<ShortVideoBean>()
                for (detailBean in (basicBean.result as SearchBean<DetailBean>).records) {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl + detailBean!!.cover
                    shortVideoBean.title = detailBean.name
                    shortVideoBean.detailBean = detailBean
                    shortList.add(shortVideoBean)
                }
                if (shortList.isNotEmpty()) {
                    onResultListener.onResult(shortList)
                }
            } else {
                // A failed response moves page back, so the next call asks for the same page
                // again.
                page--
                showMessage(basicBean.message)
            }
        }

    }

    /**
     * Loads items of one content label within an age range, converting each label item into a
     * DetailBean so it matches the other lists.
     */
    fun requestColumn(contentLabelId: String, ageBegin: String, ageEnd: String, totalSize: Int, onResultListener: OnResultListener<List<ShortVideoBean>?>) {
        page = 1
        launchUI {
            // Unlike requestShort, totalSize is sent as the page size unchanged, so 0 goes out as
            // "0". hasMore is not updated here.
            val basicBean = getApi().getColumnList(contentLabelId, ageBegin, ageEnd, page.toString() + "", "$totalSize")
            if (basicBean.isSuccess()) {
                if ((basicBean.result as SearchBean<ContentLabelItemList>).records.isNullOrEmpty()) {
                    return@launchUI
                }
                val shortList = java.util.ArrayList<ShortVideoBean>()
                for (contentLabelItemList in (basicBean.result as SearchBean<ContentLabelItemList>).records) {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl + contentLabelItemList.cover
                    shortVideoBean.title = contentLabelItemList.name
                    val detailBean = DetailBean()
                    detailBean.cover = contentLabelItemList.cover
                    detailBean.coverImg = contentLabelItemList.cover
                    detailBean.name = contentLabelItemList.name
                    // contentId serves as both the id and the videoId, and type is fixed at 2 for
                    // these items.
                    detailBean.id = contentLabelItemList.contentId
                    detailBean.videoId = contentLabelItemList.contentId
                    detailBean.type = 2
                    shortVideoBean.detailBean = detailBean
                    shortList.add(shortVideoBean)
                }
                if (shortList.isNotEmpty()) {
                    onResultListener.onResult(shortList)
                }
            } else {
                showMessage(basicBean.message)
            }
        }
    }

    /**
     * Loads the first page of collected items filtered by keyword and type, using totalSize as the
     * page size; hasMore is left unchanged.
     */
    fun requestCollect(keyword: String, type: String, totalSize: Int, onResultListener: OnResultListener<List<ShortVideoBean>?>) {
        page = 1
        launchUI {
            val basicBean = getApi().getCollectList(keyword, type, page.toString() + "", "$totalSize")
            if (basicBean.isSuccess()) {
                if ((basicBean.result as SearchBean<DetailBean>).records.isNullOrEmpty()) {
                    return@launchUI
                }
                val shortList = java.util.ArrayList<ShortVideoBean>()
                for (detailBean in (basicBean.result as SearchBean<DetailBean>).records) {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl + detailBean!!.cover
                    shortVideoBean.title = detailBean.name
                    shortVideoBean.detailBean = detailBean
                    shortList.add(shortVideoBean)
                }
                if (shortList.isNotEmpty()) {
                    onResultListener.onResult(shortList)
                }
            } else {
                showMessage(basicBean.message)
            }
        }
    }

    /**
     * Same flow as requestCollect, but against the browsing-history endpoint.
     */
    fun requestBrowsingRecords(keyword: String, type: String, totalSize: Int, onResultListener: OnResultListener<List<ShortVideoBean>?>) {
        page = 1
        launchUI {
            val basicBean = getApi().getBrowsingRecords(keyword, type, page.toString() + "", "$totalSize")
            if (basicBean.isSuccess()) {
                if ((basicBean.result as SearchBean<DetailBean>).records.isNullOrEmpty()) {
                    return@launchUI
                }
                val shortList = java.util.ArrayList<ShortVideoBean>()
                for (detailBean in (basicBean.result as SearchBean<DetailBean>).records) {
                    val shortVideoBean = ShortVideoBean()
                    shortVideoBean.appid = 1500002462
                    shortVideoBean.placeholderImage = AppConfig.storageBaseUrl + detailBean!!.cover
                    shortVideoBean.title = detailBean.name
                    shortVideoBean.detailBean = detailBean
                    shortList.add(shortVideoBean)
                }
                if (shortList.isNotEmpty()) {
                    onResultListener.onResult(shortList)
                }
            } else {
                showMessage(basicBean.message)
            }
        }
    }

}

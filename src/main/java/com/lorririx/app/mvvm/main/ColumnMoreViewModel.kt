/*
 * Loads a paged content list from one of three server calls and publishes every page through
 * contentLabelResult. Each first-page method sets pageIndex to 1 and clears refreshEvent. Each
 * matching more method raises pageIndex by one before loading, clears loadMoreEvent, and steps
 * pageIndex back when the load fails. All three sources share the one pageIndex, so a more call
 * continues from whatever page the last call of any source reached.
 */
package com.lorririx.app.mvvm.main

import android.view.View
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class ColumnMoreViewModel : ToolbarViewModel() {

    /**
     * Holds the latest page from any loader, and carries no flag that says whether it is a first
     * page or a later page.
     */
    var contentLabelResult = SingleEventLiveData<SearchBean<ContentLabelItemList>>()

    //加载更多
    var loadMoreEvent = SingleEventLiveData<Void>()


    //刷新
    val refreshEvent = SingleEventLiveData<Void>()


    /**
     * This is a 1-based page number and is the value the next request sends.
     */
    var pageIndex = 1


    fun requestData(contentLabelId: String, ageBegin: String, ageEnd: String) {
        pageIndex = 1
        request({
            refreshEvent.clearValue()
        }) {

            val result = baseModel.getContentLabelListDefault(
                contentLabelId,
                ageBegin,
                ageEnd,
                pageIndex.toString()
            )
            // Cleared after the call returns, whether or not it succeeded.
            refreshEvent.clearValue()
            if (result.isSuccess) {
                contentLabelResult.value = result.result
            } else {
                showToast(result.message)
            }


        }
    }

    fun requestGameData(type: Int) {
        pageIndex = 1
        request({
            refreshEvent.clearValue()
        }) {

            val result = baseModel.getContentLabels(type, pageIndex)
            refreshEvent.clearValue()
            if (result.isSuccess) {
                contentLabelResult.value = result.result
            } else {
                showToast(result.message)
            }


        }
    }

    fun requestGameMoreData(type: Int) {
        // Raised before the call, so after a first load 1 becomes 2 and page 2 is requested.
        pageIndex++
        request({
            // The first block given to request repeats the rollback done in the failure branch
            // below.
            pageIndex--
            loadMoreEvent.clearValue()
        }) {

            val result = baseModel.getContentLabels(type, pageIndex)
            if (result.isSuccess) {
                contentLabelResult.value = result.result
            } else {
                // Steps back so a retry asks for the same page again, e.g. 2 returns to 1.
                pageIndex--
                loadMoreEvent.clearValue()
                showToast(result.message)
            }


        }
    }

    fun requestIpColumnData(ipStarId: String, contentType: String) {
        pageIndex = 1
        request({
            refreshEvent.clearValue()
        }) {
            val result = baseModel.getContentLabels2(ipStarId, contentType, pageIndex.toString())
            refreshEvent.clearValue()
            if (result.isSuccess) {
                contentLabelResult.value = result.result
            } else {
                showToast(result.message)
            }
        }
    }

    fun requestIpColumnMoreData(ipStarId: String, contentType: String) {

        pageIndex++
        request({
            pageIndex--
            loadMoreEvent.clearValue()
        }) {
            val result = baseModel.getContentLabels2(ipStarId, contentType, pageIndex.toString())
            if (result.isSuccess) {
                contentLabelResult.value = result.result
            } else {
                pageIndex--
                loadMoreEvent.clearValue()
            }
        }
    }


    fun requestMoreData(contentLabelId: String, ageBegin: String, ageEnd: String) {
        pageIndex++
        request({
            pageIndex--
            loadMoreEvent.clearValue()
        }) {
            val result = baseModel.getContentLabelListDefault(
                contentLabelId,
                ageBegin,
                ageEnd,
                pageIndex.toString()
            )
            if (result.isSuccess) {
                contentLabelResult.value = result.result
            } else {
                pageIndex--
                loadMoreEvent.clearValue()
            }
        }
    }

    /**
     * Titles over 10 characters keep their first 10 plus "...", so a 12-letter title shows 10
     * letters and the dots; null, empty or shorter titles pass through unchanged.
     */
    fun setAbbreviatedTitle(title: String?) {
        var newTitle = title
        if (!title.isNullOrEmpty() && title.length > 10) {
            newTitle = title.substring(0, 10) + "..."
        }
        setTitle(newTitle)
    }

    override fun initData() {
        super.initData()
        // Hides the back control, written after super.initData has run.
        backVisibility.set(View.GONE)
    }

}

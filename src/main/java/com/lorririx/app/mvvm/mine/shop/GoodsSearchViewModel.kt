/*
 * Holds the paging state and search results for the goods search screen. searchKeyword sets
 * pageNum to 1 before requesting, while searchKeywordMore increments it first and rolls it back on
 * failure, so the next load-more retries the same page. Both methods publish results to
 * searchResultLiveData, and the activity reads pageNum to choose between replacing and appending.
 * initData turns stored history strings into unselected tags.
 */
package com.lorririx.app.mvvm.mine.shop

import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.TagBean
import com.lorririx.app.http.Repository
import com.lorririx.app.utils.ForeverCache
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command

class GoodsSearchViewModel : BaseViewModel<Repository>() {
    val tagsLiveData = SingleEventLiveData<List<TagBean>>()
    var pageNum = 1
        private set
    val loadMoreFailEvent: SingleEventLiveData<Void> = SingleEventLiveData<Void>()
    val searchResultLiveData = SingleEventLiveData<SearchBean<GoodsDetailBean>>()
    fun saveKeyword(keywords: String) {
        ForeverCache.getInstance().addSearchGoods(keywords)
    }

    val refreshCommand: Command<Void> = Command {
        finishPage()
    }

    fun searchKeyword(keyword: String) {
        pageNum = 1
        launchRequest {
            val value = baseModel.searchGoods(keyword, pageNum.toString())
            if (value.isSuccess) {
                // Records the server time of this response; the activity hands it to the adapter.
                lastRequestId = value.currentTime
                searchResultLiveData.value = value.result
            } else {
                showToast(value.message)
            }
        }
    }

    fun searchKeywordMore(keyword: String) {
        pageNum++
        request({
            // Error handler for the request: undoes the increment, as the non-success branch below
            // also does.
            pageNum--
            loadMoreFailEvent.clearValue()
        }) {
            val value = baseModel.searchGoods(keyword, pageNum.toString())
            if (value.isSuccess) {
                lastRequestId = value.currentTime
                searchResultLiveData.value = value.result
            } else {
                pageNum--
                loadMoreFailEvent.clearValue()
            }
        }
    }


    override fun initData() {
        super.initData()
        val goodsList = ForeverCache.getInstance().searchGoodsList
        if (!goodsList.isNullOrEmpty()) {
            val list: MutableList<TagBean> = ArrayList<TagBean>()
            for (tag in goodsList) {
                // Every stored keyword becomes a tag with its flag set to false.
                list.add(TagBean(tag, false))
            }
            tagsLiveData.value = list
        }
    }
}

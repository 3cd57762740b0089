/*
 * Pages through the user's feedback list. initData sets the title and loads page 1, and
 * requestMoreList moves pageIndex forward before fetching. A successful result goes to
 * recordsLiveData. A failed load-more rolls pageIndex back and calls clearValue on loadFailEvent.
 * The activity reads pageIndex to choose between replacing and appending.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.bean.FeedbackBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.inquistive.R

class FeedbackRecordViewModel : ToolbarViewModel() {
    var pageIndex = 1

    val recordsLiveData = SingleEventLiveData<SearchBean<FeedbackBean>>()
    //停止加载更多
    val loadFailEvent = SingleEventLiveData<Void>()

    /**
     * If the page-1 response is not a success, nothing is posted.
     */
    fun requestList() {
        pageIndex = 1
        request {
            val basicBean = baseModel.getFeedbackList(pageIndex.toString())
            if (basicBean.isSuccess) {
                recordsLiveData.value = basicBean.result
            }
        }
    }

    fun requestMoreList() {
        // The page is advanced before the request, so the fetch and the activity both see the new
        // number; going from 2 to 3, a failure returns it to 2, and the next load-more asks for
        // page 3 again.
        ++pageIndex
        // The lambda passed first rolls back in the same way as the non-success branch below.
        request({
            --pageIndex
            loadFailEvent.clearValue()
        }) {
            val basicBean = baseModel.getFeedbackList(pageIndex.toString())
            if (basicBean.isSuccess) {
                recordsLiveData.value = basicBean.result
            } else {
                --pageIndex
                loadFailEvent.clearValue()
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle(getStringById(R.string.feedback_record))
        requestList()
    }
}

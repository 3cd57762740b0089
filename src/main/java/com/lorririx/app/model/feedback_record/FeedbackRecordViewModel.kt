/*
 * Loads a page of feedback records and shows them as item view models for data binding. On start
 * it sets the toolbar title, requests one page from the repository, wraps each record, and
 * replaces the whole observable list in one set call.
 */
package com.lorririx.app.model.feedback_record

import androidx.databinding.ObservableField
import com.lorririx.app.R
import com.lorririx.app.bean.FacebackBean
import com.lorririx.app.bean.Responese
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.view.ToolbarViewModel

class FeedbackRecordViewModel : ToolbarViewModel() {
    /**
     * Next page to fetch: each load sends the current value and then increments it, so the first
     * request asks for "1" and the next for "2".
     */
    var page = 1
    var layoutId: Int = R.layout.feedback_record_item

    var mDatas: ObservableField<ArrayList<FeedbackRecordItemViewModel>> =
        ObservableField<ArrayList<FeedbackRecordItemViewModel>>(
            ArrayList<FeedbackRecordItemViewModel>()
        )


    override fun initData() {
        super.initData()
        setTitleText(getString(R.string.app_name))
        request {
            val responese: Responese<SearchBean<FacebackBean>> = repository.feedbackList((page++).toString())
            // On a failed response nothing is set, so the previous list stays.
            if(responese.isSuccess){
                val list: ArrayList<FeedbackRecordItemViewModel> =
                    ArrayList<FeedbackRecordItemViewModel>()
                // 为每个list数据，生成ItemViewModel
                for (e in responese.result?.records!!) {
                    list.add(FeedbackRecordItemViewModel(this@FeedbackRecordViewModel, e))
                }
                // 赋值
                mDatas.set(list)
            }
        }
    }
}

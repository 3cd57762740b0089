/*
 * Loads one page of the user's feedback records when initData runs and publishes them as item view
 * models in records, for the list bound with itemLayoutId.
 */
package com.lorririx.app.mvvm.mine

import androidx.databinding.ObservableField
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R

class FeedbackRecordViewModel : ToolbarViewModel() {
    var page = 1
    var itemLayoutId = R.layout.feedback_record_item

    val records = ObservableField<ArrayList<FeedbackRecordItemViewModel>>(ArrayList())

    override fun initData() {
        super.initData()
        setTitle(getString(com.lorririx.inquistive.R.string.app_name))
        launch {
            // page++ sends the current value and then advances it, so the first call requests "1"
            // and leaves page at 2.
            val res = apiService.getFeedbackRecords(page++.toString())
            if (res.isSuccess) {
                val list = ArrayList<FeedbackRecordItemViewModel>()
                res.result.records.forEach {
                    list.add(FeedbackRecordItemViewModel(this@FeedbackRecordViewModel, it))
                }
                records.set(list)
            }
        }
    }
}

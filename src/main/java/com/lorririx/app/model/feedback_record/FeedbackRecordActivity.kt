/*
 * Hosts the feedback record screen: it creates its view model inside the layout-id callback,
 * returns the layout to inflate, and adds nothing of its own to data setup.
 */
package com.lorririx.app.model.feedback_record

import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.FeedbackRecordActivityBinding

class FeedbackRecordActivity : BaseActivity<FeedbackRecordActivityBinding, FeedbackRecordViewModel>(){
    override fun initLyaoutId(): Int {
        viewModel = FeedbackRecordViewModel()
        return R.layout.feedback_record_activity
    }
    override fun initData() {
        super.initData()

    }
}

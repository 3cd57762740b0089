/*
 * Shows the user's feedback records in a paged vertical list. onViewReady connects the adapter's
 * load-more callback to the view model's next-page request and observes the view model's record
 * and failure events. Each page delivered replaces the list when pageIndex is 1 and is appended
 * otherwise. The load-more footer is then completed, ended or marked as failed. getLayoutId is
 * where the view model instance is assigned.
 */
package com.lorririx.app.mvvm.mine.setting

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.FeedbackBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.FeedbackRecordBinding
import com.lorririx.inquistive.R

class FeedbackRecordActivity : BaseActivity<FeedbackRecordBinding, FeedbackRecordViewModel>() {
    lateinit var feedbackRecordAdapter:FeedbackRecordAdapter

    fun onLoadMore(){
        viewModel.requestMoreList()
    }

    /**
     * pageIndex already names the page just delivered, because the view model sets it before
     * sending each request.
     */
    fun onRecordsLoaded(bean:SearchBean<FeedbackBean>){
        if (viewModel.pageIndex == 1) {
            feedbackRecordAdapter.setNewInstance(bean.records)
        } else {
            feedbackRecordAdapter.addData(bean.records)
        }

        // Page 1 does not come from a load-more call, so there is no pending load-more to
        // complete.
        if (viewModel.pageIndex != 1) {
            feedbackRecordAdapter.loadMoreModule.loadMoreComplete()
        }
        // Paging stops when a page is empty or pageIndex has reached the total; with pages = 3,
        // loading page 3 gives 3 >= 3. Passing true asks the module to hide the end footer.
        if ((bean.records.isNullOrEmpty() || viewModel.pageIndex >= bean.pages)){
            feedbackRecordAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * The argument is unused; the event itself is the signal.
     */
    fun onLoadFailed(void: Void?){
        feedbackRecordAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        feedbackRecordAdapter = FeedbackRecordAdapter()
        // Load-more does not fire while the first page is too short to fill the list.
        feedbackRecordAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        feedbackRecordAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        binding.recyclerView.adapter = feedbackRecordAdapter
        viewModel.recordsLiveData.observe(this) { records: SearchBean<FeedbackBean> ->
            onRecordsLoaded(records)
        }
        viewModel.loadFailEvent.observe(this) { void: Void? -> onLoadFailed(void) }
    }

    override fun getLayoutId() : Int {
        viewModel = FeedbackRecordViewModel()
        return R.layout.feedback_record_activity
    }

}

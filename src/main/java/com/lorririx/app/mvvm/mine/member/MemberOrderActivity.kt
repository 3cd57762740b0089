/*
 * Shows the membership order history as a paginated list. onViewReady sets up the RecyclerView
 * with MemberOrderAdapter and routes load-more to viewModel.requestMoreData. It then observes the
 * model's order and failure LiveData and asks for the first page. Each result is either replaced
 * or appended, depending on viewModel.pageIndex at the moment it arrives.
 */
package com.lorririx.app.mvvm.mine.member

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.MemberOrderBinding
import com.lorririx.inquistive.R

class MemberOrderActivity : BaseActivity<MemberOrderBinding, MemberOrderModel>() {

    lateinit var adapter: MemberOrderAdapter

    /**
     * Builds the empty-state view used when the first page comes back with no records; it is
     * inflated with no parent.
     */
    @SuppressLint("InflateParams")
    fun createEmptyView(): View {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null)
        val icon: ImageView = emptyView.findViewById(R.id.iv_empty)
        val text: TextView = emptyView.findViewById(R.id.tv_empty)
        icon.setImageResource(R.mipmap.ic_no_order)
        text.setText(R.string.no_member_order)
        return emptyView
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MemberOrderAdapter()
        // Load-more does not trigger when the first page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.requestMoreData()
        }
        binding.recyclerView.adapter = adapter
        // A failed next-page request puts the load-more footer into its failed state.
        viewModel.loadMoreFailLiveData.observe(this) {
            adapter.loadMoreModule.loadMoreFail()
        }
        viewModel.orderListLiveData.observe(this) {
            // A pageIndex of 1 means this result came from requestData, so the list is replaced
            // rather than extended.
            if (viewModel.pageIndex == 1) {
                adapter.setNewInstance(it.records)
                if (it.records.isNullOrEmpty()) {
                    adapter.setEmptyView(createEmptyView())
                }
            } else {
                adapter.loadMoreModule.loadMoreComplete()
                adapter.addData(it.records)
            }
            // Paging stops on an empty page or once pageIndex reaches the total page count. For
            // example, with pages = 3, loading page 3 gives 3 >= 3 and ends paging.
            if (it.records.isNullOrEmpty() || viewModel.pageIndex >= it.pages) {
                adapter.loadMoreModule.loadMoreEnd(viewModel.pageIndex == 1)
            }
        }
        // The observers are registered before the first request is made.
        viewModel.requestData()
    }

    override fun getLayoutId(): Int {
        // The view model is created here, and onViewReady later relies on it being set.
        viewModel = MemberOrderModel()
        return R.layout.activity_member_order
    }


}

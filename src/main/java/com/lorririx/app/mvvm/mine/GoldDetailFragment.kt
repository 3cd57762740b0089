package com.lorririx.app.mvvm.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.IntegralBean
import com.lorririx.app.databinding.GoldDetailFragmentBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class GoldDetailFragment : BaseFragment<GoldDetailFragmentBinding, GoldDetailFragmentViewModel>() {

    private var type: String = ""
    private var adapter: GoldDetailAdapter ?= null
    companion object {
        /**
         * Type goes into the arguments so onCreate can read it back after recreation.
         */
        fun newInstance(type: String): GoldDetailFragment {
            val fragment = GoldDetailFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(): GoldDetailFragmentViewModel {
        return GoldDetailFragmentViewModel()
    }
    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_gold_detail
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields "", which falls into the generic empty text below.
        type = requireArguments().getString("type", "")
    }

    @SuppressLint("InflateParams")
    fun createEmptyView(): View {
        // No parent is passed because the adapter attaches the empty view itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_data, null)
        val llContent = view.findViewById<View>(R.id.ll_content)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty)
        ivEmpty.setImageResource(R.mipmap.ic_no_integral)
        // Only type "IN" gets its own empty message. Every other value shares the fallback.
        if (type == "IN") {
            tvEmpty.text = "未获得好奇豆"
        } else {
            tvEmpty.text = "暂无记录"
        }
        return view
    }


    override fun onViewReady() {
        super.onViewReady()
        val isPad = AppContext.isTablet(requireContext())
        AppUtils.setRefreshColors(binding.refreshLayout)

        binding.refreshLayout.setOnRefreshListener {
            requestRefresh()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = GoldDetailAdapter()
        // On tablets, load-more may fire even when the first page does not fill the screen. On
        // phones it does not.
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = isPad
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        binding.recyclerView.adapter = adapter

        // 初始化观察者
        this.viewModel.integralData.observe(this) { bean: SearchBean<IntegralBean> ->
            this.onSearchResult(bean)
        }
        // The payload carries nothing. Each emission only marks the current load-more as failed.
        this.viewModel.loadMoreFailed.observe(this) { loadMoreFailed: Void? ->
            this.onLoadMoreFailed(
                loadMoreFailed
            )
        }

        // 触发刷新请求
        this.viewModel.requestIntegral(this.type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // eg: 下拉刷新完成回调
    private fun onRefreshFinished(isEmpty: Boolean) {
        binding.refreshLayout.setRefreshing(false)
    }

    private fun onLoadMore() {
        this.viewModel.requestIntegralMore(type)
    }

    private fun onSearchResult(bean: SearchBean<IntegralBean>) {
        // Page 1 replaces the list and, only when it is empty, installs the empty view. Later
        // pages append and close the load-more spinner.
        if (this.viewModel.pageNum == 1) {
            adapter!!.setNewInstance(bean.records)
            if (bean.records.isNullOrEmpty()) {
                adapter!!.setEmptyView(createEmptyView())
            }
        } else {
            adapter!!.addData(bean.records)
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // 判断是否到最后一页了
        if (bean.records.isNullOrEmpty() || this.viewModel.pageNum >= bean.pages) {
            // The flag is true only when the result is the first page.
            adapter!!.loadMoreModule.loadMoreEnd(this.viewModel.pageNum == 1)
        }
    }

    private fun onLoadMoreFailed(loadMoreFailed: Void?) {
        adapter!!.loadMoreModule.loadMoreFail()
    }

    private fun requestRefresh() {
        // The callback only stops the pull-to-refresh spinner. The empty flag is ignored.
        this.viewModel.requestIntegral(type) { empty: Boolean -> this.onRefreshFinished(empty) }
    }
}

/*
 * Displays a paged list of system messages with pull-to-refresh and load-more. The view model
 * publishes each page through searchResult, and the observer uses viewModel.page to decide whether
 * to replace or append rows and when paging ends. Tapping an item can route it and marks it read
 * on the server, then updates the row and posts a bus event.
 */
package com.lorririx.app.mvvm.mine

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SystemMessageBean
import com.lorririx.app.databinding.SystemMessageBinding
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class SystemMessageActivity : BaseActivity<SystemMessageBinding, SystemMessageViewModel>() {
    lateinit var adapter: SystemMessageAdapter
    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.requestList { binding.swipeRefreshLayout.setRefreshing(false) } }
        val isTablet: Boolean = AppContext.isTablet(this)
        if (isTablet)
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
         else
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // itemWidth is the screen width less 30 dp. It goes to the adapter with the tablet flag,
        // which also picks a two-column grid over a single list.
        val itemWidth: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        binding.recyclerView.setHasFixedSize(true)
        adapter = SystemMessageAdapter(isTablet, itemWidth)
        // Load-more does not trigger when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.requestListMore() }
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (!LoginActivity.checkLogin(this)) return@setOnItemClickListener
            val bean = adapter.getItem(position)
            if (bean.jumpType != 0) JumpRouter.jumpFromSystemMessage(
                this,
                bean,
                true
            )
            // The row is marked read only after the server confirms, and then
            // TAG_READ_SYSTEM_MESSAGE is posted for any subscribers.
            if (!bean.isRead) viewModel.requestRead(bean.id) {
                bean.setRead(true)
                adapter.notifyItemChanged(position)
                BusUtils.post("TAG_READ_SYSTEM_MESSAGE")
            }
        }
        binding.recyclerView.setAdapter(adapter)
        viewModel.searchResult.observe(this) { model: SearchBean<SystemMessageBean> ->
            // The first page replaces the list, later pages are appended
            if (viewModel.page == 1) {
                adapter.setNewInstance(model.records)
                if (model.records.isNullOrEmpty()) adapter.setEmptyView(createEmptyView())
            } else {
                adapter.addData(model.records)
                adapter.loadMoreModule.loadMoreComplete()
            }
            // Paging ends on an empty page or once page reaches pages. With pages = 3 it ends on
            // page 3, and passing page == 1 hides the end footer when everything fit on the first
            // page.
            if (model.records.isNullOrEmpty() || viewModel.page >= model.pages)
                adapter.loadMoreModule.loadMoreEnd(viewModel.page == 1)
        }
        viewModel.loadMoreFailEvent.observe(this) { adapter.loadMoreModule.loadMoreFail() }
        // The spinner is turned on by hand because the first request does not come from a pull
        // gesture.
        binding.swipeRefreshLayout.setRefreshing(true)
        viewModel.requestList { binding.swipeRefreshLayout.setRefreshing(false) }
    }

    override fun getLayoutId(): Int {
        viewModel = SystemMessageViewModel()
        return R.layout.activity_system_message
    }


    @SuppressLint("InflateParams")
    fun createEmptyView(): View {
        // The view is inflated without a parent, which the InflateParams suppression covers, and
        // the adapter attaches it as its empty view.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null)
        val ivEmpty: ImageView = inflate.findViewById<ImageView>(R.id.iv_empty)
        val tvEmpty: TextView = inflate.findViewById<TextView>(R.id.tv_empty)
        ivEmpty.setImageResource(R.mipmap.img_no_news)
        tvEmpty.setText(R.string.no_system_message)
        return inflate
    }

}

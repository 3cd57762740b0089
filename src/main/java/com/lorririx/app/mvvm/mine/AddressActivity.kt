/*
 * Shows the user's addresses as a paged list fed by AddressViewModel2 and lets them add or edit
 * entries. In select mode, tapping a row returns that address to the caller. Tapping edit or add
 * sets needRefresh, so onResume reloads the list once on return. A finishEvent from the view model
 * also triggers a reload. Each searchResult either replaces the list or appends a page, and the
 * load-more footer is driven from the page numbers.
 */
package com.lorririx.app.mvvm.mine

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.databinding.ActivityAddressBinding
import com.lorririx.inquistive.R

class AddressActivity : BaseActivity<ActivityAddressBinding, AddressViewModel2>() {
    private var adapter: AddressAdapter? = null
    private var selectMode = false
    private var needRefresh = false
    override fun initView() {
        super.initView()
        intent.extras?.let {
            // Select mode is off unless the launching extras carry a true "select" flag.
            if (it.containsKey("select")) selectMode = it.getBoolean("select", false)
        }
        //创建适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AddressAdapter()
        // Only taps on these two child views reach the listener below.
        adapter!!.addChildClickViewIds(R.id.rl_content, R.id.iv_edit)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val item = adapter!!.getItem(position)
            when (view.id) {
                R.id.iv_edit -> {
                    needRefresh = true
                    viewModel.editAddress(item)
                }
                R.id.rl_content -> {
                    // Outside select mode, tapping a row does nothing.
                    if (selectMode) {
                        intent.putExtra("bean", item)
                        // The chosen bean goes back on this activity's own intent with result code
                        // 1.
                        setResult(1, intent)
                        finish()
                    }
                }
            }
        }
        with(adapter!!.loadMoreModule) {
            // Load more does not fire while the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.searchResult.observe(this) {
            // Page 1 replaces the data and later pages append. For example, page 3 of 3 appends,
            // completes the load, then ends load more because currentPage >= pages.
            if (viewModel.currentPage == 1) {
                adapter!!.setNewInstance(it.records)
            } else {
                adapter!!.addData(it.records)
            }
            if (viewModel.currentPage != 1) {
                adapter!!.loadMoreModule.loadMoreComplete()
            }
            if (it.records.isNullOrEmpty() || viewModel.currentPage >= it.pages) {
                adapter!!.loadMoreModule.loadMoreEnd(true)
            }
        }
        viewModel.loadMoreEvent.observe(this) {
            // A failed page load shows the footer's retry state instead of ending it.
            adapter!!.loadMoreModule.loadMoreFail()
        }
        viewModel.finishEvent.observe(this) {
            viewModel.refreshList()
        }
        binding.addButton.setOnClickListener {
            needRefresh = true
            // A fresh AddressBean is stored before the editor opens, so it starts blank.
            viewModel.model.setAddressBean(AddressBean())
            startActivity(AddressEditActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        // viewModel is assigned here, so this must run before initView reads it.
        viewModel = AddressViewModel2()
        return R.layout.address_activity
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared first, so each return triggers only one reload.
            needRefresh = false
            viewModel.refreshList()
        }
    }
}

/*
 * Shows the user's addresses as a paged list, fed by AddressViewModel2 through LiveData observers
 * registered in onViewReady. The first page replaces the adapter's data, later pages fetched on
 * scroll are appended, and load-more stops at an empty page or the last page. Editing or adding
 * marks the list for reload in onResume.
 */
package com.lorririx.app.mvvm.mine.setting

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.AddressBinding
import com.lorririx.inquistive.R

class AddressActivity : BaseActivity<AddressBinding?, AddressViewModel2?>() {
    var adapter: AddressAdapter? = null
    /**
     * Read from the "select" extra; only when true does tapping a row send it back with result
     * code 1 and close the screen.
     */
    var isSelectMode = false
    var needRefresh = false

    private val listObserver = Observer { bean: SearchBean<AddressBean> ->
        val records = bean.records
        if (viewModel!!.pageNum == 1) {
            adapter!!.setNewInstance(records)
        } else {
            adapter!!.addData(records)
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // Ends load-more without an end view, for example when pageNum is 3 and pages is 3, or
        // when the page is null or empty.
        if (records == null || records.isEmpty() || viewModel!!.pageNum >= bean.pages) {
            adapter!!.loadMoreModule.loadMoreEnd(true)
        }
    }

    private val loadFailObserver = Observer { v: Void? -> adapter!!.loadMoreModule.loadMoreFail() }

    private val finishObserver = Observer { v: Void? -> viewModel!!.requestList() }

    override fun getLayoutId(): Int {
        viewModel = AddressViewModel2()
        return R.layout.address_activity
    }

    override fun onViewReady() {
        super.onViewReady()
        if (intent.extras != null && intent.extras!!.containsKey("select")) {
            isSelectMode = intent.extras!!.getBoolean("select", false)
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AddressAdapter()
        adapter!!.addChildClickViewIds(R.id.rl_content, R.id.iv_edit)
        adapter!!.setOnItemChildClickListener { _, view, position: Int ->
            val bean = adapter!!.getItem(position)
            if (view.id == R.id.iv_edit) {
                needRefresh = true
                viewModel!!.editAddress(bean)
            } else if (view.id == R.id.rl_content && isSelectMode) {
                intent.putExtra("bean", bean)
                setResult(1, intent)
                finish()
            }
        }
        // Load-more is not triggered while the loaded rows do not yet fill the screen.
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter!!.loadMoreModule.setOnLoadMoreListener { viewModel!!.requestMoreList() }
        binding!!.recyclerView.adapter = adapter
        viewModel!!.addressList.observe(this, listObserver)
        viewModel!!.loadMoreFailEvent.observe(this, loadFailObserver)
        viewModel!!.finishEvent.observe(this, finishObserver)
        binding!!.ivBack.setOnClickListener { v: View? ->
            needRefresh = true
            // Gives the repository an empty AddressBean before AddressEditActivity starts.
            viewModel!!.getRepository().setAddress(AddressBean())
            startActivity(AddressEditActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so the list reloads once for each return from
        // editing or adding.
        if (needRefresh) {
            needRefresh = false
            viewModel!!.requestList()
        }
    }
}

/*
 * Shows a paged list of activities with pull-to-refresh, using one column on phones and two on
 * tablets. The list is fed by the view model's activity LiveData. An initial load, a refresh or a
 * scroll to the end calls requestActive or requestActiveMore with the type flag that onCreate
 * reads from the arguments. onSearchResult replaces the list when the view model's page is 1 and
 * appends otherwise. A load-more failure event stops the spinner and marks the footer failed, and
 * a tap opens the detail screen only for a logged-in user and an item with an activity type.
 */
package com.lorririx.app.mvvm.find

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.bean.ActivityItemBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.databinding.FragmentActMoreBinding
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext
import java.util.LinkedHashMap

class ActMoreFragment :
    BaseFragment<FragmentActMoreBinding, ActMoreFragmentViewModel>() {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Set in onCreate, before onViewReady runs, and sent unchanged with every request.
     */
    private var type = false
    private var adapter: FindActiveAdapter? = null

    companion object {
        /**
         * Stores the flag under the same "type" key that onCreate reads back.
         */
        fun newInstance(type: Boolean): ActMoreFragment {
            val fragment = ActMoreFragment()
            val args = Bundle()
            args.putBoolean("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(): ActMoreFragmentViewModel {
        return ActMoreFragmentViewModel()
    }

    @SuppressLint("InflateParams")
    fun createEmptyView(): View {
        val emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null)
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val textView = emptyView.findViewById<TextView>(R.id.tv_empty)
        imageView.setImageResource(R.mipmap.ic_no_act)
        textView.setText(R.string.no_act_please_look)
        return emptyView
    }

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        val isTablet = AppContext.isTablet(requireContext())
        if (isTablet) {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            // Example: a 1080 px screen with 40 px of total padding leaves 1040 px, and the image
            // gets 41% of one of the two columns, (1040 / 2 * 0.41).toInt() = 213.
            val screenWidth =
                ScreenUtils.getScreenWidth() - (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)
            val imgWidth = (screenWidth / 2.0 * 0.41).toInt()
            adapter = FindActiveAdapter(isTablet, imgWidth)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val screenWidth =
                ScreenUtils.getScreenWidth() - (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)
            // With the same numbers, the single phone column gives (1040 * 0.41).toInt() = 426.
            val imgWidth = (screenWidth * .41).toInt()
            adapter = FindActiveAdapter(isTablet, imgWidth)
        }
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemClick(
                adapter,
                view,
                position
            )
        }
        // Load-more does not fire when the first page fails to fill the screen, so short lists
        // don't request page 2 on their own.
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter!!.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        binding.recyclerView.adapter = adapter
        viewModel.activeLiveData.observe(this) { searchResultBean: SearchBean<ActivityItemBean> ->
            this.onSearchResult(
                searchResultBean
            )
        }
        viewModel.loadMoreEvent.observe(this) { unused: Void? ->
            this.onLoadFailed(
                unused
            )
        }
        // First load at view creation; later loads come only from refresh or load-more.
        viewModel.requestActive(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getBoolean("type", false)!!
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_act_more
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    private fun onRefresh() {
        viewModel.requestActive(type)
    }

    private fun onLoadMore() {
        viewModel.requestActiveMore(type)
    }

    private fun onSearchResult(searchResultBean: SearchBean<ActivityItemBean>) {
        binding.refreshLayout.isRefreshing = false
        // Page 1 means an initial or refresh result, so the list is replaced rather than appended
        // to, and the empty view is set only when that page has no records.
        if (viewModel.page == 1) {
            adapter!!.setNewInstance(searchResultBean.records)
            if (searchResultBean.records.isNullOrEmpty()) {
                adapter!!.setEmptyView(createEmptyView())
            }
        } else {
            adapter!!.addData(searchResultBean.records)
            // Re-arms the footer so the next scroll to the end can request another page.
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // No more pages: stop load-more; hide the end view on the first page
        if (searchResultBean.records.isNullOrEmpty() || viewModel.page >= searchResultBean.pages) {
            // Example: with pages = 3, page 2 leaves load-more active, while page 3 ends it and
            // shows the end view because the page is not 1.
            adapter!!.loadMoreModule.loadMoreEnd(viewModel.page == 1)
        }
    }

    private fun onLoadFailed(unused: Void?) {
        // The same event ends a pull-to-refresh, so the spinner is stopped here too.
        binding.refreshLayout.isRefreshing = false
        adapter!!.loadMoreModule.loadMoreFail()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // When checkLogin returns false, the click is dropped.
        if (!LoginActivity.checkLogin(requireActivity())) {
            return
        }
        // Reads from the fragment's adapter field, not the lambda's parameter, and expects every
        // item to be an ActivityItemBean.
        val item = this.adapter!!.getItem(position) as ActivityItemBean
        // A null or empty actType shows a "not started" toast instead of opening the detail
        // screen.
        if (TextUtils.isEmpty(item.actType)) {
            showToastRes(R.string.active_not_start)
            return
        }
        ActiveDetailActivity.startActiveDetailActivity(requireActivity(), item.id, false)
    }
}

/*
 * Shows a paged grid of goods for one category, whose id comes from the fragment arguments and is
 * sent to the view model on every load. The first load, pull-to-refresh and scroll-to-end
 * load-more all send their results back through the searchResult LiveData to onDataLoaded. That
 * method replaces the rows when the view model reports page 1 and appends them otherwise. A
 * load-more failure arrives separately on loadMoreError. The adapter is built in onViewReady
 * before any observer is registered, so the non-null assertions in the result handlers can rely on
 * it.
 */
package com.lorririx.app.mvvm.mine.shop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.databinding.AbstractShopFragmentBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class ShopFragment :
    BaseFragment<AbstractShopFragmentBinding, ShopFragmentViewModel>(),
    OnItemClickListener {
    /**
     * Stays null until onViewReady builds it with the measured cell width.
     */
    private var shopAdapter: ShopFragmentAdapter? = null
    /**
     * Filled from the arguments in onCreate and reused by refresh and load-more.
     */
    private var cateId: String = ""
    private fun hideRefresh(b: Boolean?) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun loadMore() {
        viewModel.searchCateMore(cateId)
    }

    private fun onDataLoaded(bookResponse: SearchBean<GoodsDetailBean>) {
        // Copies the view model's lastRequestId into the adapter before the rows are set or
        // appended.
        shopAdapter?.panicBuyingTime = viewModel.lastRequestId
        // Page 1 means the records start a fresh list, and an empty first page shows the "no more
        // goods" view instead of an empty grid.
        if (viewModel.page == 1) {
            shopAdapter!!.setNewInstance(bookResponse.records)
            if (bookResponse.records.isNullOrEmpty()) {
                shopAdapter!!.setEmptyView(emptyView)
            }
        } else {
            // Later pages are appended, and the footer is released so it can trigger the next
            // load.
            shopAdapter!!.addData(bookResponse.records)
            shopAdapter!!.loadMoreModule.loadMoreComplete()
        }

        //没有数据或已是最后一页时结束加载更多
        if (bookResponse.records.isNullOrEmpty() || viewModel.page >= bookResponse.pages) {
            // For example, with pages = 3, the response for page 3 gives 3 >= 3, so the footer
            // switches to its end state and stops asking for more.
            shopAdapter!!.loadMoreModule.loadMoreEnd()
        }
    }

    private fun onLoadMoreFailed(aVoid: Void?) {
        // Puts the load-more footer into its failed state.
        shopAdapter!!.loadMoreModule.loadMoreFail()
    }

    private fun refreshData() {
        // Only refresh passes the callback that stops the swipe spinner; the first load in
        // onViewReady shows no spinner and passes none.
        viewModel.searchCate(cateId) { b: Boolean? -> hideRefresh(b) }
    }

    override fun createViewModel(): ShopFragmentViewModel {
        return ShopFragmentViewModel()
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_shop
    }

    @get:SuppressLint("InflateParams")
    private val emptyView: View
        get() {
            // Each access inflates a new view, with no parent, so the content's layout params may
            // be missing; the branch below creates or overwrites them to full width and 100dp
            // high.
            val emptyView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_empty_data, null)
            val contentView = emptyView.findViewById<LinearLayout>(R.id.ll_content)
            var layoutParams = contentView.layoutParams
            if (layoutParams == null) {
                //LinearLayout.LayoutParams（int width, int height)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(100F)
                )
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = SizeUtils.dp2px(100F)
            }
            contentView.layoutParams = layoutParams
            val iv_empty = emptyView.findViewById<ImageView>(R.id.iv_empty)
            val tv_empty = emptyView.findViewById<TextView>(R.id.tv_empty)
            // The image is hidden, so the empty state is a single line of grey 14sp text.
            iv_empty.visibility = View.GONE
            tv_empty.setTextColor(resources.getColor(R.color.gray99))
            tv_empty.textSize = 14f
            tv_empty.setText(R.string.no_more_goods)
            return emptyView
        }

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
        // Tablets get three columns and other devices get two.
        val tablet = AppContext.isTablet(requireContext())
        val spanCount = if (tablet) 3 else 2
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), spanCount)
        // For example, a 1080px screen at 3x density loses 37dp = 111px, so each of two cells is
        // (1080 - 111) / 2 = 484px wide.
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(37F)) / spanCount
        shopAdapter = ShopFragmentAdapter(width, tablet)
        shopAdapter?.setOnItemClickListener(this)
        //加载更多
        shopAdapter?.loadMoreModule?.loadMoreView = SimpleLoadMoreView()
        //没有铺满一页时不自动加载下一页
        shopAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Scrolling to the footer asks the view model for the next page of the same category.
        shopAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        binding.recycler.adapter = shopAdapter

        //列表数据
        viewModel.searchResult.observe(this) { onDataLoaded(it) }
        viewModel.loadMoreError.observe(this) { onLoadMoreFailed(it) }

        //首次打开加载数据
        viewModel.searchCate(cateId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was not created with arguments, so it must be
        // built through newInstance.
        cateId = requireArguments().getString("cateId", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem can return null for a stale position, and then a null id is passed to the detail
        // screen.
        val item = shopAdapter?.getItem(position)
        ShopDetailActivity.startShopDetailActivity(requireActivity(), item?.id)
    }

    companion object {
        /**
         * Stores the category under the same "cateId" key that onCreate reads back.
         */
        fun newInstance(cateId: String): ShopFragment {
            val fragment = ShopFragment()
            //传递分类 id
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows one page-by-page list of shop orders for the status string passed to newInstance, which
 * onCreate reads back from the arguments before onViewReady uses it. onViewReady builds the
 * adapter, registers the view model observers and then makes the first request. Pull-to-refresh,
 * load-more and refreshOrders all call back into the view model with the same status.
 * onOrdersLoaded either replaces or appends rows depending on the view model's current page
 * number. Row buttons open confirm dialogs or navigate, and the confirm callbacks call the view
 * model's cancelOrder or configOrder with the order id.
 */
package com.lorririx.app.mvvm.mine.shoporder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.databinding.OrderListBinding
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.ActivityStack

class ShopOrderListFragment : BaseFragment<OrderListBinding?, OrderListViewModel2>(), OnItemChildClickListener {
    var status: String = ""
    var adapter: ShopOrderAdapter? = null
    override fun createViewModel(): OrderListViewModel2 {
        return OrderListViewModel2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString("status", "").toString()
    }

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding!!.swipeRefreshLayout)
        binding!!.swipeRefreshLayout.setOnRefreshListener { this.onRefresh() }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = ShopOrderAdapter()
        // Tapping a whole row opens OrderDetailActivity with the order id. Only the four view ids
        // registered below reach onItemChildClick.
        adapter!!.setOnResultListener { bean -> openOrderDetail(bean) }
        adapter!!.addChildClickViewIds(
            R.id.tv_cancel,
            R.id.tv_logistics,
            R.id.tv_confirm_receipt,
            R.id.tv_buy_again
        )
        adapter!!.setOnItemChildClickListener(this)
        // A first page that does not fill the screen does not start loading more by itself.
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter!!.loadMoreModule.setOnLoadMoreListener { this.loadMoreOrders() }
        binding!!.recyclerView.adapter = adapter
        with(viewModel) {
            // The observers are registered before requestList, so the reply to the first request
            // is delivered to them.
            getOrderList().observe(this@ShopOrderListFragment) { bean -> onOrdersLoaded(bean) }
            getLoadMoreError().observe(this@ShopOrderListFragment) { unused: Void? -> onLoadMoreFailed(unused) }
            requestList(status)
        }
    }

    // Reloads the list when the view model is available.
    fun refreshOrders() {
        viewModel?.requestList(status)
    }

    private fun onRefresh() {
        // The refresh callback's Boolean is ignored; the spinner is hidden whatever the outcome.
        viewModel.requestList(status) { aBoolean -> stopRefreshing(aBoolean) }
    }

    private fun stopRefreshing(aBoolean: Boolean) {
        // The reply can arrive after the view is gone, so binding is checked before it is used.
        if (null != binding) {
            binding!!.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun openOrderDetail(bean: ShopOrderBean) {
        navigateWithBundle(
            OrderDetailActivity::class.java,
            bundleOf("id" to bean.id)
        )
    }

    private fun loadMoreOrders() {
        viewModel.requestListMore(status)
    }

    private fun onOrdersLoaded(bean: SearchBean<ShopOrderBean>) {
        // The view model's page counter decides the branch: page 1 replaces all rows and may show
        // the empty layout, while later pages are appended and finish the load-more footer.
        val pageNum = viewModel.getPageNum()
        val orderBeanList = bean.records
        if (pageNum == 1) {
            adapter?.setList(orderBeanList)
            if (orderBeanList == null || orderBeanList.isEmpty()) {
                adapter!!.setEmptyView(R.layout.shop_order_empty_data)
            }
        } else {
            adapter!!.addData(orderBeanList)
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // Loading more stops when a page comes back empty or the current page has reached the
        // total, e.g. pageNum 3 with bean.pages 3 ends it.
        if (orderBeanList == null || orderBeanList.isEmpty() ||
            viewModel.getPageNum() >= bean.pages
        ) {
            adapter!!.loadMoreModule.loadMoreEnd(true)
        }
    }

    private fun onLoadMoreFailed(unused: Void?) {
        adapter!!.loadMoreModule.loadMoreFail()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the fragment's own adapter field, since the adapter parameter
        // shadows that name.
        val item = this.adapter!!.getItem(position) as ShopOrderBean?
        when (view.id) {
            R.id.tv_cancel -> {
                DialogHelper.getInstance().showConfirm(
                    requireContext(),
                    "",
                    "请确认是否取消订单",
                    "确认"
                ) { clickedView, o -> cancelOrder(item, clickedView, o) }
            }

            R.id.tv_logistics -> showToast("查看物流")
            R.id.tv_confirm_receipt -> {
                DialogHelper.getInstance().showConfirm(
                    requireContext(),
                    "",
                    "请确认已收到商品",
                    "确认"
                ) { clickedView, o -> confirmReceipt(item, clickedView, o) }
            }

            R.id.tv_buy_again -> {
                // Buying again opens the shop detail for the first line of the order, using
                // whichever activity ActivityStack reports as current.
                ShopDetailActivity.startShopDetailActivity(
                    ActivityStack.getInstance().currentActivity,
                    item!!.orderItemList!![0].goodsId
                )
            }

            else -> {}
        }
    }

    /**
     * The dialog's view and extra argument are not used; only the order id is sent.
     */
    private fun cancelOrder(item: ShopOrderBean?, clickedView: View?, o: Any?) {
        viewModel.cancelOrder(item!!.id)
    }

    private fun confirmReceipt(item: ShopOrderBean?, clickedView: View?, o: Any?) {
        viewModel.configOrder(item!!.id)
    }

    override fun getLayoutId(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_shop_order
    }

    override fun getVariableId(): Int {
        return 5
    }

    companion object {
        /**
         * Keeping status in the arguments Bundle instead of a constructor parameter lets onCreate
         * read it again when the fragment is recreated.
         */
        fun newInstance(status: String): ShopOrderListFragment {
            return ShopOrderListFragment().apply {
                arguments = Bundle().apply { putString("status", status) }
            }
        }
    }
}

/*
 * Shows one status-filtered, paged list of money orders with pull-to-refresh, load-more, and pay
 * and cancel buttons on each row. The status string is stored in the fragment arguments by
 * newInstance and read in onCreate, before onViewReady sends the first request through
 * OrderMoneyListViewModel2. Each emission of the view model's listData goes to onListLoaded. That
 * method replaces the rows when pageNum is 1, appends them otherwise, and ends load-more once the
 * last page is reached. Paying is routed by contentType and productType either to another activity
 * or to viewModel.payOrder, and a reported successful payment reloads the list.
 */
package com.lorririx.app.mvvm.mine.payorder

import com.blankj.utilcode.util.BusUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.MemberVipBean
import com.lorririx.app.bean.MoneyOrderBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.databinding.OrderMoneyListBinding
import com.lorririx.app.dialog.CancelPayOrderDialog
import com.lorririx.app.mvvm.mine.member.BuyMemberActivity
import com.lorririx.app.mvvm.mine.shop.PayGoodsActivity
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R

class OrderMoneyFragment : BaseFragment<OrderMoneyListBinding, OrderMoneyListViewModel2>(), OnItemChildClickListener {
    /**
     * Null until onViewReady creates it; every use goes through !!, and the observers that call
     * into it are registered after it is assigned.
     */
    private var adapter: OrderMoneyAdapter? = null
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Filter sent with every list request; empty until onCreate copies it from the "status"
     * argument.
     */
    private var status: String = ""

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only this pull-to-refresh path passes a completion callback, so only this path hides the
     * refresh spinner when the request finishes.
     */
    private fun refreshData() {
        viewModel.requestList(status) { result ->
            onRefreshComplete(result)
        }
    }

    private fun loadMoreData() {
        viewModel.requestListMore(status)
    }

    /**
     * The Boolean result is not inspected; success and failure both just stop the refresh
     * indicator.
     */
    private fun onRefreshComplete(result: Boolean?) {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Example: with pageNum 1 the records replace the list, and an empty result shows the
     * empty-order layout. With pageNum 3 and data.pages 3, the records are appended, the loading
     * footer is completed, and then load-more is ended so no fourth page is requested.
     */
    private fun onListLoaded(data: SearchBean<MoneyOrderBean>) {
        if (viewModel.pageNum == 1) {
            adapter!!.setNewInstance(data.records)
            if (data.records.isNullOrEmpty()) {
                adapter!!.setEmptyView(R.layout.shop_order_empty_data)
            }
        } else {
            adapter!!.addData(data.records)
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // An empty page also ends paging, even when pages says more remain.
        if (data.records.isNullOrEmpty() || viewModel.pageNum >= data.pages) {
            adapter!!.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Runs for each cancelEvent emission; the event carries no data and only puts the load-more
     * footer into its failed state.
     */
    private fun onLoadMoreFail(event: Void?) {
        adapter!!.loadMoreModule.loadMoreFail()
    }

    /**
     * Requests the list for the current status without a callback, so the refresh spinner is left
     * as it is.
     */
    fun reloadOrders() {
        viewModel?.requestList(status)
    }

    /**
     * Runs on the main thread. A "0" tag reloads the orders; a null bean, a null or empty tag, or
     * any other number does nothing.
     */
    @BusUtils.Bus(tag = "ZFB_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun aliPayResult(bean: BusMessageBean?) {
        if (bean != null) {
            val tag = bean.tag
            if (tag.isNullOrEmpty() == false) {
                if (tag.toInt() == 0) {
                    reloadOrders()
                }
            }
        }
    }

    /**
     * Handles WeChat pay results the same way as the Alipay handler above.
     */
    @BusUtils.Bus(tag = "WX_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun wxPayResult(bean: BusMessageBean?) {
        if (bean != null) {
            val tag = bean.tag
            if (tag.isNullOrEmpty() == false) {
                if (tag.toInt() == 0) {
                    reloadOrders()
                }
            }
        }
    }

    /**
     * The adapter, its click ids and load-more are configured, and the observers registered,
     * before the initial request, so the first page arrives in onListLoaded.
     */
    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = OrderMoneyAdapter()
        // Only these two child views report taps to onItemChildClick.
        adapter!!.addChildClickViewIds(R.id.tv_pay, R.id.tv_cancel)
        adapter!!.setOnItemChildClickListener(this)
        // Load-more is not triggered while the first page does not fill the screen.
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        binding.recyclerView.adapter = adapter
        viewModel.listData.observe(this) {
            onListLoaded(it)
        }
        viewModel.cancelEvent.observe(this) {
            onLoadMoreFail(it)
        }
        viewModel.requestList(status)
    }

    /**
     * A contentType of 0 is dispatched on productType, and any other contentType is handed
     * straight to payOrder. With contentType 0 and an unlisted productType, the tap does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter!!.getItem(position) as MoneyOrderBean
        when (view.id) {
            R.id.tv_pay -> {
                if (item.contentType == 0) {
                    when (item.productType) {
                        "member_vip_order" -> {
                            // The order's fields are copied into a MemberVipBean so
                            // BuyMemberActivity can complete this existing order. isContinuity
                            // becomes true when signOrderId is non-empty.
                            val bean = MemberVipBean()
                            bean.id = item.id
                            bean.name = item.productName
                            bean.discountedPrice = item.payAmount
                            bean.productId = item.productId
                            bean.payType = item.payType
                            bean.isContinuity = !item.signOrderId.isNullOrEmpty()
                            val intent = Intent(requireActivity(), BuyMemberActivity::class.java)
                            val b = Bundle()
                            b.putParcelable("MemberVipBean", bean)
                            intent.putExtras(b)
                            // Request code 888 must match the check in onActivityResult for the
                            // reload to happen.
                            startActivityForResult(intent, 888)
                        }

                        "shop_order" -> {
                            PayGoodsActivity.start(requireActivity(), item.productId, item.id, true)
                        }

                        "ALBUM_VIDEO" -> {
                            // ALBUM_VIDEO and reserve orders are paid with fixed type codes passed
                            // as they stand.
                            viewModel.payOrder(item, 1)
                        }

                        "reserve" -> {
                            viewModel.payOrder(item, 7)
                        }
                    }
                } else {
                    viewModel.payOrder(item, item.contentType)
                }
            }

            R.id.tv_cancel -> {
                val dialog = CancelPayOrderDialog(requireContext())
                // The cancel request is sent only when the dialog's listener fires; both listener
                // arguments are ignored.
                dialog.setListener { _, _ ->
                    viewModel.requestCancelOrder(item.id)
                }
                dialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: RESULT_OK, request 888 and payStatu 1 reload the list. A missing extra reads as
        // -1 and changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 888 && data != null) {
            val payStatu = data.getIntExtra("payStatu", -1)
            LogUtils.e("支付结果，返回播放界面payStatu=$payStatu")
            if (payStatu == 1) {
                viewModel.requestList(status)
            }
        }
    }

    override fun createViewModel(): OrderMoneyListViewModel2 {
        return OrderMoneyListViewModel2()
    }

    override fun isBusRegister(): Boolean =
        true

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_order_money
    override fun getVariableId(): Int =
        5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so status is set before onViewReady issues the first request.
        status = arguments?.getString("status", "").toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        /**
         * Stores status in the arguments Bundle, which Android restores when the fragment is
         * recreated.
         */
        fun newInstance(status: String): OrderMoneyFragment {
            return OrderMoneyFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
        }
    }
}

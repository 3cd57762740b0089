/*
 * Shows one tab of the order list, chosen by the index string kept in the fragment arguments.
 * initData creates its own OrderListViewModel, binds it, registers it as a lifecycle observer and
 * loads the tab. It also wires pull-to-refresh to reload from page 1. The two dialog events posted
 * by row models become confirmation dialogs whose confirm button calls back into the view model.
 */
package com.lorririx.app.model.order.blank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorririx.app.R
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.OrderBean
import com.lorririx.app.databinding.OrderFragmentBlankBinding
import com.lorririx.app.utils.DialogUtil
import com.lorririx.module_base.utils.LogUtil

class OrderFragment() : BaseFragment<OrderFragmentBlankBinding, OrderListViewModel>() {

    // The index rides in the arguments, so a fragment the system recreates keeps its tab.
    constructor(index: String) : this() { arguments = Bundle().apply { putString("index", index) } }

    /**
     * Gives an empty string when the arguments or the key are missing, for example after the
     * no-argument constructor.
     */
    val index: String get() = arguments?.getString("index") ?: ""

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.order_fragment_blank;
    }

    override fun initVariableId(): Int {
        return 12
    }

    override fun initData() {
        super.initData()
        // The view model is bound and added as a lifecycle observer only after this assignment, so
        // the order of these steps matters.
        viewModel = OrderListViewModel()
        binding!!.setVariable(initVariableId(), viewModel)
        lifecycle.addObserver(viewModel)
        observeViewModel()

        LogUtil.error("OrderFragment","initData 39\t: $this\t$index")
        viewModel.setItem(index)
        //刷新
        binding!!.swiperefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stops at once. The reload resets page to 1 before setItem so the
                // list starts over, and it uses the view model's stored index rather than the
                // argument.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh_layout)
                    .setRefreshing(false)
                viewModel.page = 1
                viewModel.setItem(viewModel.index.get()!!)
            }
        })
        viewModel!!.showSignDialog.observe(this,
            Observer<OrderBean> { bean ->
                DialogUtil.showSimple(
                    context,
                    "",
                    "请确认已收到兑换商品",
                    "确认",
                    "取消",View.OnClickListener {
                        viewModel.comfigClick(bean)
                    }
                ).show()
            })
        viewModel!!.showCancelDialog.observe(this,
            Observer<OrderBean> { bean ->
                DialogUtil.showSimple(
                    context,
                    "",
                    "请确认是否取消订单",
                    "确认",
                    "取消",View.OnClickListener {
                        viewModel.cancelClick(bean)
                    }
                ).show()
            })

    }

}

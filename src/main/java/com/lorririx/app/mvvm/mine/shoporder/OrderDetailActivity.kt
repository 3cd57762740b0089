/*
 * Shows one order's item list and summary texts, loaded by the "id" passed in the intent extras.
 * The view model publishes the items and four text values through LiveData, and each is bound to
 * its own view. Two events open confirmation dialogs. Confirming receipt calls confirmOrder, and
 * confirming cancellation calls cancelOrder, each with the order carried by the event.
 */
package com.lorririx.app.mvvm.mine.shoporder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ShopOrderBean
import com.lorririx.app.databinding.ActivityOrderDetailBinding
import com.lorririx.app.utils.DialogHelper
import com.lorririx.inquistive.R

class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding?, OrderDetailViewModel?>() {
    private var itemAdapter: ShopOrderChildAdapter? = null

    private fun showConfirmReceiptDialog(bean: ShopOrderBean?) {
        val dialogHelper = DialogHelper.getInstance()
        // Asks the user to confirm that the goods have arrived; only the confirm button reaches
        // confirmReceive.
        dialogHelper.showConfirm(this, "", "请确认已收到商品", "确认") { view: View, any: Any? ->
            confirmReceive(
                bean,
                view,
                any
            )
        }
    }

    private fun confirmReceive(bean: ShopOrderBean?, view: View, any: Any?) {
        // The order from the event is asserted non-null, so a null event value throws here.
        viewModel!!.confirmOrder(bean!!)
    }

    private fun showCancelDialog(bean: ShopOrderBean?) {
        // Asks the user to confirm cancelling the order before cancelOrder runs.
        DialogHelper.getInstance().showConfirm(this, "", "请确认是否取消订单", "确认") { view: View, any: Any? ->
            cancelOrder(bean, view, any)
        }
    }

    private fun cancelOrder(bean: ShopOrderBean?, view: View, any: Any?) {
        viewModel!!.cancelOrder(bean!!)
    }

    private fun onOrderItemsChanged(list: List<ShopOrderBean.OrderItemList>) {
        // Replaces all rows with a mutable copy of the emitted list.
        itemAdapter!!.setNewInstance(list.toMutableList())
    }

    private fun showOrderNumber(s: String?) {
        binding!!.contactText.text = s
    }

    private fun showOrderStatus(s: String?) {
        binding!!.addressText.text = s
    }

    private fun showOrderPrice(s: String?) {
        binding!!.paymentText.text = s
    }

    private fun showIntegral(s: String?) {
        binding!!.integralText.text = s
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        val extras = intent.extras
        // Without an "id" extra no load is started and the screen stays empty.
        if (extras != null && extras.containsKey("id")) {
            viewModel!!.loadOrder(extras.getString("id", ""))
        }

        //确认收货、取消订单弹窗
        viewModel!!.confirmReceiptEvent.observe(
            this
        ) { bean: ShopOrderBean? -> showConfirmReceiptDialog(bean) }
        // remindShipEvent is wired to the cancel-order dialog.
        viewModel!!.remindShipEvent.observe(
            this
        ) { bean: ShopOrderBean? -> showCancelDialog(bean) }

        // The adapter is attached before orderItemsEvent is observed, so onOrderItemsChanged
        // always finds it set.
        binding!!.recycler.layoutManager = LinearLayoutManager(this)
        itemAdapter = ShopOrderChildAdapter()
        binding!!.recycler.adapter = itemAdapter
        viewModel!!.orderItemsEvent.observe(this) { list: List<ShopOrderBean.OrderItemList> ->
            onOrderItemsChanged(list)
        }
        // Each text LiveData updates one TextView: contact, address, payment and integral, in that
        // order.
        viewModel!!.contactText.observe(this) { s: String? -> showOrderNumber(s) }
        viewModel!!.addressText.observe(this) { s: String? -> showOrderStatus(s) }
        viewModel!!.paymentText.observe(this) { s: String? -> showOrderPrice(s) }
        viewModel!!.integralText.observe(this) { s: String? -> showIntegral(s) }
    }

    override fun getLayoutId(): Int {
        // The view model is created here, when the layout id is requested.
        viewModel = OrderDetailViewModel()
        return R.layout.order_detail_activity
    }
}

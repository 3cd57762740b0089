/*
 * Shows the cart page by page and keeps the tick state on the row beans themselves. The summary is
 * recomputed after every change. Quantity changes go to the server first and are applied locally
 * only on success. Deletion sends the ticked ids and removes the rows the view model reports as
 * deleted. manageMode decides which rows may be ticked and which bottom bar is shown.
 */
package com.lorririx.app.mvvm.mine.shop

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.ShopCartBean
import com.lorririx.app.databinding.ActivityShopCartBinding
import com.lorririx.app.utils.NumberUtils
import com.lorririx.inquistive.R

/**
 * 购物车, opened from the shop and the goods detail. Rows are ticked and their quantity changed
 * here; settling sends the ticked orderable rows to ConfigOrderActivity, and manage mode deletes
 * the ticked rows.
 */
class ShopCartActivity : BaseActivity<ActivityShopCartBinding, ShopCartViewModel>() {
    /**
     * Created in onViewReady; every other method uses it with !! and so must run after that.
     */
    private var adapter: ShopCartAdapter? = null
    /**
     * True means any row can be ticked and the delete bar shows; false means only orderable rows
     * can be ticked and the pay bar shows.
     */
    private var manageMode = false

    override fun getLayoutId(): Int {
        viewModel = ShopCartViewModel()
        return R.layout.activity_shop_cart
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = ShopCartAdapter()
        adapter!!.addChildClickViewIds(R.id.iv_select, R.id.iv_reduce, R.id.tv_add)
        adapter!!.setOnItemChildClickListener { _, view, position -> onRowClick(view.id, position) }
        // Load-more does not fire while the first page does not fill the list.
        adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter!!.loadMoreModule.setOnLoadMoreListener { viewModel.requestListMore() }
        binding.recycler.adapter = adapter

        viewModel.cartList.observe(this) { onCartLoaded(it) }
        viewModel.loadMoreFailEvent.observe(this) { adapter!!.loadMoreModule.loadMoreFail() }
        viewModel.deletedIds.observe(this) { ids -> onDeleted(ids) }
        // Each event flips the mode, so normal mode becomes manage mode and the other way round.
        viewModel.refreshCompleteEvent.observe(this) { setManageMode(!manageMode) }

        binding.tvAllSelect.setOnClickListener { selectAll() }
        binding.tvPay.setOnClickListener { settle() }
        binding.tvCancel.setOnClickListener { deleteSelected() }
        binding.tvComplete.setOnClickListener { setManageMode(false) }
        // Sets the initial bars and toolbar text, which the field's default alone does not do.
        setManageMode(false)
    }

    private fun onCartLoaded(bean: SearchBean<ShopCartBean>) {
        adapter!!.setServerTime(viewModel.lastRequestId)
        adapter!!.setUserVip(viewModel.isVip())
        // Page 1 replaces the rows and later pages append them, so pageIndex must already hold the
        // page just loaded.
        if (viewModel.pageIndex == 1) {
            adapter!!.setList(bean.records)
            if (bean.records.isNullOrEmpty()) {
                adapter!!.setEmptyView(R.layout.shop_order_empty_data)
            }
        } else {
            adapter!!.addData(bean.records ?: emptyList())
            adapter!!.loadMoreModule.loadMoreComplete()
        }
        // Loading ends on an empty page or once pageIndex reaches pages; for example, page 3 of 3
        // ends it.
        if (bean.records.isNullOrEmpty() || viewModel.pageIndex >= bean.pages) {
            adapter!!.loadMoreModule.loadMoreEnd(true)
        }
        updateTotal()
    }

    private fun onRowClick(id: Int, position: Int) {
        val item = adapter!!.getItem(position)
        when (id) {
            R.id.iv_select -> {
                // Outside manage mode only orderable rows can be ticked.
                if (manageMode || orderable(item)) {
                    item.isSelect = !item.isSelect
                    adapter!!.notifyItemChanged(position)
                    updateTotal()
                }
            }
            // A quantity of 1 sends nothing, so a row never drops below 1.
            R.id.iv_reduce -> if (item.quantity > 1) changeQuantity(item, position, item.quantity - 1, 0)
            // operate is 1 for adding and 0 for reducing.
            R.id.tv_add -> changeQuantity(item, position, item.quantity + 1, 1)
        }
    }

    /**
     * A failed call leaves the shown quantity and total untouched.
     */
    private fun changeQuantity(item: ShopCartBean, position: Int, quantity: Int, operate: Int) {
        viewModel.reduceAddCartNumber(item.goodsInfo.id, item.id, quantity.toString(), operate) { success ->
            if (success) {
                item.quantity = quantity
                adapter!!.notifyItemChanged(position)
                updateTotal()
            }
        }
    }

    /**
     * A row counts as orderable only when getGoodsStatus returns -1.
     */
    private fun orderable(item: ShopCartBean): Boolean =
        adapter!!.getGoodsStatus(item.goodsInfo, viewModel.isVip()) == -1

    private fun selectAll() {
        // Outside manage mode, unorderable rows are left out and keep whatever tick they had.
        val rows = adapter!!.data.filter { manageMode || orderable(it) }
        // A second tap when every row is ticked clears them all.
        val select = rows.any { !it.isSelect }
        // With three rows and two ticked, all three become ticked; when all three are ticked, all
        // are cleared.
        rows.forEach { it.isSelect = select }
        adapter!!.notifyDataSetChanged()
        updateTotal()
    }

    private fun selected(): List<ShopCartBean> = adapter!!.data.filter { it.isSelect }

    private fun updateTotal() {
        var total = "0"
        var count = 0
        for (item in selected()) {
            // The VIP price applies when isCanBuyingGoods accepts the goods for this user.
            val price = if (ShopDetailActivity.isCanBuyingGoods(item.goodsInfo, viewModel.isVip())) item.goodsInfo.vipPrice else item.goodsInfo.price
            total = NumberUtils.add2(total, NumberUtils.multiply2(price, item.quantity.toString()))
            // count sums quantities, not rows, so rows with quantities 2 and 1 show 3.
            count += item.quantity
        }
        binding.tvSelectNum.text = getString(R.string.shop_cart_selected, count)
        binding.tvMoney.text = "¥" + NumberUtils.stripTrailingZeros(total)
    }

    private fun settle() {
        // Rows ticked in manage mode may be unorderable, so they are dropped before settling.
        val items = selected().filter { orderable(it) }
        if (items.isEmpty()) {
            toast(getString(R.string.shop_cart_choose))
            return
        }
        // The ticked rows go to the order page as one JSON string.
        ConfigOrderActivity.startConfigOrderActivity(this, GsonUtils.toJson(items))
    }

    private fun deleteSelected() {
        // Deletion takes every ticked row, orderable or not.
        val items = selected()
        if (items.isEmpty()) {
            toast(getString(R.string.shop_cart_choose))
            return
        }
        // Ids are joined with commas, for example "12,15".
        viewModel.deleteCartGoods(items.joinToString(",") { it.id })
    }

    private fun onDeleted(ids: String) {
        val deleted = ids.split(",")
        // Rows are removed by id rather than by position, so the removal still matches after
        // paging.
        adapter!!.data.removeAll { deleted.contains(it.id) }
        adapter!!.notifyDataSetChanged()
        updateTotal()
    }

    private fun setManageMode(manage: Boolean) {
        manageMode = manage
        viewModel.rightText.set(getString(if (manage) R.string.shop_cart_done else R.string.manage))
        binding.llPay.visibility = if (manage) View.GONE else View.VISIBLE
        binding.rlConfig.visibility = if (manage) View.VISIBLE else View.GONE
    }
}

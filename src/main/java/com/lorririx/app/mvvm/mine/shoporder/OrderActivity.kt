/*
 * Shows the shopping orders in four tabs: a ViewPager of order-list fragments paired with a
 * MagicIndicator strip. Tab titles come from a string array and are matched to the fragments by
 * position. Tapping a tab moves the pager, and ViewPagerHelper keeps the strip in step with
 * swipes. A main-thread bus event with the cancel-success tag makes every list reload.
 */
package com.lorririx.app.mvvm.mine.shoporder

import com.blankj.utilcode.util.BusUtils
import androidx.fragment.app.Fragment
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.databinding.OrderBinding
import com.lorririx.app.view.maintab.ShopTabAdapter
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OrderActivity : BaseActivity<OrderBinding?, OrderViewModel?>() {
    /**
     * Stays null until onViewReady, so a bus event that arrives earlier is ignored.
     */
    var fragmentList: MutableList<Fragment>? = null

    private fun selectPage(index: Int) {
        binding!!.viewPager.currentItem = index
    }

    override fun onViewReady() {
        super.onViewReady()
        // The order of these titles must match the order of the fragments added below, because
        // both are paired by index.
        val arrays = resources.getStringArray(R.array.arrays_tab_shopping_order)
        val list = ArrayList<CateClassBean>()
        for (i in arrays) {
            val data = CateClassBean()
            data.name = i
            list.add(data)
        }
        fragmentList = ArrayList()
        // Each tab gets its own list fragment, built with a different argument.
        fragmentList?.add(ShopOrderListFragment.newInstance(""))
        fragmentList?.add(ShopOrderListFragment.newInstance("10"))
        fragmentList?.add(ShopOrderListFragment.newInstance("20"))
        fragmentList?.add(ShopOrderListFragment.newInstance("30"))
        binding!!.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragmentList, arrays.asList())
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        val mainTabAdapter = ShopTabAdapter(list)
        mainTabAdapter.setOnItemClickListener { index -> selectPage(index) }
        commonNavigator.adapter = mainTabAdapter
        binding!!.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
    }

    override fun getLayoutId(): Int {
        // The view model is created as a side effect of supplying the layout id.
        viewModel = OrderViewModel()
        return R.layout.order_activity
    }

    /**
     * 更新订单列表
     */
    @BusUtils.Bus(tag = "TAG_SHOP_ORDER_CANCEL_ORDER_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun busOrderList() {
        if (fragmentList.isNullOrEmpty()) {
            return
        }
        // The cast holds because onViewReady adds only ShopOrderListFragment instances.
        for (fragment in fragmentList!!) {
            (fragment as ShopOrderListFragment).refreshOrders()
        }
    }
}

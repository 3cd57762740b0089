/*
 * Shows the paid-order list as four swipeable tabs. Tab titles come from a string-array resource.
 * One OrderMoneyFragment per tab gets a status code, and the fragments sit in a ViewPager behind a
 * MagicIndicator strip kept in sync in both directions. A bus event posted after a successful
 * cancel makes every tab reload, because a cancelled order can change which status tabs list it.
 */
package com.lorririx.app.mvvm.mine.payorder

import com.blankj.utilcode.util.BusUtils
import androidx.fragment.app.Fragment
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.databinding.OrderMoneyBinding
import com.lorririx.app.view.maintab.ShopTabAdapter
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Hosts the paid-order list as four swipeable tabs, each tab holding an OrderMoneyFragment with
 * its own status filter.
 */
class OrderMoneyActivity: BaseActivity<OrderMoneyBinding, OrderMoneyViewModel>() {
    override fun getLayoutId(): Int {
        viewModel = OrderMoneyViewModel()
        return R.layout.order_money_activity
    }

    /**
     * Stays null until onViewReady fills it, so the bus handler below returns early for any event
     * that arrives before then.
     */
    var fragmentList: MutableList<Fragment>? = null

    override fun onViewReady() {
        super.onViewReady()
        // The same names feed both the indicator beans and the pager titles, so the strip and the
        // pager show identical labels.
        val names = resources.getStringArray(R.array.arrays_tab_money_order)
        val beanList = ArrayList<CateClassBean>()
        for (name in names) {
            val bean = CateClassBean()
            bean.name = name
            beanList.add(bean)
        }

        fragmentList = ArrayList()
        // The first tab passes an empty status. The later codes are ones OrderMoneyAdapter labels
        // as to pay ("10"), complete ("20") and cancelled ("40").
        fragmentList?.add(OrderMoneyFragment.newInstance(""))
        fragmentList?.add(OrderMoneyFragment.newInstance("10"))
        fragmentList?.add(OrderMoneyFragment.newInstance("20"))
        fragmentList?.add(OrderMoneyFragment.newInstance("40"))

        val tabAdapter = FragmentTabAdapter(
            supportFragmentManager,
            fragmentList,
            names.toList()
        )
        binding.viewPager.adapter = tabAdapter

        val commonNavigator = CommonNavigator(this)
        //设置为true就是自适应
        commonNavigator.isAdjustMode = true
        val shopTabAdapter = ShopTabAdapter(beanList)
        // Indicator taps move the pager here. ViewPagerHelper.bind below forwards pager scrolls
        // back to the indicator.
        shopTabAdapter.setOnItemClickListener {
            binding.viewPager.currentItem = it
        }
        commonNavigator.adapter = shopTabAdapter
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * OrderMoneyListViewModel2.requestCancelOrder posts this tag after a successful cancel. The
     * handler runs on the main thread, so it can touch the fragments directly.
     */
    @BusUtils.Bus(tag = "TAG_PAY_ORDER_CANCEL_ORDER_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun busPayOrderList() {
        if (fragmentList == null || fragmentList!!.isEmpty()) {
            return
        }
        // The cast requires every entry to be an OrderMoneyFragment. Any other fragment type
        // would throw ClassCastException.
        for (fragmentItem in fragmentList!!) {
            (fragmentItem as OrderMoneyFragment).reloadOrders()
        }
    }

}

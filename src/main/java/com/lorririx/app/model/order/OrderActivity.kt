/*
 * Builds the orders screen as a pager of four OrderFragments under a tab strip, with one fragment
 * per title in arrays_tab_shopping_order. Tab taps go to the view model's selectItem. The view
 * model then sets selectShow, and observing it moves the pager, so both the tab and the page
 * follow the same index. Swipes reach the tab strip directly through ViewPagerHelper.
 */
package com.lorririx.app.model.order

import androidx.fragment.app.Fragment
import com.lorririx.app.R
import com.lorririx.app.adapt.FragmentOrderListAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.databinding.OrderBinding
import com.lorririx.app.databinding.ShopOrderBinding
import com.lorririx.app.model.order.blank.OrderFragment
import com.lorririx.app.view.maintab.ShopTabAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The orders screen its callers (the shop, the mine tab, the order-done page) start: one OrderFragment a status.
 * order_activity builds as the main OrderBinding (pager and tab strip), so the tabs there call selectItem.
 */
class OrderActivity : BaseActivity<OrderBinding, OrderViewModel>() {

    override fun initLyaoutId(): Int {
        // The view model is created here, in the layout-id step, instead of being looked up
        // elsewhere.
        viewModel = OrderViewModel()
        return R.layout.order_activity
    }

    override fun initData() {
        super.initData()
        (binding as ShopOrderBinding).mboundView0?.setViewModel(viewModel.toolbarViewModel)
        val titles = resources.getStringArray(R.array.arrays_tab_shopping_order)
        // Fragment order must match the order of the titles: tab index N shows fragments[N], with
        // each fragment taking its status argument.
        val fragments = listOf<Fragment>(OrderFragment(""), OrderFragment("10"), OrderFragment("20"), OrderFragment("30"))
        binding.viewPager.adapter = FragmentOrderListAdapter(supportFragmentManager, fragments, titles)
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the width.
        navigator.isAdjustMode = true
        navigator.adapter = ShopTabAdapter(titles.map { CateClassBean().apply { name = it } }).apply { setOnItemClickListener { viewModel.selectItem(it) } }
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // This observer is the only line that changes the pager page after a tab tap.
        viewModel.selectShow.observe(this) { binding.viewPager.currentItem = it }
    }
}

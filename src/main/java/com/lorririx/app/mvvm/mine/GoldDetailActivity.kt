/*
 * Shows the gold detail screen as two pages of GoldDetailFragment, one for records of type IN and
 * one for OUT, under a tab indicator. One string array supplies both the tab beans and the pager
 * titles, so both adapters see the same labels in the same order.
 */
package com.lorririx.app.mvvm.mine

import androidx.fragment.app.Fragment
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.CateClassBean
import com.lorririx.app.databinding.ActivityGoldDetailBinding
import com.lorririx.app.view.maintab.CateTabAdapter
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class GoldDetailActivity : BaseActivity<ActivityGoldDetailBinding, GoldDetailViewModel>() {

    override fun getLayoutId(): Int {
        viewModel = GoldDetailViewModel()
        return R.layout.activity_gold_detail
    }

    override fun onViewReady() {
        super.onViewReady()
        val stringArray: Array<String> = resources.getStringArray(R.array.arrays_tab_gold_detail)
        val tabBeans: ArrayList<CateClassBean> = arrayListOf()
        // Each title becomes a CateClassBean with only its name set, the form CateTabAdapter
        // takes.
        stringArray.forEach {
            val bean = CateClassBean()
            bean.name = it
            tabBeans.add(bean)
        }
        val fragments: ArrayList<Fragment> = ArrayList()
        // Fragment order must match the array order: the first title labels the IN page and the
        // second labels the OUT page.
        fragments.add(GoldDetailFragment.newInstance("IN"))
        fragments.add(GoldDetailFragment.newInstance("OUT"))
        val adapter: FragmentTabAdapter = FragmentTabAdapter(
            supportFragmentManager,
            fragments, stringArray.toMutableList()
        )
        binding.viewPager.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        val tabAdapter = CateTabAdapter(tabBeans, binding.viewPager)
        commonNavigator.adapter = tabAdapter
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }
}

/*
 * Builds the activities screen: two ActMoreFragment tabs in a view pager, with a title strip that
 * follows the pager as it changes page.
 */
package com.lorririx.app.mvvm.find

import androidx.fragment.app.Fragment

import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.adapt.ViewPagerTitleAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.ActMoreBinding
import com.lorririx.inquistive.R

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 精彩活动
 */
class ActMoreActivity : BaseActivity<ActMoreBinding, ActMoreViewModel>() {
    /**
     * apply runs on the layout id, so the id comes back unchanged while the view model is assigned
     * as a side effect.
     */
    override fun getLayoutId() = R.layout.activity_act_more.apply {
        viewModel = ActMoreViewModel()
    }

    override fun onViewReady() {
        super.onViewReady()
        val tabNames = resources.getStringArray(R.array.arrays_tab_act_more)
        val tabTitles: MutableList<String> = ArrayList<String>()
        val fragments = mutableListOf<Fragment>()
        tabTitles.addAll(tabNames.toList())
        // Fragment order must match the title order in the string array: the first tab gets true
        // and the second gets false.
        fragments.add(ActMoreFragment.newInstance(true))
        fragments.add(ActMoreFragment.newInstance(false))
        binding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments, tabTitles)
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, each title keeps its own width and the strip scrolls instead of
        // splitting the bar evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = ViewPagerTitleAdapter(binding.viewPager, tabTitles, 14f, true)
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}

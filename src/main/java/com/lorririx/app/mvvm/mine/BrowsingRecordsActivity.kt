/*
 * Builds a browsing-records screen whose four pages are list fragments, swiped in a ViewPager
 * under a MagicIndicator title bar. Titles come from one string array, and that same list feeds
 * both the pager adapter and the title adapter, so tab i and page i stay paired.
 */
package com.lorririx.app.mvvm.mine

import androidx.fragment.app.Fragment
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.adapt.ViewPagerTitleAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.BrowsingRecordsBinding
import com.lorririx.app.mvvm.main.ShortKnowledgeFragment
import com.lorririx.app.mvvm.main.VideoFragment
import com.lorririx.app.mvvm.main.VoiceListFragment
import com.lorririx.app.mvvm.main.draw.PictureBooksFragment
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class BrowsingRecordsActivity : BaseActivity<BrowsingRecordsBinding, BrowsingRecordsViewModel>() {

    override fun getLayoutId(): Int {
        viewModel = BrowsingRecordsViewModel()
        return R.layout.activity_browsing_records
    }

    override fun onViewReady() {
        super.onViewReady()
        val stringArray: Array<String> = resources.getStringArray(R.array.arrays_tab_record)
        val list: ArrayList<String> = ArrayList()
        val fragments: ArrayList<Fragment> = ArrayList()
        // The array needs at least four entries, because indexes 0, 1 and 3 are read below.
        list.addAll(stringArray.asList())
        fragments.add(VideoFragment.newInstance(list[0], "", "1", "2"))
        fragments.add(ShortKnowledgeFragment.newInstance(list[1], "", "2", "2"))
        // This page gets no title argument, but list[2] still labels its tab.
        fragments.add(PictureBooksFragment.newInstance("", "2"))
        fragments.add(VoiceListFragment.newInstance(list[3], "", "3", "2"))
        val adapter: FragmentTabAdapter = FragmentTabAdapter(
            supportFragmentManager,
            fragments,
            list
        )
        binding.viewPager.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        val tabAdapter = ViewPagerTitleAdapter(binding.viewPager, list, 15f, false)
        commonNavigator.adapter = tabAdapter
        binding.magicIndicator.navigator = commonNavigator
        // Binding makes the indicator follow the pager's scroll and page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }
}

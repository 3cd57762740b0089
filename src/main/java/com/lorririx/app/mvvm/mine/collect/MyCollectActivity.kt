/*
 * Builds the "my collect" screen as a tabbed pager. Tab titles come from the string array
 * `arrays_tab_record`, and one fragment is created per tab. `FragmentTabAdapter` pages the
 * fragments. A `CommonNavigator` drawn in `magicIndicator` shows the titles, and
 * `ViewPagerHelper.bind` keeps the indicator in step with the pager.
 */
package com.lorririx.app.mvvm.mine.collect

import androidx.fragment.app.Fragment
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.adapt.ViewPagerTitleAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.MyCollectBinding
import com.lorririx.app.mvvm.main.ShortKnowledgeFragment
import com.lorririx.app.mvvm.main.VideoFragment
import com.lorririx.app.mvvm.main.VoiceListFragment
import com.lorririx.app.mvvm.main.draw.PictureBooksFragment
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 描述　: 我的收藏
 */
class MyCollectActivity : BaseActivity<MyCollectBinding, MyCollectViewModel>() {
    override fun onViewReady() {
        super.onViewReady();
        // The array needs at least four entries, because indices 0, 1 and 3 are read below. Entry
        // 2 is a title only: the picture-books fragment is created without it.
        val stringArray = resources.getStringArray(R.array.arrays_tab_record)
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        titleList.addAll(stringArray.asList())
        fragmentList.add(VideoFragment.newInstance(titleList[0], "", "1","1"))
        fragmentList.add(ShortKnowledgeFragment.newInstance(titleList[1], "", "2","1"))
        fragmentList.add(PictureBooksFragment.newInstance( "", "1"))
        fragmentList.add(VoiceListFragment.newInstance(titleList[3], "", "3","1"))

        val fragmentTabAdapter = FragmentTabAdapter(supportFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = fragmentTabAdapter

        //初始化indicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode lets the titles share the indicator width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = ViewPagerTitleAdapter(binding.viewPager, titleList, 15f, false)


        //设置indicator
        binding.magicIndicator.navigator = commonNavigator
        // Without this binding, swiping the pager would not move the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun getLayoutId(): Int {
        // `viewModel` is assigned here, as a side effect, so it is set only once `getLayoutId` has
        // been called.
        viewModel = MyCollectViewModel()
        return R.layout.activity_my_collect
    }
}

/*
 * Drives a search screen that has a pre-search panel of history and hot-keyword tags and a result
 * panel of four tabbed fragments. The view model supplies the tag lists and saves each searched
 * keyword. A search starts from the search button, the Enter key or a tag tap, and each of these
 * ends in performSearch. The first search builds the fragments, the pager and the tab indicator.
 * Later searches pass the new keyword to the fragments that already exist.
 */
package com.lorririx.app.mvvm.main

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.adapt.ViewPagerTitleAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.TagBean
import com.lorririx.app.databinding.MainSearchBindingBase
import com.lorririx.app.mvvm.main.draw.PictureBooksFragment
import com.lorririx.inquistive.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainSearchActivity: BaseActivity<MainSearchBindingBase, MainSearchViewModel>(),
    View.OnKeyListener{
    private var fragments: MutableList<Fragment>? = null
    private var firstTabFragment: VideoFragment? = null
    private var secondTabFragment: ShortKnowledgeFragment? = null
    private var thirdTabFragment: PictureBooksFragment? = null
    private var fourthTabFragment: VoiceListFragment? = null

    /**
     * The view model is created here as a side effect of returning the layout id, and every later
     * use of viewModel relies on this.
     */
    override fun getLayoutId(): Int {
        viewModel = MainSearchViewModel()
        return R.layout.activity_main_search
    }
    override fun onViewReady() {
        super.onViewReady()
        applyViewState(binding.titleBar)
        binding.searchInput.setOnKeyListener(this)

        binding.searchButton.setOnClickListener { v: View -> onSearchClick(v) }
        binding.clearInputButton.setOnClickListener { v: View -> onClearInputClick(v) }
        binding.clearHistoryButton.setOnClickListener { v: View -> onClearHistoryClick(v) }
        // Tapping a tag in either layout copies its text into the input, puts the cursor at the
        // end and searches for it.
        binding.historyTagLayout.setListener{ bean: TagBean -> onHotTagClick(bean) }

        binding.hotTagLayout.setListener{ bean: TagBean -> onHistoryTagClick(bean) }

        // historyTags fills historyTagLayout, and hotKeywords fills hotTagLayout. The input hint
        // prefers the first hot keyword and falls back to the first history tag, whichever list
        // arrives first.
        viewModel.historyTags.observe(this) { tags: MutableList<TagBean>? ->
            onHotTagsChanged(tags) }

        viewModel.hotKeywords.observe(this) { tags: MutableList<TagBean>? ->
            onHistoryTagsChanged(tags) }

        binding.viewPager.offscreenPageLimit = 4
    }


    /**
     * The keyword is saved and the keyboard hidden before the result panel replaces the pre-search
     * panel.
     */
    fun performSearch(content: String) {
        viewModel.saveKeyword(content)
        KeyboardUtils.hideSoftInput(this)
        binding.preSearchLayout.visibility = View.GONE
        binding.searchResultLayout.visibility = View.VISIBLE
        // Fragments are built only once; after that, each tab gets the new keyword through its own
        // update method.
        if (fragments == null || fragments!!.isEmpty()) {
            setupFragments(content)
        } else {
            if (firstTabFragment != null) {
                firstTabFragment!!.updateKeyword(content)
            }
            if (secondTabFragment != null) {
                secondTabFragment!!.updateKeyword(content)
            }
            if (thirdTabFragment != null) {
                thirdTabFragment!!.searchKeyword(content)
            }
            if (fourthTabFragment != null) {
                fourthTabFragment!!.search(content)
            }
        }
    }
    /**
     * Clears the shown tags and calls clearCache on the repository; historyTags itself is not
     * reset here.
     */
    private fun onClearHistoryClick(view: View?) {
        binding.historyTagLayout.clearTags()
        viewModel.baseModel.clearCache()
    }
    private fun onHotTagsChanged(list: MutableList<TagBean>?) {
        if (!list.isNullOrEmpty()) {
            // Sets the hint from history only while there are no hot keywords, so a hint set from
            // a hot keyword is never overwritten.
            if (viewModel.hotKeywords.value.isNullOrEmpty()) {
                binding.searchInput.hint = list[0].tag
            }
            binding.historyTagLayout.setTags(list)
        }
    }

    /**
     * For example, with hot keywords empty and history holding one tag, the hint becomes that
     * history tag.
     */
    private fun onHistoryTagsChanged(list: MutableList<TagBean>?) {
        if (!list.isNullOrEmpty()) {
            binding.hotTagLayout.setTags(list)
            binding.searchInput.hint = list[0].tag
        } else {
            // 热词为空时，用历史记录的第一条作为提示
            val tags: MutableList<TagBean>? = viewModel.historyTags.value
            if (!tags.isNullOrEmpty()) {
                binding.searchInput.hint = tags[0].tag
            }
        }
    }
    private fun onHotTagClick(bean: TagBean) {
        binding.searchInput.setText(bean.tag)
        binding.searchInput.setSelection(bean.tag.length)
        performSearch(bean.tag)
    }

    private fun onHistoryTagClick(bean: TagBean) {
        binding.searchInput.setText(bean.tag)
        binding.searchInput.setSelection(bean.tag.length)
        performSearch(bean.tag)
    }

    /**
     * The tab title array needs at least four entries, because indexes 0, 1 and 3 are read. The
     * third tab takes no title. Titles and fragments are paired by position in the adapter and the
     * indicator.
     */
    fun setupFragments(content: String) {
        val tabs = this@MainSearchActivity.resources.getStringArray(R.array.arrays_tab_record)
        val sortList = tabs.toMutableList()
        fragments = java.util.ArrayList()

        firstTabFragment = VideoFragment.newInstance(sortList.get(0), content ?: "", "", "3")
        fragments!!.add(firstTabFragment!!)

        val tabSecond = sortList.get(1)
        secondTabFragment = ShortKnowledgeFragment.newInstance(
            tabSecond,
            content ?: "",
            "0",
            "3"
        )
        fragments!!.add(secondTabFragment!!)

        thirdTabFragment = PictureBooksFragment.newInstance(
            content,
            "3"
        )
        fragments!!.add(thirdTabFragment!!)

        val tabFourth = sortList.get(3)
        fourthTabFragment = VoiceListFragment.newInstance(
            tabFourth,
            content ?: "",
            "", "3"
        )

        fragments!!.add(fourthTabFragment!!)

        // All four pages are kept alive, so switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments!!.size
        val adapter = FragmentTabAdapter(supportFragmentManager, fragments, sortList)
        binding.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = ViewPagerTitleAdapter(
            binding.viewPager,
            sortList,
            15f,
            false
        )
        binding.magicIndicator.navigator = commonNavigator
        // Binding links indicator taps and page swipes, so each one follows the other.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun onClearInputClick(view: View?) {
        binding.searchInput.setText("")
    }

    private fun onSearchClick(view: View?) {
        // Empty input falls back to the hint. The chosen text is written back into the input with
        // the cursor at its end. If both the input and the hint are empty, performSearch still
        // runs with an empty string.
        val text = binding.searchInput.text ?: return
        var content: String = text.toString()

        LogUtils.e("获取输入的内容 content = $content")
        if (content.length == 0) {
            val hint = binding.searchInput.hint
            if (hint != null) {
                content = hint.toString()
            }
        }
        if (content.length > 0) {
            binding.searchInput.setText(content)
            binding.searchInput.setSelection(content.length)
        }
        performSearch(content)
    }
    /**
     * Only the first ACTION_DOWN of Enter, without repeats, triggers a search and is consumed.
     * Every other key event, including Enter's key-up, returns false, so normal editing goes on.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var isSearchKey = false

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event != null && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
                val text = binding.searchInput.text
                if (text != null) {
                    onSearchClick(view)
                    isSearchKey = true
                }
            }
        }
        return isSearchKey
    }

}

/*
 * Hosts a search screen whose tabs and pages depend on the integer SEARCH_FROM extra. initData
 * reads the extras and sets the hint and tab indicator for that mode. It then links the TabLayout
 * and ViewPager so that selecting either one moves the other, builds a label list and a fragment
 * list for the same mode, and hands the fragments to FragmentAdapter. When the view model's
 * showSearch emits a query, the observer passes it to the search method of every fragment built
 * for the current mode.
 */
package com.lorririx.app.model.search

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorririx.app.R
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.SearchActivityBinding
import com.lorririx.app.model.search.music.MusicFragment
import com.lorririx.app.model.search.pic.PicFragment
import com.lorririx.app.model.search.sort.SortFragment
import com.lorririx.app.model.search.subject.SubjectFragment
import com.lorririx.app.model.search.video.VideoFragment
import com.lorririx.app.model.search.voice.VoiceFragment
import com.lorririx.module_base.adapter.FragmentAdapter
import com.lorririx.module_base.utils.LogUtil

/**
 *
 * @Description: 上部搜索主页 搜索
 */
class SearchActivity : BaseActivity<SearchActivityBinding, SearchViewModel>() {

    /**
     * Mode read from the SEARCH_FROM extra. It stays 0, the main five-tab search, when the extra
     * or all extras are missing. Both when blocks and the observer branch on it.
     */
    private var fromType = 0
    /**
     * Tab labels for mode 0. The length of each list must equal the number of fragments its mode
     * adds to mList: favoritesDatas serves modes 5 and 6, musicDatas serves modes 3 and 4, and
     * bookDatas serves mode 7.
     */
    val mainDatas = arrayListOf("视频", "短知识", "绘本", "音频", "专题")
    val cartoonDatas = arrayListOf("动画", "启蒙", "电影", "英语")
    val voiceDatas = arrayListOf("儿歌", "故事", "英语", "启蒙")
    val musicDatas = arrayListOf("入门", "初级", "中级", "高级", "明星")
    val favoritesDatas = arrayListOf("视频", "短知识", "绘本", "音频", "专题")
    val bookDatas = arrayListOf("绘本")
    /**
     * Pages for the current mode, filled in initData in the same order as the tab labels, so tab i
     * shows page i.
     */
    private val mList = ArrayList<Fragment>()
    override fun initLyaoutId(): Int {
        // Assigns viewModel as a side effect of supplying the layout id. initData reads searHint,
        // page and showSearch from it, so it depends on this assignment having run first.
        viewModel = SearchViewModel()
        return R.layout.search_activity
    }

    override fun initData() {
        super.initData()
        // Starting tab index from SEARCH_INDEX. It stays 0 when absent and is only passed on for
        // modes other than 0.
        var posi = 0
        val extras = intent.extras
        if (null != extras) {
            fromType = extras.getInt("SEARCH_FROM", 0)
            if (extras.containsKey("SEARCH_INDEX")) {
                posi = extras.getInt("SEARCH_INDEX", 0)
            }
        }
        // Tabs start visible. Modes 1 and 2 hide them here, and mode 7 hides them in the second
        // when, leaving only the ViewPager to show pages.
        binding.tab.visibility = View.VISIBLE
        // Sets the hint text and indicator colour per mode. An unlisted fromType skips all of this
        // and keeps the layout defaults.
        when(fromType){
            0 -> {
                viewModel.searHint.set("熊熊欢乐颂")
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.txtSelect))
            }
            1 -> {
                viewModel.searHint.set("找找你喜欢的动画吧")
                binding.tab.visibility = View.GONE
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.cartoonColor1))
            }
            2 -> {
                viewModel.searHint.set("找找你喜欢的儿歌吧")
                binding.tab.visibility = View.GONE
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.musicColor1))
            }
            3,
            4 -> {
                viewModel.searHint.set("找找你喜欢的音乐吧")
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.musicColor1))
            }
            5 -> {
                viewModel.searHint.set("点击搜索更多内容")
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.musicColor1))
            }
            6 -> {
                viewModel.searHint.set("点击搜索更多内容")
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.musicColor1))
            }
            7 -> {
                viewModel.searHint.set("点击搜索更多内容")
                binding.tab.setSelectedTabIndicator(getDrawable(R.drawable.layer_search))
                binding.tab.setSelectedTabIndicatorColor(getColor(R.color.musicColor1))
            }
        }
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Jumps without animation to the page at the tab's index. Tab order matches mList
            // order, so the index maps straight to the page.
            override fun onTabSelected(tab: TabLayout.Tab) {
                LogUtil.error("SearchActivity", "onTabSelected 153\t: ${tab.position}")
                binding.viewpager.setCurrentItem(tab.position, false) // 切换Fragment
            }
        })
        // With at most five pages here, a limit of 4 on each side lets the ViewPager keep every
        // created page's fragment rather than dropping far ones.
        binding.viewpager.offscreenPageLimit = 4
        binding.viewpager.setScrollable(false)
        binding.viewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab strip in step when the page changes. Selecting the tab that is already
            // selected goes to the empty onTabReselected, so the two listeners do not call each
            // other in a loop.
            override fun onPageSelected(position: Int) {
                // The !! holds only while the tab count equals the page count, which each mode in
                // the second when keeps.
                val it: TabLayout.Tab = binding.tab.getTabAt(position)!!
                it.select()
            }
        })
        var list: ArrayList<String> = arrayListOf()
        // Clearing both collections first means a repeated initData does not append a second set
        // of tabs or pages.
        mList.clear()
        binding.tab.removeAllTabs()
        // Builds labels and fragments for the same mode in the same order. For example, mode 3
        // gives five MusicFragment pages with "COURSE" and levels "1" to "5", matching the five
        // musicDatas labels, while mode 4 uses the same labels with "RESOURCES".
        when (fromType) {
            0 -> {
                list = mainDatas
                mList.add(VideoFragment("", "")) // 视频
                mList.add(SortFragment("", "1"))  // 短知识
                mList.add(PicFragment("", "")) // 绘本
                mList.add(VoiceFragment("", "")) // 音频
                mList.add(SubjectFragment("", "")) // 专题
                LogUtil.error("SearchActivity", "initData 94\t: ")
            }
            1 -> {
                list = cartoonDatas
                mList.add(VideoFragment("", "ANIMATION")) // 视频
                mList.add(VideoFragment("", "INIT")) // 视频
                mList.add(VideoFragment("", "MOVIE")) // 视频
                mList.add(VideoFragment("", "ENGLISH")) // 视频
            }
            2 -> {
                list = voiceDatas
                mList.add(VoiceFragment("", "SONG")) // 儿歌
                mList.add(VoiceFragment("", "STORY")) // 故事
                mList.add(VoiceFragment("", "ENGLISH")) // 英语
                mList.add(VoiceFragment("", "INIT")) // 启蒙
            }
            3 -> {
                list = musicDatas
                mList.add(MusicFragment("", "COURSE", "1")) // 入门
                mList.add(MusicFragment("", "COURSE", "2")) // 初级
                mList.add(MusicFragment("", "COURSE", "3")) // 中级
                mList.add(MusicFragment("", "COURSE", "4")) // 高级
                mList.add(MusicFragment("", "COURSE", "5")) // 明星
            }
            4 -> {
                list = musicDatas
                mList.add(MusicFragment("", "RESOURCES", "1")) // 入门
                mList.add(MusicFragment("", "RESOURCES", "2")) // 初级
                mList.add(MusicFragment("", "RESOURCES", "3")) // 中级
                mList.add(MusicFragment("", "RESOURCES", "4")) // 高级
                mList.add(MusicFragment("", "RESOURCES", "5")) // 明星
            }
            // Modes 5 and 6 build the same five page types and differ only in the last argument, 1
            // or 2. The second argument runs "1", "2", "4", "3", "7" in tab order.
            5 -> {
                list = favoritesDatas
                mList.add(VideoFragment("", "1", 1)) // 视频
                mList.add(SortFragment("", "2", 1)) // 知识
                mList.add(PicFragment("", "4", 1)) // 绘本
                mList.add(VoiceFragment("", "3", 1)) // 音频
                mList.add(SubjectFragment("", "7", 1)) // 专题
            }
            6 -> {
                list = favoritesDatas
                mList.add(VideoFragment("", "1", 2)) // 视频
                mList.add(SortFragment("", "2", 2)) // 知识
                mList.add(PicFragment("", "4", 2)) // 绘本
                mList.add(VoiceFragment("", "3", 2)) // 音频
                mList.add(SubjectFragment("", "7", 2)) // 专题
            }
            // Mode 7 has a single PicFragment page, so the tab strip is hidden.
            7 -> {
                binding.tab.visibility = View.GONE
                list = bookDatas
                mList.add(PicFragment("", "")) // 绘本
            }
        }
        // Any fromType outside 0 to 7 leaves list and mList empty, so no tabs are added, getTabAt
        // below returns null and the !! throws.
        for (s: String in list) {
            binding.tab.addTab(
                binding.tab.newTab().setText(s)
            )
        }
        // The adapter is set only after mList is complete, so the page count it sees matches the
        // tabs just added.
        binding.viewpager.adapter = FragmentAdapter(supportFragmentManager, this, mList)
        binding.viewpager.setCurrentItem(viewModel.page.get(),false)
        // Only modes other than 0 honour SEARCH_INDEX. page is read again on the next line after
        // this call, so the tab that ends up selected reflects page as showPage leaves it. If that
        // tab was not already selected, onTabSelected moves the ViewPager to it.
        if (fromType != 0) {
            viewModel.showPage(posi)
        }
        // The !! needs page to be a valid tab index, for example below 4 in modes 1 and 2 and 0 in
        // mode 7.
        binding.tab.getTabAt(viewModel.page.get())!!.select()
        // Each cast below assumes the fragment type and order built for the same fromType in the
        // when above. The two whens must be edited together, or a cast fails with
        // ClassCastException or an index goes out of range. A null search string throws at the
        // first value!!.
        viewModel.showSearch.observe(this,object: Observer<String>{
            // Every page of the current mode gets the same query, not just the visible one. That
            // is five pages for modes 0 and 3 to 6, four for modes 1 and 2, and one for mode 7.
            override fun onChanged(value: String) {
                when (fromType) {
                    0 -> { // 搜索
                        // Index 1 in this mode is a SortFragment, not a VideoFragment, matching
                        // the order built in the second when.
                        val fragmentV1: VideoFragment = mList[0] as VideoFragment
                        fragmentV1.search(value!!)

                        val fragmentS2: SortFragment = mList[1] as SortFragment
                        fragmentS2.search(value)

                        val fragmentV3: PicFragment = mList[2] as PicFragment
                        fragmentV3.search(value)

                        val fragmentV4: VoiceFragment = mList[3] as VoiceFragment
                        fragmentV4.search(value)

                        val fragmentV5: SubjectFragment = mList[4] as SubjectFragment
                        fragmentV5.search(value)

                    }
                    1 -> {
                        val fragmentV1: VideoFragment = mList[0] as VideoFragment
                        fragmentV1.search(value!!)

                        val fragmentV2: VideoFragment = mList[1] as VideoFragment
                        fragmentV2.search(value)

                        val fragmentV3: VideoFragment = mList[2] as VideoFragment
                        fragmentV3.search(value)

                        val fragmentV4: VideoFragment = mList[3] as VideoFragment
                        fragmentV4.search(value)
                    }
                    2 -> {
                        val fragmentV1: VoiceFragment = mList[0] as VoiceFragment
                        fragmentV1.search(value!!)

                        val fragmentV2: VoiceFragment = mList[1] as VoiceFragment
                        fragmentV2.search(value)

                        val fragmentV3: VoiceFragment = mList[2] as VoiceFragment
                        fragmentV3.search(value)

                        val fragmentV4: VoiceFragment = mList[3] as VoiceFragment
                        fragmentV4.search(value)
                    }
                    // Modes 3 and 4 share one branch because both build five MusicFragment pages;
                    // they differ only in the arguments fixed at construction.
                    3,
                    4 -> {
                        val fragmentV1: MusicFragment = mList[0] as MusicFragment
                        fragmentV1.search(value!!)

                        val fragmentV2: MusicFragment = mList[1] as MusicFragment
                        fragmentV2.search(value)

                        val fragmentV3: MusicFragment = mList[2] as MusicFragment
                        fragmentV3.search(value)

                        val fragmentV4: MusicFragment = mList[3] as MusicFragment
                        fragmentV4.search(value)

                        val fragmentV5: MusicFragment = mList[4] as MusicFragment
                        fragmentV5.search(value)
                    }
                    // Same casts as mode 0 because modes 5 and 6 build the same page types in the
                    // same order; their differing constructor arguments are not used here.
                    5 -> { // 搜索
                        val fragmentV1: VideoFragment = mList[0] as VideoFragment
                        fragmentV1.search(value!!)

                        val fragmentS2: SortFragment = mList[1] as SortFragment
                        fragmentS2.search(value)

                        val fragmentV3: PicFragment = mList[2] as PicFragment
                        fragmentV3.search(value)

                        val fragmentV4: VoiceFragment = mList[3] as VoiceFragment
                        fragmentV4.search(value)

                        val fragmentV5: SubjectFragment = mList[4] as SubjectFragment
                        fragmentV5.search(value)

                    }
                    6 -> { // 搜索
                        val fragmentV1: VideoFragment = mList[0] as VideoFragment
                        fragmentV1.search(value!!)

                        val fragmentS2: SortFragment = mList[1] as SortFragment
                        fragmentS2.search(value)

                        val fragmentV3: PicFragment = mList[2] as PicFragment
                        fragmentV3.search(value)

                        val fragmentV4: VoiceFragment = mList[3] as VoiceFragment
                        fragmentV4.search(value)

                        val fragmentV5: SubjectFragment = mList[4] as SubjectFragment
                        fragmentV5.search(value)

                    }
                    // Mode 7 built only one page, so only index 0 is searched.
                    7 -> { // 搜索
                        val fragmentV1: PicFragment = mList[0] as PicFragment
                        fragmentV1.search(value!!)

                    }
                }
            }
        })
    }
}

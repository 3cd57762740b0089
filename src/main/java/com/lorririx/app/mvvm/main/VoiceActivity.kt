/*
 * Builds the audio home screen: a pull-to-refresh page with a one-image banner, four category
 * tiles that open SubjectSearchActivity, and four lists filled from VoiceActivityViewModel.
 * onViewReady wires everything up. It creates each list's adapter before it starts observing
 * audioData, so onListLoaded always finds the lateinit adapters set. A pull calls requestData with
 * a callback that only stops the spinner, while the list contents arrive separately through
 * audioData. Tapping a list item opens VoiceDetailActivity for that item's id.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.ListAudioBean
import com.lorririx.app.databinding.VoiceActivityBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.RoundCornerOutlineProvider
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.recycle.UniformSpacingDecoration
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppContext
import kotlin.math.ceil

class VoiceActivity : BaseActivity<VoiceActivityBinding, VoiceActivityViewModel>() {

    //热门儿歌
    lateinit var songItemImageTxtTagAdapter: ItemImageTxtTagAdapter

    //精选故事
    lateinit var storyAdapter: ItemImageTxtTagAdapter

    //知识启蒙
    lateinit var initItemImageTxtTagAdapter: ItemImageTxtTagAdapter

    //英语启蒙
    lateinit var egItemImageTxtTagAdapter: ItemImageTxtTagAdapter

    /**
     * The view model is created here as well as the layout being returned, so viewModel is only
     * usable after the base class has called this method.
     */
    override fun getLayoutId(): Int {
        viewModel = VoiceActivityViewModel()
        return R.layout.voice_activity
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }

    /**
     * Starts a reload; the callback passed in does nothing but end the refresh animation.
     */
    private fun refreshData() {
        viewModel.requestData { onRefreshDone(it) }
    }

    /**
     * requestData only ever passes true, so result carries no success information and the spinner
     * is stopped whatever the outcome.
     */
    private fun onRefreshDone(result: Boolean): Unit = binding.swipeRefreshLayout.setRefreshing(false)

    /**
     * Each of the four tile handlers starts SubjectSearchActivity from whatever activity
     * ActivityStack reports as current, passing a fixed number: 6 here, then 7, 8 and 9 below; the
     * view argument is not read.
     */
    private fun openHotSongs(view: View) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 6)
    }

    private fun openStories(view: View) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 7)
    }

    private fun openEnglish(view: View) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 8)
    }

    private fun openKnowledge(view: View) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        SubjectSearchActivity.start(activity, 9)
    }

    /**
     * Replaces the data of all four adapters from one ListAudioBean, with SONG, STORY, INIT and
     * ENGLISH each going to the adapter built for that list.
     */
    private fun onListLoaded(bean: ListAudioBean) {
        songItemImageTxtTagAdapter.setNewInstance(bean.SONG)
        storyAdapter.setNewInstance(bean.STORY)
        initItemImageTxtTagAdapter.setNewInstance(bean.INIT)
        egItemImageTxtTagAdapter.setNewInstance(bean.ENGLISH)
    }

    /**
     * The four click handlers read the tapped item from their own adapter field rather than the
     * adapter argument, cast it to DetailBean and open VoiceDetailActivity with its id.
     */
    private fun onEnglishItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = egItemImageTxtTagAdapter.getItem(position) as DetailBean
        val id = bean.id
        VoiceDetailActivity.startVoiceDetailActivity(this@VoiceActivity, id!!)
    }

    private fun onInitItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = initItemImageTxtTagAdapter.getItem(position) as DetailBean
        val id = bean.id
        VoiceDetailActivity.startVoiceDetailActivity(this@VoiceActivity, id!!)
    }

    private fun onSongItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = songItemImageTxtTagAdapter.getItem(position) as DetailBean
        val id = bean.id
        VoiceDetailActivity.startVoiceDetailActivity(this@VoiceActivity, id!!)
    }

    private fun onStoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = storyAdapter.getItem(position) as DetailBean
        val id = bean.id
        VoiceDetailActivity.startVoiceDetailActivity(this@VoiceActivity, id!!)
    }

    /**
     * Sets up recyclerOne as a horizontal row for the ENGLISH data, with 16 dp spacing on tablets
     * and 14 dp on phones.
     */
    private fun setupEnglishList(isTablet: Boolean) {
        val space = SizeUtils.dp2px((if (isTablet) 16f else 14f).toFloat())
        binding.recyclerOne.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerOne.addItemDecoration(UniformSpacingDecoration(space))
        // Item width so that 3.2 items fit across the screen
        val width = ((ScreenUtils.getScreenWidth() - space * ceil(3.2) - (binding.recyclerOne.paddingLeft + binding.recyclerOne.paddingRight)) / 3.2).toInt()
        // ceil(3.2) is 4, so four gaps plus the horizontal padding come off the screen width
        // before dividing by 3.2. For example, a 1080 px screen with 42 px spacing and no padding
        // gives (1080 − 168) / 3.2 = 285 px, used as both item width and height.
        egItemImageTxtTagAdapter = ItemImageTxtTagAdapter(width, width, 3)
        egItemImageTxtTagAdapter.setImageSize(8)
        egItemImageTxtTagAdapter.setPlaceholderRes(R.mipmap.icon_style5)
        egItemImageTxtTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@VoiceActivity.onEnglishItemClick(adapter, view, position)
            }
        })
        binding.recyclerOne.adapter = egItemImageTxtTagAdapter
    }

    /**
     * Same layout and sizing as setupEnglishList, applied to recyclerTwo for the INIT data.
     */
    private fun setupInitList(isTablet: Boolean) {
        val space = SizeUtils.dp2px((if (isTablet) 16f else 14f).toFloat())
        binding.recyclerTwo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTwo.addItemDecoration(UniformSpacingDecoration(space))
        // Item width so that 3.2 items fit across the screen
        val width = ((ScreenUtils.getScreenWidth() - space * ceil(3.2) - (binding.recyclerTwo.paddingLeft + binding.recyclerTwo.paddingRight)) / 3.2).toInt()
        initItemImageTxtTagAdapter = ItemImageTxtTagAdapter(width, width, 3)
        initItemImageTxtTagAdapter.setImageSize(8)
        initItemImageTxtTagAdapter.setPlaceholderRes(R.mipmap.icon_style5)
        initItemImageTxtTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@VoiceActivity.onInitItemClick(adapter, view, position)
            }
        })
        binding.recyclerTwo.adapter = initItemImageTxtTagAdapter
    }

    /**
     * Same again for recyclerThree, which shows the SONG data.
     */
    private fun setupSongList(isTablet: Boolean) {
        val space = SizeUtils.dp2px((if (isTablet) 16f else 14f).toFloat())
        binding.recyclerThree.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerThree.addItemDecoration(UniformSpacingDecoration(space))
        // Item width so that 3.2 items fit across the screen
        val width = ((ScreenUtils.getScreenWidth() - space * ceil(3.2) - (binding.recyclerThree.paddingLeft + binding.recyclerThree.paddingRight)) / 3.2).toInt()
        songItemImageTxtTagAdapter = ItemImageTxtTagAdapter(width, width, 3)
        songItemImageTxtTagAdapter.setImageSize(8)
        songItemImageTxtTagAdapter.setPlaceholderRes(R.mipmap.icon_style5)
        songItemImageTxtTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@VoiceActivity.onSongItemClick(adapter, view, position)
            }
        })
        binding.recyclerThree.adapter = songItemImageTxtTagAdapter
    }

    /**
     * The story list is a grid rather than a row: three columns with 16 dp spacing on tablets, two
     * columns with 14 dp on phones.
     */
    private fun setupStoryList(isTablet: Boolean) {
        val width: Int
        if (isTablet) {
            binding.recyclerFour.layoutManager = GridLayoutManager(this, 3)
            val space = SizeUtils.dp2px(16f)
            binding.recyclerFour.addItemDecoration(GridSpacingDecoration(true, 3, space, true))
            // Three columns are given four gaps of space, one more than the column count, and
            // integer division drops any remainder.
            width = (ScreenUtils.getScreenWidth() - space * 4 - (binding.recyclerFour.paddingLeft + binding.recyclerFour.paddingRight)) / 3
        } else {
            binding.recyclerFour.layoutManager = GridLayoutManager(this, 2)
            val space = SizeUtils.dp2px(14f)
            binding.recyclerFour.addItemDecoration(GridSpacingDecoration(true, 2, space, true))
            // For example, a 1080 px phone with 42 px spacing and no padding gets (1080 − 126) / 2
            // = 477 px per cell.
            width = (ScreenUtils.getScreenWidth() - space * 3 - (binding.recyclerFour.paddingLeft + binding.recyclerFour.paddingRight)) / 2
        }
        // Unlike the three horizontal rows, this adapter keeps its default image size and
        // placeholder.
        storyAdapter = ItemImageTxtTagAdapter(width, width, 3)
        storyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                this@VoiceActivity.onStoryItemClick(adapter, view, position)
            }
        })
        binding.recyclerFour.adapter = storyAdapter
    }

    /**
     * Order matters here: the four setup calls create every adapter before audioData is observed,
     * since onListLoaded dereferences all four lateinit fields.
     */
    override fun onViewReady() {
        super.onViewReady()
        binding.swipeRefreshLayout.setViewGroup(binding.nestedScrollView)
        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        // A pull-to-refresh reloads all four lists through the view model.
        binding.swipeRefreshLayout.setOnRefreshListener {
            this@VoiceActivity.refreshData()
        }
        RoundCornerOutlineProvider.apply(binding.bannerViewPager, 15)
        // The banner spans the screen width minus 30 dp. Its height is 0.335 of that width on
        // tablets and 0.46 on phones, so a 990 px width gives 331 or 455 px.
        val space = SizeUtils.dp2px(30f)
        val isTablet = AppContext.isTablet(this)
        val width = ScreenUtils.getScreenWidth() - space
        if (isTablet) {
            AppUtils.setHeight(binding.bannerViewPager, ((width.toDouble() * 0.67).toDouble() * 0.5).toInt())
        } else {
            AppUtils.setHeight(binding.bannerViewPager, (width.toDouble() * 0.46).toInt())
        }
        // The banner holds a single local drawable, not loaded data.
        val list: MutableList<BannerBean> = ArrayList()
        val bean = BannerBean()
        bean.setResImage(R.mipmap.icon_voice_banner)
        list.add(bean)
        binding.bannerViewPager.registerLifecycleObserver(lifecycle).setAdapter(BannerImageAdapter(15)).create(list)
        // The view IDs do not follow the handler order: llFifth maps to openEnglish and llFourth
        // to openKnowledge.
        binding.llFirst.setOnClickListener { view -> this@VoiceActivity.openHotSongs(view) }
        binding.llSecond.setOnClickListener { view -> this@VoiceActivity.openStories(view) }
        binding.llFifth.setOnClickListener { view -> this@VoiceActivity.openEnglish(view) }
        binding.llFourth.setOnClickListener { view -> this@VoiceActivity.openKnowledge(view) }
        this.setupSongList(isTablet)
        this.setupStoryList(isTablet)
        this.setupInitList(isTablet)
        this.setupEnglishList(isTablet)
        // Each emitted ListAudioBean refills all four lists, and the view model sets it only when
        // a request succeeds.
        viewModel.audioData.observe(this) {
            onListLoaded(it)
        }
    }
}

/*
 * Shows a scrolling screen of one image banner, category shortcuts and five video sections filled
 * from one ListVideoBean. onViewReady sizes the banner, wires the shortcuts, has each setup method
 * size its items from the screen width and attach a new adapter, and then observes the view model.
 * Pull-to-refresh asks CartoonViewModel for data again, and each result replaces the contents of
 * all five adapters at once. The tablet flag, read once, picks 16dp spacing and more items per row
 * instead of 14dp.
 */
package com.lorririx.app.mvvm.main

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.databinding.CartoonBinding
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.RoundCornerOutlineProvider
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.app.view.item.ShortKnowledgeAdapter2
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.recycle.UniformSpacingDecoration
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppContext

/**
 * The five adapter fields are created in the setup methods, which run before the observers are
 * registered, so the lateinit fields are set before any result can reach them.
 */
class CartoonActivity : BaseActivity<CartoonBinding, CartoonViewModel>() {

    lateinit var englishAdapter: ItemImageTxtTagAdapter
    lateinit var shortVideoAdapter: ShortKnowledgeAdapter2
    lateinit var movieAdapter: ShortKnowledgeAdapter2
    lateinit var initAdapter: ItemImageTxtTagAdapter
    lateinit var animationAdapter: ShortKnowledgeAdapter2

    override fun getLayoutId(): Int {
        viewModel = CartoonViewModel()
        return R.layout.activity_cartoon
    }

    override fun shouldJumpToMain(): Boolean = true

    override fun onViewReady() {
        super.onViewReady()
        AppUtils.setRefreshColors(binding.refreshLayout)
        // Only a manual pull reloads here, and the spinner is cleared by either observer below.
        binding.refreshLayout.setOnRefreshListener { viewModel.requestData() }
        RoundCornerOutlineProvider.apply(binding.bannerViewPager, 15)

        // Banner width is the screen width less 30dp. Phone height is width × 0.46 and tablet
        // height is width × 0.335. For example, a 1080 screen with dp2px(30f) = 90 gives width
        // 990, so the phone height is 455 and the tablet height is 331.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        val tablet = AppContext.isTablet(this)
        if (tablet) {
            val ceil = ((width * 0.67) *0.5).toInt()
            AppUtils.setHeight(binding.bannerViewPager, ceil)
        } else {
            val ceil = ((width * 0.46).toInt())
            AppUtils.setHeight(binding.bannerViewPager, ceil)
        }
        // The banner holds one local image resource, so its content does not depend on the
        // request.
        val images: MutableList<BannerBean> = ArrayList<BannerBean>()
        val item = BannerBean()
        item.setResImage(R.mipmap.icon_video_banner)

        images.add(item)
        binding.bannerViewPager
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerImageAdapter(15))
            .create(images)

        // The shortcut views map to search codes out of their id order: llCategory2 to 1,
        // llCategory5 to 2, llCategory1 to 3 and llCategory6 to 4. These match the codes used by
        // the title entries in CartoonViewModel.
        binding.llCategory2.setOnClickListener {
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity,1)
        }
        binding.llCategory5.setOnClickListener {
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity,2)
        }
        binding.llCategory1.setOnClickListener {
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity,3)
        }
        binding.llCategory6.setOnClickListener {
            SubjectSearchActivity.start(ActivityStack.getInstance().currentActivity,4)
        }
        binding.llCategory3.setOnClickListener {
            // The empty strings and zeros open the short video screen without a chosen item.
            ShortVideoActivity.startShortVideoActivity4Main(ActivityStack.getInstance().currentActivity, "", "", 0, 0)
        }
        setupAnimationList(tablet)
        setupInitGrid(tablet)
        setupMovieList(tablet)
        setupShortVideoList(tablet)
        setupEnglishGrid(tablet)

        // Each section takes its own list from the same result, and setNewInstance replaces its
        // old data rather than adding to it.
        viewModel.videoListLiveData.observe(this, Observer {
            binding.refreshLayout.isRefreshing = false
            animationAdapter.setNewInstance(it.ANIMATION)
            initAdapter.setNewInstance(it.INIT)
            movieAdapter.setNewInstance(it.MOVIE)
            shortVideoAdapter.setNewInstance(it.VIDEO_SHORT)
            englishAdapter.setNewInstance(it.ENGLISH)
        })
        // Fires on both success and failure in requestData, so the spinner stops even when no list
        // arrives.
        viewModel.progressLiveData.observe(this, Observer {
            binding.refreshLayout.isRefreshing = false
        })
    }

    /**
     * Item height is 1.2 × item width. For example, if ScreenUtils.getScreenWidth() minus spacing and padding leaves 700
     * on a phone, each item is 700 / 2.5 = 280 wide and 336 tall. The tablet branch subtracts four
     * gaps and the phone branch three.
     */
    fun setupAnimationList(tablet: Boolean) {
        // Each setup method is called once from onViewReady. A second call would add another
        // decoration to the same RecyclerView and double the spacing.
        binding.rvList1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // item width: usable width divided so that 3.5 (tablet) or 2.5 items are visible
        val distances: Int = if (tablet) {
            binding.rvList1.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(16f)))
            (ScreenUtils.getScreenWidth() -
                    SizeUtils.dp2px(16f * 4) -
                    (binding.rvList1.paddingLeft + binding.rvList1.paddingRight).toFloat()).toDouble().div(3.5).toInt()
        } else {
            binding.rvList1.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(14f)))
            (ScreenUtils.getScreenWidth() -
                    SizeUtils.dp2px(14f * 3) -
                    (binding.rvList1.paddingLeft + binding.rvList1.paddingRight).toFloat()).toDouble().div(2.5).toInt()
        }
        animationAdapter = ShortKnowledgeAdapter2(distances, (distances * 1.2).toInt(),1)
        animationAdapter.setCornerRadius(8)
        animationAdapter.setOnItemClickListener { _, _, position ->
            val item = animationAdapter.getItem(position) as DetailBean
            VideoPlayListActivity.start(this, item.id)
        }
        binding.rvList1.adapter = animationAdapter
    }

    /**
     * Column width is the row width minus one gap per column plus one extra gap, divided by the
     * column count using integer division. Image height is 0.66 × width. For example, with 3
     * columns, ScreenUtils.getScreenWidth() 1000, spacing 40 and a padding term of 0: (1000 − 160) / 3 = 280 wide and 184
     * tall.
     */
    fun setupEnglishGrid(isTablet: Boolean) {
        val distance: Int
        if (isTablet) {
            binding.rvList2.apply {
                layoutManager = GridLayoutManager(this@CartoonActivity, 3)
                val columnSpacing = SizeUtils.dp2px(16f)
                addItemDecoration(GridSpacingDecoration(true, 3, columnSpacing, true))
                // The row is reduced by columns + 1 gaps, one on each side of every column.
                distance = (ScreenUtils.getScreenWidth() -
                        columnSpacing * 3 - columnSpacing -
                        (paddingLeft + paddingRight)) / 3
            }
        } else {
            binding.rvList2.apply {
                layoutManager = GridLayoutManager(this@CartoonActivity, 2)
                val columnSpacing = SizeUtils.dp2px(14f)
                addItemDecoration(GridSpacingDecoration(true, 2, columnSpacing, true))
                // Phone example: screen 1000, spacing 40 and padding 0 give (1000 − 120) / 2 = 440
                // wide and 290 tall.
                distance = (ScreenUtils.getScreenWidth() -
                        columnSpacing * 2 - columnSpacing -
                        (paddingLeft + paddingRight)) / 2
            }
        }
        englishAdapter = ItemImageTxtTagAdapter(distance, (distance * 0.66).toInt(),1)
        englishAdapter.setImageSize(8)
        englishAdapter.setOnItemClickListener { _, _, position ->
            val item = englishAdapter.getItem(position) as DetailBean
            VideoPlayListActivity.start(this, item.id)
        }
        binding.rvList2.adapter = englishAdapter
    }
    /**
     * Uses the same sizing as setupEnglishGrid, applied to rvList3 and feeding the INIT list. Only
     * the adapter and its RecyclerView differ.
     */
    fun setupInitGrid(isTablet: Boolean) {
        val distance: Int
        if (isTablet) {
            binding.rvList3.apply {
                layoutManager = GridLayoutManager(this@CartoonActivity, 3)
                val columnSpacing = SizeUtils.dp2px(16f)
                addItemDecoration(GridSpacingDecoration(true, 3, columnSpacing, true))
                // Integer division drops the remainder, so the columns can fall a few pixels short
                // of the row.
                distance = (ScreenUtils.getScreenWidth() -
                        columnSpacing * 3 - columnSpacing -
                        (paddingLeft + paddingRight)) / 3
            }
        } else {
            binding.rvList3.apply {
                layoutManager = GridLayoutManager(this@CartoonActivity, 2)
                val columnSpacing = SizeUtils.dp2px(14f)
                addItemDecoration(GridSpacingDecoration(true, 2, columnSpacing, true))
                distance = (ScreenUtils.getScreenWidth() -
                        columnSpacing * 2 - columnSpacing -
                        (paddingLeft + paddingRight)) / 2
            }
        }
        // Height 0.66 × width. For example, a tablet with screen 1200, spacing 48 and padding 0
        // gives (1200 − 192) / 3 = 336 wide and 221 tall.
        initAdapter = ItemImageTxtTagAdapter(distance, (distance * 0.66).toInt(),1)
        initAdapter.setImageSize(8)
        initAdapter.setOnItemClickListener { _, _, position ->
            val item = initAdapter.getItem(position) as DetailBean
            VideoPlayListActivity.start(this, item.id)
        }
        binding.rvList3.adapter = initAdapter
    }

    /**
     * Uses the same sizing as setupAnimationList, applied to rvList4 and feeding the MOVIE list.
     */
    fun setupMovieList(tablet: Boolean) {
        binding.rvList4.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val distances: Int = if (tablet) {
            binding.rvList4.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(16f)))
            (ScreenUtils.getScreenWidth() -
                    SizeUtils.dp2px(16f * 4) -
                    (binding.rvList4.paddingLeft + binding.rvList4.paddingRight).toFloat()).toDouble().div(3.5).toInt()
        } else {
            binding.rvList4.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(14f)))
            (ScreenUtils.getScreenWidth() -
                    SizeUtils.dp2px(14f * 3) -
                    (binding.rvList4.paddingLeft + binding.rvList4.paddingRight).toFloat()).toDouble().div(2.5).toInt()
        }
        movieAdapter = ShortKnowledgeAdapter2(distances, (distances * 1.2).toInt(),1)
        movieAdapter.setCornerRadius(8)
        movieAdapter.setOnItemClickListener { _, _, position ->
            val item = movieAdapter.getItem(position) as DetailBean
            VideoPlayListActivity.start(this, item.id)
        }
        binding.rvList4.adapter = movieAdapter
    }

    /**
     * Sized like the other horizontal lists, but a click passes the position and the adapter's
     * whole list to the short video screen instead of opening one item's play list.
     */
    fun setupShortVideoList(tablet: Boolean) {
        binding.rvList5.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val distances: Int = if (tablet) {
            binding.rvList5.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(16f)))
            (ScreenUtils.getScreenWidth() -
                    SizeUtils.dp2px(16f * 4) -
                    (binding.rvList5.paddingLeft + binding.rvList5.paddingRight).toFloat()).toDouble().div(3.5).toInt()
        } else {
            binding.rvList5.addItemDecoration(UniformSpacingDecoration(SizeUtils.dp2px(14f)))
            (ScreenUtils.getScreenWidth() -
                    SizeUtils.dp2px(14f * 3) -
                    (binding.rvList5.paddingLeft + binding.rvList5.paddingRight).toFloat()).toDouble().div(2.5).toInt()
        }
        shortVideoAdapter = ShortKnowledgeAdapter2(distances, (distances * 1.2).toInt(),1)
        shortVideoAdapter.setCornerRadius(8)
        shortVideoAdapter.setOnItemClickListener { _, _, position ->
            ShortVideoActivity.startShortVideoActivity5(
                this,
                position,
                shortVideoAdapter.data
            )
        }
        binding.rvList5.adapter = shortVideoAdapter
    }

}

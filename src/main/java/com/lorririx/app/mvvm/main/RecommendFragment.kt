/*
 * Shows one home tab: an optional row of feature entries, an image banner carousel, and a vertical
 * list of content rows built from the view model's tab contents, with native express ads placed
 * after rows flagged as adverts. onCreate reads the tab id, age range and recommend/VIP flags that
 * newInstance stores in the arguments. onViewReady sizes the banner for tablet or phone, wires
 * clicks and pull-to-refresh, starts the first content request and observes both lists. Each
 * content update goes through renderTabContent, which rebuilds the rows, records advert slots in
 * adViews and may call loadNativeAd, whose listener inserts ads into those slots and removes them
 * again when closed.
 */
package com.lorririx.app.mvvm.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.databinding.FragmentRecommendBinding
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.main.draw.DrawingActivity
import com.lorririx.app.mvvm.mine.shop.ShopActivity
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.sdk.gdt.GdtSdk
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.RoundCornerOutlineProvider
import com.lorririx.app.view.item.ItemImageBannerView
import com.lorririx.app.view.item.ItemImageTextTagLinerHorizontalView
import com.lorririx.app.view.item.ItemImageTxtTagView2
import com.lorririx.app.view.item.ItemImageView2
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

class RecommendFragment : BaseFragment<FragmentRecommendBinding, RecommendViewModel>() {
    /**
     * Set in onCreate from the arguments; tabId, ageBegin and ageEnd are sent with every content
     * request.
     */
    private var tabId: String? = null
    private var tabName: String? = null
    private var ageBegin: String? = null
    private var ageEnd: String? = null
    /**
     * isRecommend shows the entry row and, on tablets, the shop entry; isVIP only matters for
     * non-recommend tabs, where it decides whether the content gets a top margin.
     */
    private var isRecommend = false
    private var isVIP = false
    private var nativeExpressAD: NativeExpressAD? = null
    /**
     * Time of the last onNoAD with error code 109502. It stays 0 until that happens, so the first
     * render with advert rows may always load ads.
     */
    private var lastAdTime: Long = 0
    /**
     * Advert slots keyed by the row's index among the rendered rows; a null value is a slot
     * showing no ad (not yet filled, not served, or closed). mutableMapOf keeps insertion order,
     * which here is ascending row order, and onADLoaded relies on that order when it offsets
     * insert positions.
     */
    private val adViews: MutableMap<Int, NativeExpressADView?> = mutableMapOf()

    override fun onViewReady() {
        super.onViewReady()

        if (isRecommend) {
            binding.entryLayout.visibility = View.VISIBLE
        } else {
            binding.entryLayout.visibility = View.GONE
            // A non-recommend, non-VIP tab gets a 16dp gap above the content rows instead of the
            // entry row; the cast assumes contentLayout sits in a LinearLayout.
            if (!isVIP) {
                val layoutParams = binding.contentLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, SizeUtils.dp2px(16f), 0, 0)
                binding.contentLayout.layoutParams = layoutParams
            }
        }

        // Every entry except the shop goes through LoginActivity.checkLogin before navigating.
        binding.cartoonEntry.setOnClickListener { view: View -> openCartoon(view) }
        binding.drawingEntry.setOnClickListener { view: View -> openDrawing(view) }
        binding.voiceEntry.setOnClickListener { view: View -> openVoice(view) }
        binding.gameEntry.setOnClickListener { view: View -> openGame(view) }
        binding.classifyEntry.setOnClickListener { view: View -> openAllClassify(view) }
        binding.shopEntry.setOnClickListener { view: View -> openShop(view) }
        AppUtils.setRefreshColors(binding.refreshLayout)
        binding.refreshLayout.setViewGroup(binding.scrollView)
        // Pull-to-refresh runs reloadData, which repeats the content request with its fourth
        // argument true and stops the spinner in onReloadDone.
        binding.refreshLayout.setOnRefreshListener(this::reloadData)

        // 判断是否为平板
        val isTablet = AppContext.isTablet(requireContext())

        //轮播图
        RoundCornerOutlineProvider.apply(binding.bannerViewPager, 15)
        // 计算矩形宽高
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        if (isTablet) {
            // Tablet height is half of 0.67 times the width, e.g. a width of 1000 px gives (1000 *
            // 0.67 * 0.5).toInt() = 335 px.
            val height = (width * 0.67 * 0.5).toInt()
            AppUtils.setHeight(binding.bannerViewPager, height)
            binding.bannerViewPager.setPageMargin(SizeUtils.dp2px(16f))
                .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(20f))
                .setPageStyle(8)
                .setRevealWidth(SizeUtils.dp2px(100f))

            // The shop entry needs both a tablet and a recommend tab; every other case hides it.
            if (isRecommend) {
                binding.shopEntry.visibility = View.VISIBLE //商城入口，仅平板可见
            } else {
                binding.shopEntry.visibility = View.GONE
            }
        } else {
            // Phone height is 0.46 times the width, e.g. a width of 1000 px gives 460 px.
            val height = (width * 0.46).toInt()
            AppUtils.setHeight(binding.bannerViewPager, height)
            binding.shopEntry.visibility = View.GONE
        }

        // The pager is configured and created with no data; the banner list arrives later through
        // onBannersChanged.
        binding.bannerViewPager.run {
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener(this@RecommendFragment::onBannerClick)
            setAdapter(BannerImageAdapter(15))
            create()
        }
        viewModel.bannerList.observe(
            this
        ) { list: List<BannerBean>? -> this@RecommendFragment.onBannersChanged(list) }

        // First content request, with the fourth argument false where reloadData passes true. The
        // callback only ends the refresh spinner; the rows themselves arrive through
        // homeTabContentList below.
        viewModel.requestHomeTabContents(tabId!!, ageBegin!!, ageEnd!!, false) { isDone: Boolean -> onRefreshDone(isDone) }

        // dp4 becomes the side padding on tablets and is passed to the row factories, doubled for
        // every style except 2.
        val dp4 = SizeUtils.dp2px(4f)
        if (isTablet) {
            binding.contentLayout.setPadding(dp4, 0, dp4, 0)
        } else {
            binding.contentLayout.setPadding(0, 0, 0, 0)
        }
        // Every new list rebuilds all rows; a null list posted here throws at items!!.
        viewModel.homeTabContentList.observe(this) { items ->
            renderTabContent(isTablet, dp4, items!!)
        }
    }

    /**
     * isDone is not read, so the spinner stops whatever the result of the request was.
     */
    private fun onRefreshDone(isDone: Boolean) {
        binding.refreshLayout.isRefreshing = false
    }

    // 渲染各类型的内容视图
    private fun renderTabContent(isTablet: Boolean, dp4: Int, items: List<HomeTabContentBean>) {
        // Rows are rebuilt on every list change. This also removes ad views inserted by an earlier
        // load, and their slots are emptied from adViews.
        binding.contentLayout.removeAllViews()
        // Ads held from an earlier load are destroyed, not only detached, before their slots are
        // dropped.
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        // Rows of an unknown style are left out, so each row's child index is its list index.
        items.filter { it.style in 1..9 }.forEachIndexed { index, item ->
            when (item.style) {
                // When no child sits at this index yet, the factory builds the row and inserts it
                // at that index.
                1 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createBannerView(
                            requireActivity(),
                            item,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageBannerView).apply {
                            setBannerList(item)
                            setTextTitle(item.name)
                            // The title shows only when there are more items than the device's
                            // show count; e.g. total 10 with showNum 6 shows it on a phone, while
                            // showNumPad 12 hides it on a tablet.
                            setTitleVisible(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    // A row with a null or empty item list is still added but hidden, so it keeps
                    // its index and later rows stay at their list positions.
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // isAdvert == true treats null as false; an advert row registers an empty slot
                    // at its own index, and loadNativeAd later fills it with an ad placed directly
                    // after this row.
                    if (item.isAdvert == true) adViews[index] = null
                }

                // Style 2 is the only style given dp4 rather than dp4 * 2.
                2 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createImageView(
                            requireActivity(),
                            item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            dp4,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageView2).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setMoreVisible(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                // Styles 3, 4 and 5 differ in the factory method used to create the row, and all
                // three are updated as ItemImageTextTagLinerHorizontalView.
                3 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createTagLinerWideView(
                            requireActivity(),
                            item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            dp4 * 2,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageTextTagLinerHorizontalView).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setShowMore(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                4 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createTagLinerCompactView(
                            requireActivity(),
                            item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            dp4 * 2,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageTextTagLinerHorizontalView).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setShowMore(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                // Style 5 also passes a 12f text size and the gray66 color to the factory.
                5 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        HomeTabViewFactory().createTagLinerView(
                            requireActivity(),
                            item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            12f,
                            R.color.gray66,
                            dp4 * 2,
                            isTablet
                        ).also { v ->
                            val llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).also { p ->
                                p.bottomMargin = SizeUtils.dp2px(12f)
                            }
                            // Only style 5 is added with explicit params. These are MATCH_PARENT
                            // width, WRAP_CONTENT height and a bottom margin of
                            // SizeUtils.dp2px(12f).
                            binding.contentLayout.addView(v, index, llp)
                        }
                    } else {
                        (existing as ItemImageTextTagLinerHorizontalView).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setShowMore(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                // Styles 6 to 9 differ in the factory method used to create the row, and all four
                // are updated as ItemImageTxtTagView2.
                6 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createTxtTagGridView(
                            requireActivity(), item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            dp4 * 2,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageTxtTagView2).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setMoreVisible(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                7 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createTxtTagSquareView(
                            requireActivity(), item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            dp4 * 2,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageTxtTagView2).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setMoreVisible(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                8 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        val created = HomeTabViewFactory().createTxtTagWideView(
                            requireActivity(), item,
                            ageBegin,
                            ageEnd,
                            0,
                            "",
                            dp4 * 2,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageTxtTagView2).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setMoreVisible(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }

                9 -> {
                    val existing = binding.contentLayout.getChildAt(index)
                    val view = if (existing == null) {
                        // Style 9 passes empty strings for the age range instead of ageBegin and
                        // ageEnd.
                        val created = HomeTabViewFactory().createTxtTagAltGridView(
                            requireActivity(), item,
                            "",
                            "",
                            0,
                            "",
                            dp4 * 2,
                            isTablet
                        )
                        binding.contentLayout.addView(created, index)
                        created
                    } else {
                        (existing as ItemImageTxtTagView2).apply {
                            setListData(item.contentLabelItemList)
                            setTextTitle(item.name)
                            setMoreVisible(
                                if (isTablet) item.total > item.showNumPad else item.total > item.showNum
                            )
                        }
                    }
                    view.visibility =
                        if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (item.isAdvert == true) adViews[index] = null
                }
            }
        }


        // Ads are requested only when at least one advert row was rendered.
        if (adViews.isNotEmpty()) {
            // 给积木广告一个加载间隔
            LogUtils.e("需要显示的广告个数size = " + adViews.size)
            // The limit is 5 * 60 * 1000 = 300000 ms after lastAdTime: after an onNoAD with 109502
            // at time T, a render at T + 4 min leaves its slots empty and one at T + 6 min loads
            // ads.
            val isOnceADLoadInterval = System.currentTimeMillis() - lastAdTime > 5 * 60 * 1000L
            if (isOnceADLoadInterval) {
                loadNativeAd(adViews)
            }
        }
    }

    /**
     * Each open method ignores the clicked view and navigates only when checkLogin returns true.
     */
    private fun openCartoon(view: View?) {
        if (LoginActivity.checkLogin(requireActivity())) {
            navigateTo(CartoonActivity::class.java)
        }
    }

    private fun openDrawing(view: View?) {
        if (LoginActivity.checkLogin(requireActivity())) {
            navigateTo(DrawingActivity::class.java)
        }
    }

    private fun openVoice(view: View?) {
        if (LoginActivity.checkLogin(requireActivity())) {
            navigateTo(VoiceActivity::class.java)
        }
    }

    private fun openGame(view: View?) {
        if (LoginActivity.checkLogin(requireActivity())) {
            navigateTo(GameActivity::class.java)
        }
    }

    private fun openAllClassify(view: View?) {
        if (LoginActivity.checkLogin(requireActivity())) {
            navigateTo(AllClassifyActivity::class.java)
        }
    }

    /**
     * The shop opens without the login check the other entries use.
     */
    private fun openShop(view: View?) {
        navigateTo(ShopActivity::class.java)
    }

    private fun reloadData() {
        // Same request as the first load in onViewReady, but with the fourth argument true and the
        // spinner stopped in onReloadDone.
        viewModel.requestHomeTabContents(tabId!!, ageBegin!!, ageEnd!!, true) { isDone: Boolean -> onReloadDone(isDone) }
    }

    private fun onReloadDone(isDone: Boolean) {
        binding.refreshLayout.isRefreshing = false
    }

    private fun onBannersChanged(list: List<BannerBean>?) {
        // Replaces the pager's data, which onBannerClick later indexes by position.
        binding.bannerViewPager.refreshData(list)
    }

    private fun onBannerClick(view: View?, position: Int) {
        // position indexes the pager's own data list; the cast assumes it holds BannerBean items.
        val bannerBean = binding.bannerViewPager.data[position] as BannerBean
        JumpRouter.jumpFromBanner(requireActivity(), bannerBean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kotlin's toString() on a null String? gives the text "null", so with no argument Bundle
        // these fields hold "null" and never null; with a Bundle lacking a key, getString returns
        // the default "".
        tabId = arguments?.getString("tabId", "").toString()
        tabName = arguments?.getString("tabName", "").toString()
        ageBegin = arguments?.getString("ageBegin", "").toString()
        ageEnd = arguments?.getString("ageEnd", "").toString()
        // Both flags fall back to false when the arguments or the key are missing.
        isRecommend = arguments?.getBoolean("isRecommend", false) ?: false
        isVIP = arguments?.getBoolean("isVIP", false) ?: false
    }

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_recommend
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun createViewModel(): RecommendViewModel {
        return RecommendViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Destroys every ad still held; null slots from empty, unfilled or closed ads are skipped.
     */
    override fun onDestroy() {
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        super.onDestroy()
    }

    /**
     * 关闭积木的一个广告
     */
    private fun closeAd(expressADView: NativeExpressADView?, adViews: MutableMap<Int, NativeExpressADView?>) {
        // The closed view is matched against each held ad by equalsAdData on their bound data, not
        // by reference. The match is removed from the layout and destroyed, and its slot is set to
        // null while the key stays. Setting the value of an existing key is not a structural
        // change, so the loop over keys keeps going.
        adViews.keys.forEach { key ->
            val adView = adViews[key]
            if (adView != null && expressADView != null) {
                if (expressADView.getBoundData().equalsAdData(adView.boundData)) {
                    LogUtils.e("222 点击的是要关闭的广告")
                    binding.contentLayout.removeView(adView)
                    adView.destroy()
                    adViews[key] = null
                } else {
                    LogUtils.e("222 点击的不是要关闭的广告")
                }
            }
        }
    }

    /**
     * 积木广告
     */
    private fun loadNativeAd(adViews: MutableMap<Int, NativeExpressADView?>) {
        // With requests disallowed, the slots just stay null and no ad appears until a later
        // render.
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return
        }
        // Ads span the full width and take whatever height their content needs.
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        // Each call builds a new NativeExpressAD and replaces the previous reference; the listener
        // works on the map passed in, which is the adViews field.
        nativeExpressAD = NativeExpressAD(requireContext(), adSize, "GDT_NATIVE_POSITION_ID",
            object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(e: AdError?) {
                    LogUtils.e("1111 加载广告错误 onNoAD == " + e?.errorCode + " ; " + e?.errorMsg)
                    // 错误码 109502 时记录时间，之后一段时间内不再加载
                    if (e != null && e.errorCode == 109502) {
                        lastAdTime = System.currentTimeMillis()
                    }
                }

                // Ads are handed out in slot order, one per slot, until the loaded list runs out.
                override fun onADLoaded(list: List<NativeExpressADView>?) {
                    LogUtils.e("1111 onADLoaded:")
                    try {
                        // An empty or null result leaves every slot empty.
                        if (list == null || list.isEmpty()) {
                            return
                        }
                        LogUtils.e("1111 获取广告个数size = " + list.size)
                        // index counts the ads already placed in this load.
                        var index = 0
                        adViews.keys.forEach { key ->
                            LogUtils.e("1111 key = $key")
                            // Any ad from an earlier load is removed and destroyed before its slot
                            // is reused.
                            binding.contentLayout.removeView(adViews[key])
                            adViews[key]?.destroy()
                            adViews[key] = null

                            if (index < list.size) {
                                list[index].also { adView ->
                                    // 缓存到map里
                                    adViews[key] = adView
                                    LogUtils.e("广告样式 = ${adView.getBoundData()?.getAdPatternType()}")
                                    adView.render()

                                    val layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // Each ad placed earlier pushes later rows down by one, hence
                                    // key + index + 1. With slots at rows 1 and 3, the first ad
                                    // goes to child 2, moving row 3 to child 4, and the second
                                    // goes to 3 + 1 + 1 = 5, right after it. Slots past list.size
                                    // get no ad and do not advance index.
                                    binding.contentLayout.addView(adView, key + index + 1, layoutParams)
                                }
                                index++
                            }
                        }
                    } catch (e: Exception) {
                        // A failure partway leaves the slots processed so far as they are and the
                        // rest unchanged.
                        e.printStackTrace()
                    }
                }

                override fun onRenderFail(view: NativeExpressADView?) {
                    LogUtils.e("1111 onRenderFail: ")
                }

                override fun onRenderSuccess(view: NativeExpressADView?) {
                    LogUtils.e("1111 onRenderSuccess: ")
                }

                override fun onADExposure(view: NativeExpressADView?) {
                    LogUtils.e("1111 onADExposure: ")
                }

                override fun onADClicked(view: NativeExpressADView?) {
                    LogUtils.e("1111 onADClicked: ")
                }

                override fun onADClosed(view: NativeExpressADView?) {
                    // The view the SDK reports as closed is found in adViews and taken off the
                    // page through closeAd.
                    LogUtils.e("1111 onADClosed: ")
                    // 广告被关闭时，页面上对应的广告也要移除
                    closeAd(view, adViews)
                }

                override fun onADLeftApplication(view: NativeExpressADView?) {
                    LogUtils.e("1111 onADLeftApplication: ")
                }
            }).apply {
                // Video ads autoplay muted, and only on Wi-Fi.
                setVideoOption(
                    VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                        .setAutoPlayMuted(true).build()
                )
            }
        // One ad is requested per slot, e.g. two advert rows ask for two ads.
        nativeExpressAD?.loadAD(adViews.size)

    }

    companion object FACTORY {
        /**
         * The keys written here must match the ones onCreate reads back.
         */
        fun newInstance(
            tabId: String,
            tabName: String,
            ageBegin: String,
            ageEnd: String,
            isRecommend: Boolean,
            isVIP: Boolean
        ): RecommendFragment {
            val fragment = RecommendFragment()
            val args = Bundle()
            args.putString("tabId", tabId)
            args.putString("tabName", tabName)
            args.putString("ageBegin", ageBegin)
            args.putString("ageEnd", ageEnd)
            args.putBoolean("isRecommend", isRecommend)
            args.putBoolean("isVIP", isVIP)
            fragment.arguments = args
            return fragment
        }
    }
}

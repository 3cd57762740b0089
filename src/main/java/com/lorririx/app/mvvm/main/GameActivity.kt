/*
 * Shows a screen with an image carousel on top and a vertical stack of content sections built from
 * tab data, with native express ads from the GDT SDK placed after sections flagged as ads.
 * onViewReady sizes and configures the carousel, wires pull-to-refresh and four shortcut buttons,
 * then calls requestData. requestData hands the view model two callbacks: section lists go to
 * renderTabContent and banner lists go to updateBannerList. renderTabContent rebuilds adContainer
 * with one child per section of style 1 to 9, and records each ad section's child index as a key
 * in adViews. Those keys drive loadNativeAds, whose load callback inserts one ad per key, while
 * removeClosedAd empties a slot when its ad is closed. adViews is shared state: it is reset on
 * each render, filled by the ad callback and destroyed in onDestroy.
 */
package com.lorririx.app.mvvm.main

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
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.databinding.ActivityGameBinding
import com.lorririx.app.impl.ThrottledClickListener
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

/**
 * Pairs ActivityGameBinding with GameViewModel through BaseActivity; all view setup happens in
 * onViewReady, which uses binding directly.
 */
class GameActivity : BaseActivity<ActivityGameBinding, GameViewModel>() {

    /**
     * Set once in onViewReady from AppContext.isTablet. It picks the banner height formula, the
     * carousel's extra paging setup and the container padding. It also decides whether each
     * section compares total against showNumPad or showNum.
     */
    var isPad = false
    /**
     * Holds 4dp in pixels and is set in onViewReady before requestData, so section views built
     * later get the real value. Style 2 receives it as is, styles 3 to 9 receive twice it, and
     * tablets also use it as the container's side padding.
     */
    var itemSpacing = 0
    /**
     * Keys are child indices of rendered sections flagged as ads. A value stays null until
     * onADLoaded fills it and goes back to null when the ad is closed. mutableMapOf keeps
     * insertion order, and sections register in list order, so keys iterate in ascending index.
     */
    val adViews = mutableMapOf<Int, NativeExpressADView?>()
    /**
     * Loader from the latest loadNativeAds call; each call replaces it with a new instance.
     */
    var nativeExpressAD: NativeExpressAD? = null
    /**
     * Time in milliseconds of the last recorded no-fill error; its starting value of zero means
     * the first render never waits.
     */
    var lastNoAdTime = 0L

    /**
     * Besides returning the layout resource, this assigns a new GameViewModel, which requestData
     * later calls into.
     */
    override fun getLayoutId(): Int {
        viewModel = GameViewModel()
        return R.layout.activity_game
    }

    override fun onViewReady() {
        super.onViewReady()
        isPad = AppContext.isTablet(this)

        // Rounds the carousel's corners via RoundCornerOutlineProvider with 15 as the radius
        // argument, the same value passed to BannerImageAdapter below.
        RoundCornerOutlineProvider.apply(binding.bannerViewPager, 15)

        // Width is the screen width minus 30dp of margin. For a width of 1000 px, a phone gets
        // 1000 * 0.46 = 460 px and a tablet gets 1000 * 0.67 * 0.5 = 335 px, so tablets get a
        // flatter carousel.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        val height = if (isPad) {
            (width * 0.67 * 0.5).toInt()
        } else {
            (width * 0.46).toInt()
        }
        AppUtils.setHeight(binding.bannerViewPager, height)

        // Only tablets get page margins, a raised indicator and 100dp of the neighbouring pages
        // revealed at the sides.
        if (isPad) {
            binding.bannerViewPager
                .setPageMargin(SizeUtils.dp2px(16f))
                .setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(20f))
                .setPageStyle(8)
                .setRevealWidth(SizeUtils.dp2px(100f))
        }

        // The lifecycle observer ties the carousel to this activity's lifecycle. The click
        // listener and adapter are set in the chain before create(), which closes the
        // configuration.
        binding.bannerViewPager.registerLifecycleObserver(lifecycle)
            .setOnPageClickListener { view, position -> onBannerItemClick(view, position) }
            .setAdapter(BannerImageAdapter(15))
            .create()

        AppUtils.setRefreshColors(binding.refreshLayout)
        // The refresh layout is pointed at the scroll container. A pull calls onRefreshRequested,
        // which reruns requestData, and renderTabContent turns the spinner off when the result
        // arrives.
        binding.refreshLayout.setViewGroup(binding.scrollContainer)
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }

        // Each of the first three buttons builds a HomeTabContentBean with only a display name and
        // contentType set, then opens ColumnMoreActivity with it, passing the name again as the
        // last argument. The three differ only in name and in contentType (6, 8 and 14).
        binding.growthButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View?) {
                val bean = HomeTabContentBean()
                bean.name = "成长益智"
                bean.contentType = 6
                ColumnMoreActivity.launch(currentActivity, bean, 2, "", "", "", bean.name)
            }
        })

        binding.interactiveButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View?) {
                val bean = HomeTabContentBean()
                bean.name = "互动课堂"
                bean.contentType = 8
                ColumnMoreActivity.launch(currentActivity, bean, 2, "", "", "", bean.name)
            }
        })

        binding.arButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View?) {
                val bean = HomeTabContentBean()
                bean.name = "AR体感"
                bean.contentType = 14
                ColumnMoreActivity.launch(currentActivity, bean, 2, "", "", "", bean.name)
            }
        })

        binding.ipButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View?) {
                // Unlike the other shortcuts, this one opens IPContentActivity directly and passes
                // no bean.
                IPContentActivity.startIPContentActivity(currentActivity, "", "查看更多", 6)
            }
        })

        // Must be set before requestData below, because the section views built in
        // renderTabContent read it.
        itemSpacing = SizeUtils.dp2px(4f)
        // Tablets inset the section stack by 4dp on each side. Phones get zero padding, which
        // replaces any padding from the layout.
        if (isPad) {
            binding.adContainer.setPadding(itemSpacing, 0, itemSpacing, 0)
        } else {
            binding.adContainer.setPadding(0, 0, 0, 0)
        }

        // Data is requested only after every view above is configured, because both callbacks
        // write into those views.
        requestData()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Ad views are destroyed and the loader reference is dropped before the base class tears
        // the activity down.
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        nativeExpressAD = null
        super.onDestroy()
    }

    /**
     * Both callbacks go to the view model; one receives the section list and the other the banner
     * list, so sections and carousel update independently.
     */
    fun requestData() {
        viewModel.requestData(
            { tabList ->
                renderTabContent(tabList)
            },
            { bannerList ->
                updateBannerList(bannerList)
            }
        )
    }

    private fun renderTabContent(tabList: List<HomeTabContentBean>?) {
        // Turned off before the empty check, so a refresh that returns nothing still stops the
        // spinner.
        binding.refreshLayout.isRefreshing = false
        // A null or empty result returns early and leaves the sections and ads from the previous
        // render in place.
        if (tabList == null || tabList.isEmpty()) {
            return
        }
        // Sections of an unknown style are left out, and each known style adds exactly one child
        // at its list index, so child positions match list indices before any ads are inserted.
        binding.adContainer.removeAllViews()
        // removeAllViews has already detached the ad views; here they are also destroyed. Clearing
        // the map means a render with no ad sections leaves adViews empty and requests no ads.
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        // index counts only the sections that pass the filter. Example: styles [1, 0, 2] filter to
        // [1, 2], so the style 2 section gets index 1 and child position 1, and an ad flag on it
        // registers key 1.
        tabList.filter { it.style in 1..9 }.forEachIndexed { index, data ->
            when (data.style) {
                1 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        // A banner-style section is built by HomeTabViewFactory and added at
                        // index, which keeps child order equal to list order.
                        HomeTabViewFactory()
                            .createBannerView(this, data, isPad)
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val bannerView = existing as ItemImageBannerView
                        bannerView.setBannerList(data)
                        bannerView.setTextTitle(data.name)
                        bannerView.setTitleVisible(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    // An empty section is hidden rather than skipped, so it still occupies its
                    // child index and the later indices and ad keys stay aligned.
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // This registers the section as an ad slot. Keys from earlier refreshes are
                    // cleared before rendering, so only current sections hold slots.
                    if (data.isAdvert) {
                        // The null value marks a slot waiting for an ad; loadNativeAds uses only
                        // the key and the count of keys.
                        adViews[index] = null
                    }
                }
                2 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        // Style 2 is the only style given plain itemSpacing (4dp) instead of twice
                        // that.
                        HomeTabViewFactory()
                            .createImageView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val imageView = existing as ItemImageView2
                        imageView.setListData(data.contentLabelItemList)
                        imageView.setTextTitle(data.name)
                        imageView.setMoreVisible(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                3 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        // Styles 3 to 9 all pass itemSpacing * 2 (8dp) and differ mainly in which
                        // factory method builds the view.
                        HomeTabViewFactory()
                            .createTagLinerWideView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing * 2,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val tagView = existing as ItemImageTextTagLinerHorizontalView
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setShowMore(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                4 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        HomeTabViewFactory()
                            .createTagLinerCompactView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing * 2,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val tagView = existing as ItemImageTextTagLinerHorizontalView
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setShowMore(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                5 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        // Style 5 additionally passes a 12f value and the gray66 colour, and it is
                        // the only style added with explicit layout params.
                        HomeTabViewFactory()
                            .createTagLinerView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                12f,
                                R.color.gray66,
                                itemSpacing * 2,
                                isPad
                            )
                            .also {
                                // Only this style gets a 12 bottom margin.
                                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.bottomMargin = SizeUtils.dp2px(12f)
                                binding.adContainer.addView(it, index, params)
                            }
                    } else {
                        val tagView = existing as ItemImageTextTagLinerHorizontalView
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setShowMore(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                6 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        HomeTabViewFactory()
                            .createTxtTagGridView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing * 2,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val tagView = existing as ItemImageTxtTagView2
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setMoreVisible(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                7 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        HomeTabViewFactory()
                            .createTxtTagSquareView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing * 2,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val tagView = existing as ItemImageTxtTagView2
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setMoreVisible(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                8 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        HomeTabViewFactory()
                            .createTxtTagWideView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing * 2,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val tagView = existing as ItemImageTxtTagView2
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setMoreVisible(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
                9 -> {
                    val existing = binding.adContainer.getChildAt(index)
                    val view = if (existing == null) {
                        HomeTabViewFactory()
                            .createTxtTagAltGridView(
                                this,
                                data,
                                "",
                                "",
                                0,
                                "",
                                itemSpacing * 2,
                                isPad
                            )
                            .also { binding.adContainer.addView(it, index) }
                    } else {
                        val tagView = existing as ItemImageTxtTagView2
                        tagView.setListData(data.contentLabelItemList)
                        tagView.setTextTitle(data.name)
                        tagView.setMoreVisible(
                            if (isPad) data.total > data.showNumPad else data.total > data.showNum
                        )
                        existing
                    }
                    view.visibility = if (data.contentLabelItemList.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    if (data.isAdvert) {
                        adViews[index] = null
                    }
                }
            }
        }
        // Ads are requested only when at least one rendered section is flagged as an ad.
        if (adViews.isNotEmpty()) {
            LogUtils.e("需要显示的广告个数size = " + adViews.size)
            // The window is 1000 * 60 * 5 = 300000 ms; with lastNoAdTime still zero, the check
            // passes on the first render.
            val currentTime = System.currentTimeMillis()
            // Ads are not requested again within five minutes of a no-fill error
            if (currentTime - lastNoAdTime > 1000L * 60 * 5) {
                loadNativeAds(adViews)
            }
        }
    }

    private fun updateBannerList(bannerList: List<BannerBean?>?) {
        // Null or empty input leaves the carousel showing its previous banners.
        if (bannerList.isNullOrEmpty()) {
            return
        }
        binding.bannerViewPager.refreshData(bannerList)
    }

    private fun onBannerItemClick(view: View?, position: Int) {
        // position indexes the carousel's current data, which is whatever updateBannerList last
        // passed to refreshData. The entry is cast to BannerBean and handed to
        // JumpRouter.jumpFromBanner.
        val bannerBean = binding.bannerViewPager.data[position] as BannerBean
        JumpRouter.jumpFromBanner(this, bannerBean)
    }

    private fun onRefreshRequested() {
        // Pull-to-refresh reloads both sections and banners through the same path as the first
        // load.
        requestData()
    }

    /**
     * Takes the slot map as a parameter; renderTabContent passes the adViews field. The listener
     * below captures this same map, so its callbacks fill and clear the activity's own slots.
     */
    fun loadNativeAds(adViews: MutableMap<Int, NativeExpressADView?>) {
        // When GdtSdk reports that network requests are not allowed, nothing is requested and
        // every slot stays null.
        if (!GdtSdk.isNetworkRequestAllowed()) {
            return
        }
        val adPositionId = "YOUR_GDT_POSITION_ID"
        // Full width and automatic height, matching the MATCH_PARENT and WRAP_CONTENT params used
        // when each ad is added.
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        // Most callbacks only log; onADClosed, onADLoaded and onNoAD are the ones that change
        // state.
        nativeExpressAD = NativeExpressAD(this, adSize, adPositionId, object : NativeExpressAD.NativeExpressADListener {
            override fun onADClicked(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADClicked: ")
            }

            override fun onADClosed(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADClosed: ")
                // A closed ad leaves the container and its slot value becomes null, while its key
                // stays in the map.
                removeClosedAd(adView, adViews)
            }

            override fun onADExposure(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADExposure: ")
            }

            override fun onADLeftApplication(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADLeftApplication: ")
            }

            override fun onADLoaded(data: MutableList<NativeExpressADView>?) {
                LogUtils.e("1111 onADLoaded:")
                // An exception while placing ads is caught and printed. Slots handled before it
                // keep their new ads, and slots after it are left untouched.
                try {
                    data?.let {
                        if (it.isNotEmpty()) {
                            LogUtils.e("1111 获取广告个数size = " + it.size)
                            // Counts the ads placed so far; it selects the next ad from the
                            // returned list and also shifts each insertion position.
                            var index = 0
                            for (adKey in adViews.keys) {
                                LogUtils.e("1111 key = $adKey")
                                // The ad previously held for this slot is removed and destroyed
                                // before the slot is refilled. Slots beyond the number of ads
                                // returned stay null.
                                adViews[adKey]?.let { old ->
                                    binding.adContainer.removeView(old)
                                    old.destroy()
                                }
                                // The slot is cleared even when no new ad is available for it.
                                adViews[adKey] = null
                                if (index < it.size) {
                                    val ad = it[index]
                                    val key = adKey
                                    adViews[key] = ad
                                    LogUtils.e("广告样式 = " + ad.boundData?.adPatternType)
                                    // render() is called on each ad before it is added; render
                                    // outcomes reach only onRenderSuccess and onRenderFail, which
                                    // just log.
                                    ad.render()
                                    val params = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // Each ad goes after its section, shifted by the ads already inserted
                                    binding.adContainer.addView(ad, key + index + 1, params)
                                    index += 1
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    @Suppress("CallToPrintStackTrace")
                    e.printStackTrace()
                }
            }

            override fun onRenderSuccess(adView: NativeExpressADView?) {
                LogUtils.e("1111 onRenderSuccess: ")
            }

            override fun onRenderFail(adView: NativeExpressADView?) {
                LogUtils.e("1111 onRenderFail: ")
            }

            override fun onNoAD(error: AdError?) {
                LogUtils.e("1111 加载广告错误 onNoAD == ${error?.errorCode} ; ${error?.errorMsg}")
                // Only this error code records the time and starts the five-minute pause checked
                // in renderTabContent; any other error lets the next render request ads again.
                if (error?.errorCode == 109502) {
                    lastNoAdTime = System.currentTimeMillis()
                }
            }

        }).apply {
            // Video ads use autoplay policy 0 and start muted.
            setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build()
            )
        }
        // One ad is requested per slot key registered by the latest render.
        nativeExpressAD?.loadAD(adViews.size)
    }

    /**
     * Finds every slot whose ad carries the same bound ad data as the closed view, compared with
     * equalsAdData. That ad is removed from the container and destroyed, and its slot is set to
     * null. Nothing happens when adView is null, and slots that are already null are passed over.
     */
    fun removeClosedAd(adView: NativeExpressADView?, adViews: MutableMap<Int, NativeExpressADView?>) {
        for (key in adViews.keys) {
            val ad = adViews[key]
            if (ad != null && adView != null) {
                if (adView.boundData.equalsAdData(ad.boundData)) {
                    LogUtils.e("222 点击的是要关闭的广告")
                    binding.adContainer.removeView(ad)
                    ad.destroy()
                    adViews[key] = null
                } else {
                    LogUtils.e("222 点击的不是要关闭的广告")
                }
            }
        }
    }
}

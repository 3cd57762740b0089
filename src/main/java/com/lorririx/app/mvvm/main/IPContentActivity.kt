/*
 * Shows a content page for one item: a banner pager on top and a vertical list of sections below,
 * with native ads placed between sections. onViewReady reads the launch extras and requests data
 * from IPContentViewModel by contentType, then observes banners, loading state and section lists.
 * Each section list rebuilds llBottom through renderContentList, which picks a HomeTabViewFactory
 * view per item style and records ad slots in adViews. loadAd then asks the GDT SDK for one ad per
 * slot and inserts each ad view after its section. adViews and lastNoAdTime are the shared state
 * across re-renders and are released in onDestroy.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.HomeTabContentBean
import com.lorririx.app.databinding.IpContentBinding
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

class IPContentActivity : BaseActivity<IpContentBinding, IPContentViewModel>() {

    /**
     * Read from the "ipStarId" extra; the content type 0 request and most section factories
     * dereference it with !!, so it must be present in those paths.
     */
    private var ipStarId: String? = null
    private var contentName: String? = null
    /**
     * Picks both the data request (0 versus anything else) and which label list and tag type
     * sections use (6 versus anything else).
     */
    private var contentType = 0
    private var nativeExpressAD: NativeExpressAD? = null
    /**
     * Starts at 0, so the first ad request is never throttled: currentTimeMillis() minus 0 is far
     * above the 300000 ms window.
     */
    private var lastNoAdTime: Long = 0
    /**
     * Keys are section positions in llBottom, values the ad view shown after that section, or null
     * while the slot waits for an ad. mutableMapOf keeps insertion order, so keys iterate in
     * ascending position order.
     */
    private val adViews = mutableMapOf<Int, NativeExpressADView?>()

    companion object {
        // The extra keys written here ("ipStarId", "name", "gameContentType") must match the keys
        // read in onViewReady, or the fields stay at their defaults.
        @JvmStatic
        fun startIPContentActivity(
            activity: Activity,
            ipStarId: String,
            name: String,
            contentType: Int = 0,
        ) {
            val intent = Intent(activity, IPContentActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ipStarId", ipStarId)
            bundle.putString("name", name)
            bundle.putInt("gameContentType", contentType)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Creates the view model as a side effect of supplying the layout id; onViewReady uses
     * viewModel, so this assignment has to happen before it runs.
     */
    override fun getLayoutId(): Int {
        viewModel = IPContentViewModel()
        return R.layout.activity_ip_content
    }

    override fun onViewReady() {
        super.onViewReady()
        // With no extras at all, the fields keep their defaults and the !! on contentName below
        // throws.
        intent.extras?.let { bundle ->
            ipStarId = bundle.getString("ipStarId")
            contentName = bundle.getString("name")
            contentType = bundle.getInt(
                "gameContentType",
                0,
            )
        }

        // Throws a NullPointerException if the "name" extra was missing.
        viewModel.updateTitle(contentName!!)
        AppUtils.setRefreshColors(binding.refreshLayout)
        // The nested scroll view is handed to the refresh layout, presumably so a pull only starts
        // refreshing when the scroll content is at its top.
        binding.refreshLayout.setViewGroup(binding.nestedScrollView)
        binding.refreshLayout.setOnRefreshListener {
            refreshContent()
        }

        // Clips the banner pager to rounded corners of 15; the adapter below gets the same 15 so
        // images match the outline.
        RoundCornerOutlineProvider.apply(binding.bannerPager, 15)
        // For example, if ScreenUtils.getScreenWidth() returns 1080 and SizeUtils.dp2px(30f) returns 90, the height
        // is (990 * 0.46).toInt() = 455. The fractional part is truncated.
        val bannerHeight = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) * 0.46).toInt()
        // Height is fixed before the pager is created, so banners are laid out at the 0.46 ratio
        // of the width left after the 30 dp.
        AppUtils.setHeight(binding.bannerPager, bannerHeight)
        // Tying the pager to the activity lifecycle lets it follow the activity's lifecycle
        // events, such as pausing and resuming with it.
        binding.bannerPager.registerLifecycleObserver(lifecycle)
            .setOnPageClickListener(this::onBannerClick)
            .setAdapter(BannerImageAdapter(15))
            .create()

        // Content type 0 shows the banner and loads the item's data; every other type hides the
        // banner and loads game types. updateBanner can still change the banner's visibility
        // later.
        if (contentType == 0) {
            binding.bannerPager.visibility = View.VISIBLE
            viewModel.requestData(ipStarId!!)
        } else {
            binding.bannerPager.visibility = View.GONE
            viewModel.requestGameType()
        }

        viewModel.banners.observe(this, this::updateBanner)
        // Any emission of loadingState ends the pull-to-refresh spinner, whatever its value.
        viewModel.loadingState.observe(this, this::finishRefresh)

        val isTablet = AppContext.isTablet(this)
        // Computed on every device, not just tablets, because it is also passed on as paddingNum.
        // For example, at a density of 3 this is 12 px, and the styles that double it get 24 px.
        val horizontalPadding = SizeUtils.dp2px(4f)
        if (isTablet) {
            binding.llBottom.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        } else {
            binding.llBottom.setPadding(0, 0, 0, 0)
        }

        // A null emission throws here because of !!. Each non-null list rebuilds every section
        // from scratch.
        viewModel.homeTabContents.observe(this) { contents ->
            renderContentList(isTablet, horizontalPadding, contents!!)
        }
    }

    override fun onDestroy() {
        // Ad views are destroyed before super.onDestroy() so the SDK views are released while the
        // activity is still being torn down.
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        super.onDestroy()
    }

    /**
     * Repeats the request choice made in onViewReady, so a pull refresh reloads the same kind of
     * data.
     */
    private fun refreshContent() {
        if (contentType == 0) {
            viewModel.requestData(ipStarId!!)
        } else {
            viewModel.requestGameType()
        }
    }

    private fun onBannerClick(view: View?, position: Int) {
        // position indexes the pager's current data, so the cast assumes every entry is a
        // BannerBean, as refreshData supplies in updateBanner.
        val bannerBean = binding.bannerPager.data[position] as BannerBean
        JumpRouter.jumpFromBanner(this, bannerBean)
    }

    private fun updateBanner(banners: List<BannerBean>?) {
        // Both null and empty lists hide the pager, even for content type 0.
        if (banners.isNullOrEmpty()) {
            binding.bannerPager.visibility = View.GONE
        } else {
            binding.bannerPager.visibility = View.VISIBLE
            binding.bannerPager.refreshData(banners)
        }
    }

    /**
     * The parameter is not read; the call only stops the refresh indicator.
     */
    private fun finishRefresh(response: Void?) {
        binding.refreshLayout.setRefreshing(false)
    }

    /**
     * isCpadDevice picks between showNumPad and showNum for the "more" control. paddingNum is
     * passed unchanged to style 2 and doubled for styles 3 to 9.
     */
    private fun renderContentList(
        isCpadDevice: Boolean,
        paddingNum: Int,
        contents: List<HomeTabContentBean>,
    ) {
        // Old ad views are destroyed and their slots dropped before rebuilding, so no ad from a
        // previous list stays keyed to a position that may now hold a different section.
        binding.llBottom.removeAllViews()
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        // Counts only the sections actually placed, so it matches the child index in llBottom as
        // long as no ad view has been inserted yet.
        var itemCounter = 0
        contents.forEachIndexed { _, item ->
            // Existing item views are only refreshed; missing ones are created for the item's style
            when (item.getStyle()) {
                // Banner-style section. The "more" title shows only when the total exceeds the
                // device's shown count. For example, total 10 with showNum 6 shows it on a phone,
                // while showNumPad 10 hides it on a tablet.
                1 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view =
                        childView ?: HomeTabViewFactory().createBannerView(
                            this,
                            item,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageBannerView
                        itemView.setBannerContent(item, contentType)
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setTitleVisible(isShowMore)
                    }

                    // Visibility comes from contentType rather than style: an empty label list
                    // hides the section, and it still keeps its place and its counter value.
                    view.visibility = getItemVisibility(item)
                    // A null value reserves an ad slot right after this section; loadAd fills it
                    // later.
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                // Image grid section; the only style that gets paddingNum without doubling.
                2 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createImageView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            paddingNum,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageView2
                        val recyclerData: MutableList<ContentLabelItemList> =
                            getLabelItems(item)
                        itemView.setListData(recyclerData)
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setMoreVisible(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                // Wide horizontal tag list; for an existing child it is updated through the same
                // view type as styles 4 and 5.
                3 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTagLinerWideView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageTextTagLinerHorizontalView
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setShowMore(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                // Compact horizontal tag list; it uses the same update calls as style 3 and
                // differs only in the factory method.
                4 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTagLinerCompactView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageTextTagLinerHorizontalView
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setShowMore(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                // The only style given explicit layout params: full width, content height and a 12
                // dp bottom margin. It also passes text size 12f and R.color.gray66 to the
                // factory.
                5 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTagLinerView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            12f,
                            R.color.gray66,
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            // Layout params are built only for newly created views, so the margin
                            // is set when the view is first added.
                            val llp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            llp.bottomMargin = SizeUtils.dp2px(12f)
                            binding.llBottom.addView(it, itemCounter, llp)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageTextTagLinerHorizontalView
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setShowMore(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                // Styles 6 to 9 all update an existing child as ItemImageTxtTagView2 and differ
                // only in the factory method used to create it.
                6 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTxtTagGridView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }
                    if (childView != null) {
                        val itemView = childView as ItemImageTxtTagView2
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setMoreVisible(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                7 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTxtTagSquareView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageTxtTagView2
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setMoreVisible(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                8 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTxtTagWideView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            ipStarId!!,
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageTxtTagView2
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setMoreVisible(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }

                // Unlike the other styles, this factory call gets "" where the others pass
                // ipStarId, so style 9 does not need the id.
                9 -> {
                    val childView = binding.llBottom.getChildAt(itemCounter)
                    val view = childView
                        ?: HomeTabViewFactory().createTxtTagAltGridView(
                            this,
                            item,
                            "",
                            "",
                            getTagType(),
                            "",
                            paddingNum * 2,
                            isCpadDevice,
                        ).also {
                            binding.llBottom.addView(it, itemCounter)
                        }

                    if (childView != null) {
                        val itemView = childView as ItemImageTxtTagView2
                        itemView.setListData(getLabelItems(item))
                        itemView.setTextTitle(item.name)
                        val isShowMore = if (isCpadDevice) {
                            item.total > item.showNumPad
                        } else {
                            item.total > item.showNum
                        }
                        itemView.setMoreVisible(isShowMore)
                    }

                    view.visibility = getItemVisibility(item)
                    if(item.isAdvert) {
                        adViews[itemCounter] = null
                    }
                }
                else -> return@forEachIndexed
            }
            // The counter advances only for styles 1..9, and it is the key used for ad
            // slots.
            itemCounter++

        }
        // Ads are requested only if at least one section is marked as an advert; the map size is
        // the number of ads asked for.
        if(adViews.isNotEmpty()) {
            LogUtils.e("需要显示的广告个数size = " + adViews.size)
            // Wait 5 minutes after error 109502 before requesting ads again
            if(System.currentTimeMillis() - lastNoAdTime > 300000L) {
                loadAd(adViews)
            }
        }
    }

    /**
     * Matches the closed ad to a slot by comparing boundData with equalsAdData, then removes and
     * destroys only that view. The key stays in the map with a null value, so adViews.size does
     * not shrink.
     */
    private fun closeAd(adView: NativeExpressADView?, adViews: MutableMap<Int,NativeExpressADView?>) {
        adViews.keys.forEach { key ->
            val oldAdView = adViews[key]
            // Slots still waiting for an ad, and a null closed view, are skipped without logging.
            if (oldAdView != null && adView != null) {
                if (adView.boundData.equalsAdData(oldAdView.boundData)) {
                    LogUtils.e("222 点击的是要关闭的广告")
                    binding.llBottom.removeView(oldAdView)
                    oldAdView.destroy()
                    adViews[key] = null
                } else {
                    LogUtils.e("222 点击的不是要关闭的广告")
                }
            }
        }
    }

    /**
     * The adViews argument is the activity's own map, so the listener below updates the same slots
     * that closeAd and onDestroy use.
     */
    private fun loadAd(adViews: MutableMap<Int,NativeExpressADView?>) {
        // When the SDK disallows network requests, nothing is requested and the reserved slots
        // stay null.
        if(!GdtSdk.isNetworkRequestAllowed()) {
            return
        }
        // Ads take the full width of llBottom and size their own height, matching the MATCH_PARENT
        // and WRAP_CONTENT params used when inserting them.
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        nativeExpressAD = NativeExpressAD(this@IPContentActivity, adSize, "YOUR_GDT_PLACEMENT_ID",object :
            NativeExpressAD.NativeExpressADListener {
            // Other error codes are only logged, so the next re-render may request again right
            // away.
            override fun onNoAD(e: AdError?) {
                LogUtils.e("1111 加载广告错误 onNoAD == " + e?.errorCode + " ; " + e?.errorMsg)
                // Only this code starts the 300000 ms wait that renderContentList checks.
                if(e != null && e.errorCode == 109502) {
                    lastNoAdTime = System.currentTimeMillis()
                }
            }

            // Hands out the loaded ads to the slots in ascending key order, one ad per slot.
            override fun onADLoaded(ads: MutableList<NativeExpressADView>?) {
                LogUtils.e("1111 onADLoaded:")
                try {
                    if (ads.isNullOrEmpty().not()) {
                        LogUtils.e("1111 获取广告个数size = " + ads?.size)
                        // Assigning values to existing keys while iterating changes no keys, so
                        // the loop walks the same keys that existed when it started.
                        val keys = adViews.keys.iterator()
                        var index = 0
                        while (keys.hasNext()) {
                            val key = keys.next()
                            LogUtils.e("1111 key = $key")
                            // Any ad view already held for this slot is removed and destroyed
                            // before the slot is reassigned.
                            if (adViews[key] != null) {
                                binding.llBottom.removeView(adViews[key])
                                adViews[key]?.destroy()
                            }
                            adViews[key] = null

                            // If fewer ads arrive than slots, the later slots stay null and index
                            // stops growing.
                            if(index < ads!!.size) {
                                val adView = ads[index]
                                adViews[key] = adView
                                LogUtils.e("广告样式 = " + adView.boundData?.adPatternType)
                                adView.render()
                                val params = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                //向广告key值位置下一个添加一个模块布局用于显示广告
                                binding.llBottom.addView(adView, key + index + 1, params)
                                // Each ad already inserted shifts later children down by one,
                                // which is why the insert position adds index. For example, slots
                                // 1 and 3 insert at 1+0+1 = 2 and 3+1+1 = 5, right after sections
                                // 1 and 3.
                                index++
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while placing ads is printed and swallowed, so ads placed
                    // before it stay in the list.
                    e.printStackTrace()
                }
            }
            override fun onRenderFail(adView: NativeExpressADView?) {
                LogUtils.e("1111 onRenderFail: ")
            }
            override fun onRenderSuccess(adView: NativeExpressADView?) {
                LogUtils.e("1111 onRenderSuccess: ")
            }
            override fun onADExposure(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADExposure: ")
            }
            override fun onADClicked(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADClicked: ")
            }
            // Routes the SDK's close callback to closeAd, which finds the matching slot.
            override fun onADClosed(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADClosed: ")
                closeAd(adView, adViews)
            }
            override fun onADLeftApplication(adView: NativeExpressADView?) {
                LogUtils.e("1111 onADLeftApplication: ")
            }
        })

        // Video ads autoplay muted and only on Wi-Fi; the option is set before loadAD is called.
        nativeExpressAD?.setVideoOption(
            VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                .setAutoPlayMuted(true)
                .build()
        )
        // Requests exactly one ad per reserved slot, counting slots whose value is already
        // non-null.
        nativeExpressAD?.loadAD(adViews.size)
    }

    /**
     * Content type 6 reads contentLabelItemList and every other type reads ipStarItemVOList, the
     * same choice getItemVisibility makes for types 0 and 6.
     */
    private fun getLabelItems(item: HomeTabContentBean): MutableList<ContentLabelItemList> =
        if (contentType == 6) {
            item.contentLabelItemList
        } else {
            item.ipStarItemVOList
        }

    /**
     * Any contentType other than 0 or 6 hides every section, whatever its lists contain.
     */
    private fun getItemVisibility(item: HomeTabContentBean): Int = when (contentType) {
        0 ->
            if (item.ipStarItemVOList.isNullOrEmpty()) View.GONE else View.VISIBLE

        6 ->
            if (item.contentLabelItemList.isNullOrEmpty()) View.GONE else View.VISIBLE

        else -> View.GONE
    }

    /**
     * Tag type 0 goes with contentLabelItemList (content type 6) and tag type 1 with
     * ipStarItemVOList, mirroring getLabelItems.
     */
    private fun getTagType(): Int =
        if (contentType == 6) {
            0
        } else {
            1
        }
}

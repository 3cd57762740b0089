/*
 * Shows one shop item's detail page: a header with a square image banner, prices, quota and a
 * panic-buying countdown, then a list of detail images, with cart, buy and share actions.
 * onViewReady wires the views and asks ShopDetailViewModel for the cart count and the item. Each
 * detail response goes through showGoodsDetail, which fills the header and picks a panic-buying
 * state from panicBuyingStatus. State 0 counts down to the start and then hands over to
 * startQuotaTimer, which counts down to the end and sets panicBuyingEnded. checkPurchaseAllowed
 * reads that state, the VIP flags and inventory before any cart or order action goes ahead.
 */
package com.lorririx.app.mvvm.mine.shop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.GoodsDetailBean
import com.lorririx.app.databinding.ActivityShopDetailBinding
import com.lorririx.app.databinding.ShopDetailHeaderBinding
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.dialog.VipGoodsTipsDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.sdk.share.WeChatShareHelper
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.TextViewHelper
import com.lorririx.app.utils.TimeUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.ToastUtils
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class ShopDetailActivity : BaseActivity<ActivityShopDetailBinding, ShopDetailViewModel>() {
    /**
     * Set by createHeaderView. Every header update uses safe calls, so updates made before
     * inflation are silently skipped.
     */
    private var headerBinding: ShopDetailHeaderBinding? = null
    private var imageAdapter: GoodsDetailImageAdapter? = null
    /**
     * Set to true only by onPanicBuyingEndTick when the end countdown reaches zero, and cleared by
     * startQuotaTimer. checkPurchaseAllowed treats it like status 2.
     */
    private var panicBuyingEnded = false
    /**
     * At most one countdown is kept at a time. Every start path calls cancelCountdown first, so
     * two timers never write into the same countdown views.
     */
    private var countDownTimer: TimerController? = null
    private var cartBadge: Badge? = null
    /**
     * Filled from the "contentId" extra that startShopDetailActivity puts in the intent. It stays
     * empty when no extras arrive, and it is reused for refreshes and for the shared mini-program
     * path.
     */
    private var contentId: String = ""

    fun createHeaderView(): View? {
        // Inflated without a parent, because the view is handed to the image adapter as a list
        // header rather than attached directly.
        headerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_adapter_layout_shopping_detail,
            null,
            false
        )
        // The banner is sized with the screen width, which is also passed to BannerImageAdapter,
        // so both use the same dimension.
        AppUtils.setHeight(headerBinding?.banner, ScreenUtils.getScreenWidth())
        headerBinding?.banner
            ?.registerLifecycleObserver(lifecycle)
            ?.setOnPageClickListener { bannerView: View?, position: Int ->
                this.onBannerClick(
                    bannerView,
                    position
                )
            }
            ?.setAdapter(BannerImageAdapter(0, ScreenUtils.getScreenWidth()))
            ?.create()
        return headerBinding?.getRoot()
    }

    private fun onBannerClick(bannerView: View?, position: Int) {
        // Rebuilds the list of image URLs from the banner's current data, so the preview opens on
        // the same page the user tapped.
        val data = headerBinding?.banner
            ?.getData()
        // Banner data is empty until showGoodsDetail has refreshed it from coverImgs, so a tap
        // before then does nothing.
        if (data == null || data.isEmpty()) {
            return
        }
        val list: MutableList<String?> = ArrayList()
        for (item in data) {
            val bannerBean: BannerBean = item as BannerBean
            list.add(bannerBean.img)
        }
        AppUtils.previewImages(this, position, list)
    }

    /**
     * 抢购状态
     */
    val panicBuyingStatus: Int
        get() {
            try {
                // Returns -1 when the item is not panic buying, when either time is missing, when
                // lastRequestId is 0, when parsing throws, or when no branch matches. Otherwise 0
                // means before start, 1 means running and 2 means ended.
                if (viewModel?.goodsDetail != null && viewModel.goodsDetail?.isPanicBuying == true) {
                    if (viewModel.goodsDetail?.panicBuyingBeginTime
                            .isNullOrEmpty() || viewModel.goodsDetail?.panicBuyingEndTime
                            .isNullOrEmpty()
                    ) {
                        //没设置时间，默认是互斥
                        return -1
                    }
                    // lastRequestId is compared here as a millisecond value against the parsed
                    // begin and end times. A value of 0 skips the comparison, and the getter falls
                    // through to -1.
                    if (viewModel.lastRequestId != 0L) {
                        LogUtils.e(
                            "viewModel.goodsDetailBean?.panicBuyingBeginTime = " + viewModel.goodsDetail?.panicBuyingBeginTime + " ; viewModel.goodsDetailBean?.panicBuyingEndTime=" + viewModel.goodsDetail?.panicBuyingEndTime
                        )
                        val startTime = com.blankj.utilcode.util.TimeUtils.string2Millis(viewModel.goodsDetail?.panicBuyingBeginTime)
                        val endTime: Long = com.blankj.utilcode.util.TimeUtils.string2Millis(viewModel.goodsDetail?.panicBuyingEndTime)
                        LogUtils.e("viewModel.currentServerTime = " + viewModel.lastRequestId + " ; startTime=" + startTime + " ; endTime = " + endTime)
                        // Worked example: with start 1,000,000, end 2,000,000 and lastRequestId
                        // 1,500,000, the result is 1. Both bounds are inclusive, so a value of
                        // exactly 1,000,000 or 2,000,000 also gives 1, and 2,000,001 gives 2.
                        if (viewModel.lastRequestId < startTime) {
                            //抢购开始
                            return 0
                        } else if (startTime <= viewModel.lastRequestId && viewModel.lastRequestId <= endTime) {
                            //抢购中
                            return 1
                        } else if (viewModel.lastRequestId > endTime) {
                            //抢购已结束
                            return 2
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return -1
        }

    override fun onViewReady() {
        super.onViewReady()
        if (getIntent() != null && getIntent().getExtras() != null) {
            contentId = getIntent().getExtras()
                .getString("contentId", "")
        }
        // A pull-to-refresh reloads the item through onRefresh, whose callback also stops the
        // refresh spinner.
        binding.refreshLayout.setOnRefreshListener {
            this@ShopDetailActivity.onRefresh()
        }
        AppUtils.setRefreshColors(binding.refreshLayout)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        imageAdapter = GoodsDetailImageAdapter()
        // The header must be added before the adapter is attached, so the banner and price block
        // sit above the detail images.
        val headerView = this.createHeaderView()
        if (headerView != null) {
            imageAdapter?.addHeaderView(headerView)
        }
        imageAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onRecommendItemClick(
                adapter,
                view,
                position
            )
        }
        binding.recyclerView.setAdapter(imageAdapter)


        //购物车
        binding.shopCart.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                if (!LoginActivity.checkLogin(currentActivity)) {
                    return
                }
                startActivity(ShopCartActivity::class.java)
            }
        })

        // Adding to the cart first passes checkPurchaseAllowed. On success it refreshes the cart
        // count, and that count is both posted on the bus and applied to the badge.
        binding.addCart.setOnClickListener(object : ThrottledClickListener() {
            // The flag returned by requestAddCart is not read. The count refresh and the toast
            // happen on every callback.
            private fun onAddCart(flag: Boolean) {
                viewModel.requestCartNum { count -> this.onCartCount(count) }
                ToastUtils.getInstance().showCustomToast(
                    currentActivity,
                    this@ShopDetailActivity.getString(R.string.add_cart), 0, 60
                )
            }

            private fun onCartCount(count: Int) {
                // This posts the same tag that changeCartNum listens for, so this page and any
                // other registered receiver update their badges from one count.
                BusUtils.post("TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", BusMessageBean(count.toString()))
                updateCartBadge(count)
            }

            override fun onFastClick(v: View?) {
                if (!checkPurchaseAllowed()) {
                    return
                }
                viewModel.requestAddCart { flag: Boolean ->
                    this.onAddCart(
                        flag
                    )
                }
            }
        })
        // Buying passes the same checks as adding to the cart, then opens order configuration with
        // the view model's current item detail.
        binding.buyNow.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                if (!checkPurchaseAllowed()) {
                    return
                }
                ConfigOrderActivity.startConfigOrderActivity(currentActivity, viewModel.goodsDetail)
            }
        })
        // Each emission of loadingLiveData goes to onLoginResult, which opens the share dialog
        // once the user is logged in and the detail has loaded.
        viewModel.loadingLiveData.observe(
            this
        ) { unused: Void? ->
            this.onLoginResult(
                unused
            )
        }

        //购物车
        viewModel.requestCartNum { number -> this.onCartCountChanged(number) }
        // The first load uses onGoodsUpdated, which does not touch the refresh spinner, unlike the
        // refresh path.
        viewModel.requestGoodDetail(contentId, { goodsBean: GoodsDetailBean? ->
            this.onGoodsUpdated(
                goodsBean
            )
        })
    }

    override fun getLayoutId(): Int {
        // The view model is created here, as a side effect of supplying the layout id. Every
        // viewModel use in onViewReady and later relies on this having run first.
        viewModel = ShopDetailViewModel()
        return R.layout.shop_detail_activity
    }

    /**
     * The badge is created lazily on the first non-zero count and then reused. A count of 0 hides
     * an existing badge and never creates one.
     */
    fun updateCartBadge(count: Int) {
        LogUtils.e("购物车数量 number = " + count)
        if (count == 0) {
            if (cartBadge != null) {
                cartBadge!!.hide(false)
            }
        } else {
            if (cartBadge == null) {
                cartBadge = QBadgeView(this)
                    .bindTarget(binding.cartIcon)
                    .setBadgeNumber(count)
                    .setBadgeTextSize(8f, true)
                    .setBadgePadding(2f, true)
                    .setShowShadow(false)
                    .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.redff))
            } else {
                cartBadge!!.setBadgeNumber(count)
            }
        }
    }

    private fun onRefresh() {
        viewModel?.requestGoodDetail(contentId, { bean: GoodsDetailBean? ->
            this.onGoodsLoaded(
                bean
            )
        })
    }

    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Previews the detail images, starting at the tapped position within the adapter's data
        // list.
        AppUtils.previewImages(this, position, imageAdapter?.data)
    }

    private fun onGoodsLoaded(bean: GoodsDetailBean?) {
        binding.refreshLayout.setRefreshing(false)
        showGoodsDetail(bean)
    }

    private fun onLoginResult(unused: Void?) {
        // Does nothing unless checkLogin passes and the detail has loaded. The dialog gets the
        // first detail image as its picture.
        if (LoginActivity.checkLogin(this)) {
            if (viewModel.goodsDetail != null) {
                val dialog = ShareDialog(
                    currentActivity,
                    viewModel.goodsDetail,
                    imageAdapter?.getItem(0)
                )
                dialog.setListener { view, data ->
                    this@ShopDetailActivity.onShareClick(view, data)
                }
                dialog.show()
            }
        }
    }

    private fun onShareClick(view: View, data: Any?) {
        // Only the WeChat option is handled here. The mini-program path carries contentId, and the
        // share image is the first detail image loaded from AppConfig.storageBaseUrl.
        if (view.getId() == R.id.ll_wechat) {
            val path = "/pagesD/mall/productDetails?id=" + contentId
            ApiRequests.loadBitmapAsync(
                currentActivity,
                AppConfig.storageBaseUrl + imageAdapter?.getItem(0)
            ) { bitmap ->
                this.loadShareBitmap(path, bitmap)
            }
        }
    }

    private fun loadShareBitmap(path: String, bitmap: Bitmap?) {
        // If the image fails to load, a bundled icon is used instead, so the share always has a
        // bitmap.
        val shareBitmap = bitmap
            ?: BitmapFactory.decodeResource(resources, R.mipmap.icon_style6)
        // Posting to the UI thread makes the share call run on the main thread, whichever thread
        // the load callback arrives on.
        runOnUiThread { this.shareGoods(path, shareBitmap) }
    }

    private fun shareGoods(path: String, bitmap: Bitmap?) {
        WeChatShareHelper.shareMiniProgram(
            "",
            path,
            viewModel.goodsDetail?.name,
            viewModel.goodsDetail?.description,
            bitmap
        )
    }

    private fun onCartCountChanged(number: Int) {
        updateCartBadge(number)
    }

    private fun onGoodsUpdated(bean: GoodsDetailBean?) {
        showGoodsDetail(bean)
    }

    fun showGoodsDetail(bean: GoodsDetailBean?) {
        // A null response leaves the page unchanged.
        if (bean == null) {
            return
        }
        if (!bean.coverImgs.isNullOrEmpty()) {
            val bannerList: MutableList<BannerBean> = ArrayList()
            val coverImgs: String = bean.coverImgs as String
            // coverImgs is a comma-separated list. For example, "a.jpg,b.jpg" becomes two banner
            // pages, and a value without a comma becomes one page.
            if (coverImgs.contains(",")) {
                for (imgUrl in coverImgs.split(",".toRegex())
                    .toTypedArray()) {
                    val bannerBean = BannerBean()
                    bannerBean.img = imgUrl
                    bannerList.add(bannerBean)
                }
            } else {
                val bannerBean = BannerBean()
                bannerBean.img = coverImgs
                bannerList.add(bannerBean)
            }
            headerBinding?.banner?.refreshData(bannerList)
        }
        // The strike-through is applied on every update. The original price stays visible only for
        // VIP items.
        TextViewHelper.setStrikeThrough(headerBinding?.originalPrice)
        // A quota of 0 hides the limit block. Otherwise goodsLimit is formatted with quantity and
        // oneQuota with quota.
        if (bean.quota == 0) {
            headerBinding?.quotaLayout?.setVisibility(View.GONE)
        } else {
            headerBinding?.quotaLayout?.setVisibility(View.VISIBLE)
            headerBinding?.goodsLimit?.setText(String.format(getString(R.string.goods_limit), bean.quantity))
            headerBinding?.oneQuota?.setText(String.format(getString(R.string.one_quota), bean.quota))
        }
        // VIP items show vipPrice as the promotion price, with price struck out beside it.
        // Panic-buying items that are not VIP show price as the promotion price and hide the
        // original.
        if (bean.isVip || bean.isPanicBuying) {
            headerBinding?.promotionPriceLayout?.setVisibility(View.VISIBLE)
            headerBinding?.normalPriceLayout?.setVisibility(View.GONE)

            if (bean.isVip) {
                headerBinding?.vipIcon?.setVisibility(View.VISIBLE)
                headerBinding?.promotionPrice
                    ?.setText(NumberUtils.stripTrailingZeros(bean.vipPrice))
                headerBinding?.originalPrice
                    ?.setText(NumberUtils.stripTrailingZeros(bean.price))
                headerBinding?.originalPrice?.setVisibility(View.VISIBLE)
            } else {
                headerBinding?.vipIcon?.setVisibility(View.GONE)
                headerBinding?.promotionPrice
                    ?.setText(NumberUtils.stripTrailingZeros(bean.price))
                headerBinding?.originalPrice?.setVisibility(View.GONE)
            }

            LogUtils.e("it.isPanicBuying = " + bean.isPanicBuying)

            if (bean.isPanicBuying) {
                headerBinding?.panicBuyingLayout?.setVisibility(View.VISIBLE)
            } else {
                headerBinding?.panicBuyingLayout?.setVisibility(View.GONE)
            }
        } else {
            headerBinding?.promotionPriceLayout?.setVisibility(View.GONE)
            headerBinding?.normalPriceLayout?.setVisibility(View.VISIBLE)
        }
        headerBinding?.goodsName?.setText(bean.name)
        headerBinding?.goodsDescription?.setText(bean.description)
        headerBinding?.normalPrice
            ?.setText(NumberUtils.stripTrailingZeros(bean.price))

        // bannerImgs is parsed the same way as coverImgs, but it fills the image list below the
        // header instead of the banner.
        if (!bean.bannerImgs.isNullOrEmpty()) {
            val images: MutableList<String> = ArrayList()
            val bannerImgs: String = bean.bannerImgs as String
            if (bannerImgs.contains(",")) {
                val imgList = bannerImgs.split(",".toRegex()).toTypedArray()
                for (imgUrl in imgList) {
                    images.add(imgUrl)
                }
            } else {
                images.add(bannerImgs.toString())
            }
            imageAdapter?.setNewInstance(images)
        }

        // This check reads the view model's goodsDetail, not bean. When a VIP or panic-buying item
        // has zero inventory, it shows the sold-out tip and returns before any countdown starts.
        if (viewModel.goodsDetail?.isVip == true || viewModel.goodsDetail?.isPanicBuying == true) {
            if (viewModel.goodsDetail?.inventory == 0) {
                headerBinding?.panicBuyingTip?.setText("已售罄")
                headerBinding?.panicBuyingLayout?.setVisibility(View.VISIBLE)

                headerBinding?.panicBuyingTip?.setVisibility(View.VISIBLE)
                headerBinding?.countdownLayout?.setVisibility(View.GONE)

                headerBinding?.panicBuyingBackground?.setAlpha(0.8f)
                return
            }
        }
        // Status 1 and status 0 each start a timer. Status -1 and status 2 leave any running timer
        // alone.
        val mode = this@ShopDetailActivity.panicBuyingStatus
        LogUtils.e("mode = $mode")
        when (mode) {
            -1 -> {
                //没抢购，不影响
                headerBinding?.panicBuyingLayout?.setVisibility(View.GONE)
                headerBinding?.panicBuyingBackground?.setAlpha(1f)
                binding.addCart.setAlpha(1f)
                binding.buyNow.setAlpha(1f)
            }

            0 -> {
                //开始
                headerBinding?.panicBuyingBackground?.setAlpha(1f)
                // Before the start, both buttons are faded to 0.5 alpha. checkPurchaseAllowed
                // reads that alpha in state 0, so purchases stay blocked until startQuotaTimer
                // restores full alpha.
                binding.addCart.setAlpha(0.5f)
                binding.buyNow.setAlpha(0.5f)

                headerBinding?.panicBuyingLayout?.setVisibility(View.VISIBLE)
                headerBinding?.panicBuyingTip?.setText("距抢购开始")
                headerBinding?.panicBuyingTip?.setAlpha(0.8f)

                headerBinding?.countdownLayout?.setVisibility(View.VISIBLE)
                // A VIP-only item opened by a non-VIP user prompts with dialog mode 1, whose
                // option leads to the member center.
                if (viewModel.goodsDetail?.isVip == true && !viewModel.vipStatus) {
                    showVipDialog(1)
                }
                this@ShopDetailActivity.cancelCountdown()
                countDownTimer = TimerController(this@ShopDetailActivity.currentActivity)
                countDownTimer!!.setListener { second ->
                    this.onPanicBuyingBeginTick(
                        second
                    )
                }
                countDownTimer?.startTimer()
            }

            1 -> {
                //抢购中，开始倒计时
                startQuotaTimer()
            }

            2 -> {
                //已结束
                headerBinding?.panicBuyingBackground?.setAlpha(0.8f)
                binding.addCart.setAlpha(1f)
                binding.buyNow.setAlpha(1f)

                headerBinding?.panicBuyingLayout?.setVisibility(View.VISIBLE)
                headerBinding?.panicBuyingTip?.setText("抢购已结束")
                headerBinding?.panicBuyingTip?.setAlpha(1f)
                headerBinding?.countdownLayout?.setVisibility(View.GONE)
            }
        }
    }


    fun checkPurchaseAllowed(): Boolean {
        // Returns false when the user is not logged in or the detail is missing. A VIP item blocks
        // non-VIP users with mode 1 before any panic-buying check runs.
        if (LoginActivity.checkLogin(currentActivity)) {
            if (viewModel?.goodsDetail != null) {
                if (viewModel.goodsDetail?.isVip == true && !viewModel.vipStatus) {
                    showVipDialog(1)
                    return false
                }
                val mode = panicBuyingStatus
                if (mode == 0) {
                    // In state 0 this returns true only after the begin countdown has handed over
                    // to startQuotaTimer. That method sets both buttons back to alpha 1 while the
                    // computed status can still read 0.
                    return binding.addCart.getAlpha() == 1f || binding.buyNow.getAlpha() == 1f
                } else if (mode == 2 || panicBuyingEnded) {
                    showVipDialog(2)
                    return false
                } else if (viewModel.goodsDetail?.isVip == true || viewModel.goodsDetail?.isPanicBuying == true) {
                    if (viewModel.goodsDetail?.inventory == 0) {
                        showVipDialog(3)
                        return false
                    }
                }
                return true
            }
        }
        return false
    }


    /**
     * The mode is passed to VipGoodsTipsDialog and comes back as the option's data.
     * onVipDialogOptionClick then sends mode 1 to the member center and closes the page for modes
     * 2 and 3.
     */
    fun showVipDialog(mode: Int) {
        val dialog = VipGoodsTipsDialog(this, mode)
        dialog.setListener { view, data ->
            this@ShopDetailActivity.onVipDialogOptionClick(
                view,
                data
            )
        }
        dialog.show()
    }

    private fun onVipDialogOptionClick(view: View, data: Any?) {
        val selectedMode = data as Int
        when (selectedMode) {
            1 -> MemberCenterActivity.startMemberCenterActivity(currentActivity)
            2, 3 -> finish()
        }
    }

    private fun onPanicBuyingBeginTick(second: Long) {
        val status = com.blankj.utilcode.util.TimeUtils.string2Millis(
            viewModel.goodsDetail?.panicBuyingBeginTime
        )
        // Remaining seconds are computed as (begin - (lastRequestId + (second - 1) * 1000)) /
        // 1000. For example, with begin 3,661,000 ms after lastRequestId and second 1, this gives
        // 3661. Elements 0 to 2 of the split fill the hour, minute and second views.
        val remaining =
            TimeUtils.splitHoursMinutesSeconds((status - (viewModel.lastRequestId + (second - 1) * 1000)) / 1000)
        headerBinding?.countdownHour?.setText(remaining[0])
        headerBinding?.countdownMinute?.setText(remaining[1])
        headerBinding?.countdownSecond?.setText(remaining[2])

        // When the fourth element equals "0", the end countdown starts one second later.
        // startQuotaTimer cancels this timer itself.
        if ("0" == remaining[3]) {
            viewModel.postDelayed(
                { this.startQuotaTimer() },
                1000
            )
        }
    }

    /**
     * Called from status 1 and from the end of the begin countdown. It resets panicBuyingEnded,
     * restores full alpha on both buttons and the background, then replaces any timer with one
     * that counts toward the end time.
     */
    fun startQuotaTimer() {
        panicBuyingEnded = false

        headerBinding?.panicBuyingBackground?.setAlpha(1f)
        binding.addCart.setAlpha(1f)
        binding.buyNow.setAlpha(1f)

        headerBinding?.panicBuyingLayout?.setVisibility(View.VISIBLE)
        headerBinding?.panicBuyingTip?.setText("距抢购结束")
        headerBinding?.panicBuyingTip?.setAlpha(0.8f)

        headerBinding?.countdownLayout?.setVisibility(View.VISIBLE)

        cancelCountdown()
        countDownTimer = TimerController(this@ShopDetailActivity.currentActivity)
        countDownTimer!!.setListener { second ->
            this.onPanicBuyingEndTick(
                second
            )
        }
        countDownTimer?.startTimer()
    }

    private fun onPanicBuyingEndTick(second: Long) {
        val endTime = com.blankj.utilcode.util.TimeUtils.string2Millis(
            viewModel.goodsDetail?.panicBuyingEndTime
        )
        val remaining =
            TimeUtils.splitHoursMinutesSeconds((endTime - (viewModel.lastRequestId + (second - 1) * 1000)) / 1000)
        headerBinding?.countdownHour?.setText(remaining[0])
        headerBinding?.countdownMinute?.setText(remaining[1])
        headerBinding?.countdownSecond?.setText(remaining[2])

        if ("0" == remaining[3]) {
            // The flag is set and the timer is stopped at once, so purchases are refused right
            // away. The ended tip appears one second later.
            panicBuyingEnded = true
            cancelCountdown()
            viewModel.postDelayed({
                headerBinding?.panicBuyingLayout?.setVisibility(View.VISIBLE)
                headerBinding?.panicBuyingTip?.setText("抢购已结束")
                headerBinding?.panicBuyingTip?.setAlpha(1f)
                headerBinding?.countdownLayout?.setVisibility(View.GONE)

                headerBinding?.panicBuyingBackground?.setAlpha(0.8f)
                binding.addCart.setAlpha(1f)
                binding.buyNow.setAlpha(1f)
            }, 1000)
        }
    }

    fun cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer?.stopTimer()
            // Clearing the reference lets later calls skip the stop, and lets startQuotaTimer and
            // state 0 replace the timer cleanly. onDestroy also calls this method.
            countDownTimer = null
        }
    }

    /**
     * Receives cart counts posted under this tag, including posts from this page's own add-to-cart
     * flow. The message tag holds the count as text and is parsed to an Int for the badge.
     */
    @BusUtils.Bus(tag = "TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeCartNum(bean: BusMessageBean?) {
        if (bean != null) {
            var goodsNum = bean.getTag()
            updateCartBadge(goodsNum.toInt())
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // For request code 888 the isVipMember extra is only logged. Any exception is printed
            // and sent to AnalyticsHelper.reportCrash.
            if (requestCode == 888 && data != null) {
                try {
                    val flag: Boolean = data.getBooleanExtra("isVipMember", false)
                    LogUtils.e("会员中心返回 isVipMember = $flag ")
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsHelper.reportCrash(e.message)
                }
            }
        }
    }

    override fun isBusRegister(): Boolean {
        // Returns true. changeCartNum's BusUtils handler receives posts only while the activity is
        // registered with BusUtils.
        return true
    }

    public override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    companion object {
        @JvmStatic
        fun startShopDetailActivity(activity: Activity, contentId: String?) {
            val params = Bundle()
            params.putString("contentId", contentId)
            val intent = Intent(activity, ShopDetailActivity::class.java)
            intent.putExtras(params)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun isCanBuyingGoods(bean: GoodsDetailBean?, isVip: Boolean): Boolean {
            // True only when bean is present, bean.isVip is set and the isVip argument is true. A
            // non-VIP item therefore returns false even for a VIP user.
            return bean != null && bean.isVip && isVip
        }
    }
}

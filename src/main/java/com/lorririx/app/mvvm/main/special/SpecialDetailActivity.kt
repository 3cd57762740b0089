/*
 * Shows one topic's detail page: a banner header, a two-tab pager (highlights and a comment list)
 * and a reservation panel whose button, counter and countdown follow the topic's reserve window.
 * onViewReady wires every listener, builds the pager and starts the first viewModel.requestData,
 * whose result goes to bindDetail. bindDetail, the reserve callbacks and onActivityResult all
 * write the same button text, background and counters, and the reserve click handler picks its
 * action from the text currently shown, so those texts act as the panel's state. Replying shares
 * selectedDiscuss and replyTag between onClickView, the text watcher and the send button, and the
 * comment count in the second tab title is rebuilt whenever a comment is added or a delete notice
 * arrives.
 */
package com.lorririx.app.mvvm.main.special

import com.blankj.utilcode.util.BusUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.ReserveBean
import com.lorririx.app.bean.SpecialDetailBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.databinding.ActivitySpecialDetailBinding
import com.lorririx.app.dialog.ReservePayDialog
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.main.PayActivity
import com.lorririx.app.mvvm.main.VideoPlayListActivity
import com.lorririx.app.mvvm.main.WebActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.sdk.share.QqShareHelper
import com.lorririx.app.sdk.share.WeChatShareHelper
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.app.utils.TimeUtils
import com.lorririx.app.utils.KeyboardHeightObserver
import com.lorririx.app.utils.NumberUtils
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.maintab.MainTabIndicatorAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.OnViewClickListener
import com.lorririx.module_base.utils.AppContext
import com.lorririx.module_base.utils.ToastUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.ArrayList

class SpecialDetailActivity : BaseActivity<ActivitySpecialDetailBinding, SpecialDetailViewModel2>(), OnViewClickListener<Any?> {
    @BusUtils.Bus(tag = "WX_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun wxPayResult(messageBus: BusMessageBean?) {
        messageBus?.let {
            if (!it.tag.isNullOrEmpty()) {
                it.tag.toInt()
            }
        }
    }

    @BusUtils.Bus(tag = "ZFB_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun aliPayResult(messageBus: BusMessageBean?) {
        messageBus?.let {
            if (!it.tag.isNullOrEmpty()) {
                it.tag.toInt()
            }
        }
    }


    /**
     * Page 0 of the pager; each bindDetail call stops its refresh indicator and hands it the
     * loaded detail.
     */
    private var introFragment: HighlightsFragment? = null

    /**
     * Page 1 of the pager; after a successful send it receives the replied-to comment, or null for
     * a top-level comment.
     */
    private var discussFragment: SpecialDiscussFragment? = null

    /**
     * Kept so the tab titles can be replaced: every count change sets a new
     * MainTabIndicatorAdapter on it instead of editing the old one.
     */
    private var commonNavigator: CommonNavigator? = null

    /**
     * Index of the selected pager page, updated in onPageSelected.
     */
    private var currentPage = 0

    /**
     * Ticker behind the reserve countdown. At most one is live because cancelCountDown runs before
     * each new one is created, and the field is null whenever no countdown runs.
     */
    private var countDownHelper: TimerController? = null


    /**
     * Comment the next send replies to; null means a top-level comment, sent with an empty
     * commentId.
     */
    private var selectedDiscuss: SpecialDiscussBean? = null
    /**
     * Reply prefix of "@", the nickname and a space, placed in the input; empty when not replying.
     * The send button trims it and strips it from the text before posting.
     */
    private var replyTag = ""
    /**
     * Topic id taken from the launching intent, empty when the extra is missing; used by every
     * request and share on this screen.
     */
    private var contentId = ""

    /**
     * Passed to QqShareHelper.handleActivityResult so QQ share outcomes are logged.
     */
    private val shareListener = ShareListener()

    /**
     * Handles the bus notice that comments were deleted, with data as the number removed. It
     * lowers the stored count, clamped at zero, and rebuilds the tab titles; nothing happens when
     * data is null or no detail has loaded yet.
     */
    @SuppressLint("SetTextI18n")
    @BusUtils.Bus(tag = "TAG_DELETE_SPECIAL_COMMENT", threadMode = BusUtils.ThreadMode.MAIN)
    fun notifyDataMain(data: Int?) {
        LogUtils.e("收到删除评论成功通知  评论个数 - data = $data")
        data?.let {
            if (viewModel?.specialDetail != null) {
                // Example: commentNum 3 and data 5 would give -2, so the count is set to 0;
                // commentNum 7 and data 2 gives 5.
                viewModel.specialDetail?.let { detail ->
                    if (detail.commentNum - data >= 0) {
                        detail.commentNum -= data
                    } else {
                        detail.commentNum = 0
                    }
                    // These two fixed titles replace those from the string array used at start-up,
                    // and the second one carries the current count.
                    val titles: MutableList<String> = ArrayList()
                    titles.add("精彩活动")
                    titles.add("评论(${detail.commentNum})")
                    val magicIndicatorAdapter = MainTabIndicatorAdapter(binding.viewPager, titles, SizeUtils.dp2px(30F), SizeUtils.dp2px(30F))
                    commonNavigator?.adapter = magicIndicatorAdapter
                }
            }
        }
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }

    /**
     * viewModel is created inside this method, so it exists only once getLayoutId has been called.
     */
    override fun getLayoutId(): Int {
        viewModel = SpecialDetailViewModel2()
        return R.layout.activity_special_detail2
    }

    /**
     * Builds the whole screen: reads contentId, prepares the share helpers, sizes the header,
     * attaches the click, keyboard and text listeners, and creates the two tab fragments. The
     * detail request comes last because bindDetail hands its data to introFragment, which must
     * already exist.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        val bundle = intent.extras
        if (bundle != null) contentId = bundle.getString("contentId", "")
        QqShareHelper.init(this)
        WeChatShareHelper.createWxApi(this)
        // Tablets pass ratio 0.5 for the header image and overlay and use the pad frame image;
        // phones use 0.85 and the normal frame.
        if (AppContext.isTablet(this)) {
            AppUtils.setHeightByRatio(binding.ivDecoration, 0.5f)
            AppUtils.setHeightByRatio(binding.viewOverlay, 0.5f)
            binding.rlReserve.setBackgroundResource(R.mipmap.subject_img_fram_pad)
        } else {
            AppUtils.setHeightByRatio(binding.ivDecoration, 0.85f)
            AppUtils.setHeightByRatio(binding.viewOverlay, 0.85f)
            binding.rlReserve.setBackgroundResource(R.mipmap.subject_img_fram)
        }
        applyViewState(binding.titleBar)

        binding.viewOverlay.setOnClickListener { onOverlayClick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivShare.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {

                // Nothing can be shared until the first detail has loaded.
                if (viewModel.specialDetail == null) return

                val feeds = DetailBean()
                feeds.id = contentId
                feeds.name = viewModel.specialDetail?.name
                feeds.description = viewModel.specialDetail?.description
                feeds.cover = viewModel.specialDetail?.bannerImg
                feeds.type = 7

                val dialog = ShareDialog(currentActivity, feeds, "", true)

                // Only the ll_wechat choice is handled in this listener; it shares a mini program
                // card pointing at this topic's page.
                dialog.setListener { view, _ ->
                    if (view.id == R.id.ll_wechat) {
                        // Mini program page path of this topic
                        val targetUrl = "/pagesC/topic/topicDetails?id=" + feeds.id

                        // The cover is fetched asynchronously; a null bitmap falls back to a
                        // bundled icon so the share still goes out.
                        ApiRequests.loadBitmapAsync(currentActivity, AppConfig.storageBaseUrl + feeds.cover) { bitmap ->

                            val thumb = bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.icon_style6)

                            // The WeChat call is posted to the UI thread.
                            runOnUiThread {
                                WeChatShareHelper.shareMiniProgram("", targetUrl, feeds.name, feeds.description, thumb)
                            }
                        }
                    }
                }

                // The status bar is hidden again once the dialog closes.
                dialog.setOnDismissListener { BarUtils.setStatusBarVisibility(currentActivity, false) }
                dialog.show()

            }

        })
        // The action is chosen by comparing the button's current text with string resources, so
        // every place that changes this button must keep using exactly these strings.
        binding.tvReserveAction.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View) {
                val btnText = binding.tvReserveAction.text.toString()
                // In the "see gift" or "soon" states the window may already be over, so fresh data
                // is fetched first. If lastRequestId is now past reserve.end, the video list opens
                // with contentRelationId; otherwise the panel is rebound.
                if (btnText == getString(R.string.movie_see_gift) || btnText == getString(R.string.movie_soon)) {
                    // A further ClickTimer check on top of ThrottledClickListener; a false result
                    // drops the click.
                    if (!ClickTimer.isClickAfter500()) return
                    viewModel.requestData(contentId) { detail ->
                        if (!isFinishing && !isDestroyed && detail != null) {
                            if (detail.reserve != null && viewModel.lastRequestId > detail.reserve.end) {
                                detail.reserve?.contentRelationId?.let { relationId ->
                                    VideoPlayListActivity.start(currentActivity, relationId)
                                }
                            } else {
                                bindDetail(detail)
                            }
                        }
                    }
                } else if (btnText != getString(R.string.movie_reserved) && btnText == getString(R.string.movie_gift)) {
                    LogUtils.e("viewModel.specialDetail?.reserve?.payAmount = ${viewModel.specialDetail?.reserve?.payAmount}")
                    val pay = NumberUtils.parseFloat(viewModel.specialDetail?.reserve?.payAmount)
                    LogUtils.e("pay = $pay")
                    // Mode 2 with a nonzero payAmount needs payment: the dialog shows the
                    // formatted amount and reduction, and reserving from it leads to PayActivity.
                    // Any other case reserves directly below.
                    if (viewModel.specialDetail?.mode == 2 && pay != 0F) {
                        val money = NumberUtils.formatDecimalString(viewModel.specialDetail?.reserve?.payAmount)
                        val discount = NumberUtils.formatDecimalString(viewModel.specialDetail?.reserve?.reduceAmount)
                        val dialog = ReservePayDialog(currentActivity, money, discount)
                        dialog.setListener { view, _ ->
                            when (view.id) {
                                R.id.tvReserve -> {
                                    viewModel.requestReserve(contentId) { basicBean ->
                                        if (basicBean.code == 501) {
                                            // Code 501 means the server rejected the time. Its
                                            // begin and end replace the local ones; before begin
                                            // the panel is hidden, after end it switches to the
                                            // watch state, and inside the window only the
                                            // countdown stops.
                                            cancelCountDown()
                                            toast(basicBean.message)
                                            viewModel.specialDetail?.reserve?.begin = (basicBean.result as ReserveBean).begin
                                            viewModel.specialDetail?.reserve?.end = (basicBean.result as ReserveBean).end
                                            if (viewModel.lastRequestId < (basicBean.result as ReserveBean).begin) {
                                                binding.rlReserve.visibility = View.GONE
                                                updateBottomMargin(false)
                                                return@requestReserve
                                            }
                                            if (viewModel.lastRequestId > (basicBean.result as ReserveBean).end) {
                                                binding.llWatch.visibility = View.VISIBLE
                                                binding.llCountDown.visibility = View.GONE
                                                binding.tvReserveAction.setText(R.string.movie_soon)
                                                binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_soon)
                                            }
                                        } else {
                                            // Any other code is taken as success carrying a
                                            // payment order; the pay outcome comes back through
                                            // onActivityResult.
                                            val reserveBean = basicBean.result as ReserveBean
                                            PayActivity.startPayActivityForResult(
                                                currentActivity, reserveBean.payOrderId, contentId, money,
                                                viewModel.specialDetail?.name ?: "", viewModel.specialDetail?.bannerImg ?: "", 7, ""
                                            )
                                        }
                                    }
                                }

                                R.id.tvReserveRule -> {
                                    WebActivity.start(currentActivity, "预约规则说明", AppConfig.reserveRuleUrl)
                                }
                            }
                        }
                        dialog.show()
                        // Returning here keeps the direct reservation below from also being sent.
                        return
                    }
                    // Free reservation: the same 501 handling as the paid path, and any other code
                    // is treated as success.
                    viewModel.requestReserve(contentId) { basicBean ->
                        if (basicBean.code == 501) {
                            LogUtils.e("22222 预约时间判断")
                            cancelCountDown()
                            toast(basicBean.message)
                            viewModel.specialDetail?.reserve?.begin = (basicBean.result as ReserveBean).begin
                            viewModel.specialDetail?.reserve?.end = (basicBean.result as ReserveBean).end
                            if (viewModel.lastRequestId < (basicBean.result as ReserveBean).begin) {
                                binding.rlReserve.visibility = View.GONE
                                updateBottomMargin(false)
                                return@requestReserve
                            }
                            if (viewModel.lastRequestId > (basicBean.result as ReserveBean).end) {
                                binding.llWatch.visibility = View.VISIBLE
                                binding.llCountDown.visibility = View.GONE
                                binding.tvReserveAction.setText(R.string.movie_soon)
                                binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_soon)
                            }
                            return@requestReserve
                        }
                        LogUtils.e("1111 预约成功=================")
                        toast("预约成功")
                        binding.tvReserveAction.setText(R.string.movie_reserved)
                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_reserved)
                        viewModel.specialDetail?.isReserved = true
                        // The local count is raised by one and redisplayed rather than refetching
                        // the detail; the !! requires reserveNum to be non-null here.
                        viewModel.specialDetail?.reserve?.reserveNum = viewModel.specialDetail?.reserve?.reserveNum!! + 1
                        binding.tvReserveCount.text = String.format(getString(R.string.movie_reserved_count), NumberUtils.formatCount(viewModel.specialDetail?.reserve?.reserveNum!!))
                    }
                }
            }

        })

        // Content height follows the keyboard: showing adds its height to the root height, hiding
        // subtracts the given height. Example: root 1800 px with a 700 px keyboard gives 2500 px.
        // Pager swiping and the send button are on only while the keyboard is up, and failures go
        // to analytics instead of being thrown.
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                try {
                    val slp = binding.contentLayout.layoutParams
                    slp.height = binding.root.height + keyboardHeight
                    binding.contentLayout.layoutParams = slp
                    binding.viewPager.isEnabled = true
                    binding.tvSend.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsHelper.reportCrash(e.message)
                }
            }

            override fun onKeyboardHidden(height: Int) {
                try {
                    val slp = binding.contentLayout.layoutParams
                    slp.height = binding.root.height - height
                    binding.contentLayout.layoutParams = slp
                    binding.viewPager.isEnabled = false
                    binding.tvSend.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsHelper.reportCrash(e.message)
                }
            }

        })

        binding.etComment.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Example: with replyTag "@Ann " (length 5), backspacing to "@Ann" (length 4)
                // clears everything. Text shrunk to empty fails the non-empty check, so the reply
                // target stays set then.
                s?.toString().let { content ->
                    // Deleting into the "@nickname " prefix drops the whole reply target
                    if (replyTag.isNotEmpty() && !content.isNullOrEmpty() && content.length < replyTag.length) {
                        // setText triggers afterTextChanged again, but with empty text, which
                        // fails the non-empty check, so the watcher does not repeat.
                        binding.etComment.setText("")
                        replyTag = ""
                        selectedDiscuss = null
                    }
                }

            }


        })
        binding.tvSend.setOnClickListener {

            // A 200 ms gate against double sends.
            val btnClickable = ClickTimer.isClickAfter200()
            LogUtils.e("点击过快fastClick=$btnClickable")
            if (!btnClickable) return@setOnClickListener

            var replyContent = binding.etComment.text.toString()

            // Whitespace-only input is never sent.
            if (replyContent.trim().isNotEmpty()) {
                val commentId = if (selectedDiscuss != null) selectedDiscuss?.id.toString() else ""
                if (replyTag.isNotEmpty()) {

                    // Example: replyTag "@Ann " becomes "@Ann"; input "@Ann hello" has the tag
                    // removed and is sent as "hello", while input "@Ann " alone equals the tag
                    // after trimming and sends nothing. replyTag stays trimmed from here on.
                    replyTag = replyTag.trim()

                    LogUtils.e("content = $replyContent;nameTag = $replyTag")

                    if (replyContent.trim() == replyTag) return@setOnClickListener
                    if (replyContent.contains(replyTag) || replyTag.contains(replyContent)) replyContent = replyContent.replace(replyTag, "")
                }
                // The server gets the trimmed text and commentId, which is empty for a top-level
                // comment.
                viewModel.addComment(contentId, commentId, replyContent.trim()) { addSuccess ->
                    if (addSuccess) {
                        ToastUtils.getInstance().showCustomToast(
                            this@SpecialDetailActivity, getString(R.string.successfully_published), 0, -((ScreenUtils.getAppScreenHeight() * 0.35).toInt())
                        )

                        if (viewModel.specialDetail != null) {
                            // The count is raised locally by one and the second tab title is
                            // rebuilt with it.
                            val cnt = (viewModel.specialDetail!!.commentNum) + 1
                            viewModel.specialDetail?.commentNum = cnt
                            val titles: MutableList<String> = ArrayList()
                            titles.add("精彩活动")
                            titles.add("评论($cnt)")
                            val magicIndicatorAdapter = MainTabIndicatorAdapter(binding.viewPager, titles, SizeUtils.dp2px(30F), SizeUtils.dp2px(30F))
                            commonNavigator?.adapter = magicIndicatorAdapter
                        }

                        // After 500 ms the list is updated while selectedDiscuss is still set, and
                        // only then are the input and reply state cleared; clearing first would
                        // pass null to replyToComment.
                        viewModel.postDelayed({
                            discussFragment?.replyToComment(selectedDiscuss)
                            binding.etComment.setText("")
                            selectedDiscuss = null
                            replyTag = ""
                        }, 500)
                    }

                }
            }
        }

        // Initial titles come from the array, and its size is also the offscreen page limit, so
        // both fragments stay alive while switching tabs.
        val fromArray = resources.getStringArray(R.array.arrays_tab_special_detail)

        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        titles.addAll(fromArray)

        introFragment = HighlightsFragment.newInstance()

        discussFragment = SpecialDiscussFragment.newInstance(contentId, 7)

        // Order matters: index 1 must be the comment fragment because onPageSelected shows the
        // comment input only for position 1.
        fragments.add(introFragment!!)
        fragments.add(discussFragment!!)

        binding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.offscreenPageLimit = fromArray.size

        commonNavigator = CommonNavigator(this)
        commonNavigator?.isAdjustMode = false

        val magicIndicatorAdapter = MainTabIndicatorAdapter(binding.viewPager, titles, SizeUtils.dp2px(30F), SizeUtils.dp2px(30F))
        commonNavigator?.adapter = magicIndicatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                if (position == 1) {
                    binding.llCommentInput.visibility = View.VISIBLE
                } else {
                    binding.llCommentInput.visibility = View.GONE
                    // Leaving the comment tab hides the input and closes the keyboard.
                    if (KeyboardUtils.isSoftInputVisible(currentActivity)) KeyboardUtils.hideSoftInput(currentActivity)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        // First load; its result goes through the same bindDetail as later refreshes.
        viewModel.requestData(contentId) { data ->
            bindDetail(data)
        }
    }

    /**
     * Shows the send button and opens the keyboard, or hides both; called when a reply starts and
     * when the overlay is tapped.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.tvSend.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(this)
        } else {
            binding.tvSend.visibility = View.GONE
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Stops and drops the countdown and does nothing when no timer exists, so it can run before
     * each new timer, on a 501 reply and in onDestroy.
     */
    private fun cancelCountDown() {
        countDownHelper?.let {
            it.stopTimer()
            countDownHelper = null
        }
    }

    /**
     * Renders a loaded detail: banner, title, description, the tab titles with the comment count
     * and the highlights fragment, then the reserve panel by mode and by where lastRequestId falls
     * against reserve.begin and end. A null detail or a finishing activity returns after only
     * stopping the highlights refresh.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDetail(it: SpecialDetailBean?) {
        introFragment?.stopRefresh()
        LogUtils.e("=====================")
        if (isFinishing || isDestroyed || it == null) return
        LogUtils.e("bannerImg = ${AppConfig.storageBaseUrl + it.bannerImg}")

        GlideUtils.loadImage(this, binding.ivBanner, AppConfig.storageBaseUrl + it.bannerImg)
        binding.tvDescription.text = it.description
        binding.tvTitle.text = it.name
        val titles: MutableList<String> = ArrayList()
        titles.add("精彩活动")
        titles.add("评论(${it.commentNum})")
        val magicIndicatorAdapter = MainTabIndicatorAdapter(binding.viewPager, titles, SizeUtils.dp2px(30F), SizeUtils.dp2px(30F))
        commonNavigator?.adapter = magicIndicatorAdapter

        introFragment?.bindData(it)

        // Mode 0 has no reservation panel, and modes 1 and 2 show it only from reserve.begin on;
        // any other mode leaves the panel as it was.
        when (it.mode) {
            0 -> {
                binding.rlReserve.visibility = View.GONE
                updateBottomMargin(false)
            }

            1, 2 -> {

                // lastRequestId is compared with begin and end as a time in the same units; with
                // no reserve, or before begin, the panel stays hidden.
                if (it.reserve == null || viewModel.lastRequestId < it.reserve.begin) {
                    binding.rlReserve.visibility = View.GONE
                    updateBottomMargin(false)
                    return
                }

                binding.rlReserve.visibility = View.VISIBLE
                updateBottomMargin(true)

                // Past the end comes the watch state: reserved users get "see gift", others
                // "soon", and the counter shows viewingNum.
                if (viewModel.lastRequestId > it.reserve.end) {


                    if (it.isReserved) {
                        binding.tvReserveAction.setText(R.string.movie_see_gift)
                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_gift)
                    } else {
                        binding.tvReserveAction.setText(R.string.movie_soon)
                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_soon)
                    }

                    binding.tvReserveCount.text = String.format(getString(R.string.movie_see_count), NumberUtils.formatCount(it.reserve.viewingNum))

                    binding.llWatch.visibility = View.VISIBLE
                    binding.llCountDown.visibility = View.GONE
                } else {

                    // Inside the window the countdown and the reserve button are shown.
                    binding.llWatch.visibility = View.GONE
                    binding.llCountDown.visibility = View.VISIBLE

                    cancelCountDown()
                    // Remaining seconds are (end − (lastRequestId + (timer − 1) × 1000)) / 1000.
                    // Example: end 10,000,000 and lastRequestId 9,000,000 give 1000 s at timer 1
                    // and 999 s at timer 2. The first four entries of the split fill the day,
                    // hour, minute and second views.
                    countDownHelper = TimerController(currentActivity).also { helper ->
                        helper.setListener { timer ->

                            val arr = TimeUtils.splitDuration((it.reserve.end - (viewModel.lastRequestId + (timer - 1) * 1000L)) / 1000L)

                            binding.tvDays.text = arr[0]
                            binding.tvHours.text = arr[1]
                            binding.tvMinutes.text = arr[2]
                            binding.tvSeconds.text = arr[3]

                            // A "0" at index 4 ends the countdown. After 1000 ms the panel
                            // switches to the watch state, reading isReserved from
                            // viewModel.specialDetail at that moment so a reservation made during
                            // the countdown is reflected.
                            if (arr[4] == "0") {
                                cancelCountDown()

                                viewModel.postDelayed({
                                    binding.llWatch.visibility = View.VISIBLE
                                    binding.llCountDown.visibility = View.GONE
                                    val detail = viewModel.specialDetail
                                    if (detail?.isReserved == true) {
                                        binding.tvReserveAction.setText(R.string.movie_see_gift)
                                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_gift)
                                    } else {
                                        binding.tvReserveAction.setText(R.string.movie_soon)
                                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_soon)
                                    }
                                    binding.tvReserveCount.text = String.format(getString(R.string.movie_see_count), NumberUtils.formatCount(it.reserve.viewingNum))
                                }, 1000)

                            } else {
                                binding.llWatch.visibility = View.GONE
                                binding.llCountDown.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The timer starts only after its listener is attached.
                    countDownHelper?.startTimer()

                    // Inside the window the button reads "reserved" or "gift", and only the "gift"
                    // text lets a click start a reservation.
                    if (it.isReserved) {
                        binding.tvReserveAction.setText(R.string.movie_reserved)
                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_reserved)
                    } else {
                        binding.tvReserveAction.setText(R.string.movie_gift)
                        binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_reserve_soon)
                    }

                    binding.tvReserveCount.text = String.format(getString(R.string.movie_reserved_count), NumberUtils.formatCount(it.reserve.reserveNum))
                }


            }
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * Tapping the overlay hides the send button and the keyboard.
     */
    private fun onOverlayClick(v: View) {
        setLoadingVisible(false)
    }

    /**
     * Logs each QQ share callback.
     */
    class ShareListener : IUiListener {
        override fun onCancel() {
            LogUtils.e("onCancel")
        }

        override fun onComplete(response: Any?) {
            LogUtils.e("onComplete response = $response")
        }

        override fun onError(error: UiError?) {
            LogUtils.e("onComplete error= $error")
        }

        override fun onWarning(code: Int) {
            LogUtils.e("onWarning code = $code")
        }

    }

    /**
     * The description is pinned to the parent bottom with a 138 dp margin when the reserve panel
     * is visible and 61 dp when it is hidden, so it sits above whichever is shown.
     */
    private fun updateBottomMargin(useFullSafeArea: Boolean) {
        val safeAreaHeight = if (useFullSafeArea) SizeUtils.dp2px(138F) else SizeUtils.dp2px(61F)
        LogUtils.e("marginBottom = $safeAreaHeight")
        val rllp = binding.tvDescription.layoutParams as RelativeLayout.LayoutParams
        rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rllp.setMargins(0, 0, 0, safeAreaHeight)
        binding.tvDescription.layoutParams = rllp
    }

    /**
     * QQ share results are forwarded whenever data is present. A pay result with request code 888,
     * RESULT_OK and payStatu 1 marks the topic reserved and adds one to reserveNum, mirroring the
     * free reservation path. Exceptions are reported to analytics, not rethrown.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (data != null) {
                QqShareHelper.handleActivityResult(requestCode, resultCode, data, shareListener)
            }
            LogUtils.e("onActivityResult ========== ")

            if (resultCode == RESULT_OK) {
                if (requestCode == 888) {
                    if (data != null) {
                        val payStatu = data.getIntExtra("payStatu", -1)
                        LogUtils.e("支付结果，返回专题界面payStatu=$payStatu")
                        if (payStatu == 1) {
                            binding.tvReserveAction.setText(R.string.movie_reserved)
                            binding.tvReserveAction.setBackgroundResource(R.drawable.shape_bg_movie_reserved)
                            viewModel.specialDetail?.isReserved = true
                            viewModel.specialDetail?.reserve?.reserveNum = viewModel.specialDetail?.reserve?.reserveNum!! + 1
                            binding.tvReserveCount.text = String.format(getString(R.string.movie_reserved_count), NumberUtils.formatCount(viewModel.specialDetail?.reserve?.reserveNum!!))

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsHelper.reportCrash("回调onActivityResult：" + e.message)
        }
    }

    /**
     * Stopping the countdown here keeps its listener from writing to views after destroy; the
     * WeChat helper is released for this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
        WeChatShareHelper.release(this)
    }

    /**
     * Tapping a comment row (rlContent or rlChildContent) that carries a SpecialDiscussBean starts
     * a reply; the swipeRefreshLayout id reloads the detail.
     */
    override fun onClickView(v: View?, data: Any?) {
        val id = v?.id
        if (id == R.id.rlContent || id == R.id.rlChildContent) {
            if (data !is SpecialDiscussBean) return
            selectedDiscuss = data
            // The prefix is coloured over its full length, the cursor goes after it and the
            // keyboard opens. Example: nickname "Ann" gives "@Ann " of length 5, with the cursor
            // at 5.
            replyTag = "@" + data.memberNickname + " "
            val spannableString = SpannableString(replyTag)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue50)), 0, replyTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.etComment.setText(spannableString)
            binding.etComment.setSelection(replyTag.length)
            binding.etComment.requestFocus()
            setLoadingVisible(true)
        } else if (id == R.id.swipeRefreshLayout) {
            viewModel?.requestData(contentId) { it ->
                bindDetail(it)
            }
        }
    }


    companion object {
        /**
         * 启动专题详情界面
         */
        @JvmStatic
        fun startSpecialDetailActivity(activity: Activity, contentId: String) {
            // contentId goes in as an extra that onViewReady reads back, with "" as the default.
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            val intent = Intent(activity, SpecialDetailActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}

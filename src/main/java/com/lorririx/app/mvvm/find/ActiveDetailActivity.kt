/*
 * Shows the detail screen for one activity. It reads contentId and isOver from the launch extras
 * and asks ActiveDetailViewModel for the detail. Each time activeDetail emits, onDetailLoaded
 * fills the banner, title, date range and join button, then setupTabs builds four tab fragments
 * once and afterwards only pushes new data into them through showChangeFragment. The join button
 * runs onJoinClick, which either toasts a reason, clocks in through the view model's request, or
 * opens ActUp2Activity. The bus event, pull-to-refresh and page changes all reuse this same update
 * path.
 */
package com.lorririx.app.mvvm.find

import com.blankj.utilcode.util.BusUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.lorririx.app.adapt.BannerImageAdapter
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.adapt.ViewPagerTitleAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.ActClockBean
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.BannerBean
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.databinding.ActiveDetailBinding
import com.lorririx.app.dialog.LockDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.TimeUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ActiveDetailActivity : BaseActivity<ActiveDetailBinding, ActiveDetailViewModel>() {
    /**
     * Taken from the launch extras and never updated afterwards; when true it overrides every
     * other join state in both updateJoinButton and onJoinClick.
     */
    private var isOver = false
    private var contentId = ""
    /**
     * Null or empty until the first setupTabs call; afterwards it holds four fragments whose
     * positions 0 to 3 showChangeFragment relies on to cast and update them.
     */
    private var fragments: MutableList<Fragment>? = null

    companion object {
        @JvmStatic
        fun startActiveDetailActivity(activity: Activity, contentId: String, isOver: Boolean) {
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            bundle.putBoolean("isOver", isOver)
            val intent = Intent(activity, ActiveDetailActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }

    /**
     * Returns true for every drag request, so the user can drag the app bar itself and not only
     * the scrolling content below it.
     */
    private class AllowDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }

    override fun getLayoutId(): Int {
        // The view model is created here as a side effect of supplying the layout id.
        viewModel = ActiveDetailViewModel()
        return R.layout.activity_active_detail
    }

    override fun onViewReady() {
        super.onViewReady()
        // Without extras the fields keep their defaults: an empty contentId and isOver false.
        if (intent.extras != null) {
            this.isOver = intent.extras!!.getBoolean("isOver", false)
            this.contentId = intent.extras!!.getString("contentId", "")
        }

        AppUtils.setRefreshColors(binding.swipeRefreshLayout)
        // Pull-to-refresh does not reload from the server; refreshDetail only re-pushes the cached
        // detail into the tabs.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshDetail() }
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout?, verticalOffset: Int ->
                onAppBarOffsetChanged(
                    layout,
                    verticalOffset
                )
            })

        // The app bar must sit directly in a CoordinatorLayout for this cast to work; the drag
        // callback is attached only when a behavior is already set.
        val headerLayoutParams: ViewGroup.LayoutParams = binding.appBarLayout.layoutParams
        val coordinatorLayoutParams: CoordinatorLayout.LayoutParams =
            headerLayoutParams as CoordinatorLayout.LayoutParams
        if (coordinatorLayoutParams.behavior != null) {
            val behavior: AppBarLayout.Behavior =
                coordinatorLayoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(AllowDragCallback())
        }

        // The request starts here, but its result arrives through the activeDetail observer
        // registered further down.
        viewModel.requestActiveDetail(contentId)
        viewModel.finishEvent
            .observe(this) { unused -> this.onFinishRequested(unused) }
        val isTabletDevice: Boolean = AppContext.isTablet(this)
        if (isTabletDevice) {
            AppUtils.setWidthAndHeightByRatio(binding.bannerViewPager, ScreenUtils.getScreenWidth(), 0.51f)
        } else {
            AppUtils.setWidthAndHeightByRatio(binding.bannerViewPager, ScreenUtils.getScreenWidth(), 0.57f)
        }
        binding.bannerViewPager.registerLifecycleObserver(lifecycle).setAdapter(BannerImageAdapter(0)).create()
        binding.viewPager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Every page change pushes the current detail into all four tabs, not just the
                    // selected one; before the detail loads, this does nothing.
                    showChangeFragment(viewModel.activeDetail.value)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        // On tablets the button is a third of the ScreenUtils.getScreenWidth() value used for the banner width, 46 high,
        // with a 32 bottom margin.
        if (isTabletDevice) {
            val layoutParams: RelativeLayout.LayoutParams =
                binding.tvCount.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = ScreenUtils.getScreenWidth() / 3
            layoutParams.height = SizeUtils.dp2px(46f)
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(32f))
            binding.tvCount.layoutParams = layoutParams
        }

        binding.tvCount.setOnClickListener { view: View? -> onJoinClick(view) }
        viewModel.activeDetail
            .observe(this) { activitDetail: ActivitDetail? ->
                this.onDetailLoaded(
                    activitDetail
                )
            }
        startPlayTimer("", false)
    }

    private fun refreshDetail() {
        this.showChangeFragment(viewModel.activeDetail.value)
        // The spinner stops at once because no network call is awaited.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so
        // refresh is enabled only at the top. For example, an offset of -120 disables it, so a
        // downward drag re-expands the header instead of refreshing.
        binding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
    }

    @BusUtils.Bus(tag = "TAG_ACT_DYNAMIC", threadMode = BusUtils.ThreadMode.MAIN)
    fun changeActiveDetail() {
        // Another screen can post this tag to force a reload. The new result flows through
        // onDetailLoaded, which by then only updates the existing tabs.
        viewModel?.requestActiveDetail(contentId)
    }

    private fun onFinishRequested(unused: Void?) {
        // Triggered when the view model's finishEvent emits, mapping it to normal back navigation.
        onBackPressed()
    }

    override fun onPlayTick(playTimes: Long) {
        super.onPlayTick(playTimes)
        // A zero tick is ignored, so no empty play time is reported.
        if (playTimes == 0L) return
        // Reports the play time with rule 6; the callback then cancels the play timer.
        ApiRequests.completeDailyRule(playTimes, 6) { response: TaskDailyRuleBean? ->
            this.onDailyRuleUpdated(
                response
            )
        }
    }

    private fun onJoinClick(view: View?) {
        // Taps do nothing until the detail has loaded.
        if (viewModel.activeDetail.value == null) return
        // Taps inside ClickTimer's window are dropped, so a double tap cannot send two clock-in
        // requests.
        if (!ClickTimer.isClickAfter1000()) return
        val activitDetail: ActivitDetail? = viewModel.activeDetail.value
        // The checks run in the same order as in updateJoinButton, so the toast matches the label
        // shown: ended, judging, clock-in pending, not joined, joined.
        if (isOver) {
            toast("活动已结束")
        } else if ((activitDetail != null && activitDetail.auditTime != 0L)
            && (activitDetail.auditTime < viewModel.lastRequestId)
        ) {
            toast("活动评选中，不能参加")
        } else if ((activitDetail != null
                    && !activitDetail.isIsClock) &&  // 打卡类型活动且尚未打卡
            activitDetail.isClockFor
        ) {
            // Clock-in path, for example with isClockFor true, isIsClock false and isJoin false:
            // getActClock is sent, the detail is marked clocked locally, the LockDialog is shown
            // and the label becomes the join text. Tapping the dialog then opens ActUp2Activity.
            viewModel.showProgress()
            viewModel.request {
                val clockResponse: BasicBean<ActClockBean> =
                    viewModel.baseModel.getActClock(
                        activitDetail.id,
                        ""
                    )
                // Progress is dismissed before the success check, so it disappears on both
                // outcomes.
                viewModel.dismissProgress()
                if (clockResponse.isSuccess) {
                    // The local copy is updated instead of re-requesting, and notifyChange lets
                    // bound views pick up the new clock state.
                    activitDetail.isIsClock = true
                    activitDetail.notifyChange()
                    ApiRequests.completeNewbieRuleAt(0, 8)
                    val lockDialog = LockDialog(this@ActiveDetailActivity)
                    lockDialog.bindClockInfo(clockResponse.result, activitDetail)
                    // The dialog's click checks isJoin at tap time. If the user has already
                    // joined, it only relabels the button; otherwise the detail is handed to
                    // ActUp2Activity under the key bean.
                    lockDialog.setClickListener { v: View? ->
                        if (activitDetail.isJoin) {
                            binding.tvCount.text = "已参与"
                        } else {
                            startActivity(
                                ActUp2Activity::class.java,
                                bundleOf("bean" to activitDetail)
                            )
                        }
                    }
                    lockDialog.show()
                    if (!activitDetail.isJoin) {
                        binding.tvCount.text = "立即参加"
                    } else {
                        // This branch is only reached with isClockFor true, so a joined activity
                        // here ends on the clocked-in label.
                        if (activitDetail.isJoin && !activitDetail.isClockFor) {
                            binding.tvCount.text = "已参与"
                        } else {
                            binding.tvCount.text = "已打卡"
                        }
                    }
                } else {
                    // On failure the server message is shown and the detail stays unclocked, so
                    // the next tap retries.
                    toast(clockResponse.message)
                }
            }
        } else if (activitDetail != null && !activitDetail.isJoin) {
            // Not joined and nothing left to clock in, so the sign-up screen opens with the whole
            // detail.
            startActivity(ActUp2Activity::class.java, bundleOf("bean" to activitDetail))
        } else if ((activitDetail != null && activitDetail.isJoin) && !activitDetail.isClockFor) {
            toast("已参与")
        } else {
            toast("已参与")
        }
    }

    private fun onDailyRuleUpdated(response: TaskDailyRuleBean?) {
        // Any response, even null, stops the play timer.
        cancelPlayTimer()
    }

    private fun onDetailLoaded(activitDetail: ActivitDetail?) {
        // A null emission leaves the screen as it was.
        if (activitDetail == null) return
        val imgs: String = activitDetail.bannerImgs
        // An empty bannerImgs skips the refresh, so the banner keeps its earlier images. A list
        // such as "a.jpg,b.jpg" becomes two BannerBeans in order. Because split keeps empty
        // pieces, "a.jpg," also yields a second entry with an empty img.
        if (imgs.isNotEmpty()) {
            val splits: MutableList<BannerBean> = ArrayList()
            if (activitDetail.bannerImgs.contains(",")) {
                for (s: String in activitDetail.bannerImgs.split(",")) {
                    val bannerBean = BannerBean()
                    bannerBean.img = s
                    splits.add(bannerBean)
                }
            } else {
                val bannerBean = BannerBean()
                bannerBean.img = activitDetail.bannerImgs
                splits.add(bannerBean)
            }
            binding.bannerViewPager.refreshData(splits)
        }

        binding.tvTitle.text = activitDetail.name
        // The subtitle range runs from startTime to auditTime and is formatted by TimeUtils into
        // the active_time string.
        binding.tvSubtitle.text = String.format(
            getString(R.string.active_time),
            TimeUtils.formatDateRangeSlash(activitDetail.startTime, activitDetail.auditTime)
        )

        updateJoinButton(activitDetail)
        setupTabs(activitDetail)
    }

    fun updateJoinButton(activitDetail: ActivitDetail) {
        // The first true case wins. For example, isOver false, auditTime 0, isIsClock false and
        // isClockFor true gives the clock-in label even if isJoin is true. An auditTime of 0 skips
        // the judging case.
        binding.tvCount.text = when {
            isOver -> "活动已结束"
            // lastRequestId holds the server time from the last successful detail response, so the
            // judging label appears once the server clock has passed auditTime.
            activitDetail.auditTime != 0L && activitDetail.auditTime < viewModel.lastRequestId -> "活动评选中"
            // 打卡类型活动且尚未打卡
            !activitDetail.isIsClock && activitDetail.isClockFor -> "立即打卡"
            !activitDetail.isJoin -> "立即参加"
            activitDetail.isJoin && !activitDetail.isClockFor -> "已参与"
            else -> "已参与"
        }
    }

    fun setupTabs(activitDetail: ActivitDetail) {
        // Tabs are built only once; later detail updates go through showChangeFragment, so the
        // existing fragments are reused rather than replaced.
        if (fragments == null || fragments!!.isEmpty()) {
            val titles: Array<String> =
                resources.getStringArray(R.array.arrays_tab_active_detail)
            val magicTitles: MutableList<String> = ArrayList()
            fragments = ArrayList()
            magicTitles.addAll(listOf(*titles))
            // The order here fixes the indices 0 to 3 that showChangeFragment casts by; inserting
            // or reordering a tab would make those casts fail.
            fragments?.add(
                ActiveIntroductionFragment.newInstance(
                    0,
                    activitDetail.contentImgs
                )
            )
            fragments?.add(ActiveIntroductionFragment.newInstance(1, activitDetail.rule))
            fragments?.add(ActiveDynamicFragment.newInstance(activitDetail))
            fragments?.add(ActiveIntroductionFragment.newInstance(2, activitDetail.winnerUrl))
            val adapter = FragmentTabAdapter(
                supportFragmentManager,
                fragments,
                magicTitles
            )
            binding.viewPager.adapter = adapter
            // A limit equal to the fragment count keeps every page's view alive while switching
            // tabs.
            binding.viewPager.offscreenPageLimit = fragments!!.size

            val commonNavigator = CommonNavigator(this)
            // Adjust mode spreads the titles across the indicator's width.
            commonNavigator.setAdjustMode(true)
            commonNavigator.adapter =
                ViewPagerTitleAdapter(binding.viewPager, magicTitles, 15f, false)
            binding.magicIndicator.navigator = commonNavigator

            // Binding the indicator to the pager makes the indicator follow pager swipes.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        } else {
            this.showChangeFragment(activitDetail)
        }
    }

    fun showChangeFragment(activitDetail: ActivitDetail?) {
        // Does nothing before the detail arrives or before setupTabs has run.
        if (activitDetail != null && !fragments.isNullOrEmpty()) {
            for ((index, fragment) in fragments!!.withIndex()) {
                if (index == 0) {
                    (fragment as ActiveIntroductionFragment).setImages(activitDetail.contentImgs)
                } else if (index == 1) {
                    (fragment as ActiveIntroductionFragment).setImages(activitDetail.rule)
                } else if (index == 2) {
                    (fragment as ActiveDynamicFragment).updateActiveDetail(activitDetail)
                } else if (index == 3) {
                    (fragment as ActiveIntroductionFragment).setImages(activitDetail.winnerUrl)
                }
            }
        }
    }
}

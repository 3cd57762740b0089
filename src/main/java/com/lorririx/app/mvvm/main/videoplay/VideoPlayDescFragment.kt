/*
 * Shows the intro panel of the video play screen: a horizontal episode strip, a recommendation
 * grid, a collect toggle, detail and episode dialogs, and a banner ad. Playback goes through a
 * fixed path: showVideoData or playNext calls playItem, the view model resolves the play URL, and
 * onPlayAddressResolved then marks the selected item, updates playPosition, scrolls the strip,
 * syncs the episode dialog and informs the host. The host context must implement
 * VideoPlayDescCallback, because onAttach throws otherwise. The banner cycles between
 * refreshBannerAd and loadBannerAd, is held back for a cooldown after a rate-limit error, and is
 * reloaded 30 seconds after it is closed.
 */
package com.lorririx.app.mvvm.main.videoplay

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseFragment
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PayableAmountBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.bean.VideoDetail
import com.lorririx.app.databinding.FragmentVideoPlayDescBinding
import com.lorririx.app.dialog.VideoDescDialog
import com.lorririx.app.dialog.VideoNumberDialog
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.mvvm.adapter.VideoPlayDescAdapter
import com.lorririx.app.mvvm.main.VideoPlayListActivity
import com.lorririx.app.mvvm.other.HomeTabViewFactory
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.sdk.gdt.GdtSdk
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.app.view.item.ItemImageTxtTagAdapter
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.GridSpacingDecoration
import com.lorririx.module_base.utils.AppContext
import kotlin.math.roundToInt

/**
 * 视频播放界面的介绍界面
 */
class VideoPlayDescFragment : BaseFragment<FragmentVideoPlayDescBinding, VideoPlayDescViewModel>() {

    /**
     * Index into descAdapter's data of the episode now playing. It is normally set only after a
     * URL resolves, but playNext advances it before the request starts.
     */
    private var playPosition = 0
    /**
     * Read from the arguments in onCreate, before onViewReady sends it with the collect requests.
     */
    private var contentId: String = ""

    private var descAdapter: VideoPlayDescAdapter? = null
    private var recommendAdapter: ItemImageTxtTagAdapter? = null
    private var detailDialog: VideoDescDialog? = null
    private var episodeDialog: VideoNumberDialog? = null
    private var timerHelper: TimerController? = null
    private var videoDetail: VideoDetail? = null
    private var bannerView: UnifiedBannerView? = null
    /**
     * Set in onAttach from the host context and cleared in onDestroy, so calls made after destroy
     * reach no host.
     */
    private var callback: VideoPlayDescCallback? = null

    /**
     * Implemented by the host: it receives the index to play, and whether the play was automatic,
     * after each URL resolves, plus every collect state change.
     */
    interface VideoPlayDescCallback {
        fun onVideoPlayDescPlayPosition(position: Int, isAutoPlay: Boolean)
        fun onVideoPlayDescIsCollect(isCollect: Boolean)
    }

    companion object {
        /**
         * Puts contentId into the arguments under the key that onCreate reads back.
         */
        fun newInstance(contentId: String) = VideoPlayDescFragment().apply {
            arguments = Bundle().apply {
                putString("contentId", contentId)
            }
        }
    }

    override fun getLayoutId(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_video_play_desc

    override fun getVariableId() = 5

    override fun createViewModel(): VideoPlayDescViewModel {
        return VideoPlayDescViewModel()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onViewReady() {
        super.onViewReady()
        // Each tap sends the request again and redraws the icon from whatever state the view model
        // reports.
        binding.ivCollect.setOnClickListener {
            viewModel.requestCollectVisit(contentId) { isCollect: Boolean ->
                updateCollectIcon(isCollect)
            }
        }

        binding.tvDetail.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                // The detail dialog needs the loaded VideoDetail, so taps before showVideoDetail
                // do nothing.
                if (videoDetail == null) return

                try {
                    // The dialog is created once and reused, so later detail changes do not reach
                    // an existing instance.
                    if (detailDialog == null) {
                        detailDialog = VideoDescDialog.newInstance(videoDetail ?: return)
                    }
                    val sheetDialog = detailDialog ?: return
                    // These checks keep a fast second tap from adding the same dialog fragment
                    // twice.
                    if (!sheetDialog.isAdded && !sheetDialog.isVisible && !sheetDialog.isRemoving) {
                        sheetDialog.show(childFragmentManager.beginTransaction(), VideoDescDialog.TAG)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsHelper.reportCrash(e.message)
                }
            }
        })
        // The container is sized before any ad arrives, so the layout does not jump when the
        // banner is added.
        val lp = binding.flBanner.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The container height is ScreenUtils.getScreenWidth() / 6.4, rounded; a value of 1080 gives 169, the same ratio
        // createBannerLayoutParams uses for the banner itself.
        lp.height = (ScreenUtils.getScreenWidth().div(6.4f)).roundToInt()
        binding.flBanner.layoutParams = lp
        binding.tvNumber.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                try {
                    // No dialog opens until both the detail and a non-empty episode list exist.
                    if (videoDetail == null || descAdapter?.data.isNullOrEmpty()) {
                        return
                    }
                    val list = descAdapter?.data
                    // Created once with the adapter's list at that moment; later lists reach it
                    // through updateEpisodeList and updateData.
                    if (episodeDialog == null) {
                        episodeDialog = videoDetail?.let { VideoNumberDialog.newInstance(list, it.isUpdating) }
                    }

                    val sheetDialog = episodeDialog ?: return
                    if (!sheetDialog.isAdded && !sheetDialog.isVisible && !sheetDialog.isRemoving) {
                        sheetDialog.show(childFragmentManager.beginTransaction(), VideoNumberDialog.TAG)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.rvEpisode.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvEpisode.setHasFixedSize(true)
        (binding.rvEpisode.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvEpisode.itemAnimator?.changeDuration = 0
        // If ScreenUtils.getScreenWidth() is 1080 and SizeUtils.dp2px(20f) is 60, the width is 1020 / 2.8 ≈ 364 and the height 0.4 ×
        // 364 ≈ 145; about 2.8 items fit per screen.
        val itemWith = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)) / 2.8
        val itemHeight = itemWith * 0.4
        LogUtils.e("itemWith = $itemWith ; itemHeight = $itemHeight")
        // The item sizes are passed as whole pixels, so 364.28 becomes 364.
        descAdapter = VideoPlayDescAdapter(itemWith.toInt(), itemHeight.toInt())
        descAdapter?.setOnItemClickListener { _, _, position ->
            LogUtils.e("playPosition = $playPosition ; position = $position")
            // A tap on the episode already playing sends no new URL request.
            if (playPosition == position) return@setOnItemClickListener
            playItem(position)

        }
        binding.rvEpisode.adapter = descAdapter
        initRecommendList()
        // Sets the initial icon; later changes come from taps or queryCollect.
        viewModel.requestIsCollect(contentId) { isCollect: Boolean ->
            updateCollectIcon(isCollect)
        }
        refreshBannerAd()
    }

    private fun loadBannerAd() {
        // No ad is requested while GdtSdk disallows network requests; the container keeps its size
        // but stays empty.
        if (!GdtSdk.isNetworkRequestAllowed()){
            return
        }
        bannerView = UnifiedBannerView(requireActivity(), "YOUR_BANNER_POS_ID", object :
            UnifiedBannerADListener {
            override fun onADReceive() {
                LogUtils.e("onADReceive  ")
                // The view is only attached when the reference is still held, so a banner cleared
                // by onADClosed or refreshBannerAd is not re-added.
                val unifiedBannerView = bannerView ?: return
                binding.flBanner.removeAllViews()
                binding.flBanner.visibility = View.VISIBLE
                binding.flBanner.addView(unifiedBannerView, createBannerLayoutParams())
            }

            override fun onADExposure() {
                LogUtils.e("onADExposure")
            }

            // Closing tears the banner down fully, and a fresh one is requested through
            // refreshBannerAd after 30000 ms, so the cooldown check still applies.
            override fun onADClosed() {
                LogUtils.e("onADClosed")
                try {
                    binding.flBanner.removeAllViews()
                    bannerView?.destroy()
                    bannerView = null
                    binding.flBanner.visibility = View.GONE
                    viewModel.postDelayed({ refreshBannerAd() }, 30000L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onADClicked() {
                LogUtils.e("onADClicked ")
            }

            override fun onADLeftApplication() {
                LogUtils.e("onADLeftApplication  ")
            }

            override fun onNoAD(error: AdError?) {
                LogUtils.e("onNoAD == ${error?.getErrorCode()} ; ${error?.getErrorMsg()}")
                // The container is hidden on every failure, whatever the code.
                binding.flBanner.visibility = View.GONE
                // 记录广告请求过于频繁的时间，用于冷却判断
                if (error?.getErrorCode() == 109502) {
                    AppConfig.lastClickTime = System.currentTimeMillis()
                }
            }

        })

        bannerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Sets the SDK refresh interval to 30 on the banner just created, before loadAD starts the
        // request.
        bannerView?.setRefresh(30)
        bannerView?.loadAD()
    }

    private fun refreshBannerAd() {
        // Delayed calls from onADClosed can arrive after the fragment is gone, and this guard
        // makes them return without loading.
        if (isDetached || isRemoving || !isAdded) return
        LogUtils.e("Constants.BANNER_AD_ERROR_TIME_FREQUENTLY = ${AppConfig.lastClickTime}")
        //是否禁播判断
        if (AppConfig.lastClickTime == 0L || (System.currentTimeMillis() - AppConfig.lastClickTime) > 300000L) {
            bannerView?.destroy()
            bannerView = null
            loadBannerAd()
        }
    }

    /**
     * Returns null when the adapter is empty or playPosition is past its end.
     */
    fun getCurrentItem(): DetailBean? {
        return getItemAt(playPosition)
    }

    fun getAdapterData(): MutableList<DetailBean>? {
        return descAdapter?.data
    }

    fun getCurrentPosition(): Int {
        return playPosition
    }

    private fun createBannerLayoutParams(): FrameLayout.LayoutParams {
        val width = ScreenUtils.getScreenWidth()
        val height = (width / 6.4F).roundToInt()
        return FrameLayout.LayoutParams(width, height)
    }

    /**
     * Returns null when there is no adapter, when it is empty, or when position is at or beyond
     * the item count.
     */
    private fun getItemAt(position: Int): DetailBean? {
        val itemCount = descAdapter?.itemCount ?: return null
        return if (itemCount == 0 || position >= itemCount) {
            null
        } else {
            descAdapter?.getItem(position)
        }
    }

    /**
     * The item is read now, but selection and playPosition change only when the URL callback runs.
     */
    fun playItem(position: Int, isAutoPlay: Boolean = false) {
        val playBean = descAdapter?.getItem(position)
        viewModel.requestVideoPlayUrl(playBean?.videoId.toString()) { url: PlayAddress? ->
            onPlayAddressResolved(position, isAutoPlay, url)
        }
    }

    /**
     * Runs the steps in this order so that the adapter, playPosition, the strip, the dialog and
     * the host all agree on the new index before the host is told.
     */
    private fun onPlayAddressResolved(currentPosition: Int, isAutoPlay: Boolean, playAddress: PlayAddress?) {
        //播放地址加载成功
        updateSelectedItem(currentPosition, playAddress)
        playPosition = currentPosition
        scrollToPosition(playPosition)
        //更新选集弹框的播放位置
        episodeDialog?.updatePlayPosition(playPosition)
        callback?.onVideoPlayDescPlayPosition(currentPosition, isAutoPlay)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelectedItem(currentPosition: Int, playAddress: PlayAddress?) {
        val playDescAdapter = descAdapter
        if (playDescAdapter == null || playDescAdapter.itemCount == 0) return

        for (i in 0 until playDescAdapter.itemCount) {
            val detailBean = playDescAdapter.getItem(i)
            if (i == currentPosition) {
                detailBean.isSelect = true
                if (playAddress != null) detailBean.playAddress = playAddress
            } else {
                detailBean.isSelect = false
            }
        }
        playDescAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun playNext(): Boolean {
        val playDescAdapter = descAdapter
        if (playDescAdapter == null || playDescAdapter.itemCount == 0) return false
        LogUtils.e("playPosition + 1 = ${playPosition + 1} ; itemCount = ${descAdapter?.itemCount}")
        return if ((playPosition + 1) >= (descAdapter?.itemCount ?: 0)) {
            true
        } else {
            // The pre-increment stores the new index before the request, so a second call before
            // it resolves moves on again.
            playItem(++playPosition)
            false
        }
    }

    /**
     * Updates the icon and the host through updateCollectIcon before it hands the same state to
     * the caller.
     */
    fun queryCollect(onResultListener: ResultCallback<Boolean>) {
        viewModel.requestCollectVisit(contentId) { isCollect: Boolean ->
            updateCollectIcon(isCollect)
            onResultListener.onResult(isCollect)
        }
    }

    private fun scrollToPosition(position: Int) {
        LogUtils.e("滑动 position = $position")
        // Indexes 0 and 1 scroll straight to themselves. Higher ones aim one item further so the
        // next episode stays visible: with 10 items, 5 scrolls to 6 but 9 scrolls to 9.
        if (position == 0 || position == 1) {
            binding.rvEpisode.smoothScrollToPosition(position)
        } else {
            try {
                if ((position + 1) < descAdapter!!.itemCount) {
                    binding.rvEpisode.smoothScrollToPosition(position + 1)
                } else {
                    binding.rvEpisode.smoothScrollToPosition(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新选集列表
     */
    fun updateEpisodeList(list: MutableList<DetailBean>) {
        // The strip and any open episode dialog get the same list, with the current playPosition.
        descAdapter?.setList(list)
        episodeDialog?.updateData(list, playPosition)
    }

    fun showVideoDetail(videoDetail: VideoDetail?) {
        // A null detail leaves the earlier name, description and recommendations in place.
        if (videoDetail != null && binding != null) {
            this.videoDetail = videoDetail
            binding.tvName.text = videoDetail.name
            binding.tvDescription.text = videoDetail.description
            recommendAdapter?.setList(videoDetail.recommend)
        }
    }

    /**
     * The host is told on every update, even when the state has not changed.
     */
    private fun updateCollectIcon(isCollect: Boolean) {
        if (isCollect) {
            binding.ivCollect.setImageResource(R.mipmap.subject_icon_collect2)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.subject_icon_collect)
        }
        callback?.onVideoPlayDescIsCollect(isCollect)
    }

    private fun initRecommendList() {
        // Tablets get 3 columns with 20dp gaps and phones 2 columns with 15dp gaps. Four and three
        // gaps are taken from the width along with the list padding before it is split.
        if (AppContext.isTablet(requireContext())) {
            binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 3)
            val space = SizeUtils.dp2px(20f)
            binding.rvRecommend.addItemDecoration(GridSpacingDecoration(true, 3, space, true))
            // With a width of 1200, a gap of 40 and no padding, (1200 − 160) / 3 = 346 wide and
            // 346 × 0.66 ≈ 228 high.
            val itemWidth =
                (ScreenUtils.getScreenWidth() - space * 4 - (binding.rvRecommend.paddingLeft + binding.rvRecommend.paddingRight)) / 3
            val itemHeight = itemWidth * 0.66
            recommendAdapter = ItemImageTxtTagAdapter(itemWidth, itemHeight.toInt(), 1)
        } else {
            binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
            val space = SizeUtils.dp2px(15f)
            binding.rvRecommend.addItemDecoration(GridSpacingDecoration(true, 2, space, true))
            // With a width of 1080, a gap of 45 and no padding, 945 / 2 = 472 wide in integer
            // division and 472 × 0.66 ≈ 311 high.
            val itemWidth = ((ScreenUtils.getScreenWidth() - space * 3) - (binding.rvRecommend.paddingLeft + binding.rvRecommend.paddingRight)) / 2
            val itemHeight = itemWidth * 0.66
            recommendAdapter = ItemImageTxtTagAdapter(itemWidth, itemHeight.toInt(), 1)
        }
        recommendAdapter?.setCoverType(2)
        recommendAdapter?.setImageSize(8)
        recommendAdapter?.setPlaceholderRes(R.mipmap.icon_style3)
        // Taps that come too soon after the last one, as judged by ClickTimer.isClickAfter850, are
        // dropped before another play list screen opens.
        recommendAdapter!!.setOnItemClickListener { _, _, position ->
            if (!ClickTimer.isClickAfter850()) {
                return@setOnItemClickListener
            }
            val itemCartoonVideoBean = recommendAdapter!!.getItem(position)
            VideoPlayListActivity.startActivity(requireActivity(), itemCartoonVideoBean.id)
        }
        binding.rvRecommend.adapter = recommendAdapter
    }


    /**
     * Fills the count label and the strip, then starts a first play. Any exception is only
     * printed, which leaves the list as far as it got.
     */
    fun showVideoData(videoDetail: VideoDetail, payableAmountBean: PayableAmountBean, list: List<DetailBean>) {
        if (binding == null || binding.tvNumber == null) return
        try {
            // isPlayStatus 表示是否可以直接播放（免费的，或付费过的）
            val isPlayStatus = VideoPlayListActivity.isPurchasedOrFree(videoDetail, payableAmountBean, viewModel.baseModel.getUserStatus())
            // 试看的视频数量
            var trailerCount = 0
            // Counts every item flagged as a trailer, wherever it sits in the list.
            for (bean in list) {
                if (bean.isTrailer) {
                    trailerCount += 1
                }
            }
            LogUtils.e("isPlayStatus = $isPlayStatus ； trailerCount = $trailerCount")
            HomeTabViewFactory().setEpisodeCountSimpleText(binding.tvNumber, list.size, videoDetail.isUpdating, false)
            descAdapter?.setList(list)
            // 可播放时从试看集之后开始播放
            if (isPlayStatus) {
                // For example, with 3 trailers in 20 episodes a purchased or free video starts at
                // index 3, while any other starts at 0.
                playPosition = trailerCount
                playItem(trailerCount)
            } else {
                playPosition = 0
                playItem(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no timer is held, so repeated calls are harmless.
     */
    fun releaseTimer() {
        timerHelper?.stopTimer()
        timerHelper = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails the cast with ClassCastException, a RuntimeException,
        // and is rethrown with a fixed message.
        callback = try {
            context as VideoPlayDescCallback
        } catch (e: RuntimeException) {
            e.printStackTrace()
            throw RuntimeException("activity no implements OnVideoPlayDescCallBack")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields the empty default.
        contentId = arguments?.getString("contentId", "").toString()
        LogUtils.e("获取到数据contentId = $contentId")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is destroyed here as well, since a refresh may have created one after the
        // last close.
        bannerView?.destroy()
        bannerView = null
        callback = null
        releaseTimer()
    }

}

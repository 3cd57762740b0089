/*
 * Steps run in this order: loadVideo fetches the detail, then the payable amount, then the
 * episodes, and passes them to the player and the description tab. The description tab resolves an
 * episode and calls back onVideoPlayDescPlayPosition, which either plays it and schedules its
 * barrages or shows the charge view. Barrages are delayed messages on the shared MessageHandler
 * under MESSAGE_SEND_DANMU, and every reset removes that id. Casting runs through DlanManager:
 * BusUtils events fill the device dialog, and once a device connects, dlanModel is cast. Any
 * result from PayActivity reloads everything from the server.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorririx.app.adapt.FragmentTabAdapter
import com.lorririx.app.adapt.ViewPagerTitleAdapter
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PayableAmountBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.bean.VideoBarrageBean
import com.lorririx.app.bean.VideoDetail
import com.lorririx.app.databinding.VideoPlayListBinding
import com.lorririx.app.dialog.DlanVideoPlayDialog
import com.lorririx.app.dialog.VideoNumberDialog
import com.lorririx.app.dialog.VideoPlayPayDialog
import com.lorririx.app.dlan.DLANMethodBean
import com.lorririx.app.dlan.DlanManager
import com.lorririx.app.dlan.DlnaDeviceHolder
import com.lorririx.app.function.MessageHandler
import com.lorririx.app.mvvm.main.videoplay.VideoPlayCommentFragment
import com.lorririx.app.mvvm.main.videoplay.VideoPlayDescFragment
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity
import com.lorririx.app.sdk.SuperVideoPlayerList
import com.lorririx.app.view.DlanVideoControlView
import com.lorririx.inquistive.R
import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.pelnemex.dlnasender.api.bean.PositionInfo
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.rtmp.TXVodPlayer
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 长视频播放页：上方播放器，下方"简介/评论"两个标签页。
 * Extra "contentId" names the album; the episode list, play addresses, pay state and danmu all
 * come from the server through VideoPlayListViewModel2 and the description tab.
 */
class VideoPlayListActivity : BaseActivity<VideoPlayListBinding, VideoPlayListViewModel2>(),
    VideoPlayDescFragment.VideoPlayDescCallback,
    VideoPlayCommentFragment.OnVideoPlayCommentCallback,
    VideoNumberDialog.OnSelectVideoNumberDialogCallBack,
    VideoPlayPayDialog.VideoPlayPayListener,
    DlanVideoPlayDialog.OnDlanVideoPlayDialogCallBack {

    /**
     * This is the album id from the intent, or "" when the extra is missing. Both tabs and every
     * request use it.
     */
    var contentId: String = ""
    var descFragment: VideoPlayDescFragment? = null
    var commentFragment: VideoPlayCommentFragment? = null

    /** The comment being answered; null means the input posts a new top-level comment. */
    var replyBean: SpecialDiscussBean? = null
    /**
     * This is the "reply to" hint text built from the nickname of the comment being answered.
     */
    var nameTag: String = ""

    /** Set once the end of the current episode has been handled (see SeekToAction). */
    var endHandled = false
    /**
     * This mirrors the favourite state the description tab reports, through its callback or
     * through queryCollect.
     */
    var isCollect = false
    /**
     * This is the last ad state the player reported; showBannerAdIfNeeded passes it back to the
     * player.
     */
    private var adShowing = false
    private var episodeList: MutableList<DetailBean>? = null

    /** The episode the cast button was pressed on, and the device picker it opened. */
    private var dlanModel: SuperPlayerModel? = null
    private var dlanDialog: DlanVideoPlayDialog? = null

    override fun getLayoutId(): Int {
        viewModel = VideoPlayListViewModel2()
        return R.layout.activity_video_play_list2
    }

    override fun initParam() {
        // A missing extra becomes "", so contentId is never null.
        contentId = intent.getStringExtra("contentId") ?: ""
    }

    override fun initView() {
        // The screen stays on for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        descFragment = VideoPlayDescFragment.newInstance(contentId)
        commentFragment = VideoPlayCommentFragment.create(contentId, 1)
        val titleList = arrayListOf(getString(R.string.video_play_tab_desc), getString(R.string.comment))
        // The fragment order must match titleList: page 0 is the description and page 1 is the
        // comments.
        val fragmentList = arrayListOf<Fragment>(descFragment!!, commentFragment!!)
        binding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragmentList, titleList)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = ViewPagerTitleAdapter(binding.viewPager, titleList, 15f, false)
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.playerList.setOnVideoPlayCallBack(playCallback)
        binding.dlanControlView.setOnClickCallBack(dlanControlCallback)
        // Both the IME send action and a hardware Enter key send the comment. The event is null
        // for soft-keyboard actions, hence the safe call. Returning true consumes the action.
        binding.inputEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                sendComment()
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        loadVideo()
    }

    /** Detail, then the price, then the episode list; the description tab then picks the first playable episode. */
    private fun loadVideo() {
        viewModel.requestVideoDetail(contentId) { detail ->
            if (detail == null) return@requestVideoDetail
            binding.titleText.text = detail.name
            descFragment?.showVideoDetail(detail)
            viewModel.requestPayableAmount(contentId) { payable ->
                viewModel.requestVideoPlayList(contentId, detail) { list ->
                    val episodes = list?.toMutableList() ?: mutableListOf()
                    episodeList = episodes
                    binding.playerList.setDetailData(episodes, detail)
                    descFragment?.showVideoData(detail, payable, episodes)
                }
            }
        }
    }

    private fun sendComment() {
        val text = binding.inputEdit.text.toString().trim()
        // Text that is blank after trimming sends nothing and leaves the keyboard open.
        if (text.isEmpty()) return
        KeyboardUtils.hideSoftInput(this)
        // With no replyBean the parent id is "", which posts a top-level comment.
        viewModel.addComment(contentId, replyBean?.id ?: "", text) { ok ->
            if (ok) FastClickAction(this).invoke()
        }
    }

    /** The description tab resolved an episode's address: play it, or stop at the pay view. */
    override fun onVideoPlayDescPlayPosition(position: Int, isAutoPlay: Boolean) {
        // If no episode is current or the detail has not loaded yet, the callback changes nothing.
        val item = descFragment?.getCurrentItem() ?: return
        val detail = viewModel.videoDetail ?: return
        // Clearing the flag lets the end of this new episode be handled again.
        endHandled = false
        // The previous episode's barrages are cleared in three places: on screen, in the player's
        // list and in the pending messages.
        binding.playerList.clearDanmakus()
        binding.playerList.mListDanmu.clear()
        MessageHandler.getInstance().removeMessages(MESSAGE_SEND_DANMU)
        // Trailers always play; other episodes depend on isPurchasedOrFree, using the last payable
        // amount and the VIP flag.
        val playable = item.isTrailer || isPurchasedOrFree(detail, viewModel.payableAmount, viewModel.vip)
        val model = SuperPlayerModel()
        model.title = item.name ?: detail.name
        model.coverPictureUrl = item.coverImg ?: ""
        model.url = item.playAddress?.url ?: ""
        // The episode is still loaded, paused, and the charge view is shown over it. The return
        // also skips the barrage request.
        if (!playable) {
            binding.playerList.pausePlay()
            binding.playerList.playModel(model, true)
            binding.playerList.pausePlay()
            binding.playerList.showVipCharge(item)
            return
        }
        binding.playerList.hideVipCharge()
        binding.playerList.playModel(model, true)
        // Barrages are fetched from time 0 and scheduled against a start at 0.
        viewModel.requestDanmuData(item.id, 0) { list ->
            if (!list.isNullOrEmpty()) scheduleBarrages(0, list)
        }
    }

    override fun onVideoPlayDescIsCollect(isCollect: Boolean) {
        this.isCollect = isCollect
    }

    override fun onVideoPlayComment(item: SpecialDiscussBean) {
        // replyBean is kept until something replaces it, so every later send answers this comment.
        replyBean = item
        nameTag = getString(R.string.video_play_reply_to, item.memberNickname ?: "")
        binding.inputEdit.hint = nameTag
        binding.inputEdit.requestFocus()
        KeyboardUtils.showSoftInput(binding.inputEdit)
    }

    override fun onSelectVideoNumberDialogPlayPosition(position: Int) {
        // Choosing from the episode dialog goes through the description tab, so it takes the same
        // resolve-and-callback path as a tap in the tab.
        descFragment?.playItem(position)
    }

    override fun onVideoPlayBuyViewGotoMemberCenter(videoPrice: String?) {
        MemberCenterActivity.startMemberCenterActivity(this)
    }

    override fun onVideoPlayBuyViewGotoOrderPay(videoPrice: String?) {
        val detail = viewModel.videoDetail ?: return
        // Null detail fields become "". The result comes back through onActivityResult.
        PayActivity.startPayActivityForResult(
            this, contentId = contentId, payPrice = videoPrice ?: "", name = detail.name ?: "",
            cover = detail.coverHome ?: "", contentType = 1, desc = detail.description ?: ""
        )
    }

    override fun onVideoPlayBuyViewGotoActive() {
        MemberCenterActivity.startMemberCenterActivity(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code reloads, because the request code alone triggers loadVideo.
        super.onActivityResult(requestCode, resultCode, data)
        // PayActivity answers 888; the pay state is read again from the server, never assumed.
        if (requestCode == 888) loadVideo()
    }

    /** Queues barrages from the seek point on: each is sent when the playback reaches its time. */
    fun scheduleBarrages(time: Int, list: List<VideoBarrageBean>) {
        val player = binding.playerList
        // Barrages still queued from the earlier position would come up out of place (or twice).
        MessageHandler.getInstance().removeMessages(MESSAGE_SEND_DANMU)
        player.mListDanmu.clear()
        player.mListDanmu.addAll(list)
        for (bean in list) {
            // The delay is the barrage time minus the seek point in seconds, floored at 0 and then
            // converted to ms. With time 30, a barrage at 45 waits 15000 ms; one at 10 waits 0 ms
            // and is sent at once.
            val delay = ((bean.time.toInt() - time).coerceAtLeast(0)) * 1000L
            MessageHandler.getInstance().sendWithObjectDelayed(MESSAGE_SEND_DANMU, bean, delay, player.mHandleMsgListener)
        }
    }

    /** The end of an episode: the next one starts, or the last one stays at its end panel. */
    fun onPlayCompleted() {
        // playNext reports whether the episode was the last. A missing description tab counts as
        // last, so the end panel shows.
        val isLast = descFragment?.playNext() ?: true
        if (isLast) binding.playerList.showPlayEndOrError(true, false)
    }

    fun showBannerAdIfNeeded() {
        // This forwards the last state stored by onAdStateChanged.
        binding.playerList.setIsShowingExpressAD(adShowing)
    }

    private val playCallback = object : SuperVideoPlayerList.VideoPlayCallback {
        override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
            // Only the play-end event is acted on here; the other player events are ignored.
            if (event == PLAY_EVT_PLAY_END) SeekToAction(this@VideoPlayListActivity).invoke()
        }

        override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {}

        override fun onPlayToggled(isPlay: Boolean) {
            if (isPlay) binding.playerList.resumePlay() else binding.playerList.pausePlay()
        }

        override fun onDanmuToggled(isShow: Boolean) {
            binding.playerList.setDanmakuVisible(isShow)
        }

        override fun onSendDanmaku(danmu: String?) {
            val item = descFragment?.getCurrentItem() ?: return
            // The barrage is sent with the current progress. Only after the request succeeds is it
            // drawn locally in the user's VIP colour and the input cleared.
            viewModel.requestDanmuSend(item.id, danmu, binding.playerList.progress) {
                // The server gives each sent barrage size 16.
                binding.playerList.sendDanmaku(danmu, viewModel.vipColor, 16, true)
                binding.playerList.clearInput()
            }
        }

        override fun onSeekTo(position: Int) {
            // Barrages on screen are cleared before the seek is handled.
            binding.playerList.clearDanmakus()
            SeekBarProgressAction(this@VideoPlayListActivity, position).invoke()
        }

        override fun onEpisodeSelected(position: Int) {
            descFragment?.playItem(position)
        }

        override fun onDlanClick(model: SuperPlayerModel?) {
            // The episode is remembered so that onDlanConnect can cast it once a device answers.
            dlanModel = model
            dlanDialog = DlanVideoPlayDialog.newInstance()
            dlanDialog?.show(supportFragmentManager, DlanVideoPlayDialog.TAG)
        }

        override fun onOrientationChanged(isPortrait: Boolean) {
            requestedOrientation = if (isPortrait) {
                android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // Sharing does nothing on this screen.
        override fun onShareClick() {}

        override fun onCollectClick() {
            // The tab's answer replaces the stored favourite state.
            descFragment?.queryCollect { isCollect = it }
        }

        override fun onBuyFilmClick() {
            val detail = viewModel.videoDetail ?: return
            VideoPlayPayDialog.newInstance(detail, viewModel.vip, false)
                .show(supportFragmentManager, VideoPlayPayDialog::class.java.name)
        }

        override fun onVipBuyClick() {
            MemberCenterActivity.startMemberCenterActivity(this@VideoPlayListActivity)
        }

        override fun onAdStateChanged(isShow: Boolean) {
            // The state is stored first so that it can be read when the ad action runs.
            adShowing = isShow
            ShowExpressAdAction(this@VideoPlayListActivity).invoke()
        }

        override fun onControlsShown() {
            // Each time the controls appear, their automatic hiding is scheduled again.
            binding.playerList.scheduleHideControls()
        }
    }

    override fun onDismiss() {}

    /** DlanManager.stop() starts the casting service again, which searches anew. */
    override fun searchDevice() {
        DlanManager.shared().stop()
    }

    override fun onItemSelect(dlnaDevice: DlnaDeviceHolder) {
        // The outcome comes back as the DLAN_CONNECT bus event.
        DlanManager.shared().connectDevice(dlnaDevice.deviceInfo)
    }

    @BusUtils.Bus(tag = "DLAN_DEVICE_CHANGED", threadMode = BusUtils.ThreadMode.MAIN)
    fun onDlanDevicesChanged(devices: List<DeviceInfo>) {
        // Each DeviceInfo is wrapped in a holder for the list. If the picker was never opened,
        // dlanDialog is null and the update is dropped.
        dlanDialog?.setDevices(devices.map { DlnaDeviceHolder().apply { device = it.device; deviceInfo = it } })
    }

    /** Connected: the episode is cast and the TV's controls replace the player's. */
    @BusUtils.Bus(tag = "DLAN_CONNECT", threadMode = BusUtils.ThreadMode.MAIN)
    fun onDlanConnect(bean: DLANMethodBean) {
        val model = dlanModel ?: return
        // The event is ignored unless the cast button chose an episode and the connect result is
        // true.
        if (bean.data != true) return
        // The local player is paused so it does not play alongside the TV.
        binding.playerList.pausePlay()
        binding.dlanControlView.visibility = View.VISIBLE
        DlanManager.shared().castVideo(model.url, model.title)
    }

    @BusUtils.Bus(tag = "DLAN_METHOD_SUCCESS", threadMode = BusUtils.ThreadMode.MAIN)
    fun onDlanMethodSuccess(bean: DLANMethodBean) {
        // Only position updates are handled here, and only for them is data cast to PositionInfo.
        if (bean.method != "UpdatePosition") return
        val info = bean.data as PositionInfo
        binding.dlanControlView.showProgressBar()
        binding.dlanControlView.updateTime(info.relTime, info.trackDuration)
        binding.dlanControlView.setSeekProgress(info.elapsedPercent)
        // The elapsed seconds are handed back to DlanManager.
        DlanManager.shared().setPosition(info.trackElapsedSeconds)
    }

    private val dlanControlCallback = object : DlanVideoControlView.ControlCallback {
        override fun onExitClick() {
            // Leaving casting releases the manager and hides the TV controls; the local player is
            // not resumed here.
            DlanManager.shared().release()
            binding.dlanControlView.visibility = View.GONE
        }

        override fun onVolumeChanged(isAdd: Boolean, currentVolume: Int) {
            // The volume buttons pass their direction and the current volume to
            // DlanManager.setSpeed.
            DlanManager.shared().setSpeed(isAdd, currentVolume)
        }

        override fun onPlayToggled(isSelected: Boolean) {
            // A selected toggle pauses the TV, and an unselected one resumes it.
            if (isSelected) DlanManager.shared().pause() else DlanManager.shared().resume()
        }

        override fun onMuteChanged(isSelected: Boolean) {
            DlanManager.shared().setMuted(isSelected)
            binding.dlanControlView.setMuteStatus(isSelected)
        }

        override fun onSeekTo(current: Int) {
            // The control view's position is widened to Long for the seek.
            DlanManager.shared().seek(current.toLong())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation only re-lays out the player, because onOrientationChanged set the orientation.
        binding.playerList.adjustLayoutForOrientation()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground pauses playback.
        binding.playerList.pausePlay()
    }

    override fun onDestroy() {
        // The player and the description tab's timer are released before the activity itself is
        // destroyed.
        binding.playerList.release()
        descFragment?.releaseTimer()
        super.onDestroy()
    }

    companion object {
        /**
         * This is the event code onPlayEvent compares against to detect the end of playback.
         */
        private const val PLAY_EVT_PLAY_END = 2006
        /**
         * This is the message id every barrage is sent under and removed by.
         */
        private const val MESSAGE_SEND_DANMU = 105

        /** Player height in portrait: 16:9 of the screen width. */
        @JvmStatic
        fun getVideoHeight(): Int = ScreenUtils.getScreenWidth() * 9 / 16

        /** Height of the bottom sheets that cover the tabs under the player. */
        @JvmStatic
        fun getDialogHeight(): Int = ScreenUtils.getScreenHeight() - getVideoHeight() - BarUtils.getStatusBarHeight()

        /**
         * True when the episodes can be played without paying: already bought, free content, or
         * VIP content for a VIP user whose VIP price is zero.
         */
        @JvmStatic
        fun isPurchasedOrFree(videoDetail: VideoDetail, payableAmount: PayableAmountBean?, isVip: Boolean): Boolean {
            if (videoDetail.isPurchased) return true
            // Content that is neither charged nor VIP is free for everyone.
            if (!videoDetail.isIsCharge && !videoDetail.isVip) return true
            // Any content that is not charged is free for a VIP user.
            if (isVip && !videoDetail.isIsCharge) return true
            // A missing amount, or one that does not parse as a number, gives null and so returns
            // false. For a VIP user, "0.00" returns true and "9.9" returns false.
            val vipPrice = payableAmount?.vipDiscountAmount?.toDoubleOrNull()
            return isVip && vipPrice != null && vipPrice <= 0.0
        }

        @JvmStatic
        fun start(context: Context, contentId: String?) {
            val intent = Intent(context, VideoPlayListActivity::class.java)
            // A null id becomes "", which is what initParam reads back.
            intent.putExtra("contentId", contentId ?: "")
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(activity: Activity, contentId: String?) = start(activity, contentId)

        @JvmStatic
        fun launch(activity: Activity, contentId: String?) = start(activity, contentId)

        @JvmStatic
        fun startVideoPlayListActivity(activity: Activity, contentId: String?) = start(activity, contentId)
    }
}

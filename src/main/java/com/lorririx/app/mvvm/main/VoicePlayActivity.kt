/*
 * Player screen for one album. A two-page ViewPager holds the track controls and a lyrics WebView.
 * Commands go to MusicService as "MusicService.ACTTION_CONTROL" broadcasts carrying an integer
 * "command". State comes back through two receivers registered on "MusicService.ACTTION_UPDATE"
 * and "MusicService.PROGRESS"; their callbacks redraw the play button, spinning cover, track
 * details, lyrics and seek bar. The view model fetches track data for the contentId in the
 * launching intent and keeps it in audioList, with playPosition choosing the item. The companion's
 * playingIndex, playStatus and playMode are static state shared by the command sender and the
 * play-list dialog. Base-class timer ticks report elapsed time through ApiRequests and cancel
 * their timer when the request's callback runs.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AbilityRuleBean
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.bean.TaskNewbieRuleBean
import com.lorririx.app.databinding.VoiceDetailBinding2
import com.lorririx.app.dialog.MusicPlayListDialog
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.utils.TimeUtils
import com.lorririx.app.view.WebViewHelper
import com.lorririx.inquistive.R
import com.lorririx.module_base.adapter.ViewListPagerAdapter
import com.lorririx.module_base.base.OnViewClickListener

/**
 * 音乐播放界面
 */
class VoicePlayActivity : BaseActivity<VoiceDetailBinding2, VoiceDetailViewModel>(), OnViewClickListener<Int> {

    /**
     * Records the last value passed to setCoverSpinning.
     */
    private var coverSpinning = false

    /**
     * Stays null until the detail request returns a non-null album; sharing and the play-list
     * button do nothing while it is null.
     */
    private var audioList: AudioListBean? = null

    private var songPageView: View? = null
    private var lyricPageView: View? = null

    private var statusReceiver: StatusChangedReceiver? = null
    private var lyricView: WebViewHelper? = null

    private var progressReceiver: ProgressBarReceiver? = null

    /**
     * 播放列表弹窗
     */
    private var playListDialog: MusicPlayListDialog? = null

    /**
     * Album id from the launching intent; it is empty when no extras were given, and then
     * onSleepTick reports nothing.
     */
    private var contentId: String = ""
    /**
     * -1 means no position was passed; onAudioListLoaded then takes the service's current index
     * instead.
     */
    private var playPosition = -1

    override fun getLayoutId(): Int {
        // The view model is created as a side effect of returning the layout id.
        viewModel = VoiceDetailViewModel()
        return R.layout.activity_voice_play
    }

    @SuppressLint("InflateParams")
    override fun onViewReady() {
        super.onViewReady()
        val bundle = intent.extras
        if (bundle != null) {
            contentId = bundle.getString("contentId", "")
            playPosition = bundle.getInt("playPosition", -1)
            LogUtils.e("音乐播放界面；传过来的contentId =$contentId ; playPosition = $playPosition")
            viewModel.baseModel.saveContentId(contentId)
        }

        resetViewState(mBinding.llBottom)

        // These are the activity layout's header views, not the same-named controls inside
        // songPageView: ivPlay goes back, tvTitle and tvTime switch pager pages, and ivPrev opens
        // the share dialog.
        mBinding.ivPlay.setOnClickListener { onBackClicked(it) }
        mBinding.tvTitle.setOnClickListener { onSongTabClicked(it) }
        mBinding.tvTime.setOnClickListener { onLyricTabClicked(it) }
        mBinding.ivPrev.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                if (audioList == null) return

                // Sharing needs both a loaded album and a logged-in user; if checkLogin returns
                // false, the click ends here.
                if (!LoginActivity.checkLogin(currentActivity)) return
                ShareDialog(currentActivity, audioList).show()
            }
        })

        // Inflated without a parent because ViewListPagerAdapter attaches them, which is why
        // InflateParams is suppressed.
        songPageView = LayoutInflater.from(this).inflate(R.layout.layout_voice_play_song, null)
        lyricPageView = LayoutInflater.from(this).inflate(R.layout.layout_voice_play_lyric, null)

        // Must follow both inflations, since it looks up controls in songPageView and the WebView
        // in lyricPageView.
        setupPlayViews()

        val pagerViews = ArrayList<View>()
        pagerViews.add(songPageView!!)
        pagerViews.add(lyricPageView!!)

        // With two pages and a limit of 2, neither page is detached while the other is shown, so
        // the lyrics WebView keeps its content.
        mBinding.viewPager.offscreenPageLimit = pagerViews.size
        mBinding.viewPager.adapter = ViewListPagerAdapter(pagerViews)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The selected tab title turns white and the other gray: page 0 highlights tvTitle,
            // page 1 highlights tvTime.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.tvTitle.setTextColor(ContextCompat.getColor(currentActivity, R.color.white))
                        mBinding.tvTime.setTextColor(ContextCompat.getColor(currentActivity, com.lorririx.inquistive.R.color.gray))
                    }
                    1 -> {
                        mBinding.tvTitle.setTextColor(ContextCompat.getColor(currentActivity, com.lorririx.inquistive.R.color.gray))
                        mBinding.tvTime.setTextColor(ContextCompat.getColor(currentActivity, R.color.white))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The album loads asynchronously and its views are filled in onAudioListLoaded, so clicks
        // before then see a null audioList.
        viewModel.requestMusicDetail(contentId) { audioListBean -> onAudioListLoaded(audioListBean) }
        MusicService.bindActivity(this)
        // Registered here so that onStart, which checks progressReceiver for null, does not
        // register a second pair.
        registerBroadcastReceivers()
        startPlayback("total_time_music", !viewModel.baseModel.isTaskDone(4), true)

        startSleepTimer()
    }

    /**
     * URL of the cover last loaded into the blurred background; bindAudioItem compares against it
     * to skip reloading the same image.
     */
    private var currentCoverUrl: String = ""

    private fun onAudioListLoaded(audioListBean: AudioListBean?) {
        if (audioListBean == null) return
        audioList = audioListBean

        // An explicit position from the intent wins; otherwise the page shows the track the
        // service is on.
        if (playPosition == -1) playPosition = MusicService.getCurrentIndex()

        // Status 0 is treated as playing everywhere in this class, so the cover spins and the
        // pause icon shows only then.
        val isPlaying = MusicService.getPlayStatus() == 0
        bindAudioItem(playPosition, isPlaying)
        updateLyrics(playPosition)
    }

    /**
     * 收藏
     */
    private fun onCollectStateChanged(b: Boolean) {
        updateCollectIcon(b)
    }

    /**
     * Broadcasts one integer command to MusicService. Command 0 also carries playingIndex as
     * "number", so that field must be set first, as onClickView does.
     */
    private fun sendControlCommand(command: Int) {
        val intent = Intent("MusicService.ACTTION_CONTROL")
        intent.putExtra("command", command)

        if (command == 0) intent.putExtra("number", playingIndex)

        sendBroadcast(intent)
    }

    private fun setupPlayViews() {
        val currentTime = songPageView?.findViewById<TextView>(R.id.tvCurrentTime)
        val seekProgress = songPageView?.findViewById<SeekBar>(R.id.seekProgress)
        val ivCollect = songPageView?.findViewById<ImageView>(R.id.ivCollect)
        val ivPrev = songPageView?.findViewById<ImageView>(R.id.ivPrev)
        val ivPlay = songPageView?.findViewById<ImageView>(R.id.ivPlay)
        val ivNext = songPageView?.findViewById<ImageView>(R.id.ivNext)
        val ivPlayList = songPageView?.findViewById<ImageView>(R.id.ivPlayList)

        // The listener gets the current-time label so that dragging updates it before the seek is
        // sent on release.
        seekProgress?.setOnSeekBarChangeListener(ProgressSeekListener(currentTime, this))
        ivCollect?.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                // The callback receives the new state: true shows "已收藏" and the filled icon, false
                // the other text and icon.
                viewModel.requestCollect(contentId) {
                    if (it) toast("已收藏") else toast("已取消")
                    updateCollectIcon(it)
                }
            }
        })
        ivPrev?.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                sendControlCommand(4)
            }
        })
        ivPlay?.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                // Status 0 shows the play icon and sends 1. Status 1 shows the pause icon and
                // sends 3. Any other status, such as the default 2, shows the pause icon and sends
                // 0 to play playingIndex.
                when (MusicService.getPlayStatus()) {
                    0 -> {
                        updatePlayButton(2)
                        sendControlCommand(1)
                    }

                    1 -> {
                        updatePlayButton(1)
                        sendControlCommand(3)
                    }

                    else -> {
                        updatePlayButton(1)
                        sendControlCommand(0)
                    }
                }
            }
        })
        ivNext?.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                sendControlCommand(5)
            }
        })
        ivPlayList?.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(view: View) {
                // A missing or empty track list leaves the dialog closed.
                if (audioList?.audioItemVOList.isNullOrEmpty()) return

                val mAudioList: List<DetailBean?> = audioList!!.audioItemVOList
                // The dialog gets a copy of the list and the current playMode. It is kept in a
                // field so that status broadcasts can move its selection and mode.
                playListDialog = MusicPlayListDialog.newInstance(ArrayList(mAudioList), playMode)
                playListDialog?.show(supportFragmentManager, MusicPlayListDialog.TAG)
            }
        })

        val webView = lyricPageView?.findViewById<WebView>(R.id.webView)
        // A transparent background lets the page backdrop show behind the lyrics.
        webView?.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        lyricView = WebViewHelper(webView)
    }

    private fun setCoverSpinning(spinning: Boolean) {
        val coverView = songPageView?.findViewById<ImageView>(R.id.ivVoiceImage)
        if (spinning) {
            // Both pivot coordinates use half the layout width; for example, a 240-pixel-wide
            // cover turns about (120, 120), which is its centre when it is square.
            val pivot = (coverView?.layoutParams as ViewGroup.LayoutParams).width / 2f
            val rotate = RotateAnimation(0f, 360f, pivot, pivot).apply {
                // One linear turn every 8000 ms, repeated without end until clearAnimation is
                // called.
                duration = 8000
                fillAfter = true
                repeatMode = Animation.RESTART
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
            }
            coverView!!.animation = rotate
            coverView.startAnimation(rotate)
        } else coverView?.clearAnimation()

        coverSpinning = spinning
    }

    private fun updatePlayButton(state: Int) {
        val playView = songPageView?.findViewById<ImageView>(R.id.ivPlay)
        // States 0 and 2 show the play icon; anything else, in practice 1, shows the pause icon.
        when (state) {
            0, 2 -> playView?.setImageResource(R.drawable.voice_icon_play_white)
            else -> playView?.setImageResource(R.drawable.pause_big)
        }
    }

    private fun updateCollectIcon(hasCollect: Boolean) {
        val collectView = songPageView?.findViewById<ImageView>(R.id.ivCollect)
        collectView?.setImageResource(if (hasCollect) R.mipmap.book_icon_like_active else R.mipmap.book_icon_like_inactive)
    }

    /**
     * Takes whole seconds and sets them as the seek bar's max, so bar progress is in seconds too.
     */
    private fun setDuration(second: Int) {
        val tvDuration = songPageView?.findViewById<TextView>(R.id.tvDuration)
        val seekProgress = songPageView?.findViewById<SeekBar>(R.id.seekProgress)
        tvDuration?.text = TimeUtils.formatMinuteSecond(second)
        seekProgress?.max = second
    }

    /**
     * Also in seconds, matching the max set by setDuration.
     */
    private fun setCurrentTime(second: Int) {
        val tvCurrentTime = songPageView?.findViewById<TextView>(R.id.tvCurrentTime)
        val seekProgress = songPageView?.findViewById<SeekBar>(R.id.seekProgress)
        tvCurrentTime?.text = TimeUtils.formatMinuteSecond(second)
        seekProgress?.progress = second
    }

    /**
     * Lyrics are HTML. With none, the plain tvLyrics view shows; otherwise the WebView loads them
     * after their font sizes are enlarged.
     */
    private fun updateLyrics(index: Int) {
        val lyricTextView = lyricPageView?.findViewById<TextView>(R.id.tvLyrics)
        val webView = lyricPageView?.findViewById<WebView>(R.id.webView)

        val bean = audioList?.audioItemVOList?.get(index)
        try {
            // An empty or missing lyric, or any exception below, shows tvLyrics and hides the
            // WebView.
            if (bean?.lyrics.isNullOrEmpty()) {
                lyricTextView?.visibility = View.VISIBLE
                webView?.visibility = View.GONE
            } else {
                lyricTextView?.visibility = View.GONE
                webView?.visibility = View.VISIBLE
                // Each size is scaled by 2.5 (16→40, 14→35, 20→50) and written back into the bean,
                // so a later call on the same track finds no original sizes to change.
                bean?.lyrics?.let {
                    if (it.contains("16px")) bean.lyrics = bean.lyrics.replace("16px", "40px")
                }
                bean?.lyrics?.let {
                    if (it.contains("14px")) bean.lyrics = bean.lyrics.replace("14px", "35px")
                }
                bean?.lyrics?.let {
                    if (it.contains("20px")) bean.lyrics = bean.lyrics.replace("20px", "50px")
                }
                lyricView?.loadContent(bean?.lyrics)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            lyricTextView?.visibility = View.VISIBLE
            webView?.visibility = View.GONE
        }
    }

    /**
     * Fills the song page for one track and sets the spinning cover and play icon from `playing`;
     * index must be valid for audioItemVOList.
     */
    private fun bindAudioItem(index: Int, playing: Boolean) {
        val bean = audioList?.audioItemVOList?.get(index)

        val coverView = songPageView?.findViewById<ImageView>(R.id.ivVoiceImage)
        val tvLabel = songPageView?.findViewById<TextView>(R.id.tvLabel)
        val tvName = songPageView?.findViewById<TextView>(R.id.tvName)
        val tvDesc = songPageView?.findViewById<TextView>(R.id.tvDesc)

        var coverUrl: String? = bean?.cover
        // A track without its own cover falls back to the album's coverCate.
        if (coverUrl.isNullOrEmpty()) coverUrl = audioList?.coverCate

        // 设置封面
        val newCoverUrl = coverUrl
        // The blurred backdrop in mBinding.ivNext is reloaded only when the URL differs from
        // currentCoverUrl, while the round cover is loaded on every call.
        if (!newCoverUrl.isNullOrEmpty() && newCoverUrl != currentCoverUrl) {
            GlideUtils.loadBlurredImage(this, mBinding.ivNext, AppConfig.storageBaseUrl + newCoverUrl, R.drawable.shape_voice_detail_bg)
            currentCoverUrl = newCoverUrl
        }
        GlideUtils.loadImage(this, coverView, AppConfig.storageBaseUrl + coverUrl)
        setCoverSpinning(playing)

        // 设置标签
        val albumType = when (audioList?.albumType) {
            "INIT" -> "启蒙"
            "ENGLISH" -> "英语"
            "STORY" -> "故事"
            "SONG" -> "儿歌"
            else -> ""
        }
        if (albumType.isEmpty()) tvLabel?.visibility = View.GONE
        else {
            tvLabel?.visibility = View.VISIBLE
            tvLabel?.text = albumType
        }

        // 设置名称
        if (bean?.name.isNullOrEmpty()) tvName?.visibility = View.GONE
        else {
            tvName?.visibility = View.VISIBLE
            tvName?.text = bean?.name
        }

        // 设置简介
        if (bean?.description.isNullOrEmpty()) tvDesc?.visibility = View.GONE
        else {
            tvDesc?.visibility = View.VISIBLE

            // The description is rendered as HTML markup, not shown as raw text.
            tvDesc?.text = Html.fromHtml(bean?.description)
        }

        // 设置时间
        if (bean != null) {
            setDuration(bean.duration)
        }

        // 1 shows the pause icon for a playing track, and 2 shows the play icon.
        updatePlayButton(if (playing) 1 else 2)
    }

    override fun onSleepTick(millis: Long) {
        super.onSleepTick(millis)
        // Sleep ticks are reported as type 3 together with contentId; without a contentId nothing
        // is sent.
        if (contentId.isEmpty()) return
        ApiRequests.completeAbilityTask(millis, 3, contentId) { onAbilityRuleLoaded(it) }
    }

    private fun onAbilityRuleLoaded(abilityRuleBean: AbilityRuleBean?) {
        // Cancels the timer whatever the response holds, including null.
        cancelSleepTimer()
    }

    override fun onPlayTick(millis: Long) {
        super.onPlayTick(millis)
        // A zero tick is skipped; other ticks are reported as type 4, and onDailyRuleLoaded then
        // cancels the play timer.
        if (millis == 0L) return
        ApiRequests.completeDailyRule(millis, 4) { onDailyRuleLoaded(it) }
    }

    private fun onDailyRuleLoaded(taskDailyRuleBean: TaskDailyRuleBean?) {
        cancelPlayTimer()
    }

    override fun onLockTimeTick(millis: Long) {
        super.onLockTimeTick(millis)
        // Same pattern for the lock-time timer, reported through completeNewbieRule and cancelled
        // in onNewbieRuleLoaded.
        if (millis == 0L) return
        ApiRequests.completeNewbieRule(millis, 4) { onNewbieRuleLoaded(it) }
    }

    private fun onNewbieRuleLoaded(taskNewbieRuleBean: TaskNewbieRuleBean?) {
        cancelLockTimeTimer()
    }

    private fun registerBroadcastReceivers() {
        // Status intents reach handleStatusBroadcast unchanged, while progress intents arrive as
        // [content, value] arrays in handleProgressUpdate.
        statusReceiver = StatusChangedReceiver { intent -> handleStatusBroadcast(intent) }
        val statusFilter = IntentFilter()
        statusFilter.addAction("MusicService.ACTTION_UPDATE")
        registerReceiver(statusReceiver, statusFilter)

        progressReceiver = ProgressBarReceiver { obj -> handleProgressUpdate(obj) }
        val progressFilter = IntentFilter()
        progressFilter.addAction("MusicService.PROGRESS")
        registerReceiver(progressReceiver, progressFilter)
    }

    /**
     * Index 0 selects the field and index 1 holds milliseconds: [5, 215000] sets a 215-second
     * duration, and [4, 30500] sets a current time of 30 seconds. Updates stop once the activity
     * is finishing or destroyed.
     */
    private fun handleProgressUpdate(intArray: IntArray?) {
        intArray ?: return

        when (intArray[0]) {
            5 -> {
                if (!isFinishing && !isDestroyed) setDuration(intArray[1] / 1000)
            }

            4 -> {
                if (!isFinishing && !isDestroyed) setCurrentTime(intArray[1] / 1000)
            }
        }
    }

    private fun handleStatusBroadcast(intent: Intent) {
        // A broadcast without "status" gives -1.
        val status = intent.getIntExtra("status", -1)
        LogUtils.e("广播接收状态status = $status ")
        // 将component==6的播放模式也排除
        if (status != 6) playStatus = status

        val currentNumber = MusicService.getCurrentIndex() // 播放的第几首
        LogUtils.e("正在播放的index currentNumber = $currentNumber ")
        when (status) {
            3 -> {
                updatePlayButton(0)
                setCoverSpinning(false)
            }

            2 -> {
                updatePlayButton(0)
                setCoverSpinning(false)
            }

            // Playback started: the service's index becomes playingIndex, the song page and lyrics
            // are rebound, and the dialog, if open, highlights that row.
            0 -> {
                playingIndex = currentNumber
                updatePlayButton(1)
                bindAudioItem(currentNumber, true)
                updateLyrics(currentNumber)

                playListDialog?.selectItem(currentNumber)
            }

            1 -> {
                updatePlayButton(2)
                setCoverSpinning(false)
            }

            6 -> {
                // Without a "playMode" extra, the default 8 is used.
                playMode = intent.getIntExtra("playMode", 8)
                LogUtils.e("接收到的模式default_playMode = $playMode")
                playListDialog?.setPlayMode(playMode)
            }
        }
    }

    fun onBackClicked(view: View?) {
        onBackPressed()
    }

    fun onSongTabClicked(view: View?) {
        if (mBinding.viewPager.currentItem == 0) return

        mBinding.viewPager.currentItem = 0
    }

    fun onLyricTabClicked(view: View?) {
        if (mBinding.viewPager.currentItem == 1) return

        mBinding.viewPager.currentItem = 1
    }

    /**
     * Clicks from the play-list dialog. Tapping the row already playing does nothing, and a null
     * position resends command 0 with the current playingIndex.
     */
    override fun onClickView(view: View?, position: Int?) {
        when (view?.id) {
            R.id.recycler -> {
                if (position != null) {
                    if (position == playingIndex) return

                    playingIndex = position
                }

                sendControlCommand(0)
            }

            // The chosen mode is stored and sent as the command value itself, so mode numbers
            // share the command range.
            R.id.tvCycle -> if (position != null) {
                playMode = position
                sendControlCommand(playMode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each receiver registered in registerBroadcastReceivers is unregistered here.
        if (statusReceiver != null) unregisterReceiver(statusReceiver)
        if (progressReceiver != null) unregisterReceiver(progressReceiver)

        // The service is stopped only at status 2; while the status is 0 or 1, it keeps running
        // after this screen closes.
        if (MusicService.getPlayStatus() == 2) stopService(Intent(this, MusicService::class.java))

        setCoverSpinning(false)
    }

    override fun shouldHideMusicUi(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.e("DisplayActivity", "keyCode = $keyCode")
        when (keyCode) {
            // It maps status to the same commands as the
            // on-screen play button, without changing the icon. The event still goes to super.
            KeyEvent.KEYCODE_HEADSETHOOK -> when (MusicService.getPlayStatus()) {
                0 -> sendControlCommand(1)
                1 -> sendControlCommand(3)
                2 -> sendControlCommand(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // start() brings a running player to the front (REORDER_TO_FRONT) for another album or
        // track; its contentId and playPosition are read and loaded as in onViewReady.
        setIntent(intent)
        contentId = intent.getStringExtra("contentId") ?: ""
        playPosition = intent.getIntExtra("playPosition", -1)
        viewModel.baseModel.saveContentId(contentId)
        // Collect state is not queried here; onResume, which follows a new intent, does that for
        // the new contentId.
        viewModel.requestMusicDetail(contentId) { audioListBean -> onAudioListLoaded(audioListBean) }
    }

    override fun onResume() {
        super.onResume()
        // 获取播放模式
        sendControlCommand(6)

        // 查询收藏
        viewModel.requestIsCollect(contentId) { onCollectStateChanged(it) }
    }

    override fun onStart() {
        super.onStart()
        // Registers again only when no receiver pair exists yet.
        if (progressReceiver == null) registerBroadcastReceivers()

        // 正在播放的第几首
        playingIndex = MusicService.getCurrentIndex()
        // The shared statics are refreshed from the service each time the screen becomes visible.
        playStatus = MusicService.getPlayStatus()
    }

    /**
     * Turns a progress broadcast into [content, value]: content 5 pairs with "duration" and 4 with
     * "current_progress". Other contents are dropped, and missing extras read as 0.
     */
    class ProgressBarReceiver(@JvmField val callback: ResultCallback<IntArray>? = null) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val content = intent.getIntExtra("content", 0)
            when (content) {
                5 -> {
                    val duration = intent.getIntExtra("duration", 0)
                    LogUtils.e("接收到广播总时长 duration = $duration")
                    callback?.onResult(intArrayOf(content, duration))
                }

                4 -> {
                    val progress = intent.getIntExtra("current_progress", 0)
                    callback?.onResult(intArrayOf(content, progress))
                }
            }
        }
    }

    /**
     * Forwards every update intent unchanged to its callback.
     */
    class StatusChangedReceiver(@JvmField val callback: ResultCallback<Intent>? = null) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callback?.onResult(intent)
        }
    }

    /**
     * Static state with one copy for all instances of the screen: playingIndex is what command 0
     * plays, playStatus is the last status stored, and playMode is the last mode sent or received.
     * The defaults are 0, 2 and 8.
     */
    companion object {
        @JvmField
        var playingIndex = 0

        @JvmField
        var playStatus = 2 // 播放状态

        @JvmField
        var playMode = 8 // 播放模式

        /**
         * A null or empty contentId opens VoiceActivity instead; otherwise the player is launched
         * with REORDER_TO_FRONT, with the id and index in its extras.
         */
        fun start(activity: Activity, contentId: String?, index: Int) {
            if (contentId.isNullOrEmpty()) {
                val intent = Intent(activity, VoiceActivity::class.java)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, VoicePlayActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                val bundle = Bundle()
                bundle.putString("contentId", contentId)
                bundle.putInt("playPosition", index)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * @param index 传递过来的音乐播放的第几首
         */
        @JvmStatic
        fun startVoicePlayActivity(activity: Activity, contentId: String?, index: Int) {
            // Same as start; the @JvmStatic wrapper exposes it as a static method to Java callers.
            start(activity, contentId, index)
        }
    }

}

/*
 * Shows one audio collection's detail screen and keeps its list and play button in step with a
 * MusicService that it drives only through broadcasts. onViewReady reads contentId from the launch
 * extras, wires the click handlers, asks the view model for the detail and then registers the two
 * receivers; refreshUi fills the views once the detail arrives. Commands go out on
 * "MusicService.ACTTION_CONTROL" as an int extra, and state comes back on
 * "MusicService.ACTTION_UPDATE" and "MusicService.PROGRESS". Row states follow
 * MusicService.getCurrentIndex() only when the service queue matches this screen, by
 * PlayQueue.listName or by item id.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NotificationUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AudioListBean
import com.lorririx.app.databinding.VoiceDetailBindingBase
import com.lorririx.app.dialog.MemberUnlockDialog
import com.lorririx.app.dialog.NotificationPermissionDialog
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.impl.ThrottledClickListener
import com.lorririx.app.music.MusicService
import com.lorririx.app.music.PlayQueue
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.ExecutorManager
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext

/**
 * viewModel is assigned in getLayoutId rather than here, so nothing may touch it before that call.
 */
class VoiceDetailActivity : BaseActivity<VoiceDetailBindingBase, VoiceDetailViewModel>() {

    /**
     * Stays null until requestMusicDetail calls back with a non-null result; share, row taps and
     * play-all all return early while it is null.
     */
    var audioList: AudioListBean? = null
    /**
     * Created in onViewReady before registerReceivers runs, so the receiver callbacks find it set;
     * they still use safe calls.
     */
    var voiceAdapter: VoiceDetailAdapter? = null
    /**
     * Both receivers are kept in fields so onDestroy can unregister them, and onStart reads a null
     * progressReceiver as not yet registered.
     */
    var statusReceiver: StatusChangedReceiver? = null
    var progressReceiver: ProgressBarReceiver? = null
    /**
     * Makes startPlay show the notification prompt and call reportTotalTime at most once per
     * activity instance, on the first play.
     */
    var notificationShown = false
    /**
     * Empty when the launch extra is missing; row taps, play-all and sleep ticks then do nothing.
     */
    var contentId = ""

    companion object {
        /**
         * Sent as the "number" extra with command 0. startPlay sets it just before sending and
         * onStart copies the service index into it; being in the companion it is shared by all
         * instances.
         */
        var currentIndex = 0

        // Last playback status broadcast by MusicService (0 playing, 1 paused, 2 stopped)
        var playStatus: Int = 2
        /**
         * Written only by StatusChangedReceiver, from the status 6 branch.
         */
        var playModeOffset: Int = 8

        @JvmStatic
        fun startVoiceDetailActivity(activity: Activity, contentId: String) {
            val intent = Intent(activity, VoiceDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Turns a progress broadcast into a two-element array whose first slot repeats the content
     * code, so one callback can tell the kinds apart: 4 carries current_progress and 5 carries
     * duration. Example: content 5 with duration 180000 gives [5, 180000]. Any other value,
     * including the default 0 when the extra is missing, is dropped without calling the listener.
     */
    class ProgressBarReceiver(val listener: ResultCallback<IntArray>? = null) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val content = intent.getIntExtra("content", 0)
            when (content) {
                4 -> {
                    val current = intent.getIntExtra("current_progress", 0)
                    val progress: IntArray = intArrayOf(content, current)
                    listener?.onResult(progress)
                }
                5 -> {
                    val duration = intent.getIntExtra("duration", 0)
                    LogUtils.e("接收到广播总时长 duration = $duration")
                    val progress: IntArray = intArrayOf(content, duration)
                    listener?.onResult(progress)
                }
            }
        }
    }

    class StatusChangedReceiver(val listener: ResultCallback<Int>? = null) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra arrives as -1; it is stored in playStatus like any other non-6 value
            // and still reaches the listener.
            val status = intent.getIntExtra("status", -1)
            LogUtils.e("广播接收状态status = $status ")
            // Status 6 only reports a play mode change
            when (status) {
                // Status 6 only reports a play mode change, so it must not overwrite playStatus;
                // the last real play state is kept. The listener still receives 6.
                // The play mode is stored relative to 8, so a value of 8 gives 0 and 9 gives 1.
                // When the extra is absent the default of 8 yields 0.
                6 -> playModeOffset = intent.getIntExtra("playMode", 8) - 8
                else -> playStatus = status
            }
            // Runs after the companion fields are updated, so the listener already sees the new
            // values; it is called for every status, including 6 and -1.
            listener?.onResult(status)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun registerReceivers() {
        // Each call builds fresh receivers and overwrites both fields.
        statusReceiver = StatusChangedReceiver { status ->
            val isSample = contentId == PlayQueue.listName
            LogUtils.e("播放状态的广播 isSample = $isSample")
            if (!isSample) {
                updatePlayIcon(0)
                updatePlayIcon(0)
                voiceAdapter?.data?.takeIf { it.isNotEmpty() }?.apply {
                    forEach {
                        it.playAudioStatus = 0
                    }
                    voiceAdapter?.notifyDataSetChanged()
                }
            } else {
                val currentNumber = MusicService.getCurrentIndex()
                // Statuses not listed here, such as the -1 default, leave the UI unchanged.
                when (status) {
                    0 -> {
                        LogUtils.e("正在播放 currentNumber = $currentNumber ")
                        showMusicUI(true)
                        updatePlayIcon(1)
                        voiceAdapter?.data?.takeIf { it.isNotEmpty() }?.apply {
                            // Only the row at the service index is marked 1; for index 2 in a
                            // four-item list the states become [0, 0, 1, 0].
                            forEachIndexed { index, audioItemVO ->
                                audioItemVO.playAudioStatus =
                                    if (index == currentNumber) 1 else 0
                            }
                            voiceAdapter?.notifyDataSetChanged()
                        }
                    }
                    1 -> {
                        hideMusicUI()
                        updatePlayIcon(2)
                        voiceAdapter?.data?.takeIf { it.isNotEmpty() }?.apply {
                            // Same shape as status 0, but the current row gets 2 and the button
                            // shows the play_all drawable.
                            forEachIndexed { index, audioItemVO ->
                                audioItemVO.playAudioStatus =
                                    if (index == currentNumber) 2 else 0
                            }
                            voiceAdapter?.notifyDataSetChanged()
                        }
                    }
                    2 -> {
                        LogUtils.e("停止播放 currentNumber = $currentNumber ")
                        hideMusicUI()
                        updatePlayIcon(0)
                        voiceAdapter?.data?.takeIf { it.isNotEmpty() }?.apply {
                            forEachIndexed { _, audioItemVO ->
                                audioItemVO.playAudioStatus = 0
                            }
                            voiceAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Handled exactly like status 2: every row is cleared and the grey play icon
                    // is shown.
                    3 -> {
                        hideMusicUI()
                        updatePlayIcon(0)
                        voiceAdapter?.data?.takeIf { it.isNotEmpty() }?.apply {
                            forEachIndexed { _, audioItemVO ->
                                audioItemVO.playAudioStatus = 0
                            }
                            voiceAdapter?.notifyDataSetChanged()
                        }
                    }
                    6 -> {
                        // The play mode has already been stored by StatusChangedReceiver from the
                        // broadcast itself.
                    }
                }
            }
        }
        // IntentFilter matches the action string exactly, so it must equal what MusicService
        // broadcasts, spelling ACTTION included.
        registerReceiver(statusReceiver, IntentFilter("MusicService.ACTTION_UPDATE"))
        progressReceiver = ProgressBarReceiver {
            val content = it[0]
        }
        registerReceiver(progressReceiver, IntentFilter("MusicService.PROGRESS"))
    }

    /**
     * Must run after audioList is set and is called only from the requestMusicDetail callback. Row
     * play states are written onto the items before setNewInstance hands the list to the adapter,
     * so the first bind already shows them.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUi() {
        // The launcher mipmap is the placeholder while the cover URL loads.
        GlideUtils.loadImageWithHolder(
            this,
            binding.ivCover,
            AppConfig.storageBaseUrl + audioList?.coverCate,
            R.mipmap.icon_app_launcher_2
        )

        if (!audioList?.coverCate.isNullOrEmpty()) {
            // The cache file name is the MD5 hex of the full cover URL, so one URL always maps to
            // one file and a later visit finds it already present.
            val key = EncryptUtils.encryptMD5ToString(AppConfig.storageBaseUrl + audioList?.coverCate)
            val path = BitmapUtils.getCachePath(AppContext.getApplication(), key, "jpg")
            // The cover is cached only when FileUtils.isFileExists(path) is false.
            if (!FileUtils.isFileExists(path)) {
                // Cache the cover bitmap in the background
                ExecutorManager.getInstance().getFixedThreadPool().execute {
                    try {
                        // submit(200, 200) asks Glide for a 200 by 200 bitmap and get() blocks
                        // until it is ready, which is why this runs on a pool thread; a failed
                        // load is only printed.
                        val bitmap = Glide.with(currentActivity).asBitmap()
                            .load(AppConfig.storageBaseUrl + audioList?.coverCate)
                            .submit(200, 200).get()
                        BitmapUtils.saveBitmapToCache(key, bitmap, AppContext.getApplication())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        binding.tvName.text = audioList?.name
        binding.tvDescription.text = audioList?.description

        val tagsVOList = audioList?.tagsVOList
        // INVISIBLE rather than GONE keeps the chips' space in the layout.
        if (tagsVOList.isNullOrEmpty()) {
            binding.tvTag1.visibility = View.INVISIBLE
            binding.tvTag2.visibility = View.INVISIBLE
            binding.tvTag3.visibility = View.INVISIBLE
        } else {
            // One or two tags fill that many chips. The else branch covers three or more, so
            // tagsVOList[2] exists there; the third chip shows only on tablets, and tags past the
            // third are never shown.
            when (tagsVOList.size) {
                1 -> {
                    binding.tvTag1.visibility = View.VISIBLE
                    binding.tvTag1.text = tagsVOList[0].name
                    binding.tvTag2.visibility = View.INVISIBLE
                    binding.tvTag3.visibility = View.INVISIBLE
                }
                2 -> {
                    binding.tvTag1.visibility = View.VISIBLE
                    binding.tvTag1.text = tagsVOList[0].name
                    binding.tvTag2.visibility = View.VISIBLE
                    binding.tvTag2.text = tagsVOList[1].name
                    binding.tvTag3.visibility = View.INVISIBLE
                }
                else -> {
                    binding.tvTag1.visibility = View.VISIBLE
                    binding.tvTag1.text = tagsVOList[0].name
                    binding.tvTag2.visibility = View.VISIBLE
                    binding.tvTag2.text = tagsVOList[1].name
                    if (AppContext.isTablet(this)) {
                        binding.tvTag3.visibility = View.VISIBLE
                        binding.tvTag3.text = tagsVOList[2].name
                    } else {
                        binding.tvTag3.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // The collect handler rebuilds this same label from the local count after each toggle.
        binding.tvCollect.text = "收藏(" + audioList?.collectNum + ")"
        val audioItemVOList = audioList?.audioItemVOList
        val size = audioItemVOList?.size
        binding.tvCount.text = "共${size}条音频"
        val list = audioList?.audioItemVOList
        LogUtils.e("获取的数据")
        // Row states are set only for a non-empty list, but setNewInstance below still receives
        // the list when it is empty or null.
        if (!list.isNullOrEmpty()) {
            val isSample = contentId == PlayQueue.listName
            LogUtils.e("isSample = $isSample")
            if (isSample) {
                // Reads the service directly rather than the companion playStatus, so the first
                // bind matches the service even before any broadcast arrives.
                val status = MusicService.getPlayStatus()
                val currentNumber = MusicService.getCurrentIndex()
                when (status) {
                    0 -> {
                        updatePlayIcon(1)
                        list.forEachIndexed { index, audioItemVO ->
                            audioItemVO.playAudioStatus =
                                if (index == currentNumber) 1 else 0
                        }
                    }
                    1 -> {
                        updatePlayIcon(2)
                        list.forEachIndexed { index, audioItemVO ->
                            audioItemVO.playAudioStatus =
                                if (index == currentNumber) 2 else 0
                        }
                    }
                    else -> {
                        updatePlayIcon(0)
                        list.forEach {
                            it.playAudioStatus = 0
                        }
                    }
                }
            } else {
                updatePlayIcon(0)
                list.forEach {
                    it.playAudioStatus = 0
                }
            }
        }
        voiceAdapter?.setNewInstance(list)
    }

    override fun getLayoutId(): Int {
        // The view model is created here, so this call must come before any use of viewModel.
        viewModel = VoiceDetailViewModel()
        return R.layout.activity_voice_detail2
    }

    override fun onViewReady() {
        super.onViewReady()
        // contentId is read first because every handler and the detail request below use it.
        intent.extras?.let {
            contentId = it.getString("contentId", "")
            LogUtils.e("音乐详情界面；传过来的contentId =$contentId")
            viewModel.baseModel.currentMvvmParam = contentId
        }
        resetViewState(binding.titleBar)
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnShare.setOnClickListener(object : ThrottledClickListener() {
            // Nothing happens until the detail has loaded, and the login check comes only after
            // that.
            override fun onFastClick(v: View?) {
                if (audioList == null) {
                    return
                }
                if (!LoginActivity.checkLogin(currentActivity)) {
                    return
                }
                ShareDialog(currentActivity, audioList).show()
            }
        })
        binding.btnCollect.setOnClickListener(object : ThrottledClickListener() {
            @SuppressLint("SetTextI18n")
            override fun onFastClick(v: View?) {
                if (!LoginActivity.checkLogin(currentActivity)) {
                    return
                }
                // The result sets the direction: true adds one to collectNum and false subtracts
                // one, so 12 becomes 13 on collect and 12 again on cancel. Label and heart are
                // refreshed from that local count without refetching.
                viewModel.requestCollect(contentId) { isCollect ->
                    if (isCollect) {
                        toast("已收藏")
                        audioList?.apply { collectNum++ }
                    } else {
                        toast("已取消")
                        audioList?.apply { collectNum-- }
                    }
                    binding.tvCollect.text = "收藏(" + audioList?.collectNum + ")"
                    updateLikeIcon(isCollect)
                }
            }
        })
        // The icon and the button share one handler, so both pause, resume or start from the first
        // track the same way.
        binding.ivPlayAll.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                showCollectDialog()
            }
        })
        binding.btnPlayAll.setOnClickListener(object : ThrottledClickListener() {
            override fun onFastClick(v: View?) {
                showCollectDialog()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        voiceAdapter = VoiceDetailAdapter()
        voiceAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (audioList == null || contentId.isEmpty()) {
                    return
                }
                if (!LoginActivity.checkLogin(currentActivity)) return
                // Playback continues only when the callback reports false.
                MemberUnlockDialog.unlockAudio(currentActivity, audioList, contentId) { unlock ->
                    if (!unlock) {
                        val currentNumber = MusicService.getCurrentIndex()
                        val currentStatus = MusicService.getPlayStatus()
                        // True only when the tapped row's id equals the id of the queue's current
                        // item, that is, the track the service is on.
                        val isSample = voiceAdapter?.getItem(position)?.id == PlayQueue.getItem(currentNumber)?.id
                        LogUtils.e("OnItemClick currentStatus = $currentStatus ; position = $position ; isSample = $isSample")
                        if (isSample) {
                            // On the current track, status 0 leaves playback alone, status 1 sends
                            // command 3 with the pause icon, and anything else restarts through
                            // startPlay; any other row starts at its own position. The player
                            // screen then opens at that position in every case.
                            when (currentStatus) {
                                0 -> Unit
                                1 -> {
                                    updatePlayIcon(1)
                                    sendMusicCommand(3)
                                }
                                else -> {
                                    startPlay(position)
                                }
                            }
                        } else {
                            startPlay(position)
                        }
                        VoicePlayActivity.start(currentActivity, contentId, position)
                    }
                }
            }
        })
        voiceAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (audioList == null || contentId.isEmpty()) {
                    return
                }
                if (!LoginActivity.checkLogin(currentActivity)) return
                // Same checks as a row tap, but this acts as a toggle and does not open the player
                // screen.
                MemberUnlockDialog.unlockAudio(currentActivity, audioList, contentId) { unlock ->
                    if (!unlock) {
                        val currentNumber = MusicService.getCurrentIndex()
                        val currentStatus = MusicService.getPlayStatus()
                        val isSample = voiceAdapter?.getItem(position)?.id == PlayQueue.getItem(currentNumber)?.id
                        LogUtils.e("OnItemChildClick currentStatus = $currentStatus ; position = $position ; isSample = $isSample")
                        if (isSample) {
                            // On the current track, status 0 sends command 1 with the play_all
                            // icon and status 1 sends command 3 with the pause icon; other
                            // statuses and other rows start at that position.
                            when (currentStatus) {
                                0 -> {
                                    updatePlayIcon(2)
                                    sendMusicCommand(1)
                                }
                                1 -> {
                                    updatePlayIcon(1)
                                    sendMusicCommand(3)
                                }
                                else -> {
                                    startPlay(position)
                                }
                            }
                        } else {
                            startPlay(position)
                        }
                    }
                }
            }
        })
        binding.recyclerView.adapter = voiceAdapter
        // refreshUi runs only for a non-null result; a failed request leaves audioList null and
        // the screen unfilled.
        viewModel.requestMusicDetail(contentId) {
            if (it != null) {
                audioList = it
                refreshUi()
            }
        }
        MusicService.bindActivity(this)
        // Registered last, after the adapter exists and the service is bound to this activity.
        registerReceivers()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.e("DisplayActivity", "keyCode = $keyCode")
        when (keyCode) {
            // A headset hook press toggles from the service status: 0 sends 1, 1 sends 3, and 2
            // sends 0, which restarts at the shared currentIndex; other statuses send nothing.
            KeyEvent.KEYCODE_HEADSETHOOK -> {
                val currentStatus = MusicService.getPlayStatus()
                when (currentStatus) {
                    0 -> {
                        sendMusicCommand(1)
                    }
                    1 -> {
                        sendMusicCommand(3)
                    }
                    2 -> {
                        sendMusicCommand(0)
                    }
                }
            }
        }
        // The key is still passed to super, so default handling also runs for the hook press.
        return super.onKeyDown(keyCode, event)
    }

    override fun shouldJumpToMain(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Command 6 goes out on every resume, and the heart is refreshed from requestIsCollect, so
        // a change made elsewhere shows on return.
        sendMusicCommand(6)
        viewModel.requestIsCollect(contentId) {
            updateLikeIcon(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers only when progressReceiver is still null.
        if (progressReceiver == null) {
            registerReceivers()
        }
        // Resyncing here means a later command 0 restarts at the index the service is on.
        currentIndex = MusicService.getCurrentIndex()
        playStatus = MusicService.getPlayStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver)
        }
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver)
        }
        // The service is stopped only if its status is 2 at this moment; any other status leaves
        // it running after the screen closes.
        if (MusicService.getPlayStatus() == 2) {
            stopService(Intent(this, MusicService::class.java))
        }
    }

    /**
     * 1 shows icon_pause, 2 shows play_all and 0 shows the grey play icon; any other value leaves
     * the image as it was.
     */
    fun updatePlayIcon(type: Int) {
        when (type) {
            1 -> {
                binding.ivPlayAll.setImageResource(R.drawable.icon_pause)
            }
            2 -> {
                binding.ivPlayAll.setImageResource(R.drawable.play_all)
            }
            0 -> {
                binding.ivPlayAll.setImageResource(R.drawable.icon_play_grey)
            }
        }
    }

    fun updateLikeIcon(isLike: Boolean) {
        binding.ivLike.setImageResource(if (isLike) R.mipmap.book_icon_like_active else R.mipmap.book_icon_like_inactive)
    }

    /**
     * Plays the whole collection. When the queue belongs to this collection, status 0 sends
     * command 1 and hides the music UI, status 1 sends command 3 and shows it, and otherwise
     * playback starts from index 0. Another collection also starts from index 0, and an empty
     * track list does nothing.
     */
    fun showCollectDialog() {
        if (audioList == null || contentId.isEmpty()) return
        if (!LoginActivity.checkLogin(currentActivity)) return
        MemberUnlockDialog.unlockAudio(currentActivity, audioList, contentId) { unlock ->
            if (!unlock) {
                val audioItemVOList = audioList?.audioItemVOList
                if (!audioItemVOList.isNullOrEmpty()) {
                    val isSample = contentId == PlayQueue.listName
                    if (isSample) {
                        val status = MusicService.getPlayStatus()
                        when (status) {
                            0 -> {
                                updatePlayIcon(2)
                                hideMusicUI()
                                sendMusicCommand(1)
                            }
                            1 -> {
                                updatePlayIcon(1)
                                showMusicUI(true)
                                sendMusicCommand(3)
                            }
                            else -> startPlay(0)
                        }
                    } else {
                        startPlay(0)
                    }
                }
            }
        }
    }

    fun reportTotalTime() {
        // The second argument is true while baseModel reports task 4 not completed; the sleep
        // timer starts right after.
        startPlayback("total_time_music", !viewModel.baseModel.isTaskCompleted(4), true)
        startSleepTimer()
    }

    /**
     * The queue and currentIndex are set before command 0 is sent, because sendMusicCommand reads
     * currentIndex when it builds the broadcast.
     */
    fun startPlay(index: Int) {
        viewModel.baseModel.setPlayingAudio(audioList)
        audioList?.audioItemVOList?.let {
            if (!it.isNullOrEmpty()) {
                // The queue gets a new ArrayList holding the same item objects, and it is replaced
                // only when the track list is non-empty.
                PlayQueue.setPlayList(ArrayList(it), contentId)
            }
        }
        currentIndex = index
        sendMusicCommand(0)
        updatePlayIcon(1)
        // The music UI appears 300 ms later through the view model's postDelayed.
        viewModel.postDelayed({
            showMusicUI(true)
        }, 300)
        if (!notificationShown) {
            notificationShown = true
            showNotificationPrompt()
            reportTotalTime()
        }
    }

    fun sendMusicCommand(command: Int) {
        val intent = Intent("MusicService.ACTTION_CONTROL")
        intent.putExtra("command", command)
        // Command 0 starts playback at currentIndex
        if (command == 0) {
            // Only command 0 carries the "number" extra; every other command sends the command
            // value alone.
            intent.putExtra("number", currentIndex)
        }
        sendBroadcast(intent)
    }

    fun showNotificationPrompt() {
        val enable = NotificationUtils.areNotificationsEnabled()
        LogUtils.e("enable = $enable")
        if (!enable) {
            // The prompt waits 1500 ms and is dropped if the activity is finishing or destroyed by
            // then.
            viewModel.postDelayed({
                if (!isFinishing && !isDestroyed) {
                    NotificationPermissionDialog(currentActivity).show()
                }
            }, 1500)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only RESULT_OK with request code 888 is read, and its extras are only logged; no state
        // changes here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                888 -> {
                    intent?.apply {
                        val payStatu = getIntExtra("payStatu", -1)
                        LogUtils.e("绘本阅读，isVipMember=${getBooleanExtra("isVipMember", false)};payStatu = $payStatu")
                    }
                }
            }
        }
    }

    override fun onPlayTick(millis: Long) {
        super.onPlayTick(millis)
        // A zero tick is ignored; otherwise the elapsed millis are reported with rule 4 and the
        // play timer is cancelled when the request calls back.
        if (millis == 0L) return
        ApiRequests.completeDailyRule(millis, 4) {
            cancelPlayTimer()
        }
    }

    override fun onSleepTick(millis: Long) {
        super.onSleepTick(millis)
        // Skipped while contentId is empty, since the report is sent with the collection id.
        if (contentId.isEmpty()) return
        ApiRequests.completeAbilityTask(millis, 3, contentId) {
            cancelSleepTimer()
        }
    }

    override fun onLockTimeTick(millis: Long) {
        super.onLockTimeTick(millis)
        // Same pattern as onPlayTick: zero is ignored and the lock-time timer is cancelled when
        // the report calls back.
        if (millis == 0L) return
        ApiRequests.completeNewbieRule(millis, 4) {
            cancelLockTimeTimer()
        }
    }
}

/*
 * Shows a picture book as flippable page bitmaps and, for the audio type, plays narration for each
 * page through a Jzvd player. The content id and type come from intent extras. The view model
 * loads the page details, and the observer turns them into screen-fitted bitmaps cached on disk,
 * on a background thread, before setupPageFlip hands them to a PageLoader. PageCallback then moves
 * to the start page and starts the audio. After that, seek bar moves, page touches, player
 * callbacks and delayed mHandler messages work together to switch audio URLs and turn pages
 * automatically. Each message code has a paired send and remove helper, and onDestroy removes all
 * of them.
 */
package com.lorririx.app.mvvm.main.draw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.AbilityRuleBean
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.bean.TaskNewbieRuleBean
import com.lorririx.app.databinding.ActivityPictureBookReadBinding
import com.lorririx.app.dlan.VolumeChangeHelper
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.music.MusicService
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.app.view.JzvdStdMp3
import com.lorririx.app.view.flipbook2.page.PageLoader
import com.lorririx.app.view.flipbook2.page.PageMode
import com.lorririx.app.view.flipbook2.page.PageView
import com.lorririx.inquistive.R

/**
 * 绘本阅读界面
 */
@SuppressLint("HandlerLeak")
class PictureBookReadActivity : BaseActivity<ActivityPictureBookReadBinding, PictureBookReadViewModel>() {
    /**
     * Stays empty until the extras supply it, and onSleepTick reports nothing while it is empty.
     */
    var contentId = ""
    /**
     * Overwritten from the "type" extra (default 0) whenever extras exist; 0 stops onSleepTick
     * from reporting ability time.
     */
    var bookType = 4
    /**
     * Null until setupPageFlip runs, which happens only after the page bitmaps are ready.
     */
    var mPageLoader: PageLoader? = null
    var mBitmaps: List<Bitmap?>? = null
    var mCurPosition = 0
    /**
     * True while the intermediate steps of a multi-page jump run, so onProgressChanged does not
     * switch audio for each page passed.
     */
    var seekBarScrolling = false
    /**
     * When true, a finished page's audio leads to an automatic turn; onAutoPlayClick toggles it.
     */
    var isAutoPlay = true
    /**
     * Set by onComplete and cleared by onStart and onError, so it means "the current page's audio
     * has ended".
     */
    var isFinishPlay = false
    var mVolumeChangeHelper: VolumeChangeHelper? = null
    /**
     * Counts audio errors; only the first one schedules MSG_HANDLER_TOAST, and that message sets
     * the count back to 0.
     */
    var errorPlayAudio = 0
    /**
     * Holds the volume read just before muting, so unmuting can restore it.
     */
    var times = 0
    /**
     * Set by startAudio. Before that, progress changes made by code do not switch audio.
     */
    var isStartPlay = false

    companion object {
        const val ORDINARY_PICTURE_BOOK = 4
        const val AUDIO_PICTURE_BOOK = 5
        /**
         * Hides the top bar, content layout and back button 5 s after it is sent.
         */
        const val MSG_HANDLER = 200 //UI
        /**
         * Turns the page 5 s after an audio error, so an audio book keeps advancing without sound.
         */
        const val MSG_HANDLER_FIVE = 5000
        /**
         * Turns the page 1 s after it is sent, once audio has completed and auto play is on.
         */
        const val MSG_HANDLER_ONE = 6000
        const val MSG_HANDLER_TOAST = 7000 //转向提示语句
        /**
         * Carries the new audio URL in msg.obj and is delivered after 600 ms.
         */
        const val MSG_HANDLER_CHANGE_URL = 8000
        @JvmStatic
        fun startPictureBookReadActivity(activity: Activity, contentId: String, type: Int) {
            MusicService.pauseMusic(activity, false)
            val intent = Intent(activity, PictureBookReadActivity::class.java)
            val bundle = Bundle()
            bundle.putString("contentId", contentId)
            bundle.putInt("type", type)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Creates the view model as a side effect, alongside returning the layout.
     */
    override fun getLayoutId(): Int {
        viewModel = PictureBookReadViewModel()
        return R.layout.activity_picture_book_read
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        super.onViewReady()
        // getString with a default of "" still yields a value when the key is missing, so this
        // block runs whenever extras exist. requestData later fills bookDetails, which the
        // observer below handles.
        intent.extras?.getString("contentId", "")?.apply {
            contentId = this
            bookType = intent.extras!!.getInt("type", 0)
            LogUtils.e("绘本阅读mContentId = $contentId ； bookType = $bookType")
            viewModel.requestData(this)
        }
        // Only type 4 hides the play/pause and auto-play buttons; every other type shows them.
        if (bookType == ORDINARY_PICTURE_BOOK) {
            binding.ivPlayPause.visibility = View.GONE
            binding.ivIsAutoPlay.visibility = View.GONE
        } else {
            binding.ivPlayPause.visibility = View.VISIBLE
            binding.ivIsAutoPlay.visibility = View.VISIBLE
        }
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.transparency))
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        mVolumeChangeHelper = VolumeChangeHelper(this)
        // Keeps the sound icon in step with volume changes from outside the app, showing the muted
        // icon at volume 0.
        mVolumeChangeHelper!!.registerListener(object : VolumeChangeHelper.VolumeChangeListener {
            override fun onVolumeChanged(volume: Int, add: Boolean) {
                if (volume == 0) {
                    binding.ivSound.setImageResource(R.mipmap.animation_icon_voice_close)
                } else {
                    binding.ivSound.setImageResource(R.mipmap.animation_icon_voice)
                }
            }
        })

        //关闭
        binding.ivBack.setOnClickListener(this::onBackClick)
        //静音
        binding.ivSound.setOnClickListener(this::onVolumeClick)
        //自动播放按钮
        binding.ivIsAutoPlay.setOnClickListener(this::onAutoPlayClick)
        //播放暂停
        binding.ivPlayPause.setOnClickListener(this::onPlayPauseClick)
        //播放事件
        binding.viewJz.setListener(object : JzvdStdMp3.JzvdStdMp3Listener {
            // Audio books keep moving after a failure: a page turn is scheduled 5 s later, and the
            // hint message is scheduled only for the first error in a row. Other types reload
            // their fixed background track.
            override fun onError() {
                LogUtils.e("播放失败 ======== mPageLoader?.pagePos = " + mPageLoader?.pagePos)
                pausePlayback()
                isFinishPlay = false
                toast("音频获取失败", true)
                if (bookType == AUDIO_PICTURE_BOOK) {
                    //有声绘本要自动播放
                    if (errorPlayAudio == 0) {
                        sendEmptyMessageToast()
                    }
                    sendEmptyMessageImageFive()
                    errorPlayAudio++
                } else {
                    changeAudioUrl("http://vod.example/audio/placeholder.mp3?t=5fbf7d83&sign=SIGN_PLACEHOLDER")
                }
            }

            // Audio is playing again, so any page turn queued by an earlier error or completion is
            // cancelled.
            override fun onStart() {
                LogUtils.e("开始播放音频 ======== ")
                binding.ivPlayPause.setImageResource(R.mipmap.animation_icon_pause)
                isFinishPlay = false
                if (bookType == AUDIO_PICTURE_BOOK) {
                    removeEmptyMessageImageFive()
                    removeEmptyMessageImageOne()
                }
            }

            // For audio books the automatic turn happens about 2 s after completion: 1 s here,
            // then 1 s for MSG_HANDLER_ONE, with isAutoPlay checked when the first delay ends.
            override fun onComplete() {
                LogUtils.e("播放音频完毕 ======== ")
                binding.ivPlayPause.setImageResource(R.mipmap.animation_icon_play)

                //播放完毕了，并且自动翻页，就直接播放下一首
                isFinishPlay = true
                if (bookType == AUDIO_PICTURE_BOOK) {
                    viewModel.postDelayed({
                        if (isAutoPlay) {
                            sendEmptyMessageImageOne()
                        }
                    }, 1000)
                } else {
                    changeAudioUrl("http://vod.example/audio/placeholder.mp3?t=5fbf7d83&sign=SIGN_PLACEHOLDER")
                }
            }
        })

        // 获取保存的阅读进度
        val progressSelect = getPageProgress()
        LogUtils.e("获取保存进度progressSelect = $progressSelect")
        // SeekBar.setMin exists only from API 26; on older versions the minimum stays 0. Progress
        // is 1-based, so page index 0 shows as 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbProgressBar.min = 1
        }
        binding.sbProgressBar.progress = progressSelect + 1

        binding.sbProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The label updates on every change. Audio switches only for changes made by code
            // after playback has started, such as onPageChange after a turn. For example, turning
            // to index 2 sets progress 3, which plays bookDetails[2]. User drags are handled in
            // onStopTrackingTouch instead.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                LogUtils.d("滑动过程中progress = $progress;fromUser = $fromUser；seekBarScrolling = $seekBarScrolling")
                binding.tvPageNum.text = "$progress/${binding.sbProgressBar.max}"
                if (!seekBarScrolling) {
                    if (!fromUser && isStartPlay && bookType == AUDIO_PICTURE_BOOK) {
                        val audioUrl = viewModel.bookDetails.value?.get(progress - 1)?.audioUrl
                        changeAudioUrl(getFullAudioUrl(audioUrl))
                    }
                }
            }

            // While the user drags, the overlay stays visible and no automatic turn may fire.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                removeMessageUI()
                removeEmptyMessageImageFive()
                removeEmptyMessageImageOne()
            }

            // Converts the 1-based progress to an index and turns by the difference. For example,
            // from pagePos 1, a drag to progress 5 gives index 4, so setPagePosition(3) makes
            // three forward turns. The target page's audio is then switched directly.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    sendEmptyMessageUI()
                    val position: Int? = seekBar?.progress?.minus(1)
                    if (position != mPageLoader?.pagePos) {
                        LogUtils.e("向前或向后滑动position = ${position?.minus(mPageLoader!!.pagePos)}")
                        position?.minus(mPageLoader!!.pagePos)?.let { setPagePosition(it) }
                        // The index is checked against the detail count before get(), so an
                        // out-of-range progress switches no audio.
                        if (bookType == AUDIO_PICTURE_BOOK && position != null && position < viewModel.bookDetails.value!!.size) {
                            val detail = viewModel.bookDetails.value?.get(position)
                            val audioUrl = detail?.audioUrl
                            changeAudioUrl(getFullAudioUrl(audioUrl))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Screen size is read once and used for every page's scaling.
        val screenHeight = ScreenUtils.getAppScreenHeight() // 屏幕高度
        val screenWidth = ScreenUtils.getAppScreenWidth()
        viewModel.bookDetails.observe(this, { detailList ->
            if (detailList.isNullOrEmpty()) {
                binding.sbProgressBar.max = 1
                binding.tvPageNum.text = "1/1"
                binding.ivLoading.visibility = View.GONE
                removeMessageUI()
                val list = ArrayList<Bitmap?>()
                val sourceBitmap = ImageUtils.getBitmap(R.mipmap.icon_style1)
                if (sourceBitmap != null) {
                    val ratio: Float = screenHeight.toFloat() / sourceBitmap.height
                    val width = (sourceBitmap.width.toFloat() * ratio).toInt()
                    list.add(ImageUtils.scale(sourceBitmap, width, screenHeight))
                } else {
                    list.add(null)
                }
                setupPageFlip(list, progressSelect)
            } else {
                binding.sbProgressBar.max = detailList.size
                binding.tvPageNum.text = "${progressSelect + 1}/${detailList.size}"
                val list = mutableListOf<Bitmap>()
                // Pages load one after another off the main thread, in the order of the detail
                // list.
                viewModel.runInBackground {
                    for ((mIndex, value) in detailList.withIndex()) {
                        //缓存路径
                        val imgUrl: String = AppConfig.storageBaseUrl + value.fileUrl
                        // The cache file name is the MD5 hex of the full image URL, so the same
                        // URL always maps to the same jpg file.
                        val urlToEncode = EncryptUtils.encryptMD5ToString(imgUrl)
                        val cacheImgPath: String = BitmapUtils.getCachePath(this@PictureBookReadActivity, urlToEncode, "jpg")
                        val exists = FileUtils.isFileExists(cacheImgPath)
                        LogUtils.e("存在图片exists =$exists; index = $mIndex")
                        var bitmap: Bitmap?
                        if (exists) {
                            bitmap = ImageUtils.getBitmap(cacheImgPath)
                        } else {
                            bitmap = ApiRequests.loadBitmap(imgUrl)
                            if (bitmap != null) {
                                LogUtils.e("网络获取图片 bitmap != null; index = $mIndex")
                                //原图
                                val height: Int = bitmap.height
                                val width: Int = bitmap.width
                                LogUtils.e("bitmap原始宽高 height = $height;width = $width;screenWidth=$screenWidth;screenHeight=$screenHeight")
                                var newWith = 0
                                var newHeight = 0
                                //按屏幕等比缩放
                                val radioHeight: Float = (screenHeight.toFloat() / height.toFloat())
                                val radioWith: Float = (screenWidth.toFloat() / width.toFloat())
                                if (radioHeight > radioWith) {
                                    newWith = (width.toFloat() * radioWith).toInt()
                                    newHeight = (height.toFloat() * radioWith).toInt()
                                } else {
                                    newWith = (width.toFloat() * radioHeight).toInt()
                                    newHeight = (height.toFloat() * radioHeight).toInt()
                                }
                                LogUtils.e("111 新的高度newHeight = $newHeight;newWith=$newWith")
                                // If scaling throws, the unscaled bitmap is kept and cached.
                                try {
                                    //缩放图片
                                    bitmap = ImageUtils.scale(bitmap, newWith, newHeight)
                                    LogUtils.e("222 新的高度newHeight = ${bitmap.height};newWith=${bitmap.width}")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                            //保存图片到手机
                            BitmapUtils.saveBitmapToCache(urlToEncode, bitmap, this@PictureBookReadActivity)
                        }
                        // Falls back to the default drawable, bounded to 1280x720, when neither
                        // the cache nor the network gives an image. If that also decodes to null,
                        // the page is left out, so the list can be shorter than detailList.
                        if (bitmap == null) {
                            bitmap = ImageUtils.getBitmap(R.mipmap.icon_style1, 1280, 720)
                            LogUtils.e("没有图片 bitmap == null; index = $mIndex")
                        }
                        if (null != bitmap) {
                            list.add(bitmap)
                        }
                        // Progress text is updated on the UI thread for each page. Only the last
                        // index builds the flip view, from the list the background loop has
                        // finished filling. Nothing happens if the activity is already finishing.
                        runOnUiThread(Runnable {
                            if (isFinishing) {
                                return@Runnable
                            }
                            binding.ivLoading.text = "正在加载数据..." + (mIndex + 1) + "/" + detailList.size
                            if (mIndex == detailList.size - 1) {
                                // The content layout comes back only if the top bar has not been
                                // auto-hidden in the meantime.
                                if (binding.activityTopBar.visibility == View.VISIBLE) {
                                    binding.contentLayout.visibility = View.VISIBLE
                                }
                                binding.ivLoading.visibility = View.GONE
                                //加载页面图片完毕
                                setupPageFlip(list, progressSelect)
                            }
                        })
                    }
                }
            }
        })

        // Starts the base class's play timing under this key. The second flag depends on whether
        // task type 5 is finished, whatever bookType is.
        startPlayback("total_time_picture_books", !viewModel.getBaseModel().isTaskFinished(AUDIO_PICTURE_BOOK), true)

        // The sleep timer drives onSleepTick. The overlay hides itself 5 s after the screen opens.
        startSleepTimer()
        sendEmptyMessageUI()
    }

    /**
     * Releases every Jzvd player before closing, so audio stops together with the screen.
     */
    private fun onBackClick(view: View) {
        Jzvd.releaseAllVideos()
        finish()
    }

    //音量控制
    private fun onVolumeClick(view: View) {
        // The icon's selected state works as the mute flag. The first tap saves the current volume
        // into times and mutes; the next tap unmutes with that saved volume.
        removeMessageUI()
        binding.ivSound.isSelected = !binding.ivSound.isSelected
        if (binding.ivSound.isSelected) {
            times = mVolumeChangeHelper?.readVolume()!!
            mVolumeChangeHelper?.setMuted(true, 0)
            binding.ivSound.setImageResource(R.mipmap.animation_icon_voice_close)
        } else {
            mVolumeChangeHelper?.setMuted(false, times)
            binding.ivSound.setImageResource(R.mipmap.animation_icon_voice)
        }
    }

    //翻页 自动或者手动
    private fun onAutoPlayClick(view: View) {
        // Taps closer together than the ClickTimer interval are ignored. Selected means manual
        // turning.
        if (!ClickTimer.isClickAfter2000()) {
            return
        }
        removeMessageUI()
        binding.ivIsAutoPlay.isSelected = !binding.ivIsAutoPlay.isSelected
        if (binding.ivIsAutoPlay.isSelected) {
            isAutoPlay = false
            binding.ivIsAutoPlay.setImageResource(R.mipmap.icon_auto_play)
            toast("手动翻页")
        } else {
            isAutoPlay = true
            binding.ivIsAutoPlay.setImageResource(R.mipmap.icon_manual_play)
            toast("自动翻页")
            // If audio had already ended when auto play is turned back on, the book continues at
            // once: on the last page its audio is replayed, otherwise the page turns.
            if (isFinishPlay) {
                if (null != mPageLoader && mPageLoader!!.pagePos == viewModel.bookDetails.value!!.size - 1) {
                    //播放的时候是最后一个页面
                    val audioUrl = viewModel.bookDetails.value?.get(mPageLoader!!.pagePos)?.audioUrl
                    changeAudioUrl(getFullAudioUrl(audioUrl))
                } else {
                    mPageLoader?.skipToNextPage() //翻到下一页
                }
            }
        }
    }

    //播放暂停
    private fun onPlayPauseClick(view: View) {
        // After audio has finished, auto mode replays the last page or resumes, and manual mode
        // replays the current page. While audio is still going, the selected state toggles pause
        // and resume.
        removeMessageUI()
        if (isFinishPlay) {
            if (isAutoPlay) { //音频自动播放
                binding.ivPlayPause.setImageResource(R.mipmap.animation_icon_pause)
                if (mPageLoader!!.pagePos == viewModel.bookDetails.value!!.size - 1) { //最后一个数据
                    val audioUrl = viewModel.bookDetails.value?.get(mPageLoader!!.pagePos)?.audioUrl
                    changeAudioUrl(getFullAudioUrl(audioUrl))
                } else resumePlayback()
            } else { //音频手动播放
                binding.ivPlayPause.setImageResource(R.mipmap.animation_icon_pause)
                val audioUrl = viewModel.bookDetails.value?.get(mPageLoader!!.pagePos)?.audioUrl
                changeAudioUrl(getFullAudioUrl(audioUrl))
            }
        } else {
            binding.ivPlayPause.isSelected = !binding.ivPlayPause.isSelected
            if (binding.ivPlayPause.isSelected) {
                binding.ivPlayPause.setImageResource(R.mipmap.animation_icon_play)
                toast("已暂停")
                pausePlayback()
            } else {
                binding.ivPlayPause.setImageResource(R.mipmap.animation_icon_pause)
                resumePlayback()
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * every message below runs on the UI thread.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_HANDLER -> {
                    binding.contentLayout.visibility = View.GONE
                    binding.activityTopBar.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                }

                // Both codes do the same turn; separate codes let the error delay and the
                // completion delay be cancelled on their own.
                MSG_HANDLER_FIVE, MSG_HANDLER_ONE -> {
                    mPageLoader?.skipToNextPage()
                }

                // Resets the error count so the next failure shows the hint again, and clears the
                // message text.
                MSG_HANDLER_TOAST -> {
                    errorPlayAudio = 0
                    setMsgToast("")
                }
                // changeUrl swaps the source on the existing player from position 0. Ordinary
                // books loop their track, matching startAudio.
                MSG_HANDLER_CHANGE_URL -> {
                    val url = msg.obj as String
                    val jzDataSource = cn.jzvd.JZDataSource(url, "")
                    if (bookType == ORDINARY_PICTURE_BOOK) {
                        jzDataSource.looping = true
                    }
                    binding.viewJz.changeUrl(jzDataSource, 0L)
                    LogUtils.e("切换url后 ============================ ")
                }
            }
        }
    }

    private fun scrollPageTo(index: Int, position: Int) {
        // The flag is cleared only on the step whose index equals |position| - 1, which a jump
        // either way reaches on its final step. onProgressChanged therefore switches audio once per
        // jump, not once per page turned.
        seekBarScrolling = (index != Math.abs(position) - 1)
        if (null != mPageLoader) {
            // Direction comes from the sign: a positive position turns forward, zero or negative
            // turns back.
            if (position > 0) {
                mPageLoader?.skipToNextPage()
            } else {
                mPageLoader?.skipToPrePage()
            }
        }

    }

    /**
     * Always 0, so reading starts on the first page and onCategoryFinish never jumps.
     */
    fun getPageProgress(): Int {
        return 0
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * progressSelect is the 0-based page to open on; bitmaps is the list that was given to the
     * loader.
     */
    inner class PageCallback(var progressSelect: Int, val activity: PictureBookReadActivity, val bitmaps: List<Bitmap?>) :
        PageLoader.PageListener {
        override fun onPageCountChange(count: Int) {
            LogUtils.d("onPageCountChange  count = $count")
        }

        override fun onPageChange(pos: Int) {
            LogUtils.e("onPageChange  pos = $pos ; mCurPosition = ${activity.mCurPosition}")
            // Setting progress here fires onProgressChanged, which switches audio to the new page.
            // Reaching the last bitmap shows the praise toast 2 s later.
            binding.sbProgressBar.progress = pos + 1
            if ((pos + 1) == bitmaps.size) {
                binding.tvPageNum.postDelayed({
                    activity.toast("阅读完成，你真棒")
                }, 2000)
            }
        }

        /**
         * Jumps to the start page when it is not the first page, then starts playback. For audio
         * books, a missing URL for that index becomes "error" and is passed to the player as it
         * is.
         */
        override fun onCategoryFinish(chapters: MutableList<Bitmap>?) {
            LogUtils.e("onCategoryFinish  ==== progressSelect = $progressSelect")
            if (progressSelect != 0) {
                activity.setPagePosition(progressSelect)
            }

            if (bookType == AUDIO_PICTURE_BOOK) {
                val audioUrl = viewModel.bookDetails.value?.getOrNull(progressSelect)?.audioUrl
                val dataUrl = if (audioUrl.isNullOrEmpty()) {
                    "error"
                } else {
                    getFullAudioUrl(audioUrl)
                }
                activity.startAudio(dataUrl)
            } else {
                activity.startAudio("http://vod.example/audio/placeholder.mp3?t=5fbf7d83&sign=SIGN_PLACEHOLDER")
            }
        }

        override fun onChapterChange(pos: Int) {
            LogUtils.d("onChapterChange  pos = $pos")
        }

    }

    /**
     * Builds a new loader each time it is called, on the main thread, and attaches the page-change
     * callback and touch handling to it.
     */
    fun setupPageFlip(bitmaps: List<Bitmap?>, progressSelect: Int) {
        this.mBitmaps = bitmaps
        mPageLoader = binding.pageView.attachPages(bitmaps)
        mPageLoader?.setPageMode(PageMode.SIMULATION)
        mPageLoader?.setOnPageChangeListener(PageCallback(progressSelect, this, bitmaps))
        binding.pageView.setTouchListener(object : PageView.TouchListener {
            // For audio books, touching a page that is neither the first nor the last cancels
            // queued turns and URL switches and pauses audio while the page is dragged. Returning
            // true consumes the touch.
            override fun onTouch(): Boolean {
                LogUtils.d("onTouch  ==== ")
                if (bookType == AUDIO_PICTURE_BOOK && bookType == AUDIO_PICTURE_BOOK) {
                    if (mPageLoader!!.pagePos != viewModel.bookDetails.value!!.size - 1) {
                        if (mPageLoader!!.pagePos != 0) {
                            removeEmptyMessageImageFive()
                            removeEmptyMessageImageOne()
                            removeMessageChangeUrl()
                            pausePlayback()
                        }
                    }
                }
                return true
            }

            // A center tap toggles the overlay and restarts the 5 s hide timer when the overlay is
            // shown. Audio books also resume audio.
            override fun center() {
                LogUtils.d("center  ==== ")
                removeMessageUI()
                if (binding.contentLayout.visibility == View.VISIBLE) {
                    binding.contentLayout.visibility = View.GONE
                    binding.activityTopBar.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                } else {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.activityTopBar.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.VISIBLE
                    sendEmptyMessageUI()
                }
                if (bookType == AUDIO_PICTURE_BOOK) {
                    resumePlayback()
                }
            }

            override fun nextPage() {
                LogUtils.d("nextPage  ==== ")
            }

            override fun prePage() {
                LogUtils.d("prePage  ==== ")
            }

            @SuppressLint("SetTextI18n")
            override fun cancel() {
                LogUtils.d("cancel  ==== ")
                try {
                    if (bookType == AUDIO_PICTURE_BOOK) {
                        resumePlayback()
                        if (isAutoPlay && isFinishPlay) {
                            sendEmptyMessageImageOne()
                        }
                    }
                    binding.sbProgressBar.progress = mPageLoader!!.pagePos + 1
                    binding.tvPageNum.text = "${(mPageLoader!!.pagePos) + 1}/${binding.sbProgressBar.max}"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onScrolling(isScrolling: Boolean) {
                LogUtils.d("onScrolling  ==== isScrolling = $isScrolling")
            }

        })
    }

    //开始播放
    fun startAudio(musicUrl: String?) {
        // Does a full setUp and start, used for the opening page. Later pages go through
        // changeAudioUrl.
        LogUtils.e("开始播放，可能是null，musicUrl = $musicUrl")
        val jzDataSource = cn.jzvd.JZDataSource(musicUrl, "")
        if (bookType == ORDINARY_PICTURE_BOOK) {
            jzDataSource.looping = true
        }
        binding.viewJz.setUp(jzDataSource, 0)
        binding.viewJz.startVideo()
        isStartPlay = true
    }

    fun pausePlayback() {
        // Pause and resume act on Jzvd's current player through its static calls; onPause and
        // onResume rely on them as well.
        Jzvd.goOnPlayOnPause()
    }

    fun resumePlayback() {
        Jzvd.goOnPlayOnResume()
    }

    override fun onSleepTick(millisUntilFinished: Long) {
        super.onSleepTick(millisUntilFinished)
        // Ability time is reported only with a known content id and a non-zero type. The callback
        // cancels the sleep timer, which stops further ticks.
        if (contentId.isEmpty()) return
        if (bookType != 0) ApiRequests.completeAbilityTask(millisUntilFinished, bookType, contentId) { ability -> onAbilityRule(ability) }
    }

    override fun onPlayTick(millisUntilFinished: Long) {
        super.onPlayTick(millisUntilFinished)
        // A zero remaining time sends nothing; the callback stops the play timer.
        if (millisUntilFinished == 0L) return
        ApiRequests.completeDailyRule(millisUntilFinished, 1) { daily -> onDailyRule(daily) }
    }

    override fun onLockTimeTick(millisUntilFinished: Long) {
        super.onLockTimeTick(millisUntilFinished)
        // A zero remaining time sends nothing; the callback stops the lock-time timer.
        if (millisUntilFinished == 0L) return
        ApiRequests.completeNewbieRule(millisUntilFinished, 5) { newbie -> onNewbieRule(newbie) }
    }

    private fun onAbilityRule(ability: AbilityRuleBean) {
        cancelSleepTimer()
    }

    private fun onDailyRule(daily: TaskDailyRuleBean) {
        cancelPlayTimer()
    }

    private fun onNewbieRule(newbie: TaskNewbieRuleBean) {
        cancelLockTimeTimer()
    }

    override fun onLockTimeDialogAfter() {
        // The lock dialog can bring the status bar back, so it is hidden again afterwards.
        super.onLockTimeDialogAfter()
        BarUtils.setStatusBarVisibility(this, false)
    }

    override fun shouldHideMusicUi(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The player is released first. Then the loader and every pending message code are
        // cleared, so no delayed turn or URL switch runs against destroyed views.
        Jzvd.releaseAllVideos()
        super.onDestroy()
        mPageLoader?.release()
        removeMessageUI()
        removeEmptyMessageImageFive()
        removeEmptyMessageImageOne()
        removeEmptyMessageToast()
        removeMessageChangeUrl()
        mVolumeChangeHelper?.unregisterListener()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarVisibility(this, false)
        resumePlayback()
    }

    fun removeEmptyMessageImageFive() {
        // Each remove helper cancels only its own message code, leaving the other queued work in
        // place.
        mHandler.removeMessages(MSG_HANDLER_FIVE)
    }

    fun removeEmptyMessageImageOne() {
        mHandler.removeMessages(MSG_HANDLER_ONE)
    }

    fun removeEmptyMessageToast() {
        mHandler.removeMessages(MSG_HANDLER_TOAST)
    }

    fun removeMessageUI() {
        mHandler.removeMessages(MSG_HANDLER)
    }

    fun removeMessageChangeUrl() {
        mHandler.removeMessages(MSG_HANDLER_CHANGE_URL)
    }

    fun sendEmptyMessageImageFive() {
        // The delays are 5000 ms for the error turn, 1000 ms for the completion turn, 3200 ms for
        // the hint reset and 5000 ms for hiding the overlay.
        mHandler.sendEmptyMessageDelayed(MSG_HANDLER_FIVE, 5000)
    }

    fun sendEmptyMessageImageOne() {
        mHandler.sendEmptyMessageDelayed(MSG_HANDLER_ONE, 1000)
    }

    fun sendEmptyMessageToast() {
        mHandler.sendEmptyMessageDelayed(MSG_HANDLER_TOAST, 3200)
    }

    fun sendEmptyMessageUI() {
        mHandler.sendEmptyMessageDelayed(MSG_HANDLER, 5000)
    }

    fun sendMessageChangeUrl(musicUrl: String) {
        // Earlier pending URL switches are not removed here; removeMessageChangeUrl is what
        // cancels them.
        val msg = mHandler.obtainMessage()
        msg.what = MSG_HANDLER_CHANGE_URL
        msg.obj = musicUrl
        mHandler.sendMessageDelayed(msg, 600)
    }

    fun setPagePosition(position: Int) {
        try {
            // Posts |position| turns, all with a 200 ms delay, and they run in posting order. For
            // example, -2 posts two backward turns: i=0 keeps seekBarScrolling true and i=1 clears
            // it.
            for (i in 0 until Math.abs(position)) {
                binding.tvPageNum.postDelayed({ scrollPageTo(i, position) }, 200)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun changeAudioUrl(musicUrl: String?) {
        LogUtils.e("改变地址，可能是null，musicUrl = $musicUrl")
        // An empty URL or "error" goes straight to the player listener's onError, so it gets the
        // same fallback as a real playback failure.
        if (musicUrl.isNullOrEmpty() || musicUrl == "error") {
            binding.viewJz.listener.onError()
        } else {
            sendMessageChangeUrl(musicUrl)
            LogUtils.e("切换url前 ============================ ")
        }
    }

    // 空地址返回 "error"，不含 http 的相对地址补全为完整地址
    fun getFullAudioUrl(audioUrl: String?): String {
        if (audioUrl.isNullOrEmpty()) {
            return "error"
        }
        // The test looks for "http" anywhere in the string. For example, "uploads/a.mp3" becomes
        // storageBaseUrl + "uploads/a.mp3", while a full URL is returned unchanged.
        return if (!audioUrl.contains("http") && !audioUrl.contains("https")) {
            AppConfig.storageBaseUrl + audioUrl
        } else {
            audioUrl
        }
    }
}

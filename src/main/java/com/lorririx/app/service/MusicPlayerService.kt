/*
 * Bound service that plays a DetailBean list through one MediaPlayer; clients reach it with
 * MusicPlayerBinder.getService(). playNext, playPrevious, startNewPlay and automatic completion
 * all end in player(), which resets the player and calls prepareAsync. When a track has no
 * playUrl, player() hands it to getPlayUrl, which fetches and decrypts one and then calls player()
 * again. onPrepared starts playback and onCompletion moves on through playNew. The list, index,
 * current detail, play mode and isPreparing are shared by caller threads, worker threads and
 * coroutines without synchronization.
 */
package com.lorririx.app.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnPreparedListener
import android.media.MediaPlayer.OnSeekCompleteListener
import android.os.Binder
import android.os.IBinder
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.PlayAddress
import com.lorririx.app.http.Repository
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.module_base.utils.NotifyUtil
import com.lorririx.module_base.utils.AppContext
import java.util.Random
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MusicPlayerService : Service(), OnCompletionListener, OnPreparedListener {

    private var mediaPlayer: MediaPlayer? = null
    private val binder = MusicPlayerBinder()
    /**
     * Called with the current detail after a switch, pause, resume or replay, always from a worker
     * thread.
     */
    interface OnPlayChangeListener {
        fun onDetailChanged(detailBean: DetailBean?)
    }

    private var listener: OnPlayChangeListener? = null

    // 当前播放的歌曲 index
    private var currentIndex = 0
    // 播放模式，0-列表循环；1-随机播放
    private var playMode = 0
    // 当前播放歌曲
    private var currentDetail: DetailBean? = null
    // 正在播放的列表
    private var playList: ArrayList<DetailBean> = arrayListOf()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    inner class MusicPlayerBinder : Binder() {
        fun getService(): MusicPlayerService {
            return this@MusicPlayerService
        }
    }

    /**
     * Runs in the constructor, so the player exists until onDestroy releases it; the seek-complete
     * listener does nothing.
     */
    init {
        if (null == mediaPlayer) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setOnPreparedListener(this)
            mediaPlayer?.setOnSeekCompleteListener(OnSeekCompleteListener { 
                
            })
            mediaPlayer?.setOnCompletionListener(this)
        }
    }

    fun setPlayMode(mode: Int) {
        this.playMode = mode
    }

    /**
     * Positions are in seconds here: 42 becomes 42000 ms, while getPosition and getDuration divide
     * by 1000 and drop the remainder.
     */
    fun seekTo(position: Int) {
        mediaPlayer?.seekTo(position * 1000)
    }

    private var context: Context? = null;
    /**
     * The work runs on a new thread; the current track is paused on that thread before the new
     * one is set up.
     */
    fun startNewPlay(currentPosition: Int, context: Context) {
        LogUtils.e("startNewPlay")
        thread {
            try {
                this.context = context
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                }
                // An index outside playList throws here; the catch only prints it, leaving the old
                // track paused.
                setCurrentDetail(playList[currentPosition])
                currentIndex = currentPosition
                player(getCurrentDetail())

                listener?.onDetailChanged(getCurrentDetail())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startPlay(context: Context) {
        thread {
            LogUtils.e("startPlay")
            // A track without playUrl is fetched and restarted from the beginning via player();
            // otherwise the paused player resumes.
            if (currentDetail == null) {
                return@thread
            }
            if (TextUtils.isEmpty(currentDetail!!.playUrl)) {
                getPlayUrl(currentDetail)
            } else {
                this.context = context
                mediaPlayer?.start()
                listener?.onDetailChanged(currentDetail)
            }
        }
    }


    fun getPosition(): Int {
        return if (mediaPlayer != null) mediaPlayer!!.currentPosition / 1000 else 0
    }


    fun getCurrentIndex(): Int {
        return currentIndex
    }


    fun getCurrentDetail(): DetailBean? {
        return currentDetail
    }

    fun getPlayList(): List<DetailBean> {
        return playList
    }


    fun getPlayMode(): Int {
        return playMode
    }



    override fun onBind(intent: Intent): IBinder {
        return binder
    }


    /**
     * A finished track advances through playNew; calls are dropped when no track is current or
     * while a prepareAsync from player() has not yet reached onPrepared.
     */
    override fun onCompletion(mp: MediaPlayer) {
        if (currentDetail == null) return
        if (isPreparing) return
        playNew()
    }

    /**
     * Clearing isPreparing here lets onCompletion react to the track now playing.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer?.start()
        isPreparing = false
        // 通知播放已开始
        NotifyUtil.getInstance().send(4)
    }

    private var isPreparing = false

    fun getDuration(): Int {
        return if (mediaPlayer != null) mediaPlayer!!.duration / 1000 else 0
    }

    fun  createExceptionHandler( handler: (Throwable) -> Unit): CoroutineExceptionHandler {
        return ExceptionHandler(handler);
    }

    fun getPlayUrl(detail: DetailBean?) {

        GlobalScope.launch(createExceptionHandler({

        })) {
             // A null detail or videoId throws here; every failure reaches ExceptionHandler, whose
             // callback is empty, so only the stack trace is printed.
             val bean = (AppContext.getAppDelegate() as Repository).getPlayAddress("3", detail?.videoId!!)
            if (bean.isSuccess()) {
                // An empty URL ends the chain without calling player(), so no further fetch
                // follows.
                if ((bean.result as PlayAddress).url.isNullOrEmpty()) {
                    LogUtils.e("测试环境url没有值，容易导致死循环请求接口")
                } else {
                    // The decrypted URL is stored on the same DetailBean, so later player() calls
                    // for this track skip the fetch.
                    detail!!.playUrl = CryptoUtils.decryptAes((bean.result as PlayAddress).url)
                    LogUtils.e("detail.playUr = " + detail.playUrl)
                    setCurrentDetail(detail)
                    player(getCurrentDetail())
                }
            }
        }

    }



    // 正在播放返回 2，否则返回 1
    fun getPlayState(): Int {
        return if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            2
        } else {
            1
        }
    }


    fun isPlaying(): Boolean {
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }


    fun pausePlay(context: Context) {
        thread {
            try {
                this.context = context
                // The listener is notified even when nothing was playing.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                }
                listener?.onDetailChanged(getCurrentDetail())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 播放上一首
     */

    fun playPrevious(context: Context) {
        this.context = context
        // Wraps backwards: with 5 tracks, index 0 becomes 4; random mode (1) then replaces it with
        // any index, possibly the same one.
        currentIndex = if (currentIndex > 0) currentIndex - 1 else playList.size - 1
        if (playMode == 1) {
            currentIndex = Random().nextInt(playList.size)
        }
        startNewPlay(currentIndex, context)
    }

    /**
     * 播放完成后自动切换到下一首
     */
    fun playNew() {
        LogUtils.e("playNew")
        thread {
            try {
                // After 300 ms, a stopped player moves to the next or a random track, while one
                // still playing keeps its track, which player() restarts from the beginning.
                Thread.sleep(300)
                if (mediaPlayer != null) {
                    if (!mediaPlayer!!.isPlaying) {
                        if (playMode == 0) {
                            // List-loop mode wraps by modulo: with 3 tracks, index 2 becomes 0; an
                            // empty list divides by zero, and the exception is only printed.
                            currentIndex = currentIndex + 1
                            currentIndex = currentIndex % playList.size
                        } else if (playMode == 1) {
                            currentIndex = Random().nextInt(playList.size)
                        }
                        setCurrentDetail(playList.get(currentIndex))
                    }
                    listener?.onDetailChanged(getCurrentDetail())

                    mediaPlayer?.pause()
                    mediaPlayer?.seekTo(0)
                    player(getCurrentDetail())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 播放下一首
     */
    fun playNext(context: Context) {
        this.context = context
        // Wraps forward: with 4 tracks, index 3 becomes 0, before random mode may override it.
        currentIndex = if (currentIndex < playList.size - 1) currentIndex + 1 else 0
        if (playMode == 1) {
            currentIndex = Random().nextInt(playList.size)
        }
        startNewPlay(currentIndex, context)
    }

    /**
     * 播放歌曲
     */
    fun player(url: DetailBean?) {
        thread {
            try {

                // 获取正在播放或将要播放的index
                setCurrentDetail(url)
                // Syncs currentIndex by id; the loop does not stop at the first match, so the last
                // entry with that id wins, and no match leaves the index unchanged.
                if (!playList.isNullOrEmpty()) {
                    for (i in playList.indices) {
                        if (playList[i].id == getCurrentDetail()!!.id) {
                            currentIndex = i
                        }
                    }
                }
                // 切换音乐
                if (TextUtils.isEmpty(getCurrentDetail()?.playUrl)) {

                    getPlayUrl(getCurrentDetail())
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer?.pause()
                        mediaPlayer?.seekTo(0)
                        // reset() returns the player to the idle state that setDataSource needs
                        // before a new source is loaded.
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(url!!.playUrl)
                        // Set before prepareAsync so onCompletion ignores callbacks until
                        // onPrepared clears it.
                        isPreparing = true
                        mediaPlayer?.prepareAsync()

                        // Fires before onPrepared, so listeners see the new track while it is
                        // still preparing.
                        listener?.onDetailChanged(getCurrentDetail())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun setCurrentDetail(detail: DetailBean?) {
        currentDetail = detail
    }


    /**
     * The argument must be an ArrayList at runtime for this cast to succeed; the caller's list is
     * kept by reference, so the caller's later changes show up here.
     */
    fun setPlayList(playList: List<DetailBean>) {
        this.playList = playList as ArrayList<DetailBean>
        if (currentDetail != null) {
            for (i in this.playList.indices) {
                // Matches by reference, so the index moves only if this exact DetailBean object is
                // in the new list.
                if (this.playList[i] === currentDetail) {
                    currentIndex = i
                    break
                }
            }
        }
    }

}

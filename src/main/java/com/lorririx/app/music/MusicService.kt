package com.lorririx.app.music

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.http.Repository
import com.lorririx.app.service.ExceptionHandler
import com.lorririx.app.utils.CryptoUtils
import com.lorririx.module_base.utils.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Random

/**
 * The background audio player of the voice screens, the notification and the floating music bar. It plays
 * PlayQueue on a MediaPlayer and is steered by the broadcast ACTION_CONTROL (extra "command": 0 play track
 * "number", 1 pause, 2 stop, 3 resume, 4 previous, 5 next, 6 report the play mode, 8 list loop, 9 single loop,
 * 10 random, 11 seek to "seekBar_progress" ms). It reports ACTION_UPDATE ("status": 0 playing, 1 paused,
 * 2 stopped, 3 the track could not be played, 6 with "playMode") and ACTION_PROGRESS ("content" 5 with
 * "duration", 4 with "current_progress", both in ms). A track without a playUrl gets its address from the server.
 */
class MusicService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    private var player: MediaPlayer? = null
    private var notification: MusicNotification? = null
    private val scope = MainScope()
    private val handler = Handler(Looper.getMainLooper())

    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onCommand(intent.getIntExtra("command", -1), intent)
        }
    }

    /** Reports the position once a second while playing, except while the user drags the seek bar. */
    private val progressTick = object : Runnable {
        override fun run() {
            val mediaPlayer = player ?: return
            if (status == 0 && !seeking) sendProgress(4, "current_progress", mediaPlayer.currentPosition)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        player = MediaPlayer().apply {
            setOnPreparedListener(this@MusicService)
            setOnCompletionListener(this@MusicService)
            setOnErrorListener(this@MusicService)
        }
        notification = MusicNotification(this)
        val filter = IntentFilter(ACTION_CONTROL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(controlReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(controlReceiver, filter)
    }

    fun getCurrentDetail(): DetailBean? = PlayQueue.getItem(index)

    private fun onCommand(command: Int, intent: Intent) {
        LogUtils.e("MusicService command = $command")
        when (command) {
            0 -> play(intent.getIntExtra("number", index))
            1 -> if (status == 0) {
                player?.pause()
                setStatus(1)
                notification?.updateNotification(this)
            }
            2 -> {
                player?.reset()
                setStatus(2)
                notification?.removeNotification(this)
            }
            3 -> if (status == 1) {
                player?.start()
                setStatus(0)
                notification?.showForegroundNotification(this)
            } else if (status != 0) play(index)
            4 -> play(step(-1))
            5 -> play(step(1))
            6 -> sendPlayMode()
            8, 9, 10 -> {
                mode = command
                sendPlayMode()
            }
            11 -> {
                seeking = false
                if (status == 0 || status == 1) player?.seekTo(intent.getIntExtra("seekBar_progress", 0))
            }
        }
    }

    /** The index one track away in the play mode's order; random mode picks any track. */
    private fun step(direction: Int): Int {
        val count = PlayQueue.items.size
        if (count == 0) return index
        return if (mode == 10) Random().nextInt(count) else (index + direction + count) % count
    }

    private fun play(number: Int) {
        val detail = PlayQueue.getItem(number) ?: return
        index = number
        handler.removeCallbacks(progressTick)
        player?.reset()
        if (detail.playUrl.isNullOrEmpty()) requestPlayUrl(detail, number) else prepare(detail.playUrl)
    }

    private fun requestPlayUrl(detail: DetailBean, number: Int) {
        scope.launch(Dispatchers.Main + ExceptionHandler { setStatus(3) }) {
            val bean = Repository.getInstance().getPlayAddress("3", detail.videoId)
            val url = bean.result?.url
            if (!bean.isSuccess || url.isNullOrEmpty()) {
                setStatus(3)
                return@launch
            }
            // The address stays on the track, so replaying it needs no second request.
            detail.playUrl = CryptoUtils.decryptAes(url)
            // A tap on another track while the address was on its way wins.
            if (index == number) prepare(detail.playUrl)
        }
    }

    private fun prepare(url: String) {
        try {
            player?.setDataSource(url)
            player?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            setStatus(3)
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
        sendProgress(5, "duration", mp.duration)
        setStatus(0)
        notification?.showForegroundNotification(this)
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    /** List loop moves on, single loop replays the track, random picks any. */
    override fun onCompletion(mp: MediaPlayer) {
        play(if (mode == 9) index else step(1))
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        LogUtils.e("MusicService error what = $what ; extra = $extra")
        mp.reset()
        setStatus(3)
        return true
    }

    private fun setStatus(newStatus: Int) {
        status = newStatus
        sendBroadcast(Intent(ACTION_UPDATE).putExtra("status", newStatus).setPackage(packageName))
    }

    private fun sendPlayMode() {
        sendBroadcast(Intent(ACTION_UPDATE).putExtra("status", 6).putExtra("playMode", mode).setPackage(packageName))
    }

    private fun sendProgress(content: Int, key: String, value: Int) {
        sendBroadcast(Intent(ACTION_PROGRESS).putExtra("content", content).putExtra(key, value).setPackage(packageName))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressTick)
        scope.cancel()
        unregisterReceiver(controlReceiver)
        player?.release()
        player = null
        notification?.removeNotification(this)
        if (status != 2) setStatus(2)
    }

    companion object {
        const val ACTION_CONTROL = "MusicService.ACTTION_CONTROL"
        const val ACTION_UPDATE = "MusicService.ACTTION_UPDATE"
        const val ACTION_PROGRESS = "MusicService.PROGRESS"

        private var index = 0
        private var status = 2
        private var mode = 8
        private var seeking = false

        /** Index in PlayQueue of the track playing or last played. */
        @JvmStatic
        fun getCurrentIndex(): Int = index

        /** 0 playing, 1 paused, 2 stopped, 3 the track could not be played. */
        @JvmStatic
        fun getPlayStatus(): Int = status

        /** Progress reports stop while the user drags the seek bar; the seek command (11) resumes them. */
        @JvmStatic
        fun onSeekStart() {
            seeking = true
        }

        /** Starts the service for an audio screen, so that it hears the screen's commands. */
        @JvmStatic
        fun bindActivity(activity: Activity) {
            activity.startService(Intent(activity, MusicService::class.java))
        }

        @JvmStatic
        fun sendCommand(context: Context, command: Int, from: String?) {
            LogUtils.e("sendCommand command = $command ; from = $from")
            context.sendBroadcast(Intent(ACTION_CONTROL).putExtra("command", command).setPackage(context.packageName))
        }

        /**
         * Pauses the music before a screen with its own sound; with stop (leaving for login) it stops it and
         * removes its notification.
         */
        @JvmStatic
        fun pauseMusic(context: Context?, stop: Boolean) {
            if (context == null) return
            if (stop) {
                if (status != 2) sendCommand(context, 2, "pauseMusic")
            } else if (status == 0) sendCommand(context, 1, "pauseMusic")
        }

        /** The notification's close button: the player stops, and with finish every screen closes too. */
        @JvmStatic
        fun closeApp(context: Context, finish: Boolean) {
            pauseMusic(context, true)
            context.stopService(Intent(context, MusicService::class.java))
            if (finish) ActivityStack.getInstance().exit()
        }
    }
}

/*
 * Plays the bundled asset music.mp3 once from a started service and stops the service when
 * playback completes. onCreate builds the notification helper and the player and prepares playback
 * asynchronously, onStartCommand asks the helper for a foreground notification, and onDestroy
 * stops and releases the player and removes the notification.
 */
package com.lorririx.app.music

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder

class AdLaunchMusicService : Service() {

    companion object Launcher {
        /**
         * From API 26, a foreground-service start is used, and the service must then call
         * startForeground soon after; here that step is left to the helper in onStartCommand.
         */
        public fun start(activity: Activity) {
            val intent = Intent(activity, AdLaunchMusicService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent)
            }else {
                activity.startService(intent)
            }
        }
    }

    private var player: MediaPlayer? = null
    private var helper: MusicNotification? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        helper?.startForegroundPlaceholder(this)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        try {
            helper = MusicNotification(this)
            player = MediaPlayer()
            // The use block closes the asset descriptor once setDataSource has taken its
            // descriptor, offset and length.
            application.assets.openFd("music.mp3").use { fd ->
                player?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
            player?.setOnPreparedListener {
                player?.start()
            }
            player?.setOnCompletionListener {
                helper?.removeNotification(this)
                stopSelf()
            }
            player?.prepareAsync()
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            it.stop()
            it.release()
            player = null
        }
        helper?.removeNotification(this)
    }
}

/*
 * Reads, sets and watches the media (music) stream volume through AudioManager. registerListener
 * installs a receiver for the system volume-change broadcast. On each broadcast the receiver
 * compares the new music volume with the last stored value, tells the listener whether it went up
 * or down, and then stores it. readVolume also refreshes that stored baseline, so calling it
 * before registering makes the first reported direction meaningful.
 */
package com.lorririx.app.dlan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class VolumeChangeHelper(private val context: Context) {
    private var audioManager: AudioManager? = null
    private var volume = 0
    private var receiver: VolumeBroadCastReceiver? = null
    private var listener: VolumeChangeListener? = null

    init {
        audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    //读取当前媒体音量
    fun readVolume(): Int {
        // The non-null assertion throws if the context gave no AudioManager.
        volume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        return volume
    }

    //注册音量变化监听
    fun registerListener(volumeChangeListener: VolumeChangeListener) {
        listener = volumeChangeListener
        // Each call builds and registers a new receiver and keeps only the newest reference.
        receiver = VolumeBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        if (receiver != null) {
            context.registerReceiver(receiver!!, filter)
        }
    }

    /**
     * Muting sets the music stream to 0; unmuting sets it to willVolume. Flags 0 ask for no volume
     * UI or sound.
     */
    fun setMuted(mute: Boolean, willVolume: Int) {
        if (mute) audioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC, 0,
            0
        ) else audioManager?.setStreamVolume(
            AudioManager.STREAM_MUSIC, willVolume,
            0
        )
    }

    //注销音量变化监听
    fun unregisterListener() {
        // The null check and reset make repeated unregister calls a no-op.
        if (receiver != null) {
            context.unregisterReceiver(receiver!!)
            receiver = null
        }
    }

    companion object

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int, add: Boolean)
    }

    //继承系统音量广播接收者
    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") { //判断是否为音量变化Action
                // Broadcasts for other streams, or with no stream extra (-1), are ignored.
                val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                if (streamType == AudioManager.STREAM_MUSIC) { //判断是否是媒体音量
                    // If AudioManager is missing the volume reads as -1, which is reported as a
                    // decrease.
                    val currentVolume =
                        audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                    //回调音量变化
                    if (currentVolume >= volume) {
                        listener?.onVolumeChanged(currentVolume, true)
                    } else {
                        listener?.onVolumeChanged(currentVolume, false)
                    }
                    // Example: with 5 stored, a new value of 5 reports add=true because equal
                    // counts as an increase, and a new value of 3 reports add=false and stores 3
                    // for the next comparison.
                    volume = currentVolume
                }
            }
        }
    }
}

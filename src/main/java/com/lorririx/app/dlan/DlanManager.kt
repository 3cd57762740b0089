/*
 * Wraps the DlanCastManager singleton behind one shared object whose enabled flag gates nearly
 * every command. When enabled is false, the commands return early, duration and getVolumeLevel
 * report 0, and running still asks the cast manager. The private volume field is local
 * bookkeeping: setVolumeLevel writes it, while resetVolume, release and setMuted(false) clear it.
 * It is never the source of getVolumeLevel.
 */
package com.lorririx.app.dlan

import android.app.Activity
import android.app.Application
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.DeviceInfo

class DlanManager {
    var enabled = true
    /**
     * Recomputed on every read as the cast manager's current position, or 0 while disabled.
     */
    val duration: Long
        get() = if (enabled) DlanCastManager.getOrCreateInstance().getPosition() else 0
    val running: Boolean
        get() = DlanCastManager.getOrCreateInstance().isCasting()

    private var volume: Int = 0

    /**
     * Registers DLNASender with the application and the logging DlanInitCallback; does nothing
     * while disabled.
     */
    fun init(application: Application) {
        if (!enabled) return
        DLNASender.init(
            application, "YOUR_DLNA_APP_ID", "YOUR_DLNA_APP_SECRET",
            DlanInitCallback()
        )
    }

    var currentName = ""
    fun resetVolume() {
        volume = 0
    }

    companion object {
        @Volatile
        private var instance: DlanManager? = null

        @JvmStatic
        fun getInstance(): DlanManager? {
            return instance
        }

        /**
         * Can replace the shared instance or clear it; after clearing, the next getOrCreate builds
         * a fresh manager.
         */
        fun setInstance(value: DlanManager?) {
            instance = value
        }

        @JvmStatic
        fun getOrCreate(): DlanManager {
            // Double-checked creation: the outer check skips the lock once an instance exists, and
            // the inner check stops two threads that both passed it from creating two managers.
            // The @Volatile field makes the new instance visible to other threads.
            if (getInstance() == null) {
                synchronized(DlanManager::class.java) {
                    if (getInstance() == null) {
                        setInstance(DlanManager())
                    }
                }
            }
            return getInstance()!!
        }

        /**
         * The shared manager, as SdkInitializer and the cast dialog reach it.
         */
        @JvmStatic
        fun shared(): DlanManager = getOrCreate()
    }

    /**
     * The casting engine is DLNASender (the "wangxu" device list); no other engine is built in.
     */
    fun isPrimaryDlnaEngine(): Boolean = true

    fun resume() {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().play2()
    }

    fun pause() {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().pause2()
    }

    fun castVideo(videoUrl: String, videoName: String) {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().startCast(videoUrl, videoName)
    }

    fun connectDevice(deviceInfo: DeviceInfo?) {
        sendDevice(deviceInfo)
    }

    fun stop() {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().initService2()
    }

    fun seek(position: Long) {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().seek(position)
    }

    /**
     * Unmuting clears the local volume even while disabled, because that line sits outside the
     * enabled check.
     */
    fun setMuted(mute: Boolean) {
        if (enabled) {
            DlanCastManager.getOrCreateInstance().setMute2(mute)
        }
        if (!mute) volume = 0
    }

    fun release() {
        if (enabled) DlanCastManager.getOrCreateInstance().stopCast()
        volume = 0
    }

    fun attachActivity(activity: Activity) {

    }

    fun setVolumeLevel(level: Int) {
        volume = level
    }

    fun setPosition(position: Long) {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().setPosition(position)
    }

    fun setPlaying(playing: Boolean) {
        if (enabled) DlanCastManager.getOrCreateInstance().setCasting(playing)
    }

    fun setSpeed(increase: Boolean, speed: Int) {
        if (!enabled) return
        DlanCastManager.getOrCreateInstance().adjustVolume(increase)
    }

    /**
     * Reads the level from the cast manager rather than from the locally stored volume.
     */
    fun getVolumeLevel(): Int {
        return if (!enabled) 0 else DlanCastManager.getOrCreateInstance().getVolume2()
    }

    /**
     * Both a disabled manager and a null device are silently ignored.
     */
    fun sendDevice(deviceInfo: DeviceInfo?) {
        if (!enabled) return
        if (null == deviceInfo) return
        DlanCastManager.getOrCreateInstance().connectDevice2(deviceInfo)
    }

}

/*
 * Wraps the DLNASender singleton to connect to a device, cast one video URL and control playback,
 * keeping local copies of the chosen device, the casting flag, the volume and the position.
 * Results reach the rest of the app only through BusUtils posts: method results go to
 * "DLAN_METHOD_SUCCESS" or "DLAN_METHOD_FAILURE", and connection changes go to "DLAN_CONNECT". The
 * expected order is initService2, then connectDevice2 with a discovered device, then startCast.
 * Both stopCast and a failed "Stop" clear the device and call reset, and one shared instance is
 * reached through getOrCreateInstance.
 */
package com.lorririx.app.dlan

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Base64
import com.pelnemex.dlnasender.api.Constant
import com.pelnemex.dlnasender.api.DLNASender
import com.pelnemex.dlnasender.api.bean.DeviceInfo
import com.pelnemex.dlnasender.api.bean.MediaInfo
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 网旭 投屏功能管理
 */
@SuppressLint("HandlerLeak")
class DlanCastManager {
    /**
     * 投屏设备
     * */
    private var device: DeviceInfo? = null

    /**
     * 是否正在投屏
     * */
    private var casting = false
    /**
     * This flag becomes true once a "GetVolume" result is stored; while it is false, startCast
     * pushes the local volume to the sender, and reset or a "GetVolume" failure clear it again.
     */
    private var volumeSynced = false
    private var position = 0L
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the manager; reset
     * empties its queue.
     */
    private val handler = Handler()
    private var volume = 10

    fun getDevice(): DeviceInfo? {
        return device
    }

    fun setDevice(device: DeviceInfo?) {
        this.device = device
    }

    private val registryListener: DLNARegistryListener = DeviceChangeListener()

    fun getRegistryListener(): DLNARegistryListener {
        return registryListener
    }

    /**
     * 网旭 初始化服务
     * */
    fun initService2() {
        // The listener is removed before init and added back only in onSuccess, so a failed
        // initialisation leaves discovery results unheard.
        DLNASender.getInstance().unregisterListener(registryListener)
        DLNASender.getInstance()
            .initService(object : DLNASender.DLNAInitCallback {
                override fun onSuccess(code: Int) {
                    LogUtils.e("初始化服务成功 code = $code")

                    DLNASender.getInstance().registerDeviceListener(getRegistryListener())
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    LogUtils.e("初始化服务失败 errorCode = $errorCode ； errorMsg = $errorMsg")
                }

            })
    }

    /**
     * One callback object serves every cast: it updates local state for a few method names, then
     * posts the method name and raw result whatever the method was.
     */
    private val methodCallback = object : WXDLNAMethodCallback {
        override fun onSuccess(method: String?, obj: Any?) {
            try {
                LogUtils.e("wxDLNAMethodCallback  onSuccess  method = $method;obj = $obj ")

            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (method) {
                "Start" -> {
                    // A successful "Start" marks casting and at once asks for the device volume,
                    // whose answer returns here as "GetVolume".
                    setCasting(true)
                    DLNASender.getInstance().getVolume()
                }
                "Stop" -> {
                }
                "GetVolume" -> {
                    try {
                        volumeSynced = true
                        setVolume2(obj as Int)
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }
                "GetPosition" -> {

                }
                "UpdatePosition" -> {

                }
                "GetState" -> {

                    // Every state branch is empty, so a state reaches callers only through the
                    // bean posted below.
                    if (obj is Constant.State) {
                        when (obj) {
                            Constant.State.Play -> {

                            }

                            Constant.State.Pause -> {

                            }

                            Constant.State.Stop -> {

                            }

                            Constant.State.Complete -> {

                            }

                            else -> {

                            }
                        }
                    }
                }
                else -> {
                }
            }
            // This is posted for method names with no case above too, so subscribers have to
            // filter on bean.method.
            val bean = DLANMethodBean()
            bean.method = method
            bean.data = obj
            BusUtils.post("DLAN_METHOD_SUCCESS", bean)


        }

        override fun onFailure(method: String?, errorCode: Int, errorMsg: String?) {
            LogUtils.e("wxDLNAMethodCallback  onFailure  method = $method;errorCode = $errorCode; errorMsg = $errorMsg")

            when (method) {
                "Start" -> {

                }
                "Stop" -> {

                    // A failed "Stop" clears the same state that stopCast clears: the casting
                    // flag, the device and the volume sync.
                    setCasting(false)
                    setDevice(null)
                    reset()
                }
                "GetVolume" -> {
                    volumeSynced = false
                }
                else -> {
                }
            }

            val bean = DLANMethodBean()
            bean.method = method
            bean.data = errorCode
            BusUtils.post("DLAN_METHOD_FAILURE", bean)
        }

    }
    private val updateRunnable = Runnable { getDevice() }

    /**
     * 网旭 获取播放进度
     * */
    fun getPosition(): Long {
        return position
    }

    fun setPosition(position: Long) {
        this.position = position
    }

    /**
     * 网旭 获取声音
     * */
    fun getVolume2(): Int {
        return volume
    }

    fun setVolume2(volume: Int) {
        this.volume = volume
    }

    /**
     * 网旭 进度拖动
     * @param target 进度值
     */
    fun seek(target: Long) {
        // Seeks are dropped until setPosition has stored a positive value; the target itself is
        // not range-checked.
        if (position > 0) {
            DLNASender.getInstance().seekTo(target)
        }
    }

    /**
     * 网旭 调整音量
     * */
    fun adjustVolume(isUp: Boolean) {
        LogUtils.e("github  " + "设置音量" + "isUp = " + isUp)
        // The value is clamped to 0..100, matching setMaxVolume(100). For example, 100 going up
        // gives 101, which is clamped back to 100; the sender is still asked to step by 1 either
        // way.
        if (isUp) volume++ else volume--
        if (volume < 0) volume = 0
        if (volume > 100) volume = 100

        DLNASender.getInstance().setVolume(isUp, 1)


    }

    /**
     * 网旭 设置静音
     * */
    fun setMute2(isMute: Boolean) {

        DLNASender.getInstance().setMute(isMute)

    }

    /**
     *网旭 继续播放
     * */
    fun play2() {

        DLNASender.getInstance().play();

    }

    /**
     *网旭 暂停播放
     * */
    fun pause2() {

        DLNASender.getInstance().pause();

    }

    /**
     * 网旭 开始投屏
     */
    fun startCast(playUrl: String?, name: String?) {
        //需要投屏的视频
        val mediaInfo = MediaInfo()
        mediaInfo.mediaName = name
        //投屏url设置
        val mediaUrl =
            MediaInfo.MediaUrl()
        //mediaId 可以设置该视频的唯一标识
        mediaUrl.mediaID = Base64.encodeToString(playUrl?.toByteArray(), Base64.NO_WRAP)
        mediaUrl.uri = playUrl
        //视频类型
        mediaUrl.mediaType = Constant.MediaType.VIDEO
        val mediaUrls: MutableList<MediaInfo.MediaUrl> =
            ArrayList()
        mediaUrls.add(mediaUrl)
        mediaInfo.mediaUrls = mediaUrls
        DLNASender.getInstance().addCallback(methodCallback)

        DLNASender.getInstance().setDataSource(
                mediaInfo,
                mediaUrl.mediaID
            ).startDLNACast()

        DLNASender.getInstance().setNeedPositionCallback(true) //设置是否需要获取播放进度
            .setRequestInterval(1)  //设置间隔时间（每间隔一段时间获取一次）

        // Only while no device volume has been read does the local value, 10 by default, become
        // the sender's current volume.
        if (!volumeSynced) {

            DLNASender.getInstance().setMaxVolume(100).setCurrentVolume(volume)
        }
    }

    /**
     * 网旭 停止投屏
     */
    fun stopCast() {
        DLNASender.getInstance().stopDLNA()
        setCasting(false)
        device = null
        reset()
    }

    companion object{
        @Volatile
        private var INSTANCE: DlanCastManager? = null
        fun getInstance(): DlanCastManager? {
            return INSTANCE
        }

        fun setInstance(instance: DlanCastManager?) {
            INSTANCE = instance
        }
        @JvmStatic
        fun getOrCreateInstance(): DlanCastManager {
            if (getInstance() == null) {
                synchronized(DlanCastManager::class.java) {
                    if (getInstance() == null) {
                        setInstance(DlanCastManager())
                    }
                }
            }
            return getInstance()!!
        }

    }
    /**
     * 网旭 重置
     * */
    fun reset() {
        // Only the volume sync flag and the handler queue are cleared; volume, position and
        // casting keep their values.
        volumeSynced = false
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Each connect or disconnect posts on "DLAN_CONNECT" a bean whose method field holds the error
     * code as text and whose data holds a Boolean success flag.
     */
    private val connectListener: DLNADeviceConnectListener =
        object : DLNADeviceConnectListener {
            override fun onConnect(deviceInfo: DeviceInfo, errorCode: Int) {
                LogUtils.e( "onConnect deviceInfo = " + deviceInfo.name + "；errorCode = " + errorCode)
                //每次选择设备后 返回设备连接信息 errocode = 2000 表示连接成功可以投放视频 其他错误码表示连接失败。

                val bean = DLANMethodBean()
                bean.method = errorCode.toString()
                if (errorCode == 2000) {
                    bean.data = true
                    setCasting(true)
                } else {
                    bean.data = false
                    setCasting(false)
                }
                BusUtils.post("DLAN_CONNECT", bean)
            }

            override fun onDisconnect(deviceInfo: DeviceInfo, errorCode: Int) {

                LogUtils.e("onDisconnect deviceInfo = " + deviceInfo.name + "；errorCode = " + errorCode)

                val bean = DLANMethodBean()
                bean.method = errorCode.toString()
                bean.data = false
                BusUtils.post("DLAN_CONNECT", bean)
                setCasting(false)

            }
        }

    fun isCasting(): Boolean {
        LogUtils.e("网旭 是否正在投屏 mIsCasting = " + casting)

        // Both the flag and a stored device are needed: once stopCast has cleared the device, a
        // later "Start" success sets the flag but this still returns false.
        return casting && device != null
    }

    fun setCasting(isCasting: Boolean) {
        casting = isCasting
        LogUtils.e("网旭 设置正在投屏 mIsCasting = " + casting)

    }

    fun connectDevice2( mCurrentDevice: DeviceInfo?) {

        if (mCurrentDevice == null) {
            LogUtils.e("网旭 投屏 deviceInfo = null")
            return
        }
        // The device is stored before any connection result arrives, so getDevice returns it even
        // if onConnect later reports failure.
        device = mCurrentDevice


        DLNASender.getInstance().connectDevice(mCurrentDevice, connectListener)

    }



}

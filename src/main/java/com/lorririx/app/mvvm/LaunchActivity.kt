/*
 * Splash screen: one second after creation it shows the agreement dialog or, if already agreed,
 * runs showUI. showUI starts SDKs, background music, any cached splash image and a four-second
 * countdown ending in goToMain, while an IO thread caches the first banner image for a later
 * launch. Tapping the timer skips ahead; onDestroy tears down the shared timer and player.
 */
package com.lorririx.app.mvvm

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.app.AppConfig
import com.lorririx.app.app.MyApp
import com.lorririx.app.dialog.AgreementDialog
import com.lorririx.app.http.BaseObserver
import com.lorririx.app.http.EventHelper
import com.lorririx.app.http.Repository
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.PushSdk
import com.lorririx.app.sdk.SdkExecutor
import com.lorririx.app.sdk.SdkInitializer
import com.lorririx.app.timer.timerhelper.CountDownHelper
import com.lorririx.app.utils.AppStatusManager
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.app.utils.ImageBrowser
import com.lorririx.inquistive.R
import com.lorririx.module_base.utils.AppContext
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import me.jessyan.autosize.internal.CustomAdapt
import okhttp3.ResponseBody

class LaunchActivity : AppCompatActivity(), CustomAdapt {

    var splashLayout: RelativeLayout? = null
    var splashImage: ImageView? = null
    var timerText: TextView? = null
    var countDownTimer: CountDownHelper? = null
    var musicPlayer: MediaPlayer? = null

    /**
     * AutoSize scales this screen so that the full screen width maps to 375 dp.
     */
    override fun getSizeInDp(): Float = 375f
    override fun isBaseOnWidth(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 已有任务被带到前台时不再重复启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_launch2)
        splashLayout = findViewById(R.id.rlSplash)
        splashImage = findViewById(R.id.ivSplash)
        timerText = findViewById(R.id.tvTimer)
        ImageBrowser.attach(timerText)

        // Cancelling first stops the countdown from also calling goToMain; the jump itself follows
        // 500 ms later.
        timerText?.setOnClickListener { _ ->
            cancelTimer()
            timerText?.postDelayed({ goToMain() }, 500)
        }

        // Posting on timerText runs the agreement check on the main thread one second after
        // creation.
        timerText?.postDelayed({ checkAgreementAndShow() }, 1000)

        MyApp.getInstance().bindMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here keeps a late tick from calling goToMain after destroy.
        release()
        cancelTimer()
        splashLayout?.clearAnimation()
    }

    /**
     * Back presses are swallowed; only the countdown, timer tap or dialog cancel leave this
     * screen.
     */
    override fun onBackPressed() {
        // 禁止返回
    }

    @SuppressLint("SetTextI18n")
    private fun showUI() {
        // showUI is reached only from an accepted agreement, so SDKs and push registration start
        // after consent.
        SdkInitializer.init(application)
        initMusicPlayer()

        // The image read here was saved by an earlier requestBanner; the one fetched below takes
        // effect on a later launch.
        val cachedPath = getCachedImagePath()
        if (!cachedPath.isNullOrEmpty()) {
            BarUtils.setStatusBarVisibility(this, false)
            GlideUtils.loadImage(this, splashImage, cachedPath)
        }
        timerText?.visibility = View.VISIBLE

        countDownTimer = CountDownHelper(this)
        countDownTimer?.setOnTick { leftTime ->
            // 倒计时 4 秒后进入首页
            val second = 4 - leftTime
            timerText?.text = "${second}s"
            if (second == 0L) {
                cancelTimer()
                goToMain()
            }
        }
        countDownTimer?.start()

        // The login check is posted back to the main thread 500 ms after requestBanner returns on
        // the IO thread.
        SdkExecutor.instance().ioExecutor().execute {
            requestBanner()
            timerText?.postDelayed({
                checkLoginStatus()
            }, 500)
        }

        PushSdk.register(application)
    }

    private fun checkLoginStatus() {
        val repository = AppContext.getAppDelegate() as Repository
        val isLogin = repository.isLogin
        LogUtils.e("是否已登录login = $isLogin")
        if (isLogin) {
            EventHelper.forceLogin(false, null)
        }
    }

    fun getCachedImagePath(): String? {
        val repository = AppContext.getAppDelegate() as Repository
        val path = repository.splashImagePath
        // Returns null for an empty path or a missing file, so showUI keeps the layout's own
        // splash image.
        return if (path.isNotEmpty() && FileUtils.isFileExists(path)) path else null
    }

    /**
     * Nulling the player makes a repeat call, such as cancel then onDestroy, do nothing.
     */
    fun release() {
        try {
            musicPlayer?.let {
                it.stop()
                it.release()
                musicPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestBanner() {
        AppStatusManager.instance().reset()

        // 获取开机广告列表
        EventHelper.loadBanner { data ->
            val imgPath = if (data.isNullOrEmpty() || data[0].img.isNullOrEmpty()) null
            else AppConfig.storageBaseUrl + data[0].img
            // Only the first banner is used; an empty list or img gives null, which
            // startCacheImageRequest ignores.
            startCacheImageRequest(imgPath)
        }
    }

    fun startCacheImageRequest(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) return

        val fileName = FileUtils.getFileName(imgPath)
        // Named by the URL's file name, so the same URL with its file still on disk skips the
        // download.
        val splashImagePath = BitmapUtils.getCachePath(application, fileName, "jpg")
        val exists = FileUtils.isFileExists(splashImagePath)

        val repository = AppContext.getAppDelegate() as Repository
        // 缓存路径变化或文件不存在时重新下载
        if (repository.splashImagePath != splashImagePath || !exists) {
            EventHelper.downloadImage(imgPath, object : BaseObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    super.onNext(body)
                    // Runs off the calling thread; finally closes the body even if decoding or
                    // saving throws.
                    thread {
                        try {
                            val bitmap = ImageUtils.getBitmap(body.byteStream())
                            val path = BitmapUtils.saveBitmapToCache(fileName, bitmap, application)
                            (AppContext.getAppDelegate() as Repository).splashImagePath = path
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            body.close()
                        }
                    }
                }
            })
        }
    }

    private fun checkAgreementAndShow() {
        if (AppStatusManager.instance().isAgreed) {
            showUI()
        } else {
            showAgreementDialog()
        }
    }

    fun handleMaskedMobile(): Boolean {
        // A mobile like 138****0000 clears user info and session and returns true; otherwise
        // false.
        val info = (AppContext.getAppDelegate() as Repository).userInfo
        if (info != null) {
            val mobile = info.member?.mobile
            if (!mobile.isNullOrEmpty() && mobile.contains("****")) {
                LogUtils.d("带*的手机号都有问题，强制退出，不然修改密码发送验证码不行===========")
                (AppContext.getAppDelegate() as Repository).userInfo = null
                EventHelper.clearSession(null)
                return true
            }
        } else {
            LogUtils.d("启动页获取用户信息userinfo = null")
        }
        return false
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun goToMain() {
        // Runs before MainActivity starts so it sees any cleared session; the Boolean result is
        // not used.
        handleMaskedMobile()
        MainActivity.start(this, "home")
        finish()
    }

    private fun showAgreementDialog() {
        val dialog = AgreementDialog(this)
        // Confirm runs showUI; cancel stops any music and exits the process after 200 ms; other
        // ids are ignored.
        dialog.setOnButtonClick { widget, _ ->
            when (widget.id) {
                R.id.btn_config -> showUI()
                R.id.tv_cancel -> {
                    release()
                    timerText?.postDelayed({
                        exitProcess(0)
                    }, 200)
                }
            }
        }
        dialog.show()
    }

    fun initMusicPlayer() {
        try {
            musicPlayer = MediaPlayer()
            application.assets.openFd("music.mp3").use { afd ->
                musicPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            musicPlayer?.setOnPreparedListener { musicPlayer?.start() }
            musicPlayer?.setOnCompletionListener { }
            // Returning true marks errors as handled, so MediaPlayer does not then invoke the
            // completion listener.
            musicPlayer?.setOnErrorListener { _, _, _ -> true }
            // Playback begins in the prepared listener once asynchronous preparation finishes.
            musicPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

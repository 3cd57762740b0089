/*
 * Launch screen that gates startup, asks for consent, shows a splash and then routes to the target
 * page. onCreate stops early on a non-tablet emulator, an invalid signature or a brought-to-front
 * launch. Otherwise, after one second, it either shows AgreementDialog or calls initAndLoadAd.
 * That method picks a GDT splash ad, a cached banner image with a countdown, or no splash, while
 * preloadConfig refreshes the cached banner in the background. The display paths end in
 * navigateToTarget, which opens the push target when logged in or MainActivity otherwise.
 * mIsResumed and the dialog state decide when a dismissed ad may navigate.
 */
package com.lorririx.app.mvvm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.lorririx.app.app.AppConfig
import com.lorririx.app.dialog.AgreementDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.http.SimpleObserver
import com.lorririx.app.music.AdLaunchMusicService
import com.lorririx.app.mvvm.other.JumpRouter
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.sdk.ExecutorManager
import com.lorririx.app.sdk.SdkInitializer
import com.lorririx.app.sdk.gdt.GdtSdk
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.app.utils.ForeverCache
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.BaseActivity
import com.lorririx.module_base.utils.AppContext
import kotlin.concurrent.thread
import kotlin.system.exitProcess
import okhttp3.ResponseBody

@Suppress("DEPRECATION")
class LaunchAdActivity : BaseActivity(), SplashADListener {

    private var mSplashLayout: RelativeLayout?= null
    private var mSplashImage: ImageView?= null
    private var mTimerText: TextView?= null
    private var mAdSplashLayout: LinearLayout?= null
    private var mAdSplashContainer: RelativeLayout?= null
    private var countDownHelper: TimerController?= null
    private var handler: Handler?= null

    /**
     * Jump value handed over by JGPushReceiveActivity; it may be null or empty, which leads to the
     * home page.
     */
    private var strJgExtra: String?= null
    /**
     * True while the activity is in the foreground. It is also set when an ad is dismissed during
     * a pause, so that the next onResume navigates; see onAdResumed.
     */
    private var mIsResumed: Boolean = false
    private var agreementDialog: AgreementDialog?= null
    private var splashAd: SplashAD?= null

    /**
     * Always true, so onAdResumed navigates whenever no agreement dialog is showing.
     */
    private val isDialogEnabled: Boolean = true
    /**
     * Passed to SplashAD as its fetch delay.
     */
    private val adTimeoutMillis: Int = 2000

    private fun delay(action: () -> Unit, delayMillis: Long) {
        // Uses the calling thread's looper, so callers run it on the main thread; the handler is
        // kept so onDestroy can clear pending actions.
        handler = Handler()
        handler?.postDelayed({ action() }, delayMillis)
    }

    /**
     * 显示开屏广告
     */
    private fun showSplashAd(
        activity: Activity, container: ViewGroup, posId: String?,
        adListener: SplashADListener?, fetchDelay: Int
    ) {
        // Hide the countdown and the cached image so only the ad container is visible while the
        // SDK fills it.
        BarUtils.setStatusBarVisibility(this, false)
        mTimerText?.visibility = View.GONE
        mSplashImage?.visibility = View.GONE
        mAdSplashLayout?.visibility = View.VISIBLE
        adRequestStartTime = System.currentTimeMillis()
        splashAd = SplashAD(activity, posId, adListener, fetchDelay)
        splashAd?.fetchAndShowIn(container)
    }

    //==============================开屏广告回调=========================================

    override fun onADClicked() {
        LogUtils.e("onADClicked ==== ")
    }

    override fun onADDismissed() {
        LogUtils.e("onADDismissed ==== ")
        // Ad closed: navigate now if in the foreground, or mark it so that onResume navigates
        // later.
        onAdResumed()
    }

    override fun onADExposure() {
        LogUtils.e("onADExposure ==== ")
    }

    override fun onADLoaded(expireTimestamp: Long) {
        LogUtils.e("onADLoaded expireTimestamp = $expireTimestamp ")
    }

    override fun onADPresent() {
        LogUtils.e("onADPresent ==== ")
    }

    override fun onADTick(millisUntilFinished: Long) {
        LogUtils.e("onADTick millisUntilFinished = $millisUntilFinished ")

    }

    //==============================开屏广告回调=========================================


    /**
     * 预先拉取线上配置
     * 获取顶部banner
     */
    private fun preloadConfig() {
        // Network calls run on a pool thread, so the banner path that initAndLoadAd reads right
        // after may still be the one stored by an earlier launch.
        ExecutorManager.getInstance().getSingleThreadPool().execute {
            requestBannerConfig()

            //登录的状态下更新一次缓存
            if (Repository.holder.instance?.isLoggedIn == true) {
                ApiRequests.fetchCacheData(false, null)
            }
        }
    }

    /**
     * 请求闪屏的配置
     */
    private fun requestBannerConfig() {
        ForeverCache.getInstance().saveAndroidId()
        ApiRequests.fetchBanners { banners ->
            var url: String? = null
            // Only the first banner's img is used; an empty list or empty image gives a null url,
            // which clears the cached splash path.
            if (!banners.isNullOrEmpty()) {
                val cover = banners[0].img
                if (!cover.isNullOrEmpty()) {
                    url = AppConfig.storageBaseUrl + cover
                }
            }
            cacheBannerImage(url)
        }
    }

    /**
     * 保存顶部背景图
     */
    private fun cacheBannerImage(url: String?) {
        LogUtils.e("后台配置的图片地址imageUrl = $url")
        if (url.isNullOrEmpty()) {
            (AppContext.appDelegate as Repository).splashAd = ""
        } else {
            // The cache file name is the MD5 of the url, so each distinct url maps to one file and
            // a changed url gives a new file.
            val urlMD5 = EncryptUtils.encryptMD5ToString(url)
            val filePath = BitmapUtils.getCachePath(application, urlMD5, "jpg")
            val fileExists = FileUtils.isFileExists(filePath)
            val cacheImagePath = (AppContext.appDelegate as Repository).splashAd
            LogUtils.e("filePath = $filePath ; cacheImagePath = $cacheImagePath ; exists = $fileExists")
            // Download only when the stored path points elsewhere or the file is gone; for
            // example, the same url with its file present skips the request.
            if (cacheImagePath != filePath || !fileExists) {
                ApiRequests.fetchUrlContent(url, object : SimpleObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        super.onNext(t)
                        // Decoding and saving run off the callback thread. splashAd is updated
                        // only after the bitmap is saved, and the body is closed whether or not
                        // that succeeds.
                        thread {
                            try {
                                val bitmap: Bitmap = ImageUtils.getBitmap(t.byteStream())
                                val cachePath =
                                    BitmapUtils.saveBitmapToCache(urlMD5, bitmap, application)
                                (AppContext.appDelegate as Repository).splashAd = cachePath
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                t.close()
                            }
                        }
                    }
                })
            }
        }
    }

    private var adRequestStartTime: Long = 0

    /**
     * 执行恢复
     */
    private fun onAdResumed() {
        // Trace: an ad dismissed while resumed navigates at once. One dismissed while paused only
        // sets mIsResumed, and the next onResume sees it true and calls back here to navigate.
        if (mIsResumed) {
            if (isDialogEnabled) {
                // Navigation waits while the agreement dialog is up, since its buttons decide the
                // next step.
                if (agreementDialog == null || !agreementDialog!!.isShowing) {
                    navigateToTarget()
                }
            }
        } else {
            mIsResumed = true
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On non-tablets, an emulator or a failed signature check closes the activity before any
        // layout is set.
        if (!AppContext.isTablet(this)) {
            if (DeviceUtils.isEmulator()) {
                finish()
                return
            }
            if (!AppUtils.isSignatureValid()) {
                finish()
                return
            }
        }
        val intent = intent
        //被带到前台时直接关闭
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // Stored for navigateToTarget, which parses it once the splash ends.
        strJgExtra = intent.getStringExtra(JGPushReceiveActivity.JG_PUSH_EXTRA)
        LogUtils.e("launch activity jg_push_extra = $strJgExtra")
        setContentView(R.layout.activity_launch2)
        mSplashLayout = findViewById(R.id.rlSplash)
        mSplashImage = findViewById(R.id.ivSplash)
        mTimerText = findViewById(R.id.tvTimer)
        mAdSplashLayout = findViewById(R.id.llAdSplash)
        mAdSplashContainer = findViewById(R.id.rlAdSplash)
        AppUtils.setTopMarginForViews(mTimerText)

        // The countdown text also acts as a skip button; the timer is stopped first so its
        // listener cannot navigate a second time.
        mTimerText?.setOnClickListener {
            onCancelTimer()
            navigateToTarget()
        }
        // After a one-second pause, users who agreed before go straight to loading, and others see
        // the dialog first.
        delay({
            if (ForeverCache.getInstance().isConsentAgreed) {
                initAndLoadAd(false)
            } else {
                //显示用户协议dialog
                showAgreementDialog()
            }
        }, 1000)

    }

    /**
     * 显示用户协议的dialog
     */
    private fun showAgreementDialog() {
        agreementDialog = AgreementDialog(this)
        agreementDialog!!.setListener { view, _ ->
            when (view.id) {
                // Declining ends the whole process after a short pause, rather than just closing
                // this activity.
                R.id.tv_cancel -> delay({ exitProcess(0) }, 200)

                // Accepting passes true, which skips the ad and uses only the cached image, or no
                // splash at all.
                R.id.btn_config -> initAndLoadAd(true)
            }
        }
        agreementDialog?.show()
    }

    /**
     * 同意隐私协议，加载广告
     */
    @SuppressLint("SetTextI18n")
    private fun initAndLoadAd(fromAgreement: Boolean) {
        // A version name containing Chinese characters stops the launch here without navigating.
        if (AppUtils.containsChinese(com.blankj.utilcode.util.AppUtils.getAppVersionName())) {
            LogUtils.e("版本号带有中文================")
            finish()
            return
        }
        AdLaunchMusicService.Launcher.start(this@LaunchAdActivity)
        LogUtils.e("SDKUtils.sInitSDK = ${SdkInitializer.sdkInitialized}")
        // Skipped when sdkInitialized is already true, for example after JGPushReceiveActivity set
        // it up.
        if (!SdkInitializer.sdkInitialized) {
            SdkInitializer.initSdk(application)
        }
        //网络异常的兼容
        if (NetworkUtils.isConnected()) {
            // The banner config is refreshed even when a splash is shown, so a later launch can
            // use a new image.
            preloadConfig()
            if (fromAgreement) {
                // The cached image is shown only if its stored path is non-empty and the file
                // exists; otherwise navigation happens at once.
                val cacheImagePath = cacheImagePath
                if (cacheImagePath.isNullOrEmpty()) {
                    skipSplash()
                } else {
                    showCacheImage(cacheImagePath)
                }
            } else {
                // When GDT requests are not allowed, fall back to the cached image, as after an ad
                // failure.
                if (GdtSdk.isNetworkRequestAllowed()) {
                    showSplashAd(
                        this,
                        mAdSplashContainer as ViewGroup,
                        "YOUR_GDT_SPLASH_POS_ID",
                        this,
                        adTimeoutMillis
                    )
                } else {
                    val cacheImagePath = cacheImagePath
                    LogUtils.e("本地测试阶段不必请求广告 path = $cacheImagePath")
                    if (cacheImagePath.isNullOrEmpty()) {
                        skipSplash()
                    } else {
                        showCacheImage(cacheImagePath)
                    }
                }
            }
        } else {
            // Offline: no config refresh and no splash, go straight to the target.
            skipSplash()
        }
        // Device info is reported on every path that reaches this point, including the offline
        // one.
        AnalyticsHelper.reportDeviceInfo(application)
    }

    /**
     * 开屏广台加载失败的回调
     */
    @SuppressLint("SetTextI18n")
    override fun onNoAD(error: AdError?) {
        LogUtils.e("onNoAD msg = " + error?.errorMsg + "  code = " + error?.errorCode)
        // Ad failure: same fallback as above, either the cached image with a countdown or direct
        // navigation.
        val cacheImagePath = cacheImagePath
        LogUtils.e("无广告 path = $cacheImagePath")
        if (cacheImagePath.isNullOrEmpty()) {
            skipSplash()
        } else {
            showCacheImage(cacheImagePath)
        }
    }

    /**
     * 获取图片本地路径
     */
    private val cacheImagePath: String?
        get() {
            val cacheImagePath = (AppContext.appDelegate as Repository).splashAd
            val fileExists = FileUtils.isFileExists(cacheImagePath)
            LogUtils.e("cacheImage = $cacheImagePath ; fileExists = $fileExists")
            // Returns null for an empty stored path or a missing file, so callers need only one
            // isNullOrEmpty check.
            return if (cacheImagePath.isNotEmpty() && fileExists) cacheImagePath else null
        }

    /**
     * 跳过启动页面
     */
    @SuppressLint("SetTextI18n")
    private fun skipSplash() {
        BarUtils.setStatusBarVisibility(this, false)
        navigateToTarget()
    }

    /**
     * 显示启动图
     *
     * @param path 本地图片地址
     */
    @SuppressLint("SetTextI18n")
    private fun showCacheImage(path: String?) {
        BarUtils.setStatusBarVisibility(this, false)
        mSplashImage?.visibility = View.VISIBLE
        mAdSplashLayout?.visibility = View.GONE
        GlideUtils.loadImageNoPlaceholder(this, mSplashImage, path)
        mTimerText?.visibility = View.VISIBLE
        val ac: LaunchAdActivity = this@LaunchAdActivity
        countDownHelper = TimerController(this@LaunchAdActivity)
        // Counts down from 4: elapsed 1 shows 3s, and elapsed 4 shows 0s, stops the timer and
        // navigates.
        countDownHelper!!.setListener { elapsed: Long ->
            val time = 4 - elapsed
            mTimerText?.text = "$time" + "s"
            if (time == 0L) {
                //主动结束计时
                ac.onCancelTimer()
                //进行页面的跳转操作
                ac.navigateToTarget()
            }
        }
        countDownHelper?.startTimer()

    }

    /**
     * 返回按键
     */
    override fun onBackPressed() {}

    public override fun onPause() {
        super.onPause()
        // Cleared so that an ad dismissal during the pause defers navigation to onResume.
        mIsResumed = false
    }

    override fun onResume() {
        super.onResume()
        // This is true here only if onAdResumed set it while paused, meaning the ad closed in the
        // background; a plain pause and resume skips it.
        if (mIsResumed) {
            onAdResumed()
        }
        mIsResumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismiss a still-showing dialog so its window does not outlive the activity.
        if (agreementDialog != null && agreementDialog!!.isShowing) {
            agreementDialog?.dismiss()
        }
        onCancelTimer()
        mSplashLayout?.clearAnimation()
        // Drop pending delayed actions so the consent check or the exit does not fire after
        // destruction.
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
        }

    }

    /**
     * 取消定时器
     */
    private fun onCancelTimer() {
        if (countDownHelper != null) {
            countDownHelper?.stopTimer()
            countDownHelper = null
        }
    }

    /**
     * 跳转到目标页面
     */
    private fun navigateToTarget() {
        // The forced-logout check runs before isLoggedIn is read, so a session it ends falls back
        // to the home page.
        val repository = Repository.holder.instance
        repository?.checkForcedLogout()

        val pushInnerExtra = JPushHelper.parseNExtras(strJgExtra)

        // When the parsed payload is empty, or the user is not logged in, MainActivity opens on
        // home instead.
        if (!pushInnerExtra.isNullOrEmpty() && repository != null && repository.isLoggedIn) {
            JumpRouter.jumpFromJson(this, pushInnerExtra)
        } else {
            MainActivity.start(this, "home")
        }
        // Finish on every route so that pressing back from the target does not return to the
        // splash.
        finish()
    }
}

/*
 * Hosts a game web page in a WebView and answers the page's JavaScript calls with login, sharing,
 * image saving, store, browser and rewarded-video actions. Bridge methods run on a WebView thread,
 * so each one hands its work to the UI thread. The field callbackName links showAdvert to the
 * reward-video listener, which later calls that page function with 0 or 1. In portrait mode the
 * screen also runs a banner loop: load, show, close, then reload after 30 seconds, with a
 * five-minute pause after one SDK error code. Playback timers report elapsed time through
 * ApiRequests, and the timer callbacks cancel themselves.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.lorririx.app.app.AppConfig
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.GameWebBinding
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.sdk.gdt.GdtSdk
import com.lorririx.app.sdk.share.QqShareHelper
import com.lorririx.app.sdk.share.ShareAppChecker
import com.lorririx.app.sdk.share.WeChatShareHelper
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.app.view.WebViewHelper
import com.lorririx.app.http.ApiRequests
import com.lorririx.inquistive.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.File
import kotlin.math.roundToInt
import org.json.JSONObject

class GameWebActivity : BaseActivity<GameWebBinding, GameWebViewModel>() {

    companion object {
        /**
         * Pauses the music before launching. The extras keys "url", "horizontal" and
         * "isOrdinaryGame" must match the keys that initData reads back.
         */
        @JvmStatic
        fun startGameWebActivity(
            activity: Activity,
            url: String,
            horizontal: Boolean,
            isOrdinaryGame: Boolean
        ) {
            MusicService.pauseMusic(activity, false)
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("horizontal", horizontal)
            bundle.putBoolean("isOrdinaryGame", isOrdinaryGame)
            val intent = Intent(activity, GameWebActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Loaded in initData, and loaded again in onResume after a login round trip.
     */
    private var url = ""

    /**
     * Set from the extras in initData. It picks the screen orientation, whether a banner is
     * requested at all, the banner background and the banner layout params.
     */
    private var horizontal = false

    /**
     * Also assigns a new GameWebViewModel every time it is called, so viewModel depends on this
     * call happening.
     */
    override fun getLayoutId(): Int {
            viewModel = GameWebViewModel()
            return R.layout.activity_game_web
        }
    override fun shouldJumpToMain(): Boolean =
        true
    override fun shouldHideMusicUi(): Boolean =
        true

    /**
     * Name of a page JavaScript function. showAdvert writes it and every reward-video callback
     * reads it, so a later showAdvert call replaces the target of any pending callback.
     */
    private var callbackName = ""

    /**
     * The same instance is passed to the QQ share calls and to handleActivityResult, so results
     * coming back through onActivityResult reach this listener.
     */
    private val shareListener = QqShareListener()

    /**
     * Only logs each QQ share outcome; nothing is passed back to the web page.
     */
    class QqShareListener : IUiListener {
        override fun onCancel() {
            LogUtils.e("onCancel")
        }

        override fun onComplete(response: Any?) {
            LogUtils.e("onComplete response = $response")
        }

        override fun onError(error: UiError?) {
            LogUtils.e("onComplete error= $error")
        }

        override fun onWarning(code: Int) {
            LogUtils.e("onWarning code = $code")
        }
    }

    private var webHelper: WebViewHelper? = null

    /**
     * Creates DCIM/Inquistive when it is missing. The result of that step is only logged, so the
     * save is tried either way. The file is named <current millis>.png. On failure nothing is
     * shown; on success the media scanner is told about the path so gallery apps see the image.
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + "Inquistive"
        val file = File(path)
        val orExistsDir = FileUtils.createOrExistsDir(file)
        if (orExistsDir) {
            LogUtils.e("orExistsDir path = ${file.absolutePath}")
        }
        val filePath = path + File.separator + System.currentTimeMillis() +  ".png"
        LogUtils.e("创建路径path = $filePath")
        val isSuccess = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG)
        if (isSuccess) {
            toast("保存成功\n$filePath")
            FileUtils.notifySystemToScan(filePath)
        }
    }

    /**
     * JavaScript calls arrive off the main thread, so this bridge method and the ones below post
     * their work with runOnUiThread.
     */
    @JavascriptInterface
    fun getUserInfo() {
        runOnUiThread {
            viewModel.observeUserInfo()
        }
    }

    /**
     * Sets isNeedRefresh so that onResume reloads the page once the login screen returns.
     */
    @JavascriptInterface
    fun loginJump() {
        runOnUiThread {
            isNeedRefresh = true
            LoginActivity.startRestartLogin(this)
        }
    }

    /**
     * Expects JSON such as {"type":1,"callbackName":"cb"}. callbackName is stored for any type,
     * but only type 1 starts a rewarded video. Bad JSON is caught and printed.
     */
    @JavascriptInterface
    fun showAdvert(json: String) {
        runOnUiThread {
            try {
                val jsonObject = JSONObject(json)
                val type = jsonObject.optInt("type", 0)
                callbackName = jsonObject.optString("callbackName", "")
                if (type == 1) {
                    // 激励广告
                    showRewardVideo()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Closes the screen directly and skips the web-history step that onBackPressed performs.
     */
    @JavascriptInterface
    fun hqsjBack() {
        runOnUiThread {
            finish()
        }
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        runOnUiThread {
            AppUtils.openUrl(this, url)
        }
    }

    @JavascriptInterface
    fun applicationStoreJump() {
        runOnUiThread {
            AppUtils.openMarket(this)
        }
    }

    @JavascriptInterface
    fun contactService() {
        runOnUiThread {
            AppUtils.openWeChatCustomerService(this)
        }
    }

    /**
     * shareType 0 goes to WeChat using sceneType. Any other value goes to QQ, which ignores
     * sceneType. An empty url selects an image share and a non-empty url selects a link share.
     */
    fun shareWithPlatform(sceneType: Int, shareType: Int, url: String, title: String, desc: String, bitmap: Bitmap?) {
        if (shareType == 0) {
            //微信
            if (url.isEmpty()) {
                //图片
                WeChatShareHelper.shareImage(sceneType,  bitmap)
            } else {
                //链接
                WeChatShareHelper.shareWebpage(sceneType, url, title, desc, bitmap)
            }
        } else {
            // QQ takes a file path rather than a bitmap, so the bitmap is cached under
            // MD5(url+title+desc). For example, url "a", title "b" and desc "" give MD5("ab"). If
            // all three are empty, the bitmap's hashCode is used instead. An existing file with
            // that key is reused and not written again.
            val name = url + title + desc
            var cacheName = name
            if (name.isEmpty()) {
                cacheName = bitmap.hashCode().toString()
            }
            val key = EncryptUtils.encryptMD5ToString(cacheName)
            var logoPath = BitmapUtils.getCachePath(this, key, "jpg")
            LogUtils.e("name = $key;filePath = $logoPath")
            if (!FileUtils.isFileExists(logoPath)) {
                logoPath = BitmapUtils.saveBitmapToCache(key, bitmap, this)
            }
            if (url.isEmpty()) {
                //分享图片
                QqShareHelper.shareImage(this, logoPath, shareListener)
            } else {
                //分享网页
                QqShareHelper.shareWebpage(this, url, title, desc, logoPath, shareListener)
            }
        }
        // Runs after every WeChat or QQ share request, before any share result is known.
        ApiRequests.refreshNewbieTasks(13)
    }

    /**
     * type 1 is a WeChat chat, 2 is WeChat Moments, 3 is QQ, 4 saves the image and 5 opens the
     * share dialog. Any other type does nothing. For types 1 to 3, a missing app shows a confirm
     * dialog and returns.
     */
    @JavascriptInterface
    fun share(json: String) {
        runOnUiThread {
            try {
                //分享
                val jsonObject = JSONObject(json)
                val type = jsonObject.optInt("type", 0)
                val url = jsonObject.optString("url", "")
                val title = jsonObject.optString("title", "")
                val desc = jsonObject.optString("desc", "")
                val base64 = jsonObject.optString("base64", "")
                // This local shadows the callbackName field and is read only by case 5.
                val callbackName = jsonObject.optString("callbackName", "")
                when (type) {
                    1 -> {
                        //微信好友
                        val installed = ShareAppChecker.isWeChatInstalled(this)
                        if (!installed) {
                            DialogHelper.getInstance().showConfirm(this, "", "您的手机未安装微信客户端！", "确认", null)
                            return@runOnUiThread
                        }
                        // An image share needs base64 that decodes; if decoding gives null,
                        // nothing is shared. A link share falls back to the bundled share logo.
                        if (url.isEmpty()) {
                            //图片
                            BitmapUtils.decodeBase64Image(base64)?.let {
                                shareWithPlatform(SendMessageToWX.Req.WXSceneSession, 0, "", "", "", it)
                            }
                        } else {
                            //链接
                            val bitmap = BitmapUtils.decodeBase64Image(base64) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                            shareWithPlatform(SendMessageToWX.Req.WXSceneSession, 0, url, title, desc, bitmap)
                        }
                    }
                    2 -> {
                        //微信朋友圈
                        val installed = ShareAppChecker.isWeChatInstalled(this)
                        if (!installed) {
                            DialogHelper.getInstance().showConfirm(this, "", "您的手机未安装微信客户端！", "确认", null)
                            return@runOnUiThread
                        }
                        if (url.isEmpty()) {
                            //图片
                            BitmapUtils.decodeBase64Image(base64)?.let {
                                shareWithPlatform(SendMessageToWX.Req.WXSceneTimeline, 0, "", "", "", it)
                            }
                        } else {
                            //链接
                            val bitmap = BitmapUtils.decodeBase64Image(base64) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                            shareWithPlatform(SendMessageToWX.Req.WXSceneTimeline, 0, url, title, desc, bitmap)
                        }
                    }
                    3 -> {
                        //QQ
                        val installed = ShareAppChecker.isQqInstalled(this)
                        if (!installed) {
                            DialogHelper.getInstance().showConfirm(this, "", "您的手机未安装QQ客户端！", "确认", null)
                            return@runOnUiThread
                        }
                        if (url.isEmpty()) {
                            //图片
                            BitmapUtils.decodeBase64Image(base64)?.let {
                                // -1 fills the scene slot because the QQ branch of
                                // shareWithPlatform does not read sceneType.
                                shareWithPlatform(-1, 1, "", "", "", it)
                            }
                        } else {
                            //链接
                            val bitmap = BitmapUtils.decodeBase64Image(base64) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                            shareWithPlatform(-1, 1, url, title, desc, bitmap)
                        }
                    }
                    4 -> {
                        //保存图片
                        PermissionUtils.requestPermissionsDefault(this, {
                            if (it) {
                                BitmapUtils.decodeBase64Image(base64)?.let { bitmap ->
                                    saveBitmapToAlbum(bitmap)
                                }
                            }
                        }, PermissionUtils.STORAGE_PERMISSIONS)
                    }
                    5 -> {
                        //更多
                        if (!LoginActivity.checkLogin(this)) return@runOnUiThread
                        val bean = viewModel.model.getDetailBean()
                        // Sets type 6 on the detail bean before it reaches the dialog; the bean
                        // may be null.
                        bean?.type = 6
                        ShareDialog(this, bean, "", false).apply {
                            // When the dialog reports a share, the page function named in the JSON
                            // is called with no arguments.
                            setListener { _, _ ->
                                //通知网页分享回调
                                this@GameWebActivity.binding.webView.evaluateJavascript("javascript:$callbackName()") { value: String? ->
                                    LogUtils.e(" share evaluateJavascript = $value ")
                                }
                            }
                            // Hides the status bar again after the dialog closes, to keep the game
                            // full screen.
                            setOnDismissListener {
                                //全面屏沉浸式
                                BarUtils.setStatusBarVisibility(this@GameWebActivity, false)
                            }
                            show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Backing field for the lazy rewardVideoAD getter. rewardVideoShowing blocks a second show
     * while one is on screen. videoCompleted tells onADClose whether the page has already been
     * told.
     */
    private var rewardVideoAd: RewardVideoAD? = null
    private var rewardVideoShowing = false
    private var videoCompleted = false

    /**
     * Builds the ad with its listener only on the first access and returns the cached instance
     * after that. Building it does not load it; callers still call loadAD.
     */
    private val rewardVideoAD: RewardVideoAD?
        get() {
            if (null != rewardVideoAd) {
                return rewardVideoAd
            }
            // 初始化激励视频广告
            rewardVideoAd = RewardVideoAD(this, "YOUR_GDT_REWARD_VIDEO_POS_ID", object : RewardVideoADListener {
                override fun onADClick() {
                    LogUtils.e("onADClick ======= ")
                }

                // If the video finished, onVideoComplete has already sent 1, so the flag is reset
                // and the method returns. On the other path videoCompleted is false, so the page
                // receives '0'.
                override fun onADClose() {
                    LogUtils.e("onADClose isPlayCompleteVideoAd = $videoCompleted")
                    rewardVideoShowing = false
                    if (videoCompleted) {
                        // 完整观看时已在 onVideoComplete 中通知网页
                        videoCompleted = false
                        return
                    }
                    val javaScriptCode = "javascript:$callbackName('${
                        if (videoCompleted) 1 else 0
                    }')"
                    binding.webView.evaluateJavascript(javaScriptCode) { value: String? ->
                        LogUtils.e(" onADClose evaluateJavascript = $value ")
                    }
                }

                override fun onADExpose() {
                    LogUtils.e("onADExpose ======= ")
                }

                // Shows the ad as soon as it loads, so a loadAD call from showRewardVideo leads
                // straight to display.
                override fun onADLoad() {
                    LogUtils.e("onADLoad ======= ")
                    // 加载成功后展示广告
                    rewardVideoAd?.showAD()
                }

                override fun onADShow() {
                    LogUtils.e("onADShow ======= ")
                    rewardVideoShowing = true
                }

                // Reports failure to the page by calling callbackName(0).
                override fun onError(adError: AdError?) {
                    LogUtils.e("onError code = ${adError?.errorCode} ; msg = ${adError?.errorMsg}; isPlayCompleteVideoAd = $videoCompleted")
                    val javaScriptCode = "javascript:$callbackName(0)"
                    binding.webView.evaluateJavascript(javaScriptCode) { value: String? ->
                        LogUtils.e(" onError evaluateJavascript = $value ")
                    }
                }

                override fun onReward(map: MutableMap<String, Any>?) {
                    LogUtils.e("onReward map = ${GsonUtils.toJson(map)}")
                }

                override fun onVideoCached() {
                    LogUtils.e("onVideoCached ======= ")
                }

                // Sends 1 right away and sets the flag, so the onADClose that follows does not
                // send a second result.
                override fun onVideoComplete() {
                    LogUtils.e("onVideoComplete ======= ")
                    videoCompleted = true
                    val javaScriptCode = "javascript:$callbackName(1)"
                    binding.webView.evaluateJavascript(javaScriptCode) { value: String? ->
                        LogUtils.e(" onVideoComplete evaluateJavascript = $value ")
                    }
                }
            })
            return rewardVideoAd
        }
    /**
     * The current banner. reloadBannerAd replaces it, and onADClosed and onDestroy destroy it and
     * clear it.
     */
    private var bannerView: UnifiedBannerView? = null

    private val bannerListener: UnifiedBannerADListener = object : UnifiedBannerADListener {
        override fun onADClicked() {
            LogUtils.e("onADClicked ")
            //全面屏沉浸式
            BarUtils.setStatusBarVisibility(currentActivity, false)
        }

        // Removes and destroys the banner, hides the container and schedules reloadBannerAd on
        // rlRoot after 30000 ms.
        override fun onADClosed() {
            LogUtils.e("onADClosed")
            try {
                binding.rlRoot.removeAllViews()
                if (bannerView != null) {
                    bannerView?.destroy()
                    bannerView = null
                }
                binding.rlRoot.visibility = View.GONE
                //全面屏沉浸式
                BarUtils.setStatusBarVisibility(currentActivity, false)
                //关闭后再次加载广告
                binding.rlRoot.postDelayed({
                    reloadBannerAd()
                }, 30000)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onADExposure() {
            LogUtils.e("onADExposure")
        }

        override fun onADLeftApplication() {
            LogUtils.e("onADLeftApplication  ")
            //全面屏沉浸式
            BarUtils.setStatusBarVisibility(currentActivity, false)
        }

        // Adds the view only while bannerView is still set. It first clears any earlier child, so
        // the container holds one banner at a time.
        override fun onADReceive() {
            LogUtils.e("onADReceive  ")
            try {
                val volumeBar = bannerView ?: return
                binding.rlRoot.removeAllViews()
                binding.rlRoot.visibility = View.VISIBLE
                binding.rlRoot.addView(volumeBar, createBannerLayoutParams())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Hides the container. Error code 109502 stamps AppConfig.lastClickTime, which
        // reloadBannerAd compares against a 300000 ms window.
        override fun onNoAD(adError: AdError?) {
            LogUtils.e("onNoAD == ${adError?.errorCode} ; ${adError?.errorMsg}")
            binding.rlRoot.visibility = View.GONE
            if (adError != null && adError.errorCode == 109502) {
                //记录出错时间，五分钟内不再请求Banner广告
                AppConfig.lastClickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Returns early when the activity is finishing or destroyed, which covers delayed reloads that
     * fire late. With a stamp at time t, a reload at t+200000 is skipped and one at t+300001
     * proceeds; a stamp of 0 means no pause. The old banner is destroyed before a new one loads.
     */
    private fun reloadBannerAd() {
        if (isFinishing || isDestroyed) return
        val notAllow =
            AppConfig.lastClickTime != 0L && System.currentTimeMillis() - AppConfig.lastClickTime <= 300000L
        if (notAllow) return
        bannerView?.destroy()
        bannerView = null
        loadBannerAd()
    }

    /**
     * Does nothing unless GdtSdk allows network requests. A portrait banner gets a white
     * background, 60 is passed to setRefresh, and the result arrives in bannerListener.
     */
    private fun loadBannerAd() {
        val allow = GdtSdk.isNetworkRequestAllowed()
        if (!allow) return
        bannerView = UnifiedBannerView(this, "YOUR_GDT_BANNER_POS_ID", bannerListener)
        if (!horizontal) {
            //竖屏
            bannerView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
        bannerView?.setRefresh(60)
        bannerView?.loadAD()
    }

    /**
     * Returns null in landscape. In portrait the width is the screen width and the height is width
     * / 6.4 rounded; for example, 1080 gives 168.75, which rounds to 169.
     */
    private fun createBannerLayoutParams(): FrameLayout.LayoutParams? {
        if (horizontal) {
            return null
        }
        val containerWidth = ScreenUtils.getScreenWidth()
        val containerHeight = (containerWidth / 6.4F).roundToInt()
        return FrameLayout.LayoutParams(containerWidth, containerHeight)
    }

    @SuppressLint("SourceLockedOrientationActivity", "JavascriptInterface")
    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // When there are no extras, the safe call gives null and toString turns it into the text
        // "null", which is then loaded.
        url =  bundle?.getString("url", "").toString()
        LogUtils.e("进入GameWebActivity  url = $url")
        horizontal = bundle?.getBoolean("horizontal", false) == true
        val isOrdinaryGame = bundle?.getBoolean("isOrdinaryGame", false)
        LogUtils.e("horizontal = $horizontal;isOrdinaryGame = $isOrdinaryGame")
        QqShareHelper.init(this)
        WeChatShareHelper.createWxApi(this)
        //全面屏沉浸式
        BarUtils.setStatusBarVisibility(this, false)
        if (horizontal) {
            //横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            BarUtils.setNavBarVisibility(this, false)
        } else {
            //竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            //请求Banner广告
            viewModel.postDelayed({
                reloadBannerAd()
            }, 10000)
        }
        AppUtils.setTopMarginForViews(binding.rlContent)
        if (isOrdinaryGame == true) {
            binding.rlContent.visibility = View.VISIBLE
        } else {
            binding.rlContent.visibility = View.GONE
        }
        // The close icon opens the share dialog after a login check; it does not close the screen.
        binding.ivClose.setOnClickListener {
            try {
                if (!LoginActivity.checkLogin(this)) return@setOnClickListener
                val bean = viewModel.model.getDetailBean()
                bean?.type = 6
                ShareDialog(this, bean, "", false).apply {
                    setOnDismissListener {
                        //全面屏沉浸式
                        BarUtils.setStatusBarVisibility(this@GameWebActivity, false)
                    }
                    show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        webHelper = WebViewHelper(binding.webView)
        webHelper?.loadUrl(url)
        // Pages whose url contains "print" get ImageSaveBridge under "FangteJSBridge" instead of
        // this activity under "android". Those pages cannot reach the @JavascriptInterface methods
        // here.
        if (url.contains("print")) {
            binding.webView.addJavascriptInterface(ImageSaveBridge(this@GameWebActivity) { s: String, b: Boolean ->
                binding.webView.post {
                    binding.webView.loadUrl("javascript:${s}(\"${if (b) "success" else ""}\")")
                }
            }, "FangteJSBridge")
        } else {
            binding.webView.addJavascriptInterface(this, "android")
        }
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        binding.webView.setOnLongClickListener {
            binding.webView.isHapticFeedbackEnabled = false
            true
        }
        //开启计时
        startPlayback("total_time_game", !viewModel.model.isTaskCompleted(6), true)
    }

    override fun onLockTimeDialogAfter() {
        super.onLockTimeDialogAfter()
        //全面屏沉浸式
        BarUtils.setStatusBarVisibility(this, false)
    }

    /**
     * Zero ticks are skipped. Each other tick is reported with rule 6, and the completion callback
     * cancels the lock-time timer.
     */
    override fun onLockTimeTick(playbackTime: Long) {
        super.onLockTimeTick(playbackTime)
        if (playbackTime == 0L) return
        ApiRequests.completeNewbieRule(playbackTime, 6) {
            cancelLockTimeTimer()
        }
    }

    /**
     * Same pattern as onLockTimeTick, but reports daily rule 5 and cancels the play timer.
     */
    override fun onPlayTick(playbackTime: Long) {
        super.onPlayTick(playbackTime)
        if (playbackTime == 0L) return
        ApiRequests.completeDailyRule(playbackTime, 5) {
            cancelPlayTimer()
        }
    }

    /**
     * Set by loginJump and cleared by onResume after one reload.
     */
    private var isNeedRefresh = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the QQ helper so it reaches shareListener.
        QqShareHelper.handleActivityResult(requestCode, resultCode, data, shareListener)
    }

    /**
     * Steps back through web history first and leaves through exitToMain only when there is no
     * page to go back to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        exitToMain()
    }

    /**
     * Frees the WebView, the banner and the WeChat API. A pending banner reload then stops at the
     * isDestroyed check in reloadBannerAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        webHelper?.destroy(true)
        //释放广告视图
        bannerView?.destroy()
        bannerView = null
        WeChatShareHelper.release(this)
    }

    override fun onResume() {
        super.onResume()
        //全面屏沉浸式
        BarUtils.setStatusBarVisibility(this, false)
        // Reloads the page once after loginJump sent the user to the login screen.
        if (isNeedRefresh) {
            webHelper?.loadUrl(url)
            isNeedRefresh = false
        }
    }

    /**
     * Does nothing while a video is on screen or when network requests are not allowed. The first
     * call builds and loads the ad through the getter. Later calls reload when the ad has been
     * shown or is no longer valid, and otherwise show the cached ad. After a load, onADLoad does
     * the showing.
     */
    private fun showRewardVideo() {
        if (rewardVideoShowing) {
            return
        }
        val allow = GdtSdk.isNetworkRequestAllowed()
        if (!allow) return
        //点击激励广告
        if (null == rewardVideoAd) {
            rewardVideoAD?.loadAD()
        } else {
            if (rewardVideoAd!!.hasShown() || !rewardVideoAd!!.isValid) {
                // 广告过期或者已经播放过，需要重新拉取广告数据
                rewardVideoAD?.loadAD()
            } else {
                // 展示广告
                rewardVideoAd?.showAD()
            }
        }
    }
}

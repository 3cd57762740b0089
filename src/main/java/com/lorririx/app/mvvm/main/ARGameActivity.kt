/*
 * Hosts a full-screen web page that drives front-camera pose tracking, and exposes this activity
 * to page script as the "android" bridge. Through the bridge the page can open or close the
 * camera, start login, request user info or leave. Opening the camera asks for camera and storage
 * permissions, then creates an ML Kit pose detector and binds a CameraX preview and image analyzer
 * to this activity's lifecycle. PoseAnalyzer turns each frame's landmarks into JSON and hands it
 * to sendInfoToJs, which calls the page's getImageUrlAndDots only once onPageFinished has set
 * pageLoaded. Page loads are posted as UrlLoader runnables, and reloadOnResume makes onResume
 * repost one after returning from login.
 */
package com.lorririx.app.mvvm.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CaptureRequest
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.util.Size
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExtendableBuilder
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.efs.sdk.base.core.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.PoseResult
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.PoseDetector
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.PostBean
import com.lorririx.app.databinding.ARGameBinding
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.app.utils.AppUtils
import com.lorririx.inquistive.R
import com.vmadalin.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied.
 */
class ARGameActivity : BaseActivity<ARGameBinding, ARGameViewModel>(),
    EasyPermissions.PermissionCallbacks {

    // 在 WebView 中加载指定地址的任务
    class UrlLoader(private val webView: WebView, private val url: String) : Runnable {
        /**
         * Being a Runnable lets the same load be posted to uiHandler and later cancelled by
         * identity in onResume and onDestroy.
         */
        override fun run() {
            webView.loadUrl(url)
        }
    }

    /**
     * Holds the most recently posted loader so that removeCallbacks can target it.
     */
    private var urlLoader: UrlLoader? = null
    /**
     * Handler() with no Looper binds to the calling thread's looper, which is the main thread here
     * because it is created in onViewReady.
     */
    private var uiHandler: Handler? = null // 在主线程中执行任务
    /**
     * Assigned only in startCamera, so sendClose before any camera start throws on access, and its
     * catch absorbs that.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Replaced on every startCamera call, with the previous detector closed first, and closed
     * again in onDestroy.
     */
    private var poseDetector: PoseDetector? = null
    /**
     * Page address from the "url" extra; it stays empty when no extras are present.
     */
    var url = ""
    /**
     * Set by onPageFinished and never reset in this class; gates sendInfoToJs.
     */
    private var pageLoaded = false
    override fun isBaseOnWidth() = false
    override fun shouldHideMusicUi() = true
    override fun shouldJumpToMain() = true

    @SuppressLint("JavascriptInterface")
    override fun onViewReady() {
        super.onViewReady()
        MusicService.pauseMusic(currentActivity, false)
        BarUtils.setNavBarVisibility(this, false)
        BarUtils.setStatusBarVisibility(this, false)
        // The url must be read before the UrlLoader below is built, because the loader captures
        // its value.
        if (intent.extras != null) {
            val bundle = intent.extras!!
            url = bundle.getString("url", "")
        }
        AppUtils.setTopMarginForViews(binding!!.shareLayout!!)
        binding!!.shareIcon.setOnClickListener {
            try {
                // Sharing proceeds only when checkLogin returns true.
                if (LoginActivity.checkLogin(this)) {
                    val bean = viewModel.baseModel.detailBean
                    // This changes the detailBean object held by the view model's baseModel, not a
                    // copy.
                    if (bean != null) bean.type = 6
                    val dialog = ShareDialog(this, bean, "", false)
                    // Re-hides the status bar after the dialog closes so the page stays full
                    // screen.
                    dialog.setOnDismissListener {
                        BarUtils.setStatusBarVisibility(this, false)
                    }
                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        configureWebView(binding!!.webView)
        // Every @JavascriptInterface method of this activity becomes callable from page script as
        // window.android.
        binding!!.webView.addJavascriptInterface(this, "android")
        urlLoader = UrlLoader(binding!!.webView, url)
        // Posting rather than loading directly runs the load after the main thread finishes its
        // current work.
        uiHandler = Handler()
        uiHandler!!.post(urlLoader!!)
    }

    companion object {
        @JvmStatic
        fun startARGameActivity(activity: Activity, url: String) {
            val i = Intent(activity, ARGameActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("url", url)
                putExtras(bundle)
            }
            activity.startActivity(i)
        }
    }

    override fun getLayoutId(): Int {
        // The view model is created here as a side effect, so viewModel exists only after
        // getLayoutId has run.
        viewModel = ARGameViewModel()
        return R.layout.activity_ar_game
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window changes come before super.onCreate because requestWindowFeature must run
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE) // 去掉标题栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,  // 全屏
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * 释放资源，解决内存泄露
     */
    override fun onDestroy() {
        // Clears cookies, web storage and cache, and destroys the WebView before the activity
        // itself is torn down.
        release(true)
        poseDetector?.close()
        super.onDestroy()
        if (urlLoader != null) {
            // Drops any load still queued, so it cannot run against the destroyed WebView.
            uiHandler?.removeCallbacks(urlLoader!!)
        }
    }

    /**
     * 拒绝的权限
     * @param requestCode Int
     * @param perms List<String>
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.d("拒绝的权限 list = $perms")
        PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    /**
     * 同意的权限
     * @param requestCode Int
     * @param perms List<String>
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.d("同意的权限 list = $perms")
        // The camera starts only if matchesPermissionCount accepts the granted list against
        // CAMERA_STORAGE_PERMISSIONS; otherwise nothing is started.
        if (PermissionUtils.matchesPermissionCount(
                perms,
                PermissionUtils.CAMERA_STORAGE_PERMISSIONS
            )
        ) {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Forwarding the results to EasyPermissions is what triggers the two callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onLockTimeDialogAfter() {
        super.onLockTimeDialogAfter()
        BarUtils.setStatusBarVisibility(this, false)
    }


    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarVisibility(this, false)
        // Set by loginJump, so the page reloads once after the login screen returns.
        if (reloadOnResume) {
            if (urlLoader != null) {
                // Cancels a load that is still pending before it is replaced, so only one load
                // runs.
                uiHandler?.removeCallbacks(urlLoader!!)
                urlLoader = null
            }
            urlLoader = UrlLoader(binding!!.webView, url)
            uiHandler?.post(urlLoader!!)
            // Cleared so that later resumes do not reload the page again.
            reloadOnResume = false
        }
    }

    /**
     * Removes session and persistent cookies, flushes the cookie store, deletes all Web Storage
     * data and the WebView cache; the WebView is destroyed only when isDestroy is true. sendOpen
     * and sendClose call it with false, which wipes this data while the page stays loaded.
     */
    fun release(isDestroy: Boolean) {
        try {
            CookieSyncManager.createInstance(applicationContext)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            cookieManager.flush()
            WebStorage.getInstance().deleteAllData()
            binding!!.webView.clearCache(true)
            if (isDestroy) binding!!.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭摄像头
     */
    @JavascriptInterface
    fun sendClose() {
        Log.e("POS", "js调android， 关闭摄像头")
        // Bridge methods run on a WebView background thread, so the camera and WebView work is
        // moved to the main thread.
        runOnUiThread {
            try {
                release(false)
                // get() waits for the provider, and unbindAll stops both the preview and the pose
                // analysis.
                cameraProviderFuture.get().unbindAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * jsbridge登录
     */
    @JavascriptInterface
    fun loginJump() {
        runOnUiThread {
            // The flag is set before login starts so that onResume reloads the page with the new
            // session.
            reloadOnResume = true
            LoginActivity.startRestartLogin(this)
        }
    }

    private var reloadOnResume = false

    /**
     * js调android ，获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo() {
        runOnUiThread {
            // Starts ARGameViewModel.loadUserInfo on the main thread; this method returns nothing
            // to the calling script.
            viewModel.loadUserInfo()
        }
    }

    /**
     * js调android ，退回
     */
    @JavascriptInterface
    fun hqsjBack() {
        runOnUiThread {
            finish()
        }
    }

    /**
     * 打开摄像头
     */
    @JavascriptInterface
    fun sendOpen() {
        runOnUiThread {
            try {
                // Web data is wiped before the permission request starts.
                release(false)
                PermissionUtils.requestPermissionsDefault(
                    this,
                    {
                        // The callback's Boolean is the grant result, and the camera starts only
                        // when it is true.
                        if (it) {
                            startCamera()
                        }
                    },
                    PermissionUtils.CAMERA_STORAGE_PERMISSIONS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: WebView) {
        // A transparent background keeps whatever is drawn behind the WebView visible.
        webView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
        webView.isFocusableInTouchMode = true
        webView.isFocusable = true
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true //将图片调整到适合webview的大小
        webSetting.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSetting.setSupportZoom(true) //设置支持缩放
        webSetting.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.displayZoomControls = false //隐藏原生的缩放控件
        // Lets an HTTPS page load some HTTP subresources.
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // These refer to the webViewClient and webChromeClient properties of this activity, which
        // are initialized by the time onViewReady calls this method.
        webView.webViewClient = webViewClient //设置Web视图
        webView.webChromeClient = webChromeClient //加載進度
        webSetting.domStorageEnabled = true
        webSetting.pluginState = WebSettings.PluginState.ON
        // Consuming every long press suppresses the WebView's selection and context menu.
        webView.setOnLongClickListener { true }
    }

    fun startCamera() {
        // The provider arrives asynchronously, and the listener binds the use cases on the main
        // executor.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
        // The main executor posts the listener, so the detector assigned below is in place before
        // bindCameraUseCases hands it to PoseAnalyzer.
        val options = PoseDetectorOptions.Builder()
            .setDetectorMode(PoseDetectorOptions.STREAM_MODE)
            .build()
        poseDetector?.close()
        poseDetector = PoseDetection.create(options)
    }


    /**
     * js调android
     * @param base64 String
     */
    @JavascriptInterface
    fun sendInfoToJs(base64: String, dots: String) {
        // If the page is ready, the script runs now; otherwise a timer polls pageLoaded until it
        // becomes true.
        if (pageLoaded) {
            // The base64 argument receives "width;height" from PoseAnalyzer, for example
            // "1280;720", and dots receives the landmark JSON; both are placed inside
            // single-quoted script strings.
            val jsMethod = "javascript:getImageUrlAndDots('$base64', '$dots')"
            binding!!.webView.evaluateJavascript(jsMethod) { }
        } else {
            // Each call made before loading finishes starts its own TimerController, and each one
            // stops itself on the first tick after pageLoaded becomes true.
            val helper = TimerController(this)
            helper.setListener {
                if (pageLoaded) {
                    // The WebView work is posted to the UI thread, and the timer stops before the
                    // script runs.
                    runOnUiThread {
                        helper.stopTimer()
                        val jsMethod = "javascript:getImageUrlAndDots('$base64', '$dots')"
                        binding!!.webView.evaluateJavascript(jsMethod) { }
                    }
                }
            }
            helper.startTimer()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun setFocusDistance(builder: ExtendableBuilder<out Any?>, focusDistance: Float) {
        try {
            val camera2Interop = Camera2Interop.Extender(builder)
            // 设置摄像头对焦模式为手动模式
            camera2Interop.setCaptureRequestOption(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_OFF
            )
            // 设置对焦距离，单位是米的倒数
            camera2Interop.setCaptureRequestOption(
                CaptureRequest.LENS_FOCUS_DISTANCE,
                focusDistance
            )
        } catch (e: Exception) {
            // If the interop settings fail, the builder keeps its default focus.
            e.printStackTrace()
        }
    }

    /**
     * 初始化相机预览和分析器
     * @param cameraProvider ProcessCameraProvider
     */
    @SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
    fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        try {
            // The preview asks for the full app screen size as its resolution.
            val width = ScreenUtils.getAppScreenWidth()
            val height = ScreenUtils.getAppScreenHeight()
            // 设置目标分辨率
            val targetSize: Size = android.util.Size(width, height)
            val previewBuilder = Preview.Builder()
            // 设置焦镜距离
            setFocusDistance(previewBuilder, 5.0f)
            val preview = previewBuilder.setTargetResolution(targetSize).build()
            val cameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
            // 创建Pose分析器
            val poseAnalyzer = PoseAnalyzer(poseDetector, this, binding!!.contentLayout)
            // 创建图片分析器
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1280, 720))
                .setImageQueueDepth(1)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // Running on the main executor makes analyze and its listeners run on the main thread.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), poseAnalyzer)
            // Unbinding first lets repeated startCamera calls rebind cleanly instead of adding use
            // cases again.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageAnalysis,
            )
            // The preview shows nothing until previewView supplies its surface.
            preview.setSurfaceProvider(binding!!.previewView.surfaceProvider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts each frame to an InputImage with its rotation, runs pose detection, and sends the
     * landmark positions to the activity as JSON.
     */
    class PoseAnalyzer(
        private val poseDetector: PoseDetector?,
        private var activity: ARGameActivity?,
        private var overlay: RelativeLayout?
    ) : ImageAnalysis.Analyzer {
        /**
         * Overwritten for every landmark, so after a frame it holds that frame's last point.
         */
        private var lastPost: PostBean? = null
        private val gson: com.google.gson.Gson = GsonUtils.getGson()

        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            try {
                // A null image throws here, and the catch below closes the frame.
                val mediaImage = imageProxy.image!!
                val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                val task = poseDetector?.process(inputImage)
                task?.addOnSuccessListener { pose: PoseResult ->
                    // Service task success. 服务任务成功。
                    val allPoseLandmarks = pose.landmarks
                    // With no landmarks, nothing is sent to the page, but the frame is still
                    // closed.
                    if (allPoseLandmarks.isNotEmpty()) {
                        val posetList = ArrayList<PostBean>()
                        for (point in allPoseLandmarks) {
                            lastPost = PostBean(
                                point.position.x.toString(),
                                point.position.y.toString(),
                                point.position.z.toString()
                            )
                            posetList.add(lastPost!!)
                        }
                        // The result is a JSON array with one object per landmark, in the order ML
                        // Kit returns them, each holding x, y and z as strings.
                        val jsonStr = gson.toJson(posetList)
                        activity?.runOnUiThread {
                            // Skips delivery once the activity is finishing, because the WebView
                            // may already be destroyed.
                            if (activity!!.isFinishing) {
                                return@runOnUiThread
                            }
                            // The first argument is the frame size, so a 1280 by 720 frame gives
                            // "1280;720".
                            activity?.sendInfoToJs(imageProxy.width.toString() + ";" + imageProxy.height, jsonStr)
                        }
                    }
                    // Every outcome must close the proxy; with a queue depth of 1, an unclosed
                    // frame stops further analysis.
                    imageProxy.close()
                }?.addOnFailureListener {
                    imageProxy.close()
                }?.addOnCanceledListener {
                    imageProxy.close()
                }
                // Without a detector no task exists, so the frame is released at once.
                if (task == null) imageProxy.close()
            } catch (e: Exception) {
                e.printStackTrace()
                imageProxy.close()
            }
        }

    }

    /**
     * 监听webView加载
     */
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            // Every navigation is reloaded inside this WebView, and returning true stops the
            // default handling.
            request?.url?.let { webView?.loadUrl(it.toString()) }
            return true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling stops loading any page whose certificate fails.
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtils.d("加载完成 ============== ")
            // Set after any page finishes, including later navigations, and never cleared.
            pageLoaded = true
        }
    }

    /**
     * 监听进度
     */
    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Only calls super, so progress is not shown.
            super.onProgressChanged(view, newProgress)
        }
    }

}

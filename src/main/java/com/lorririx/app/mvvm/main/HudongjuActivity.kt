/*
 * Hosts a full-screen WebView page whose URL and content id arrive as intent extras, with music
 * paused, system bars hidden and FLAG_SECURE set before super.onCreate. The page load goes through
 * a posted UrlLoader runnable, and page script calls back into the activity through the "android"
 * JavaScript interface to log in, close, refresh user info or get a delayed screenRecordingSwitch
 * call. Login sets reloadPending, so the next onResume posts a fresh UrlLoader once. Tick
 * callbacks from the base class report progress through ApiRequests for the daily and newbie task
 * ids, and completion cancels the matching timer. onDestroy removes the pending loader and clears
 * cookies, web storage and cache before destroying the WebView.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.TaskDailyRuleBean
import com.lorririx.app.bean.TaskNewbieRuleBean
import com.lorririx.app.databinding.HudongjuBinding
import com.lorririx.app.dialog.ShareDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.inquistive.R

class HudongjuActivity : BaseActivity<HudongjuBinding, HudongjuViewModel>() {

    private var pageUrl: String = ""
    private var contentId: String = ""

    /**
     * Set by login() before the login screen opens, and consumed once in onResume, so the page
     * loads again after returning.
     */
    private var reloadPending: Boolean = false
    private var handler: Handler? = null
    private var urlLoader: UrlLoader? = null

    /**
     * A zero id turns off the matching tick report, and newbieTaskId also decides the lock-time
     * argument passed to startPlayback.
     */
    private var newbieTaskId: Int = 7
    private var dailyTaskId: Int = 0
    override fun getLayoutId(): Int {
        // The view model is created inside getLayoutId, so it exists by the time onViewReady reads
        // viewModel.baseModel.
        viewModel = HudongjuViewModel()
        return R.layout.activity_hudongju
    }

    override fun onViewReady() {
        super.onViewReady()
        MusicService.pauseMusic(getCurrentActivity(), false)

        BarUtils.setNavBarVisibility(this, false)
        BarUtils.setStatusBarVisibility(this, false)


        val bundle = this.intent.extras
        if (bundle != null) {
            // A missing key yields the empty default, so when there are no extras both fields stay
            // empty and that empty URL is what gets loaded.
            pageUrl = bundle.getString("url", "").toString()
            contentId = bundle.getString("contentId", "").toString()
        }
        binding.imageShare.setOnClickListener {
            showShareDialog(it)
        }

        setupWebView(binding.webView)

        // Only this activity's @JavascriptInterface methods are reachable from page script under
        // the name "android", and the bridge is added before the load is posted so the first page
        // already sees it.
        binding.webView.addJavascriptInterface(this, "android")
        //延迟加载页面
        urlLoader = UrlLoader(binding.webView, pageUrl)
        handler = Handler()
        // The load runs on a later main-loop pass, and keeping the runnable lets onDestroy and
        // onResume remove it if it has not run yet.
        handler?.post(urlLoader as UrlLoader)


        // The second argument is true only while newbieTaskId is nonzero and the base model
        // reports that newbie rule as not complete.
        startPlayback(
            "total_time_hudongju",
            newbieTaskId != 0 && !viewModel.baseModel.isNewbieRuleComplete(newbieTaskId),
            true
        )

    }

    private class UrlLoader(
        private val webView: WebView,
        private val url: String
    ) : Runnable {
        override fun run() {
            webView.loadUrl(url)
        }
    }

    private fun refreshUser() {
        viewModel.loadUserInfo()
    }

    private fun closeActivity() {
        finish()
    }

    private fun showShareDialog(v: View) {
        try {
            if (!LoginActivity.checkLogin(this)) {
                return
            }
            val content = DetailBean()
            content.id = contentId
            content.type = 9
            content.name = "《熊出没·古宅探宝》"
            content.description = "中国首部探险动画互动剧\n熊强带你沉浸式探险！"
            content.image = R.mipmap.icon_hudongju_cover

            val shareDialog = ShareDialog(
                this,
                content,
                "https://a.app.qq.com/o/simple.jsp?pkgname=com.lorririx.inquistive", false
            )
            // Hides the status bar again when the dialog is dismissed, keeping the page full
            // screen.
            shareDialog.setOnDismissListener {
                BarUtils.setStatusBarVisibility(this, false)
            }
            shareDialog.show()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun login() {
        reloadPending = true
        LoginActivity.startRestartLogin(this)
    }

    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // The bar stays visible for any value below 100, for example 60, and is hidden only when
        // progress reaches exactly 100.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            LogUtils.e("进度newProgress = $newProgress")
            binding.progressBar.setProgress(newProgress)
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            LogUtils.e("error = " + error?.description)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // 证书有误时不继续加载
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Any navigation the page starts loads the requested URL here, and returning true
            // stops the WebView from loading it itself.
            request?.url?.let { view?.loadUrl(it.toString()) }
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView) {
        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        webView.setBackgroundResource(R.color.black)
        val webSetting = webView.settings
        // Requests from the page carry the app version name appended to the default user agent.
        webSetting.userAgentString =
            webSetting.userAgentString + "; INQUISTIVE/" + AppUtils.getAppVersionName()
        webSetting.loadWithOverviewMode = true
        webSetting.javaScriptEnabled = true //设置能否启用js
        webSetting.domStorageEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新的窗口
        webSetting.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN //js 自适应屏幕
        webSetting.displayZoomControls = false
        webSetting.allowFileAccess = true
        webSetting.allowContentAccess = true
        // File access itself stays on, but script loaded from a file URL cannot read other files
        // or other origins.
        webSetting.allowFileAccessFromFileURLs = false
        webSetting.allowUniversalAccessFromFileURLs = false
        webSetting.setAppCacheEnabled(true)
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //设置缩放
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = true
        webSetting.useWideViewPort = true
        // 设置声音效果
        webView.isSoundEffectsEnabled = true
        webSetting.pluginState = WebSettings.PluginState.ON
        webView.isFocusableInTouchMode = true
        webView.isFocusable = true
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        // Returning true consumes every long press, so the WebView shows no context menu or text
        // selection.
        webView.setOnLongClickListener {
            true
        }
    }

    private fun onDailyRuleComplete(data: TaskDailyRuleBean) {
        // Once the daily rule is done, stopping the play timer ends further daily reports.
        cancelPlayTimer()
    }

    private fun onNewbieRuleComplete(data: TaskNewbieRuleBean) {
        cancelLockTimeTimer()
    }

    companion object {
        @JvmStatic
        fun startHudongjuActivity(activity: Activity, type: String?, contentId: String?) {
            val intent = Intent(activity, HudongjuActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", type)
            bundle.putString("contentId", contentId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun loginJump() {
        // Bridge methods are called on a WebView background thread, so UI work is handed to the
        // main thread.
        runOnUiThread { login() }
    }

    @JavascriptInterface
    fun hqsjBack() {
        runOnUiThread { closeActivity() }
    }

    @JavascriptInterface
    fun getUserInfo() {
        runOnUiThread { refreshUser() }
    }


    @JavascriptInterface
    fun sendInfoToJs(status: Int) {
        //延迟1秒
        viewModel.postDelayed({
            val call =
                "javascript:screenRecordingSwitch('$status')"
            binding.webView.evaluateJavascript(
                call,
                ValueCallback { })
        }, 1000)
    }

    override fun shouldJumpToMain(): Boolean {
        return true
    }

    override fun shouldHideMusicUi(): Boolean {
        return true
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun onPlayTick(tick: Long) {
        super.onPlayTick(tick)
        // A zero daily task id skips the report entirely.
        if (dailyTaskId == 0) {
            return
        }
        ApiRequests.completeDailyRule(tick, dailyTaskId) { onDailyRuleComplete(it) }
    }

    override fun onLockTimeTick(tick: Long) {
        super.onLockTimeTick(tick)
        if (newbieTaskId == 0) {
            return
        }
        // When the server reports the newbie rule complete, onNewbieRuleComplete cancels the
        // lock-time timer.
        ApiRequests.completeNewbieRule(tick, newbieTaskId) { onNewbieRuleComplete(it) }
    }

    override fun onLockTimeDialogAfter() {
        super.onLockTimeDialogAfter()
        BarUtils.setStatusBarVisibility(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //FLAG_SECURE 禁止录屏
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the loader if it has not run yet, so it cannot call loadUrl on a WebView that
        // release destroys.
        urlLoader?.let { handler?.removeCallbacks(it) }

        release(true)
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarVisibility(this, false)
        if (reloadPending) {
            urlLoader?.let { handler?.removeCallbacks(it) }
            urlLoader = null
            // Replaces any queued loader with a new one for the same pageUrl, and clearing the
            // flag stops later resumes from reloading again.
            urlLoader = UrlLoader(binding.webView, pageUrl)
            handler?.post(urlLoader as UrlLoader)
            reloadPending = false
        }
    }

    /**
     * Stops loading, removes session and all cookies and flushes them, then deletes web storage
     * and the cache; the WebView is destroyed only when the flag is true, and any exception is
     * printed rather than rethrown.
     */
    fun release(clearCookies: Boolean = false) {
        try {
            binding.webView.stopLoading()
            CookieSyncManager.createInstance(this)
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookie()
            cookieManager.flush()
            WebStorage.getInstance().deleteAllData()
            // 清除WebView缓存
            binding.webView.clearCache(true)
            if (clearCookies) {
                binding.webView.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Hosts a WebView page whose URL, title, toolbar mode and orientation come from Intent extras
 * built by the companion starters, and exposes the activity itself to the page's JavaScript under
 * the name "android". Each JavaScript call hops to the UI thread and leads to a WeChat or QQ
 * share, saving a base64 image to the gallery, or opening login, membership, store or
 * customer-service screens. Results come back through onActivityResult (QQ share result,
 * member-center result on request code 888, file chooser) and through two bus handlers for Alipay
 * and WeChat pay, all of which can reload the page. Back presses walk the WebView history before
 * leaving.
 */
package com.lorririx.app.mvvm.main

import com.blankj.utilcode.util.BusUtils
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.BusMessageBean
import com.lorririx.app.databinding.WebViewBinding
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.sdk.share.QqShareHelper
import com.lorririx.app.sdk.share.ShareAppChecker
import com.lorririx.app.sdk.share.WeChatShareHelper
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.BitmapUtils
import com.lorririx.app.utils.DialogHelper
import com.lorririx.app.utils.KeyboardHeightObserver
import com.lorririx.app.view.WebViewHelper
import com.lorririx.inquistive.R
import org.json.JSONObject
import java.io.File

class WebActivity : BaseActivity<WebViewBinding, WebViewModel>() {

    companion object {

        /**
         * Every public starter ends up here; it passes the values on and always marks the launch
         * as an inner jump.
         */
        @JvmStatic
        fun startWebActivity(
            activity: Activity,
            title: String = "",
            url: String = "",
            mode: Int = 0,
            horizontal: Boolean = false,
        ) {
            startWebActivityInnerJump(activity, title, url, mode, horizontal, true)
        }

        /**
         * Shorthand that uses mode 0, so the toolbar is kept, and horizontal false, so the page
         * opens in portrait.
         */
        @JvmStatic
        fun start(activity: Activity, title: String = "", url: String = "") = startWebActivity(activity, title, url)

        @JvmStatic
        fun startWebActivity2(activity: Activity, title: String = "", url: String = "", mode: Int = 0, horizontal: Boolean = false) =
            startWebActivity(activity, title, url, mode, horizontal)

        /**
         * Writes the static HORIZONTAL flag before starting the activity; since the companion
         * field is shared by all instances, each new launch overwrites the value that any open
         * WebActivity would read.
         */
        @JvmStatic
        fun startWebActivityInnerJump(
            activity: Activity,
            title: String,
            url: String,
            mode: Int,
            horizontal: Boolean, isInnerJump: Boolean
        ) {
            HORIZONTAL = horizontal
            val bundle = Bundle().apply {
                putString("name", title)
                putString("url", url)
                putBoolean("horizontal", horizontal)
                putBoolean("innerJump", isInnerJump)
                putInt("mode", mode) // 0=加Title(默认)，1、2=不加Title
            }
            activity.startActivity(Intent(activity, WebActivity::class.java).apply { putExtras(bundle) })
        }

        @JvmField
        var HORIZONTAL: Boolean = false
    }

    /**
     * One listener is reused for every QQ share and is also passed to
     * QqShareHelper.handleActivityResult, so share results reach it.
     */
    private val shareListener: ShareListener = ShareListener()

    /**
     * Created in onViewReady and destroyed in onDestroy; it is nullable so onActivityResult and
     * onDestroy can skip it if setup never ran.
     */
    private var webViewHelper: WebViewHelper? = null

    private var title = ""
    private var loginPending = false

    /**
     * Assigns viewModel as a side effect of returning the layout id; onViewReady and the
     * JavaScript methods use viewModel and depend on this assignment.
     */
    override fun getLayoutId(): Int {
        viewModel = WebViewModel()
        return R.layout.web_activity
    }

    /**
     * Reads the static flag, not this Intent's extras: a landscape launch returns false and any
     * other launch returns true.
     */
    override fun isBaseOnWidth(): Boolean {
        LogUtils.e("HORIZONTAL = $HORIZONTAL")
        return !HORIZONTAL
    }

    override fun onViewReady() {
        super.onViewReady()
        val bundle = intent.extras
        // With no extras the safe call yields null and toString() turns it into the text "null",
        // so url and title are not empty in that case.
        val url = bundle?.getString("url", "").toString()
        LogUtils.e("url = $url")
        title = bundle?.getString("name", "").toString()
        // mode and horizontal are nullable here; a null mode matches no branch of the when below.
        val mode = bundle?.getInt("mode", 0)
        val horizontal = bundle?.getBoolean("horizontal", false)
        LogUtils.e("horizontal = $horizontal")
        // On chat pages the divider becomes a full-width, visible spacer exactly as tall as the
        // status bar.
        if (url.isNotEmpty() && url.contains("pages/chat/index")) {
            val divLayoutParams = binding.dividerView.layoutParams as (LinearLayout.LayoutParams)
            divLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            divLayoutParams.height = BarUtils.getStatusBarHeight()
            binding.dividerView.layoutParams = divLayoutParams
            binding.dividerView.visibility = View.VISIBLE
        }
        // 初始化分享
        QqShareHelper.init(this@WebActivity)
        // Both share SDKs are set up before the page loads, so share calls from JavaScript find
        // them ready; the WeChat one is released in onDestroy.
        WeChatShareHelper.createWxApi(this@WebActivity)

        // horizontal is a Boolean? here, so a missing extra (null) gives portrait, the same as
        // false.
        requestedOrientation = if (horizontal == true) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Mode 0 keeps the toolbar and shows the launch title; modes 1 and 2 remove the included
        // toolbar and make the status bar transparent; any other value, or null, keeps the toolbar
        // but sets no title.
        when (mode) {
            0 -> {
                viewModel.setTitle(title)
            }

            1, 2 -> {
                val toolbar = binding.contentLayout.findViewById<View?>(R.id.include_toolbar)
                binding.contentLayout.removeView(toolbar)
                BarUtils.transparentStatusBar(this@WebActivity)
            }
        }
        // Each backEvent emission is routed through onBackPressed, so the toolbar back button also
        // steps back through web history first.
        viewModel.backEvent.observe(this) { handleBack(this) }

        webViewHelper = WebViewHelper(binding.webView)
        webViewHelper!!.setWebViewListener(object : WebViewHelper.WebViewListener {
            override fun onReceivedTitle(docTitle: String?) {
                // A non-empty document title from the page replaces the launch title.
                if (!docTitle.isNullOrEmpty()) viewModel.setTitle(docTitle)
            }

            override fun onProgress(progress: Int) {
                // Below 98 percent the loading dialog is shown, and from 98 up it is dismissed;
                // for example 40 shows it and 100 dismisses it. While the activity is finishing,
                // the dialog is always dismissed.
                if (!isFinishing && progress < 98) showDialog("") else dismissDialog()
            }

            override fun onPageStarted() {

            }

            override fun onPageFinished() {

            }

        })
        // The bridge is added after loadUrl; each method of this activity marked
        // @JavascriptInterface becomes callable from the page as android.<methodName>.
        webViewHelper!!.loadUrl(url)

        binding.webView.addJavascriptInterface(this, "android")

        // Both callbacks start from the root's current height: with a root of 1920 and an
        // 800-pixel keyboard, showing the keyboard sets the content height to 2720, and hiding it
        // subtracts the reported height instead.
        KeyboardHeightObserver.attach(this, object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                val contentLayoutParams = binding.contentLayout.layoutParams
                contentLayoutParams.height = binding.root.height + keyboardHeight
                binding.contentLayout.layoutParams = contentLayoutParams
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                val contentLayoutParams = binding.contentLayout.layoutParams
                contentLayoutParams.height = binding.root.height - keyboardHeight
                binding.contentLayout.layoutParams = contentLayoutParams
            }
        })

    }

    private fun handleBack(activity: WebActivity) {
        activity.onBackPressed()
    }

    /**
     * Each press goes back one history entry when one exists and resets cacheMode to LOAD_DEFAULT;
     * only when no history is left does it leave through exitToMain.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            exitToMain()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理QQ分享结果
        QqShareHelper.handleActivityResult(requestCode, resultCode, data, this@WebActivity.shareListener);
        // Only RESULT_OK on request code 888 is read as the member-center result, and the page
        // reloads only when it reports isVipMember true.
        if (resultCode == RESULT_OK && requestCode == 888) {
            data?.run {
                LogUtils.e("支付结果，返回播放界面payStatu=" + getIntExtra("payStatu", -1))
                val isVipMember = getBooleanExtra("isVipMember", false)
                LogUtils.e("会员中心返回 isVipMember = $isVipMember ")
                if (isVipMember) {
                    binding.webView.reload() // 支付成功回来刷新一下
                }
            }
        }

        // 处理 file 选择返回
        webViewHelper?.let { helper ->
            if (requestCode == helper.fileChooserRequestCode) {
                // With no pending callback there is nothing to answer; the return exits the whole
                // method, and this block is the last one in it.
                val callback = helper.filePathCallback ?: return
                val dataString = data?.dataString
                // A cancelled or empty pick sends null, which tells the WebView that no file was
                // chosen; the callback is then cleared so it is answered only once.
                val results = if (resultCode == RESULT_OK && data != null && dataString != null) {
                    arrayOf(Uri.parse(dataString))
                } else {
                    null
                }
                callback.onReceiveValue(results)
                helper.filePathCallback = null
            }
        }

    }

    /**
     * * 阿里支付支付成功后回调刷新页面
     */
    @BusUtils.Bus(tag = "ZFB_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun aliPayResult(pay: BusMessageBean?) {
        // Reloads only when the message tag parses to 0; a tag that is not numeric makes toInt()
        // throw.
        pay?.run {
            if (!tag.isNullOrEmpty() && tag.toInt() == 0) {
                // 重新加载h5，获取最新数据
                binding.webView.reload()
            }
        }
    }

    /**
     * * 微信支付成功后回调刷新页面
     */
    @BusUtils.Bus(tag = "WX_PAY_RESULT", threadMode = BusUtils.ThreadMode.MAIN)
    fun wxPayResult(pay: BusMessageBean?) {
        // Follows the same rule as aliPayResult, but for the WeChat pay tag.
        pay?.run {
            if (!tag.isNullOrEmpty() && tag.toInt() == 0) {
                // 重新加载h5，获取最新数据
                binding.webView.reload()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper destroys the WebView after the base cleanup, and the WeChat API is released
        // last.
        webViewHelper?.destroy(true)
        WeChatShareHelper.release(this@WebActivity)
    }

    /**
     * @param url 需要跳转的链接URL
     */
    @JavascriptInterface
    fun openBrowser(url: String) {
        // JavaScript interface methods are called on a WebView background thread, so this one and
        // all the bridge methods below post their work to the UI thread.
        runOnUiThread { AppUtils.openUrl(this@WebActivity, url) }
    }

    @JavascriptInterface
    fun share(json: String) {
        // Malformed JSON and any other exception inside this block are caught and printed, so a
        // bad call from the page changes nothing visible.
        runOnUiThread {
            try {
                val jsonObject = JSONObject(json)
                val type = jsonObject.optInt("type", 0) // 1 微信好友分享，2 微信朋友圈分享，3 QQ好友分享
                val url = jsonObject.optString("url", "")
                val title = jsonObject.optString("title", "")
                val desc = jsonObject.optString("desc", "")
                val base64 = jsonObject.optString("base64", "")
                when (type) {
                    1, 2 -> {
                        if (!ShareAppChecker.isWeChatInstalled(this@WebActivity)) {
                            DialogHelper.getInstance().showConfirm(this@WebActivity, "", "您的手机未安装微信客户端！", "确认", null)
                            return@runOnUiThread
                        }
                        // WeChat type 1 maps to scene 0 and type 2 to scene 1, and mode 0 selects
                        // the WeChat branch in shareContent.
                        val desType = if (type == 1) 0 else 1
                        sharePayload(this@WebActivity, desType, 0, url, title, desc, base64)
                    }

                    3 -> {
                        if (!ShareAppChecker.isQqInstalled(this@WebActivity)) {
                            DialogHelper.getInstance().showConfirm(this@WebActivity, "", "您的手机未安装QQ客户端！", "确认", null)
                            return@runOnUiThread
                        }
                        // For QQ the scene is -1 because mode 1 picks the QQ branch in
                        // shareContent, and that branch ignores the scene.
                        sharePayload(this@WebActivity, -1, 1, url, title, desc, base64)
                    }

                    4 -> {
                        // Type 4 saves the decoded image only after storage permission is granted;
                        // if the base64 does not decode, nothing is saved.
                        PermissionUtils.requestPermissionsDefault(
                            this@WebActivity, {
                                if (it) {
                                    BitmapUtils.decodeBase64Image(base64)?.let { bitmap ->
                                        saveImageToGallery(bitmap)
                                    }
                                }
                            }, PermissionUtils.STORAGE_PERMISSIONS
                        )
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 跳转会员中心
     */
    @JavascriptInterface
    fun memberJump() {
        runOnUiThread { MemberCenterActivity.startMemberCenterActivity(this@WebActivity) }
    }

    /**
     * 登录跳转
     */
    @JavascriptInterface
    fun loginJump() {
        runOnUiThread {
            loginPending = true
            LoginActivity.start(this@WebActivity)
        }
    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    fun contactService() {
        runOnUiThread { AppUtils.openWeChatCustomerService(this@WebActivity) }
    }

    /**
     * 应用商店跳转
     */
    @JavascriptInterface
    fun applicationStoreJump() {
        runOnUiThread { AppUtils.openMarket(this@WebActivity) }
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun hqsjBack() {
        runOnUiThread { finish() }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo() {
        runOnUiThread { viewModel.requestUserInfo() }
    }

    /**
     * With no url, only an image is shared, and only when the base64 decodes; with a url, an image
     * that fails to decode is replaced by the bundled share logo, so webpage shares always carry a
     * thumbnail.
     */
    private fun sharePayload(
        activity: WebActivity,
        scene: Int,
        mode: Int,
        url: String,
        title: String,
        desc: String,
        base64: String,
    ) {
        if (url.isEmpty()) {
            val bitmap = BitmapUtils.decodeBase64Image(base64)
            if (bitmap != null) {
                activity.shareContent(scene, mode, "", "", "", bitmap)
            }
            return
        }
        var bitmap = BitmapUtils.decodeBase64Image(base64)
        if (bitmap == null) {
            // 兜底图片
            bitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_share_logo)
        }
        activity.shareContent(scene, mode, url, title, desc, bitmap)
    }

    /**
     * contentType 0 sends the share to WeChat, using shareType as the scene; any other value sends
     * it to QQ, which takes a file path, so the bitmap is cached to disk first.
     */
    fun shareContent(
        shareType: Int,
        contentType: Int,
        url: String,
        title: String,
        description: String,
        bitmap: Bitmap?,
    ) {
        if (contentType == 0) {
            if (url.isEmpty()) {
                WeChatShareHelper.shareImage(shareType, bitmap)
            } else {
                WeChatShareHelper.shareWebpage(shareType, url, title, description, bitmap)
            }

        } else {
            // The cache file name is the MD5 of url + title + description, so repeat shares of the
            // same link reuse one file; for an image-only share, where all three are empty, the
            // MD5 of the bitmap's hashCode is used instead.
            val content = url + title + description;
            var md5 = "";
            var fileFullPath = "";
            if (content.isEmpty()) {
                md5 = EncryptUtils.encryptMD5ToString(bitmap.hashCode().toString());
                fileFullPath = BitmapUtils.getCachePath(this@WebActivity, md5, "jpg");
            } else {
                md5 = EncryptUtils.encryptMD5ToString(content);
                fileFullPath = BitmapUtils.getCachePath(this@WebActivity, md5, "jpg");
            }
            LogUtils.e("name = $md5;filePath = $fileFullPath");
            // The bitmap is written only when no file exists at the computed path, and the path
            // returned by saveBitmapToCache replaces the computed one.
            if (!FileUtils.isFileExists(fileFullPath)) {
                fileFullPath = BitmapUtils.saveBitmapToCache(md5, bitmap, this@WebActivity);
            }

            if (url.isEmpty()) {
                QqShareHelper.shareImage(this@WebActivity, fileFullPath, shareListener);
            } else {
                QqShareHelper.shareWebpage(this@WebActivity, url, title, description, fileFullPath, shareListener);
            }
        }

        //分享接口
        ApiRequests.refreshNewbieTasks(13);
    }

    /**
     * Writes a PNG into an Inquistive folder under the public DCIM directory, named by the current
     * time in milliseconds, then asks the media scanner to index it.
     */
    fun saveImageToGallery(bitmap: Bitmap) {
        // 定义保存路径
        val saveDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "${File.separator}Inquistive"
        // 创建或检查文件
        val dir = File(saveDir)
        // The result only controls the log line; the save is attempted whether or not the
        // directory exists.
        if (FileUtils.createOrExistsDir(dir)) {
            LogUtils.e("orExistsDir path = " + dir.absolutePath)
        }
        val fileName = "${saveDir}${File.separator}${System.currentTimeMillis()}.png"
        LogUtils.e("创建路径path = $fileName")
        val success: Boolean = ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.PNG)
        // On failure, nothing is shown to the user.
        if (success) {
            toast("保存成功\n$fileName")
            FileUtils.notifySystemToScan(fileName)
        }
    }

    /**
     * Opts this activity in to bus registration, which the ZFB_PAY_RESULT and WX_PAY_RESULT
     * handlers depend on.
     */
    override fun isBusRegister(): Boolean {
        return true
    }
}

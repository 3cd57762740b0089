/*
 * Shows one FAQ answer in a WebView: the id and name from the launching intent go to the view
 * model, and the URL it returns is remembered and loaded. The JavaScript-callable loginJump opens
 * the login screen and sets a flag, and onResume then reloads the remembered URL once. Back
 * presses step through the WebView history before finishing, and page progress shows or hides a
 * loading dialog.
 */
package com.lorririx.app.mvvm.mine.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.CommonProblemDetailBinding
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.view.WebViewHelper
import com.lorririx.inquistive.R

class CommonProblemDetailsActivity :
    BaseActivity<CommonProblemDetailBinding, CommonProblemDetailModel>() {
    private var webController: WebViewHelper? = null
    private var problemName = ""
    private var problemId = ""
    private var needToReload = false
    /**
     * The last URL delivered by the view model, kept so onResume can load it again after login.
     */
    private var currentUrl = ""
    private fun onUrlLoaded(url: String) {
        currentUrl = url
        webController?.loadUrl(url)
    }

    override fun onViewReady() {
        super<BaseActivity>.onViewReady()
        val bundle = intent.extras
        if (bundle != null) {
            problemName = bundle.getString("name", "")
            problemId = bundle.getString("id", "")
            mViewModel.setTitle(problemName)
        }
        webController = WebViewHelper(mBinding.webView)
        webController!!.setWebViewListener(object : WebViewHelper.WebViewListener {
            // The toolbar title is replaced by the page URL whenever a non-empty URL is reported.
            override fun onUrlChanged(url: String?) {
                if (!url.isNullOrEmpty()) {
                    mViewModel.setTitle(url)
                }
            }

            override fun onProgress(progress: Int) {
                // The dialog shows while progress is below 98 and the activity is not finishing;
                // at 98 or above, or while finishing, it is dismissed.
                if (isFinishing.not() && progress < 98) {
                    showDialog("")
                } else {
                    dismissDialog()
                }
            }

            override fun onPageStarted() {}
            override fun onPageFinished() {}
        })
        mViewModel.loadDetail(problemId, problemName) { url: String ->
            onUrlLoaded(
                url
            )
        }
    }

    /**
     * When exposed to page scripts, WebView calls this off the main thread, so the login jump is
     * posted with runOnUiThread.
     */
    @JavascriptInterface
    fun loginJump() {
        runOnUiThread { jumpToLogin() }
    }

    private fun jumpToLogin() {
        // Set before leaving, so the onResume that follows the return from login reloads
        // currentUrl and then clears the flag.
        needToReload = true
        LoginActivity.start(this)
    }

    override fun getLayoutId(): Int {
        mViewModel = CommonProblemDetailModel()
        return R.layout.activity_common_problem_details
    }

    override fun onDestroy() {
        super.onDestroy()
        webController!!.destroy(true)
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload the page after returning from login
        if (needToReload) {
            webController?.loadUrl(currentUrl)
            needToReload = false
        }
    }

    companion object {
        @JvmStatic
        fun startCommonProblemDetailsActivity(activity: Activity, name: String?, id: String?) {
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("id", id)
            val intent = Intent(activity, CommonProblemDetailsActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}

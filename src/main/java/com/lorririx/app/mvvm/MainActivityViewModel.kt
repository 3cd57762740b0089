/*
 * Runs the main screen's startup checks in a chain of delayed steps: 500 ms after initData, a
 * version check either publishes a newer version or falls through to fetching the pop list. An
 * empty or failed pop-list fetch falls through in turn to the notification permission prompt.
 * Results reach the screen through two single-event live data fields. The SDK is initialised here
 * when the shared flag says it has not been yet.
 */
package com.lorririx.app.mvvm

import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.PopBean
import com.lorririx.app.bean.VersionBean
import com.lorririx.app.dialog.NotificationPermissionDialog
import com.lorririx.app.http.Repository
import com.lorririx.app.sdk.SdkInitializer
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

/**
 * 主页面viewModel
 */
class MainActivityViewModel : BaseViewModel<Repository>() {
    val versionLiveData = SingleEventLiveData<VersionBean>()
    val popLiveData = SingleEventLiveData<List<PopBean>?>()

    /**
     * 消息推送 请开启通知权限
     */
    private fun notifyShowNotification() {
        showNotificationPrompt()
    }

    /**
     * 是否更新版本
     */
    private fun notifyShowUpdate() {
        checkVersionUpdate()
    }

    /**
     * Does nothing when logged out. After one second it fetches only if no non-empty pop list is
     * already held, so a list that is still pending is not fetched again.
     */
    fun showPopup() {
        if (!baseModel.isLoggedIn) {
            return
        }
        postDelayed({
            val value = popLiveData.value
            if (value == null || value.isEmpty()) {
                launch {
                    val basicBean = baseModel.getPopList()
                    if (basicBean.isSuccess) {
                        if (basicBean.result != null && (basicBean.result as Collection<*>?)!!.isNotEmpty()) {
                            popLiveData.value = basicBean.result
                        } else {
                            notifyShowNotification()
                        }
                    } else {
                        notifyShowNotification()
                    }
                }
            }
        }, 1000)
    }

    /**
     * 开启通知提示
     */
    fun showNotificationPrompt() {
        //判断通知是否开启
        val activity = ActivityStack.getInstance().currentActivity
        // JPush reports 0 when notifications are off for the app, and the prompt is only
        // considered in that case.
        val notificationVisible = JPushInterface.isNotificationEnabled(activity)
        if (notificationVisible == 0) {
            // Three seconds later the activity may be finishing or destroyed, so the dialog is
            // shown only if it is still alive and the user is logged out.
            postDelayed({
            if (!baseModel.isLoggedIn){
                activity?.let {
                   if (!it.isFinishing && !it.isDestroyed){
                       NotificationPermissionDialog(it).show()
                   }
                }
            }
            }, 3000)
        }
    }

    fun checkVersionUpdate() {
        val time = baseModel.splashTime
        // With a non-zero splashTime and an elapsed time of at most one day, the version check and
        // history clearing are skipped, and the pop list is shown directly.
        if (time != 0L && System.currentTimeMillis() - time <= 86400 * 1000L) {
            showPopup()
        } else {
            // Search history is cleared only on this path, when the version check actually runs.
            baseModel.clearSearchHistory()
            launch {
                val basicBean = baseModel.getVersion()
                // A failed version request ends the chain here, and neither the popup nor the
                // notification prompt follows.
                if (basicBean.isSuccess) {
                    val versionName = AppUtils.getAppVersionName()
                    if (basicBean.result != null) {
                        val version = basicBean.result?.version
                        if (!TextUtils.isEmpty(version) && compareVersion(version!!, versionName) > 0) {
                            versionLiveData.value = basicBean.result
                        } else {
                            showPopup()
                        }
                    } else {
                        showPopup()
                    }
                }
            }
        }
    }

    /**
     * Splits on dots and pads the shorter side with "0". Numeric parts compare as numbers, and any
     * other part compares as a string. For example, "1.10" against "1.9" compares 10 with 9 and
     * returns positive, and "1.2" against "1.2.0" returns 0.
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i) ?: "0"
            val q = y.getOrNull(i) ?: "0"
            val pn = p.toIntOrNull()
            val qn = q.toIntOrNull()
            val c = if (pn != null && qn != null) pn.compareTo(qn) else p.compareTo(q)
            if (c != 0) return c
        }
        return 0
    }

    override fun initData() {
        super.initData()
        postDelayed({ notifyShowUpdate() }, 500)
        LogUtils.e("SDKUtils.sInitSDK = " + SdkInitializer.sdkInitialized)
        // The SDK is initialised only if the shared flag shows it has not been done already.
        if (!SdkInitializer.sdkInitialized) {
            SdkInitializer.initSdk(getApplication())
        }
    }
}

/*
 * Runs the settings screen: each Command runs a private action when the bound view fires it, and
 * cacheSize holds the text of the current cache size. The address, feedback and account-security
 * screens open only if LoginActivity.checkLogin approves the activity on top of ActivityStack.
 * About and customer service need no login. Logout and the message-receive toggle call baseModel
 * inside launch blocks, and the cached userInfo is updated after those calls.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.utils.CacheUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class SettingViewModel : ToolbarViewModel() {
    val cacheSize = ObservableString()

    val accountSaveCommand = Command<Void> { openAccountSave() }
    val clearCacheCommand = Command<Void> { clearCache() }
    val feedbackCommand = Command<Void> { openFeedback() }
    val addressCommand = Command<Void> { openAddress() }
    val contactCommand = Command<Void> { contact() }
    val aboutCommand = Command<Void> { openAbout() }

    override fun initData() {
        super.initData()
        setTitleRes(R.string.setting)
    }

    override fun onResume() {
        super.onResume()
        // The size is worked out again on every resume, so it is current after coming back from
        // other screens.
        cacheSize.set(CacheUtils.getCacheSize(getApplication()))
    }

    //关于我们
    private fun openAbout() {
        startActivity(AboutActivity::class.java)
    }

    //地址管理
    private fun openAddress() {
        if (LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
            startActivity(AddressActivity::class.java)
        }
    }

    //清除缓存
    private fun clearCache() {
        CacheUtils.clearCache(getApplication())
        cacheSize.set(CacheUtils.getCacheSize(getApplication()))
        // Glide's memory cache is cleared only when GlideUtils.isBelowAndroidP() returns true.
        // Otherwise only CacheUtils clears data.
        if (GlideUtils.isBelowAndroidP()) {
            com.bumptech.glide.Glide.get(getApplication()).clearMemory()
        }
    }

    private fun contact() {
        AppUtils.showCustomerServiceDialog(ActivityStack.getInstance().currentActivity)
    }

    //用户反馈
    private fun openFeedback() {
        if (LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
            FeedbackActivity.startFeedbackActivity(ActivityStack.getInstance().currentActivity,true)
        }
    }

    //账户与安全
    private fun openAccountSave() {
        if (LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
            startActivity(AccountSaveActivity::class.java)
        }
    }

    //退出登录
    fun loginOut() {
        launch {
            baseModel.logout()
            baseModel.userInfo = null
        }
        JPushHelper.deleteDefaultAlias(getApplication())
        if (GlideUtils.isBelowAndroidP()) {
            com.bumptech.glide.Glide.get(getApplication()).clearMemory()
        }
        // The delayed restart is scheduled as soon as launch returns, not when logout finishes.
        // After 500 ms the login screen starts from the current activity and this page is
        // finished.
        postDelayed({
            LoginActivity.startRestartLogin(ActivityStack.getInstance().currentActivity)
            finishPage()
        }, 500)
    }

    //消息接收设置
    fun requestReceiveMessage(isReceive: Boolean, listener: ResultCallback<Boolean>) {
        showProgress()
        launch {
            val bean = baseModel.setStatus(isReceive)
            dismissProgress()
            // The callback fires only on success. On failure the server message is shown as a
            // toast and listener is never called.
            if (bean.isSuccess) {
                val userInfo = baseModel.userInfo
                val member = userInfo?.member
                // If no user or member is cached, the local update is skipped, but listener still
                // receives true.
                if (userInfo != null && member != null) {
                    member.isReceive = isReceive
                    baseModel.userInfo = userInfo
                }
                listener.onResult(true)
            } else {
                showToast(bean.message)
            }
        }
    }
}

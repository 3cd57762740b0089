/*
 * Loads the newbie task rules from cached data each time the page resumes and publishes them
 * through taskRules; loginOut clears the stored user, removes the push alias and sends the user to
 * the login page.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.CacheDataBean
import com.lorririx.app.bean.TaskNewbieRuleBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.sdk.jiguang.JPushHelper
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class NewbieTaskViewModel : BaseViewModel<Repository>() {

    /**
     * Refilled from the cache on every onResume, so observers get a new list each time the page
     * comes back to the foreground.
     */
    val taskRules = SingleEventLiveData<List<TaskNewbieRuleBean>>()

    fun fetchCache() {
        ApiRequests.fetchCacheData(true) { cacheData: CacheDataBean -> onCacheLoaded(cacheData) }
    }

    private fun onCacheLoaded(cacheData: CacheDataBean) {
        taskRules.value = cacheData.taskNewbieRule
    }

    override fun onResume() {
        super.onResume()
        fetchCache()
    }

    fun loginOut() {
        launch {
            baseModel.agreement()
            baseModel.userInfo = null
        }
        JPushHelper.deleteDefaultAlias(application)
        // Navigation waits 500 ms after the coroutine is launched; the coroutine is not awaited,
        // so the delay is the only spacing between clearing the user and leaving the page.
        postDelayed(
            {
                LoginActivity.startRestartLogin(ActivityStack.getInstance().currentActivity)
                finishPage()
            },
            500
        )
    }


}

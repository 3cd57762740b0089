package com.lorririx.app.mvvm.mine

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.mine.setting.SettingActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

/**
 * The mine tab: the logged-in member, the unread system messages, and the ways to settings, the
 * profile, the points detail and the system messages.
 */
class MineViewModel2 : BaseViewModel<Repository>() {

    /** The cached member; null while logged out. */
    val memberInfo = MutableLiveData<UserInfo.MemberBean?>()

    val unreadCount = MutableLiveData<Int>()

    val settingCommand = Command<Void> { startActivity(SettingActivity::class.java) }

    val initInfoCommand = Command<Void> { startIfLogin(InitInfoActivity::class.java) }

    val goldDetailCommand = Command<Void> { startIfLogin(GoldDetailActivity::class.java) }

    val systemMessageCommand = Command<Void> { startIfLogin(SystemMessageActivity::class.java) }

    /**
     * checkLogin needs an Activity, so the top one from the stack is used; it opens the login
     * screen when no user is logged in.
     */
    private fun startIfLogin(clz: Class<*>) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        if (LoginActivity.checkLogin(activity)) {
            startActivity(clz)
        }
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    /** Shows the cached member at once, then refreshes it and the unread count from the server. */
    fun requestData() {
        val userInfo = baseModel.userInfo
        memberInfo.value = userInfo?.member
        if (userInfo == null) {
            unreadCount.value = 0
            return
        }
        ApiRequests.fetchMemberInfo { info -> memberInfo.value = info?.member }
        requestUnreadCount()
    }

    fun requestUnreadCount() {
        launch {
            val response = baseModel.requestUnreadCount()
            if (response.isSuccess) {
                unreadCount.value = response.result
            }
        }
    }
}

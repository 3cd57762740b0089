/*
 * Holds the user info and the grow-up summary as single-event live data and refreshes both on
 * init. When the repository reports a login, both are fetched; otherwise both holders are cleared.
 * The evaluate command and the static startEvaluating open the evaluation start screen only after
 * the login check passes.
 */
package com.lorririx.app.mvvm.growup

import com.lorririx.app.bean.GrowUpBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class GrowUpViewModel : BaseViewModel<Repository>() {
    val userInfo = SingleEventLiveData<UserInfo>()
    val growUpBean = SingleEventLiveData<GrowUpBean>()

    private fun postUserInfo(value: UserInfo?) {
        userInfo.value = value
    }

    fun requestAbilitySummary(onResultListener: ResultCallback<Boolean>?) {
        request({
            onResultListener?.onResult(true)
        }, {
            // The optional callback gets true once getGrowUp returns, whether or not the call
            // succeeded, so it signals completion rather than success. The first block passed to
            // request also reports true.
            val result = baseModel.getGrowUp()
            onResultListener?.onResult(true)
            if (result.isSuccess) {
                growUpBean.value = result.result
            } else {
                showToast(result.message)
            }
        })
    }

    fun refreshData() {
        if (baseModel.isLoggedIn) {
            requestUserInfo()
            requestAbilitySummary(null)
        } else {
            // Without a login, both holders are emptied rather than left with values fetched
            // earlier.
            userInfo.clearValue()
            growUpBean.clearValue()
        }
    }

    fun requestUserInfo() {
        ApiRequests.fetchMemberInfo(object : ResultCallback<UserInfo> {
            override fun onResult(value: UserInfo?) {
                postUserInfo(value)
            }
        })
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    val evaluateCommand = Command<Void> { startEvaluating() }

    companion object {
        /**
         * 开始评测
         */
        fun startEvaluating() {
            // Returns without navigating when checkLogin reports no login for the current
            // activity.
            if (!LoginActivity.checkLogin(ActivityStack.getInstance().currentActivity)) {
                return
            }
            EvaluatingStartActivity.start(ActivityStack.getInstance().currentActivity, true)
        }
    }
}

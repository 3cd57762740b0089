/*
 * Supplies the sign-in screen's data through three single-event LiveData streams: member info,
 * daily sign state and reward. initData loads the sign state, onResume reloads member info, and
 * requestAddSign on success publishes the reward and then refreshes both the others. The Command
 * fields wrap the navigation actions.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.app.AppConfig
import com.lorririx.app.bean.DailySignBean
import com.lorririx.app.bean.RewardBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.mvvm.mine.shop.ShopActivity
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class SignInViewModel : BaseViewModel<Repository>() {

    val memberInfo = SingleEventLiveData<UserInfo.MemberBean>()
    val signData = SingleEventLiveData<DailySignBean>()
    val rewardData = SingleEventLiveData<RewardBean>()

    val signCommand: Command<Void> = Command<Void> { refreshSign() }
    val webCommand: Command<Void> = Command<Void> { openWeb() }
    val shopCommand: Command<Void> = Command<Void> { openShop() }

    /**
     * signCommand runs back navigation through onBackPressed.
     */
    private fun refreshSign() {
        onBackPressed()
    }

    private fun openWeb() {
        WebActivity.startWebActivity2(
            ActivityStack.getInstance().currentActivity, "",
            AppConfig.integralRuleUrl
        )
    }

    private fun openShop() {
        startActivity(ShopActivity::class.java)
    }

    private fun onUserInfo(info: UserInfo?) {
        memberInfo.value = info?.member
    }

    /**
     * The progress indicator is dismissed as soon as the reward response arrives, before the
     * branch, so it closes on both success and failure.
     */
    fun requestAddSign() {
        showProgress()
        request {
            val bean = baseModel.getReward()
            dismissProgress()
            if (bean.isSuccess) {
                rewardData.value = bean.result
                // After a successful sign-in, both points and sign state are reloaded so the
                // screen reflects the new totals.
                fetchUserInfo()
                requestSign()
            } else {
                showToast(bean.message)
            }
        }
    }

    /**
     * Success publishes the result to signData. Failure only shows the server message.
     */
    fun requestSign() {
        request {
            val bean = baseModel.getDailySign()
            if (bean.isSuccess) signData.value = bean.result
            else showToast(bean.message)
        }
    }

    fun fetchUserInfo() {
        ApiRequests.fetchMemberInfo(::onUserInfo)
    }

    override fun initData() {
        super.initData()
        requestSign()
    }

    /**
     * Member info is refetched on every resume, so points changed on other screens appear when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        fetchUserInfo()
    }
}

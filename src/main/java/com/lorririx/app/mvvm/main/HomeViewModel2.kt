/*
 * Drives the home screen by exposing the stored member, the age-filtered tab list and a
 * login-check event as single-event LiveData. It binds commands for search, browsing records,
 * sign-in and refresh, each gated by a login check on ActivityStack's current activity. Tabs come
 * from the network when connected, and otherwise from HomeTabCache under the key the network path
 * saves to.
 */
package com.lorririx.app.mvvm.main

import android.app.Activity
import com.blankj.utilcode.util.NetworkUtils
import com.lorririx.app.bean.HomeTabBean
import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.Repository
import com.lorririx.app.mvvm.LoginActivity
import com.lorririx.app.mvvm.mine.BrowsingRecordsActivity
import com.lorririx.app.utils.HomeTabCache
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command
import com.lorririx.module_base.utils.ActivityStack

class HomeViewModel2 : BaseViewModel<Repository>() {

    val memberInfo = SingleEventLiveData<UserInfo.MemberBean>();

    val loginCheckEvent = SingleEventLiveData<Void>();

    val homeTabs =  SingleEventLiveData<List<HomeTabBean>>()

    /**
     * Inside these lambdas, this is the view model, which each helper receives as viewModel.
     */
    val searchCommand = Command<Void> { openSearch(this) };

    val refreshCommand = Command<Void> { triggerLoginCheck(this) };

    /**
     * Opens the record list only when LoginActivity.checkLogin passes for the top activity; search
     * and sign-in use the same gate.
     */
    private fun openBrowsingRecords(viewModel: HomeViewModel2) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        if (LoginActivity.checkLogin(activity)) {
            viewModel.startActivity(BrowsingRecordsActivity::class.java)
        }
    }

    val browsingRecordsCommand = Command<Void> { openBrowsingRecords(this);}

    private fun openSearch(viewModel: HomeViewModel2) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        if (LoginActivity.checkLogin(activity)) {
            viewModel.startActivity(MainSearchActivity::class.java)
        }
    }

    private fun openSignIn(viewModel: HomeViewModel2) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        if (LoginActivity.checkLogin(activity)) {
            viewModel.startActivity(SignInActivity::class.java)
        }
    }

    /**
     * Refresh fetches nothing here. It only clears loginCheckEvent, and only when the login check
     * passes.
     */
    private fun triggerLoginCheck(viewModel: HomeViewModel2) {
        val activity: Activity = ActivityStack.getInstance().currentActivity
        if (LoginActivity.checkLogin(activity)) {
            viewModel.loginCheckEvent.clearValue();
        }
    }

    val signInCommand = Command<Void> { openSignIn(this) }

    /**
     * Seeds memberInfo from the stored user and clears it when none is saved.
     */
    override fun initData() {
        super.initData()
        val userInfo = baseModel.getUserInfo();
        if (userInfo == null) {
            memberInfo.clearValue()
        } else {
            memberInfo.setValue(userInfo.getMember());
        }
    }

    /**
     * Only a successful, non-empty result is published and cached, so an empty success leaves
     * homeTabs unchanged. The cache key joins both bounds: ageBegin "3" and ageEnd "6" store under
     * "36".
     */
    fun requestHomeTabList(ageBegin: String?, ageEnd: String?){
        requestIo {
            val bean = baseModel.getHomeTabList(ageBegin, ageEnd);
            if (bean.isSuccess) {
                if(!bean.result.isNullOrEmpty()){
                    homeTabs.value = bean.result!!;
                    HomeTabCache.getInstance().saveTabs((ageBegin+ageEnd),bean.result!!);
                }
            } else {
                showToast(bean.message)
            }
        };
    }
    /**
     * When offline, no request is made and the tabs cached under the same joined key are posted
     * instead.
     */
    fun loadHomeTabs(ageBegin: String, ageEnd: String){
        if(NetworkUtils.isConnected()){
            requestHomeTabList(ageBegin, ageEnd);
        }else{
            homeTabs.setValue(HomeTabCache.getInstance().getTabs((ageBegin+ageEnd)));
        }
    }
}

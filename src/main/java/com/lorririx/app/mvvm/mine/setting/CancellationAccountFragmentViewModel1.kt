/*
 * Loads member info once in initData through ApiRequests.fetchMemberInfo and exposes only its
 * member part as memberInfo, which is set to null when the callback delivers no UserInfo.
 */
package com.lorririx.app.mvvm.mine.setting

import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class CancellationAccountFragmentViewModel1 : BaseViewModel<Repository>() {

    //用户信息
    val memberInfo = SingleEventLiveData<UserInfo.MemberBean>()

    override fun initData() {
        super.initData()
        ApiRequests.fetchMemberInfo {
            onUserInfoLoaded(it)
        }
    }

    private fun onUserInfoLoaded(it: UserInfo?) {
        memberInfo.value = it?.member
    }

}

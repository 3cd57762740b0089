/*
 * Fetches member info through ApiRequests when the activity asks, handing the UserInfo to
 * onUserLoad, which does nothing with it.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.UserInfo
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

class HudongjuViewModel : BaseViewModel<Repository>() {
    fun loadUserInfo() {
        ApiRequests.fetchMemberInfo { onUserLoad(it) }
    }


    private fun onUserLoad(info: UserInfo) {
    }

}

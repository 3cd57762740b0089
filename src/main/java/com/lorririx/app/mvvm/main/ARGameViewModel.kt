/*
 * Supplies ARGameActivity's view model, whose loadUserInfo starts a member-info fetch with an
 * empty callback.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

class ARGameViewModel : BaseViewModel<Repository>() {
    fun loadUserInfo() {
        ApiRequests.fetchMemberInfo { }
    }
}

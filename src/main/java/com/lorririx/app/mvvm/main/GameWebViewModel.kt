/*
 * Holds a member-info fetch through ApiRequests whose callback does nothing with the result.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel

class GameWebViewModel : BaseViewModel<Repository>() {
    fun observeUserInfo(){
        ApiRequests.fetchMemberInfo{
        };
    }
}

/*
 * Loads the member-center screen's data through two separate requests, one for the user's info and
 * one for the member-center content. Each request publishes only a successful result, and each
 * goes to its own SingleEventLiveData. initData starts both requests through loadAll. refresh
 * calls ApiRequests.fetchCacheData(false, null) and then reloads only the user info.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.bean.MemberCenterBean
import com.lorririx.app.bean.MemberCenterUserBean
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class MemberCenterModel : BaseViewModel<Repository>() {

    val userInfoLiveData = SingleEventLiveData<MemberCenterUserBean>()
    val memberCenterLiveData = SingleEventLiveData<MemberCenterBean>()

    override fun initData() {
        super.initData()
        loadAll()
    }

    /**
     * A failed member-center response is shown as a toast with the server's message, and the
     * LiveData keeps its old value.
     */
    fun loadMemberCenter() {
        launchRequest {
            val memberCenterBean = baseModel.getMemberCenter()
            if (memberCenterBean.isSuccess) {
                memberCenterLiveData.value = memberCenterBean.result
            } else {
                showToast(memberCenterBean.message)
            }
        }
    }

    fun loadUserInfo() {
        launchRequest {
            val bean = baseModel.getMemberCenterUser()
            if (bean.isSuccess) {
                // Only a successful response records its currentTime in lastRequestId; a
                // failed user request changes nothing and shows no toast.
                lastRequestId = bean.currentTime
                userInfoLiveData.value = bean.result
            }
        }
    }

    /**
     * The member-center content is not reloaded here, only the user info.
     */
    fun refresh() {
        ApiRequests.fetchCacheData(false, null)
        loadUserInfo()
    }

    fun loadAll() {
        loadUserInfo()
        loadMemberCenter()
    }

}

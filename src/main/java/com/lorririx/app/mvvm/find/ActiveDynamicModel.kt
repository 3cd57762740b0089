/*
 * Holds the paged list of works for one activity detail and the actions on each work.
 * requestActive resets to page 1 and posts the result to workList, while requestMoreActive fetches
 * the next page with the self and type of the last requestActive and hands it to a callback.
 * detail must be set, by updateDetail or beforehand, before any load; without it requestActive
 * only logs. deleteWork, likeWork and voteWork show progress, call one repository method and
 * report success through the given callback.
 */
package com.lorririx.app.mvvm.find

import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class ActiveDynamicModel : BaseViewModel<Repository>() {
    var detail: ActivitDetail? = null
    var self = false

    //是否跳过下拉刷新
    var skipRefresh = false
    /**
     * Last page requested. requestActive resets it to 1, and requestMoreActive raises it before
     * loading and lowers it again when the load fails, so 3 becomes 4 and then returns to 3.
     */
    var page = 1
    val workList = SingleEventLiveData<SearchBean<ActWorkBean>>()
    val loadMoreEvent = SingleEventLiveData<Void>()
    var type: String = ""
    /**
     * After each successful delete, one call here is skipped: it clears the flag instead of
     * reloading.
     */
    fun refresh() {
        if (skipRefresh) {
            skipRefresh = false
            return
        }
        requestActive(self, type)
    }

    fun deleteWork(bean: ActWorkBean, onResultListener: ResultCallback<ActWorkBean?>) {
        showProgress()
        request {
            val result = baseModel.quitActivity(bean.id)
            dismissProgress()
            if (result.isSuccess) {
                skipRefresh = true
                BusUtils.post("TAG_ACT_DYNAMIC")
                onResultListener.onResult(bean)
            }
            showToast(result.message)
        }
    }

    fun likeWork(workBean: ActWorkBean, onResultListener: ResultCallback<ActWorkBean?>) {
        showProgress()
        request {
            val result = baseModel.getPayment(workBean.id)
            dismissProgress()
            if (result.isSuccess) {
                onResultListener.onResult(workBean)
                // The task rules are completed only after a successful request.
                ApiRequests.completeNewbieRuleAt(0, 10)
                ApiRequests.completeDailyRuleAt(0, 9)
            } else {
                showToast(result.message)
            }
        }
    }

    fun requestActive(self: Boolean, type: String, isShowLoading: Boolean = false) {
        if (detail == null) {
            LogUtils.e("detail == null")
            return
        }
        this.self = self
        this.type = type
        page = 1
        if (isShowLoading) showProgress()
        request {
            val result = baseModel.getActWorks(self, type, detail!!.id, "" + page)
            if (isShowLoading) dismissProgress()
            if (result.isSuccess) {
                workList.value = result.result
            } else {
                showToast(result.message)
            }
        }
    }

    fun requestMoreActive(listener: ResultCallback<SearchBean<ActWorkBean>>) {
        page++
        request({
            page--
            loadMoreEvent.clearValue()
        }, {
            val result = baseModel.getActWorks(self, type, detail!!.id, "" + page)
            if (result.isSuccess) {
                listener.onResult(result.result)
            } else {
                page--
                loadMoreEvent.clearValue()
            }
        })
    }

    fun updateDetail(detail: ActivitDetail) {
        this.detail = detail
        requestActive(false, "TIME")
    }

    fun voteWork(workBean: ActWorkBean, onResultListener: ResultCallback<ActWorkBean?>) {
        val userId = baseModel.getUserInfo()!!.member.id
        // Nothing happens, not even a progress dialog, when the work has no member id, belongs to
        // the current user or is already voted.
        if (workBean.memberId.isNullOrEmpty() || workBean.memberId == userId || workBean.isIsVote) {
            return
        }
        showProgress()
        request {
            val result = baseModel.getActivityMemberStatus(workBean.id)
            dismissProgress()
            if (result.isSuccess) {
                onResultListener.onResult(workBean)
            } else {
                showToast(result.message)
            }
        }
    }

    override fun initData() {
        super.initData()
        requestActive(false, "TIME")
    }

    companion object
}

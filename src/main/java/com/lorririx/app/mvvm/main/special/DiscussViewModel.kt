/*
 * Runs the paged comment requests for a discussion plus the like and delete actions, handing
 * results back through ResultCallback and showing server messages as toasts on failure.
 * requestData stores contentId, contentType and sort and resets pageNo to 1. requestChildData
 * reads those stored values, so it relies on requestData having run first, or it sends the
 * defaults. requestMoreData raises pageNo before its call and lowers it again when the call does
 * not succeed, so the counter stays on the last page loaded.
 */
package com.lorririx.app.mvvm.main.special

import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class DiscussViewModel : BaseViewModel<Repository>() {

    private var contentType: Int = 0
    /**
     * Page last requested; it starts at 1, is reset by requestData and is raised by
     * requestMoreData.
     */
    var pageNo: Int = 1
    private var contentId: String = ""
    private var sort: Int = 1

    /**
     * 加载更多评论
     */
    val loadMoreEvent = SingleEventLiveData<Void>()

    fun requestData(
        contentId: String,
        contentType: Int,
        sort: Int,
        parentCommentId: String,
        onResultListener: ResultCallback<SearchBean<SpecialDiscussBean>?>?
    ) {
        this.contentId = contentId
        this.contentType = contentType
        this.sort = sort
        pageNo = 1
        // The first lambda given to request reports null to the caller, matching the failure
        // branch below.
        request({
            onResultListener?.onResult(null)
        }) {
            val baseModel = getBaseModel()
            val response = baseModel.getSpecialDiscuss(contentId, contentType, sort, parentCommentId, pageNo)
            if (response.isSuccess) {
                onResultListener?.onResult(response.result)
            } else {
                showToast(response.message)
                onResultListener?.onResult(null)
            }
        }
    }

    fun requestMoreData(
        contentId: String,
        contentType: Int,
        sort: Int,
        parentCommentId: String,
        onResultListener: ResultCallback<SearchBean<SpecialDiscussBean>?>?
    ) {
        // Raised before sending so the call asks for the next page; for example, after requestData
        // pageNo goes from 1 to 2. The arguments passed here are not stored.
        pageNo++
        request({
            // Rolls the page back, as the failure branch does, so a retry asks for the same page
            // again.
            pageNo--
            loadMoreEvent.clearValue()
        }) {
            val baseModel = getBaseModel()
            val response = baseModel.getSpecialDiscuss(contentId, contentType, sort, parentCommentId, pageNo)
            if (response.isSuccess) {
                onResultListener?.onResult(response.result)
            } else {
                // On failure the page number is stepped back, loadMoreEvent is cleared and the
                // toast shown; the callback is not called.
                pageNo--
                loadMoreEvent.clearValue()
                showToast(response.message)
            }
        }
    }

    fun requestChildData(
        pageNo: Int,
        pageSize: String,
        parentCommentId: String,
        onResultListener: ResultCallback<SearchBean<SpecialDiscussBean>?>?
    ) {
        request {
            // Uses the stored contentId, contentType and sort but its own pageNo and pageSize,
            // leaving the class's pageNo untouched.
            getBaseModel().getSpecialDiscuss(contentId, contentType, sort, parentCommentId, pageNo, pageSize).apply {
                if (isSuccess) {
                    onResultListener?.onResult(result)
                } else {
                    onResultListener?.onResult(null)
                    showToast(message)
                }
            }
        }
    }

    fun likeComment(commentId: String, onResultListener: ResultCallback<Boolean>?) {
        // The progress shown here is dismissed inside the response block before either callback
        // branch runs.
        showProgress()
        request {
            getBaseModel().getOrderStatus(commentId).apply {
                dismissProgress()
                if (isSuccess) {
                    onResultListener?.onResult(true)
                    // After a successful like, two ApiRequests rule completions are reported with
                    // fixed arguments.
                    ApiRequests.completeNewbieRuleAt(0L, 10)
                    ApiRequests.completeDailyRuleAt(0L, 9)
                } else {
                    onResultListener?.onResult(false)
                    showToast(message)
                }
            }
        }
    }

    fun deleteComment(commentId: String, onResultListener1: ResultCallback<Boolean>?, onResultListener2: ResultCallback<Int>?) {
        showProgress()
        request {
            getBaseModel().getIntegral(commentId).apply {
                dismissProgress()
                // Success calls both callbacks, the second with the Int result, while failure only
                // shows the toast, so neither callback fires.
                if (isSuccess) {
                    onResultListener1?.onResult(true)
                    onResultListener2?.onResult(result)
                } else {
                    showToast(message)
                }
            }
        }
    }
}

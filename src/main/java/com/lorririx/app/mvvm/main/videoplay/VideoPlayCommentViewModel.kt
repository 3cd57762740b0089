/*
 * Loads paged discussion comments for one content item and sends add, like and delete actions for
 * comments, reporting each outcome through ResultCallback objects. requestData stores the content
 * id, type and sort and resets paging; requestMoreData advances the page counter, and
 * requestChildData reuses the stored id, type and sort. So requestData should run before
 * requestChildData. Every network call runs inside the base class's request block, and the write
 * actions wrap it in showProgress and dismissProgress.
 */
package com.lorririx.app.mvvm.main.videoplay

import com.lorririx.app.bean.SearchBean
import com.lorririx.app.bean.SpecialDiscussBean
import com.lorririx.app.dialog.SensitiveWordsDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class VideoPlayCommentViewModel : BaseViewModel<Repository>() {
    /**
     * Page last asked for: 1 after requestData, raised by requestMoreData and lowered again when
     * that load does not succeed.
     */
    var pageNo = 1
    /**
     * Set only by requestData, so it holds the first page; requestMoreData results go only to the
     * callback.
     */
    var searchResult: SearchBean<SpecialDiscussBean>? = null
    /**
     * Written only by requestData and read by requestChildData.
     */
    private var contentId: String = ""
    private var contentType: Int = 0;
    private var sort = 1
    /**
     * Cleared whenever a load-more attempt is rolled back.
     */
    val loadMoreEvent = SingleEventLiveData<Void>()
    fun requestData(
        contentId: String,
        contentType: Int,
        sort: Int,
        parentCommentId: String,
        onResultListener: ResultCallback<SearchBean<SpecialDiscussBean>>?
    ) {
        this.contentId = contentId
        this.contentType = contentType
        this.sort = sort
        // Resets paging, so a new query such as a changed sort starts at page 1 whatever earlier
        // requestMoreData calls did.
        pageNo = 1;
        request({
            // The lambda given first to request still hands the caller a null result.
            onResultListener?.onResult(null)
        }) {
            val bean = baseModel.getSpecialDiscuss(
                contentId,
                contentType,
                sort,
                parentCommentId,
                pageNo
            )
            // Stored before the success check, so a failed response also replaces the earlier
            // value.
            searchResult = bean.result as SearchBean<SpecialDiscussBean>?
            if (bean.isSuccess)
                onResultListener?.onResult(bean.result)
            else {
                showToast(bean.message)
                onResultListener?.onResult(null)
            }
        }
    }

    fun requestMoreData(
        contentId: String,
        contentType: Int,
        sort: Int,
        parentCommentId: String,
        onResultListener: ResultCallback<SearchBean<SpecialDiscussBean>>?
    ) {
        // Raised before the call so the next page is asked for. After requestData, 1 becomes 2; if
        // either rollback path runs it returns to 1, so a retry asks for page 2 again.
        pageNo++;
        request({
            pageNo--
            loadMoreEvent.clearValue()
        }) {
            val bean = baseModel.getSpecialDiscuss(
                contentId,
                contentType,
                sort,
                parentCommentId,
                pageNo
            )
            if (bean.isSuccess)
                onResultListener?.onResult(bean.result)
            else {
                pageNo--
                loadMoreEvent.clearValue()
                showToast(bean.message)
            }
        }
    }

    /**
     * Uses its own pageNo parameter, not the field, so child pages leave top-level paging
     * untouched.
     */
    fun requestChildData(
        pageNo: Int,
        pageSize: String,
        parentCommentId: String,
        onResultListener: ResultCallback<SearchBean<SpecialDiscussBean>>?
    ) {
        request {
            val bean = baseModel.getSpecialDiscuss(
                contentId, contentType,
                sort, parentCommentId,
                pageNo.toInt(),
                pageSize
            )
            if (bean.isSuccess)
                onResultListener?.onResult(bean.result)
            else {
                onResultListener?.onResult(null)
                showToast(bean.message)
            }
        }
    }

    fun addComment(
        contentId: String,
        toCommentId: String,
        content: String,
        onResultListener: ResultCallback<Boolean>?
    ) {
        showProgress()
        request({
            // Dismisses the progress indicator on the path where the body's own dismissProgress is
            // not reached.
            dismissProgress()
        }) {
            val bean =
                baseModel.postComment(contentId, 2, toCommentId, content)
            dismissProgress()
            // Code 110: the comment was rejected; the server message is shown in a dialog
            if (bean.code == 110) {
                if (!bean.message.isNullOrEmpty())
                    SensitiveWordsDialog(
                        ActivityStack.getInstance().currentActivity,
                        bean.message
                    ).show()
                // Returns without calling onResultListener, so a rejected comment gives the caller
                // no result.
                return@request
            }
            if (bean.isSuccess) {
                onResultListener?.onResult(true)
                // Reports to ApiRequests that the newbie and daily rules tied to posting a comment
                // are complete.
                ApiRequests.completeNewbieRuleAt(0L, 12)
                ApiRequests.completeDailyRuleAt(0L, 8)
            } else {
                onResultListener?.onResult(false)
                showToast(bean.message)
            }
        }
    }

    fun likeComment(commentId: String, onResultListener: ResultCallback<Boolean>?) {
        showProgress()
        // No first lambda is passed here, so dismissProgress is called only from the body.
        request {
            val bean =
                baseModel.getOrderStatus(commentId)
            dismissProgress()
            if (bean.isSuccess) {
                onResultListener?.onResult(true)
                ApiRequests.completeNewbieRuleAt(0L, 10)
                ApiRequests.completeDailyRuleAt(0L, 9)
            } else {
                onResultListener?.onResult(false)
                showToast(bean.message)
            }
        }
    }

    fun deleteComment(
        commentId: String,
        onResultListener1: ResultCallback<Boolean>?,
        onResultListener2: ResultCallback<Int>?
    ) {
        showProgress()
        request {
            val bean =
                baseModel.getIntegral(commentId)
            dismissProgress()
            // On success both callbacks fire, the second with the server's integer result; on
            // failure neither fires and only a toast is shown.
            if (bean.isSuccess) {
                onResultListener1?.onResult(true)
                onResultListener2?.onResult(bean.result)
            } else {
                showToast(bean.message)
            }
        }
    }
}

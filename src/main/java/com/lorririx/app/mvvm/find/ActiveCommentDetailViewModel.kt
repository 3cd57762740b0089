/*
 * Backs an activity-work detail screen. It loads one work and its paged comments, and sends like,
 * vote, comment and delete requests through getBaseModel() inside request blocks. The loaded work
 * is kept in showDetailBean, which the work like and comment posting read, so requestDetail has to
 * succeed first. Comment paging shares page and sortType: requestComment resets to page 1 and sets
 * the sort, and requestCommentMore continues from there. Successful changes post TAG_ACT_DYNAMIC
 * on BusUtils and report back through ResultCallback listeners.
 */
package com.lorririx.app.mvvm.find

import android.text.TextUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.ActWorkBean
import com.lorririx.app.bean.CommentBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.dialog.SensitiveWordsDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.impl.ResultCallback
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class ActiveCommentDetailViewModel : ToolbarViewModel() {

    //详情
    var showDetailBean: ActWorkBean? = null

    /**
     * Sort key sent with every comment page. requestComment replaces it, and requestCommentMore
     * reuses it so later pages keep the same order.
     */
    var sortType = "TIME"

    /**
     * Holds only the most recently fetched page, not an accumulated list.
     */
    val commentList = SingleEventLiveData<SearchBean<CommentBean>>()
    val loadFailEvent = SingleEventLiveData<Void>()
    /**
     * One-based number of the last requested comment page.
     */
    var page = 1

    /**
     * 获取评论列表
     */
    fun requestComment(id: String?, hotOrTime: String, isShowLoading: Boolean = false, onResultListener: ResultCallback<Boolean>? = null) {
        page = 1
        sortType = hotOrTime
        if (isShowLoading) showLoading()
        request({
            onResultListener?.onResult(true)
        }) {
            val result = getBaseModel().searchComments(id, page.toString(), hotOrTime)
            if (isShowLoading) dismissProgress()
            if (result.isSuccess) {
                LogUtils.e("=================请求成功")
                commentList.value = result.result
            } else {
                showToast(result.message)
            }
            // The listener gets true even when the server reports failure, so it signals that the
            // request finished, not that it succeeded.
            onResultListener?.onResult(true)
        }
    }

    fun requestCommentMore(id: String?) {
        // Advanced before the call and stepped back on failure. For example, 2 becomes 3 and then
        // 2 again, so a retry asks for page 3 again.
        page++
        request({
            page--
            loadFailEvent.clearValue()
        }) {
            val result = getBaseModel().searchComments(id, page.toString(), sortType)
            if (result.isSuccess) {
                commentList.value = result.result
            } else {
                page--
                loadFailEvent.clearValue()
            }
        }
    }

    /**
     *  删除作品
     */
    fun requestDeleteWork(bean: ActWorkBean) {
        showLoading()
        request {
            val result = getBaseModel().quitActivity(bean.id)
            dismissProgress()
            if (result.isSuccess) {
                runDelayed({ BusUtils.post("TAG_ACT_DYNAMIC") }, 10)
                finishPage()
            }
            // The server message is shown as a toast on success and failure alike.
            showToast(result.message)
        }
    }

    /**
     * 详情接口
     */
    fun requestDetail(activeId: String?, onResultListener: ResultCallback<ActWorkBean>? = null) {
        request {
            val result = getBaseModel().getActWork(activeId)
            if (result.isSuccess) {
                // Assigned only on success, so methods that read showDetailBean see null until
                // then.
                showDetailBean = result.result
                onResultListener?.onResult(result.result)
            }
        }
        // Starts the first comment page with the current sort right away, without waiting for the
        // detail result.
        requestComment(activeId, sortType)
    }


    /**
     * 评论点赞
     */
    fun requestLike(bean: CommentBean, listener: ResultCallback<CommentBean>?) {
        showLoading()
        request {
            // Both branches call the same endpoint. The branch only decides how the local copy
            // changes: a liked comment with likeNum 5 becomes unliked with 4.
            if (bean.isIsLike) {
                val result = getBaseModel().getActivityCommentInfo(bean.id)
                dismissProgress()
                if (result.isSuccess) {
                    bean.likeNum = bean.likeNum - 1
                    bean.isIsLike = false
                    listener?.onResult(bean)
                    ApiRequests.completeNewbieRuleAt(0, 10)
                    ApiRequests.completeDailyRuleAt(0, 9)
                } else {
                    showToast(result.message)
                }
            } else {
                val result = getBaseModel().getActivityCommentInfo(bean.id)
                dismissProgress()
                if (result.isSuccess) {
                    bean.likeNum = bean.likeNum + 1
                    bean.isIsLike = true
                    listener?.onResult(bean)
                    ApiRequests.completeNewbieRuleAt(0, 10)
                    ApiRequests.completeDailyRuleAt(0, 9)
                } else {
                    showToast(result.message)
                }
            }
        }
    }


    /**
     * 作品点赞
     */
    fun requestLike(onResultListener: ResultCallback<ActWorkBean>) {
        if (showDetailBean == null) return
        showLoading()
        request {
            val result = getBaseModel().getPayment(showDetailBean!!.id)
            dismissProgress()
            if (result.isSuccess) {
                BusUtils.post("TAG_ACT_DYNAMIC")
                // Flips the flag first, then moves praiseNum to match. An unliked work with 7
                // praises becomes liked with 8.
                showDetailBean?.isLike = !showDetailBean!!.isLike
                if (!showDetailBean!!.isLike) {
                    showDetailBean!!.praiseNum = showDetailBean!!.praiseNum - 1
                } else {
                    showDetailBean!!.praiseNum = showDetailBean!!.praiseNum + 1
                }
                onResultListener.onResult(showDetailBean)
                ApiRequests.completeNewbieRuleAt(0, 10)
                ApiRequests.completeDailyRuleAt(0, 9)
            } else {
                showToast(result.message)
            }
        }
    }

    /**
     * 投票点赞
     */
    fun requestVote(workBean: ActWorkBean, onResultListener: ResultCallback<ActWorkBean>) {
        val info = getBaseModel().getUserInfo()
        val id = info!!.member.id
        // Skips the request when the work belongs to the current member or has already been voted
        // on.
        if (workBean.memberId.equals(id) || workBean.isIsVote) return
        showLoading()
        request {
            val result = getBaseModel().getActivityMemberStatus(workBean.id)
            dismissProgress()
            if (result.isSuccess) {
                BusUtils.post("TAG_ACT_DYNAMIC")
                // workBean is passed back without changes here.
                onResultListener.onResult(workBean)
            } else {
                showToast(result.message)
            }
        }
    }


    /**
     * 添加评论
     */
    fun requestAddComment(content: String?, replyCommentBean: CommentBean?, listener: ResultCallback<Boolean>?) {
        showLoading()
        request {
            // The last argument is the top comment id: the reply target's topCommentId, or its own
            // id when that is empty. Replying to top comment A, or to a reply under A, both give
            // A. A new top-level comment sends empty strings for all reply fields.
            val result = getBaseModel().postActivityReply(
                    showDetailBean?.id.toString(), content, "",
                    if (replyCommentBean != null) replyCommentBean.replyCommentId else "",
                    if (replyCommentBean != null) replyCommentBean.reviewerMemberId else "",
                    if (replyCommentBean == null) ""
            else {
                if (TextUtils.isEmpty(replyCommentBean.topCommentId)) replyCommentBean.id
                else replyCommentBean.topCommentId
            })
            dismissProgress()
            // Code 110 shows the server message in SensitiveWordsDialog on the current activity
            // and stops, with no toast and no listener call.
            if (result.code == 110) {
                if (!result.message.isNullOrEmpty()) {
                    SensitiveWordsDialog(
                        ActivityStack.getInstance().currentActivity,
                        result.message
                    ).show()
                }
                return@request
            }
            if (result.isSuccess) {
                BusUtils.post("TAG_ACT_DYNAMIC")
                ApiRequests.completeNewbieRuleAt(0, 12)
                ApiRequests.completeDailyRuleAt(0, 8)
                listener?.onResult(true)
                // Reloads page 1 of the comments with the current sort.
                requestComment(showDetailBean?.id, sortType)
            } else {
                showToast(result.message)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitle("动态详情")
    }

}

/*
 * Runs the subject detail screen's server calls through BaseViewModel.request on the Repository:
 * loading the detail, posting a comment and reserving. Each outcome goes to an optional
 * ResultCallback, and unsuccessful responses show the server message as a toast. requestData also
 * keeps the loaded detail in specialDetail. addComment and requestReserve show a progress
 * indicator before calling and dismiss it once the response arrives.
 */
package com.lorririx.app.mvvm.main.special

import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.ReserveBean
import com.lorririx.app.bean.SpecialDetailBean
import com.lorririx.app.dialog.SensitiveWordsDialog
import com.lorririx.app.http.ApiRequests
import com.lorririx.app.http.Repository
import com.lorririx.app.impl.ResultCallback
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.utils.ActivityStack

class SpecialDetailViewModel2 : BaseViewModel<Repository>() {
    /**
     * Assigned only on a successful response with a non-null result, so a failed load keeps the
     * earlier value.
     */
    var specialDetail: SpecialDetailBean? = null

    //获取专辑详情信息
    fun requestData(contentId: String, onResultListener: ResultCallback<SpecialDetailBean>?) {

        request({
            // The lambda passed ahead of the block also reports null, so the caller gets null on
            // that path just as in the unsuccessful branches below.
            onResultListener?.onResult(null)
        }) {
            val specialDetailBeanBasicBean = baseModel.getSpecialDetail(contentId)
            if (specialDetailBeanBasicBean.isSuccess) {
                // currentTime is recorded whenever isSuccess holds, even if result turns out to be
                // null.
                lastRequestId = specialDetailBeanBasicBean.currentTime
                if (specialDetailBeanBasicBean.result != null) {
                    specialDetail = specialDetailBeanBasicBean.result
                    onResultListener?.onResult(specialDetailBeanBasicBean.result)
                } else {
                    onResultListener?.onResult(null)
                }
            } else {
                showToast(specialDetailBeanBasicBean.message)
                onResultListener?.onResult(null)
            }
        }
    }

    //添加评论
    fun addComment(contentId: String, toCommentId: String, content: String, onResultListener: ResultCallback<Boolean>?) {
        showProgress()
        request(
            { dismissProgress() }) {
            val basicBean = baseModel.postComment(contentId, 7, toCommentId, content)
            // dismissProgress appears both here and in the first lambda passed to request, so the
            // indicator is closed on either path.
            dismissProgress()
            // 敏感词
            if (basicBean.code == 110) {
                if (!basicBean.message.isNullOrEmpty()) {
                    SensitiveWordsDialog(ActivityStack.getInstance().currentActivity, basicBean.message).show()
                }
                return@request

            }
            if (basicBean.isSuccess) {
                onResultListener?.onResult(true)

                // 完成新手任务 发布评论
                ApiRequests.completeNewbieRuleAt(0L, 12)
                // 完成每日任务 发布评论
                ApiRequests.completeDailyRuleAt(0L, 8)
            } else {
                onResultListener?.onResult(false)
                showToast(basicBean.message)
            }
        }
    }

    //预约单期永久
    fun requestReserve(contentId: String, onResultListener: ResultCallback<BasicBean<ReserveBean>>?) {
        showProgress()
        request {
            val basicBean = baseModel.reserveSubject(contentId)
            dismissProgress()
            lastRequestId = basicBean.currentTime
            // With code 501, a result with begin and end both non-zero goes to the listener, and
            // the whole BasicBean is passed so the caller can read the code. If begin or end is 0,
            // only a toast is shown. Code 200 still needs isSuccess, and any other code only shows
            // a toast.
            if (basicBean.code == 501) {
                if (basicBean.result.begin != 0L && basicBean.result.end != 0L ) {
                    onResultListener?.onResult(basicBean)
                } else {
                    showToast(basicBean.message)
                }
            } else if (basicBean.code == 200) {
                if (basicBean.isSuccess) {
                    onResultListener?.onResult(basicBean)
                } else {
                    showToast(basicBean.message)
                }
            } else {
                showToast(basicBean.message)
            }
        }
    }


}

/*
 * Handles the question-fetching and answer-submitting calls for the answering screen. initData
 * triggers requestQuestion, and a successful result is pushed into questionData for observers.
 * submit sends the answer JSON; on success it announces completion on the bus and opens the result
 * screen with isReport set to false. Failures in either call only show the returned message as a
 * toast.
 */
package com.lorririx.app.mvvm.growup

import com.blankj.utilcode.util.BusUtils
import com.lorririx.app.bean.QuestionBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class EvaluatingAnswerModel : ToolbarViewModel() {
    private val questionData: SingleEventLiveData<QuestionBean> = SingleEventLiveData()
    fun getQuestionData(): SingleEventLiveData<QuestionBean> = questionData

    fun requestQuestion() {
        request { baseModel.getQuestion().apply {
            if (isSuccess) {
                getQuestionData().value = result
            } else {
                showToast(message)
            }
        } }
    }

    fun submit(json: String, isMainActivity: Boolean) {
        // The progress shown here is dismissed as soon as submitQuestion returns, before either
        // branch runs, so success and failure both close it.
        showProgress()
        request {
            baseModel.submitQuestion(json).apply {
                dismissProgress()
                if (isSuccess) {
                    BusUtils.post("TAG_EVALUATING_COMPLETE")
                    EvaluatingCompleteActivity.startEvaluatingCompleteActivity(
                        ActivityStack.getInstance().currentActivity, isMainActivity, result, false
                    )
                } else {
                    showToast(message)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        requestQuestion()
    }
}

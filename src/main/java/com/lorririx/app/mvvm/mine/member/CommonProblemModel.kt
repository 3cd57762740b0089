/*
 * Supplies FAQ data: initData sets the title and the online-service right text, then requests the
 * categories, posting them to problems on success or toasting the message on failure.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.bean.CommonProblemBean
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.inquistive.R
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack

class CommonProblemModel : ToolbarViewModel() {
    val problems = SingleEventLiveData<List<CommonProblemBean>?>()
    /**
     * Besides the base behaviour, the left toolbar action opens the customer-service dialog over
     * the current top activity.
     */
    override fun onLeftClick() {
        super.onLeftClick()
        AppUtils.showCustomerServiceDialog(ActivityStack.getInstance().currentActivity)
    }
    override fun initData() {
        super.initData()
        setTitleRes(R.string.common_problem)
        setRightText(getStringById(R.string.online_service))
        request {
            val result = baseModel.getCommonProblems()
            if (result.isSuccess) {
                problems.value = result.result
            } else {
                showToast(result.message)
            }
        }
    }
}

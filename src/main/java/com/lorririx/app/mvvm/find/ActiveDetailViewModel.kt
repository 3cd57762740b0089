/*
 * Loads an activity's detail for ActiveDetailActivity. requestActiveDetail runs inside the
 * inherited request block and, on success, records the server time in lastRequestId before
 * publishing the detail; on failure it shows the server message.
 */
package com.lorririx.app.mvvm.find

import com.lorririx.app.bean.ActivitDetail
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class ActiveDetailViewModel : ToolbarViewModel() {

    val activeDetail = SingleEventLiveData<ActivitDetail>()
    /**
     * The activity observes this and goes back when it emits.
     */
    val finishEvent = SingleEventLiveData<Void?>()

    override fun initData() {
        super.initData()
        setTitle("活动详情")
    }

    override fun onBackClick() {
        finishEvent.clearValue()
    }

    fun requestActiveDetail(contentId: String) {
        request {
            val response: BasicBean<ActivitDetail> =
                baseModel.getActivityDetail(contentId)
            if (response.isSuccess) {
                // Assigned before publishing, so the time matches the detail it came with.
                lastRequestId = response.getCurrentTime()
                activeDetail.setValue(response.getResult())
            } else {
                showToast(response.getMessage())
            }
        }
    }
}

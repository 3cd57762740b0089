/*
 * Supplies the "我的活动" title and the fetch behind the activity screen. requestActive calls
 * getActivityInfo inside request. On success it posts a non-null result to activeLiveData or
 * clears that value, and on failure it shows the response message as a toast.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.bean.ActivityBean
import com.lorririx.app.bean.BasicBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class MyActViewModel : ToolbarViewModel() {
    /**
     * The activity observes this through getActiveData; it is written only by requestActive.
     */
    var activeLiveData: SingleEventLiveData<ActivityBean> = SingleEventLiveData()

    override fun initData() {
        super.initData()
        setTitle("我的活动")
    }

    fun getActiveData(): SingleEventLiveData<ActivityBean> {
        return activeLiveData
    }

    /**
     * 网络请求
     */
    fun requestActive() {
        request {
            val activityInfoResult: BasicBean<ActivityBean> = baseModel.getActivityInfo()
            if (activityInfoResult.isSuccess()) {
                if (activityInfoResult.getResult() != null) {
                    getActiveData().setValue(activityInfoResult.getResult())
                } else {
                    //清空已经存储的数据
                    getActiveData().clearValue()
                }
            } else {
                showToast(activityInfoResult.getMessage())
            }
        }
    }
}

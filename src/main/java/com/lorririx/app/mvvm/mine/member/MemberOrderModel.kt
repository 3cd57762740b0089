/*
 * Fetches membership orders page by page for the order screen, and the activity reads pageIndex to
 * interpret each result. requestData starts again from page 1. requestMoreData advances the page
 * first and rolls it back if the request fails, whether it throws or returns unsuccessfully, then
 * fires loadMoreFailLiveData. initData sets the toolbar title and right-hand text. A left click
 * runs the base behaviour and then opens the customer-service dialog.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.bean.MemberOrderBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.utils.AppUtils
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.inquistive.R

class MemberOrderModel : ToolbarViewModel() {

    val orderListLiveData = SingleEventLiveData<SearchBean<MemberOrderBean>>()
    /**
     * Carries no payload; only the event of it being set to null matters.
     */
    val loadMoreFailLiveData = SingleEventLiveData<Void>()

    /**
     * This is 1-based and must still hold the fetched page's number when orderListLiveData fires.
     */
    var pageIndex = 1

    override fun onLeftClick() {
        super.onLeftClick()
        AppUtils.showCustomerServiceDialog(ActivityStack.getInstance().currentActivity)
    }

    fun requestData() {
        // Resetting to 1 makes the activity replace its list with this result.
        pageIndex = 1
        launchRequest {
            val orderResp = baseModel.getMemberOrders(pageIndex.toString())
            if (orderResp.isSuccess) {
                orderListLiveData.value = orderResp.result
            } else {
                showToast(orderResp.message)
            }
        }
    }

    fun requestMoreData() {
        // The index is incremented before the request, so a pageIndex of 2 fetches page 3.
        pageIndex++
        launchRequest({ pageIndex--; loadMoreFailLiveData.value = null }) {
            val orderBeanList = baseModel.getMemberOrders(pageIndex.toString())
            if (orderBeanList.isSuccess) {
                orderListLiveData.value = orderBeanList.result
            } else {
                pageIndex--
                loadMoreFailLiveData.value = null
                showToast(orderBeanList.message)
            }
        }
    }

    override fun initData() {
        super.initData()
        setTitleRes(R.string.member_order)
        setRightText(getStringById(R.string.online_service))
    }


}

/*
 * Backs a paged list of delivery addresses: initData sets the title and loads page one,
 * requestList reloads from page one, and requestMoreList asks for the page after pageNum. Each
 * successful page replaces the value of addressList rather than being added to the earlier ones.
 */
package com.lorririx.app.mvvm.mine.setting

import com.blankj.utilcode.util.LogUtils
import com.lorririx.app.bean.AddressBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class AddressViewModel2 : ToolbarViewModel() {

    //---分页列表----
    var pageNum = 1

    val addressList = SingleEventLiveData<SearchBean<AddressBean>>()
    val finishEvent = SingleEventLiveData<Void>()
    val loadMoreFailEvent = SingleEventLiveData<Void>()

    /**
     * 编辑地址
     */
    fun editAddress(addressBean: AddressBean) {
        // The bean is handed to baseModel before AddressEditActivity starts.
        baseModel.setAddress(addressBean)
        LogUtils.d("传过去的地址= $addressBean")
        startActivity(AddressEditActivity::class.java)
    }

    /**
     * 请求地址列表
     */
    fun requestList() {
        pageNum = 1
        launchRequest {
            baseModel.getAddressList(pageNum.toString()).apply {
                if (this.isSuccess) {
                    addressList.value = result
                }
            }
        }
    }

    /**
     * 加载更多的地址列表
     */
    fun requestMoreList() {
        // pageNum moves forward only on success, so from pageNum 3 a failed call leaves it at 3
        // and the next call asks for page 4 again.
        val nextPage = pageNum + 1
        request({ finishEvent.clearValue() }, {
            baseModel.getAddressList(nextPage.toString()).apply {
                if (this.isSuccess) {
                    pageNum = nextPage
                    addressList.value = result
                } else {
                    loadMoreFailEvent.clearValue()
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        setTitle("收货地址管理")
        requestList()
    }

}

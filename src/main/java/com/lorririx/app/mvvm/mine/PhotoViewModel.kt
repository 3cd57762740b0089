/*
 * Fetches the photo list once in initData and publishes its records through photoListLiveData; a
 * failed response shows the server message instead.
 */
package com.lorririx.app.mvvm.mine

import com.lorririx.app.bean.PhotoBean
import com.lorririx.app.bean.SearchBean
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleEventLiveData

class PhotoViewModel : ToolbarViewModel() {

    val photoListLiveData = SingleEventLiveData<List<PhotoBean>>()
    fun getPhotoList(): SingleEventLiveData<List<PhotoBean>> {
        return photoListLiveData
    }

    override fun initData() {
        super.initData()

        launchRequest {
            val basicBean = getBaseModel().getPhotoList()
            if (basicBean.isSuccess()) {
                // Only the records of the paged result are posted to observers.
                val searchBean = basicBean.result as SearchBean<PhotoBean>
                getPhotoList().value = searchBean.records
            } else {
                showToast(basicBean.message)
            }
        }

    }
}

/*
 * Loads data for the category screen through Repository. initData fetches the full label list into
 * labelListLiveData, and requestLabel fetches categories for an age range into
 * classifyListLiveData. Both run inside request and show the server message as a toast on failure.
 * Both also skip posting when the result is null or empty, so observers keep their previous list.
 * refreshCommand closes the page.
 */
package com.lorririx.app.mvvm.main

import com.lorririx.app.bean.BasicBean
import com.lorririx.app.bean.ContentLabelItemList
import com.lorririx.app.bean.MoreClassifyBean
import com.lorririx.app.http.Repository
import com.lorririx.module_base.base.BaseViewModel
import com.lorririx.module_base.base.SingleEventLiveData
import com.lorririx.module_base.command.Command

class AllClassifyViewModel : BaseViewModel<Repository>() {

    val labelListLiveData = SingleEventLiveData<List<ContentLabelItemList>>()
    val classifyListLiveData = SingleEventLiveData<List<MoreClassifyBean>>()
    val refreshCommand: Command<Void> = Command {
        finishPage()
    }

    override fun initData() {
        super.initData()
        request {
            val basicBean: BasicBean<List<ContentLabelItemList>> = baseModel.getContentLabelsAll()

            if (basicBean.isSuccess) {
                if(basicBean.result.isNullOrEmpty()) {
                    return@request
                }
                labelListLiveData.value = basicBean.result

            } else {
                showToast(basicBean.message)
            }
        }
    }

    fun requestLabel(ageBegin: String, ageEnd: String) {
        request {
            val basicBean: BasicBean<List<MoreClassifyBean>> =
                baseModel.getMoreClassify(ageBegin, ageEnd)

            if (basicBean.isSuccess) {
                // For example, an empty result for a new age range leaves the rows from the
                // previous range on screen.
                if(basicBean.result.isNullOrEmpty()) {
                    return@request
                }
                classifyListLiveData.value = basicBean.result

            } else {
                showToast(basicBean.message)
            }
        }
    }
}

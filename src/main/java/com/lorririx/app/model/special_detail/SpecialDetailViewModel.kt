/*
 * Shows one subject's detail page: the selected DetailBean is read from the repository and shown
 * at once as the title and header, then the subject is loaded inside a request block and its
 * content list feeds mDatas for binding.
 */
package com.lorririx.app.model.special_detail

import androidx.databinding.ObservableField

import com.lorririx.app.R
import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SubjectDetail
import com.lorririx.app.view.ToolbarViewModel

class SpecialDetailViewModel :ToolbarViewModel(){
    var layoutId = R.layout.cover_view_subject
    /**
     * Starts as an empty list, so bound views have data before the request returns.
     */
    var mDatas = ObservableField<List<DetailBean>>(arrayListOf())
    var suject = ObservableField<SubjectDetail>()
    var detail = ObservableField<DetailBean>()

    override fun initData() {
        super.initData()
        val detailBean = repository.detail
        setTitleText(detailBean.name)
        detail.set(detailBean)
        request {
            val musicProduct = repository.subject(detailBean.id)
            if (musicProduct.isSuccess){
                suject.set(musicProduct.result)
                mDatas.set(musicProduct.result.contentInfoVOList)
            }else{
                toast(musicProduct.message)
            }
            // Runs after either branch, so the visit is recorded even when loading the subject
            // fails.
            repository.visitAdd(detailBean.id,7.toString())
        }
    }
}

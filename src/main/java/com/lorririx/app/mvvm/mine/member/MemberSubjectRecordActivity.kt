/*
 * Shows the member subject record screen: getLayoutId assigns a new MemberSubjectRecordModel
 * before returning activity_member_subject_record, and initData only runs the base setup.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.LayoutToolbarBinding
import com.lorririx.inquistive.R

class MemberSubjectRecordActivity : BaseActivity<LayoutToolbarBinding, MemberSubjectRecordModel>() {

    override fun getLayoutId(): Int {
        viewModel = MemberSubjectRecordModel()
        return R.layout.activity_member_subject_record
    }

    override fun initData() {
        super.initData()

    }
}

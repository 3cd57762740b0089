/*
 * Shows the member subject screen: getLayoutId creates the MemberSubjectModel before returning
 * activity_member_subject, and initData adds nothing to the base setup.
 */
package com.lorririx.app.mvvm.mine.member

import com.lorririx.app.base.BaseActivity
import com.lorririx.app.databinding.LayoutToolbarBinding
import com.lorririx.inquistive.R

class MemberSubjectActivity : BaseActivity<LayoutToolbarBinding, MemberSubjectModel>() {

    override fun getLayoutId(): Int {
        viewModel = MemberSubjectModel()
        return R.layout.activity_member_subject
    }

    override fun initData() {
        super.initData()

    }
}

/*
 * Shows the FAQ list: the view model's problems are observed and passed to handle, which turns
 * each category into a header row plus one content row and hands them to CommonProblemAdapter.
 */
package com.lorririx.app.mvvm.mine.member

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.CommonProblemBean
import com.lorririx.app.databinding.CommonProblemBinding
import com.lorririx.inquistive.R

class CommonProblemActivity : BaseActivity<CommonProblemBinding,CommonProblemModel>() {
    private var adapter: CommonProblemAdapter? = null
    override fun getLayoutId(): Int {
        // mViewModel is assigned inside getLayoutId, and onViewReady reads mViewModel.problems, so
        // onViewReady relies on this having run first.
        mViewModel = CommonProblemModel()
        return R.layout.activity_common_problem
    }

    override fun onViewReady() {
        super<BaseActivity>.onViewReady()
        mBinding.rvProblems.layoutManager = LinearLayoutManager(this)
        adapter = CommonProblemAdapter()
        mBinding.rvProblems.adapter = adapter
        mViewModel.problems.observe(this){
            handle(it)
        }
    }
    private fun handle(data: List<CommonProblemBean>?) {
        // Null or empty data returns early, so the adapter keeps whatever rows it already had.
        if (data.isNullOrEmpty()) return
        val lists: MutableList<MineMemberSection> = ArrayList()
        for (commonProblemBean in data) {
            // A category whose list is null or empty is dropped together with its header; for
            // example, three categories with one empty produce four rows.
            if (!commonProblemBean.list.isNullOrEmpty()) {
                lists.add(MineMemberSection(true, commonProblemBean.name))
                lists.add(MineMemberSection(false, commonProblemBean))
            }
        }
        adapter?.setNewInstance(lists)
    }
}

/*
 * Wraps one SubjectBean for a row in the search list. Its click command copies the subject's id
 * and name into a new DetailBean on the shared repository and then opens SpecialDetailActivity.
 */
package com.lorririx.app.model.search.subject

import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SubjectBean
import com.lorririx.app.mvvm.main.special.SpecialDetailActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class SubjectItemViewModel (bvm: SubjectViewModel?, val detail: SubjectBean): BaseItemViewModel<SubjectViewModel>(bvm) {
      var actClick : BindingCommand<Void>
    init {
        actClick = BindingCommand(object : BindingAction{
            override fun call() {
                // The repository's detail is set before startActivity, so the subject is handed
                // over through shared state rather than through intent extras.
                viewModel!!.repository.detail = DetailBean().apply {
                    id = detail.id
                    name = detail.name
                }
                viewModel!!.startActivity(SpecialDetailActivity::class.java)
            }
        })
    }
}

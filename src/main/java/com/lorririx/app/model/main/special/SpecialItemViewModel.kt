/*
 * Wraps one SubjectBean as a list row. Clicking the row opens SpecialDetailActivity, passing the
 * subject through the parent view model's repository instead of through intent extras.
 */
package com.lorririx.app.model.main.special

import com.lorririx.app.bean.DetailBean
import com.lorririx.app.bean.SubjectBean
import com.lorririx.app.mvvm.main.special.SpecialDetailActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class SpecialItemViewModel(
    bvm: SpecialViewModel,
    val detail: SubjectBean
) : BaseItemViewModel<SpecialViewModel>(bvm) {
    var actClick: BindingCommand<Void> = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            // Only the id and name are copied. setDetail runs before startActivity, so the
            // repository already holds the entry when the launch is requested.
            val bean = DetailBean()
            bean.setId(detail.id)
            bean.setName(detail.name)
            viewModel!!.repository.setDetail(bean)
            viewModel!!.startActivity(SpecialDetailActivity::class.java)
        }
    })
}

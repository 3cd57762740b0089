/*
 * Item view model for one photo in the list; a click makes its photo the parent's current
 * selection.
 */
package com.lorririx.app.model.photo

import androidx.databinding.ObservableField
import com.lorririx.app.bean.PhotoBean
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class PhotoItemViewModel(
    bvm: PhotoViewModel?,
    val bean: PhotoBean,
    val selPhoto: ObservableField<PhotoBean>
) : BaseItemViewModel<PhotoViewModel>(bvm) {
    var click = BindingCommand<Void>(BindingAction {
        // The !! throws if the inherited viewModel is null, so items need a non-null parent.
        viewModel!!.selPhoto.set(bean)
    })
}

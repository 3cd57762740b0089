package com.lorririx.app.model.shop

import androidx.databinding.ObservableInt
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

/**
 * One shop menu entry. A click sets the parent's select and pageSelect to this entry's position.
 * ShopActivity observes pageSelect to move the pager to the matching tab.
 */
class ShopMenuItemViewModel(
    bvm: ShopViewModel,
    menu: String,
    position: Int,
    val select: ObservableInt
) : BaseItemViewModel<ShopViewModel>(bvm) {
    var menu: String
    var click: BindingCommand<Void>
    var position: Int

    init {
        this.menu = menu
        this.position = position
        click = BindingCommand(BindingAction {
            run {
                viewModel.select.set(this.position)
                viewModel.pageSelect.value = this.position
            }
        })
    }
}

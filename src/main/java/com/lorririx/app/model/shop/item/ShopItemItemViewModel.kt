package com.lorririx.app.model.shop.item

import androidx.core.os.bundleOf

import com.lorririx.app.bean.GoodsBean
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class ShopItemItemViewModel(var viewmodel: ShopItemViewModel, val goods: GoodsBean) : BaseItemViewModel<ShopItemViewModel>(viewmodel) {
    var detailClick : BindingCommand<Void> = BindingCommand(BindingAction {
        // The goods' id travels in the extras under the key "contentId", the one the detail reads.
        viewmodel.startActivity(ShopDetailActivity::class.java,bundleOf("contentId" to goods.id))
    })
}

/*
 * Row model for one item inside an order; its click opens the detail of the whole parent order,
 * not of the item, through the shared OrderListViewModel.
 */
package com.lorririx.app.model.order.blank

import com.lorririx.app.bean.OrderBean
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class ChildItemViewModel(
    vm: OrderListViewModel,
    val item: OrderBean.OrdersItemVOListBean,
    bean: OrderBean,
) :
    BaseItemViewModel<OrderListViewModel>(vm) {

    var click = BindingCommand<Void>(BindingAction {
        viewModel.startDetai(bean)
    })


}

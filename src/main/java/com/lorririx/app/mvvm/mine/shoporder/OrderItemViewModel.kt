package com.lorririx.app.mvvm.mine.shoporder

import com.lorririx.app.bean.OrderBean
import com.lorririx.module_base.base.BaseItemViewModel

/**
 * One row of OrderListViewModel's items: the order it shows, under the list's view model.
 */
class OrderItemViewModel(vm: OrderListViewModel, val bean: OrderBean) : BaseItemViewModel<OrderListViewModel>(vm)

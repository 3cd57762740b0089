/*
 * Wraps one order line as a list item and passes the owning OrderDetailViewModel to the base
 * class.
 */
package com.lorririx.app.model.order_detail

import com.lorririx.app.bean.OrderBean
import com.lorririx.module_base.base.BaseItemViewModel

class OrderDetailtemViewModel : BaseItemViewModel<OrderDetailViewModel> {

    constructor(vm: OrderDetailViewModel, item: OrderBean.OrdersItemVOListBean) : super(vm) {
        this.item=item
    }

    val item: OrderBean.OrdersItemVOListBean

}

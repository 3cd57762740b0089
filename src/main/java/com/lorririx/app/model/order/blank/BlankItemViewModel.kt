/*
 * Wraps one order for a list row. The init block maps the order's status code to a color and a
 * label, and builds one ChildItemViewModel for each item in the order. Each row command forwards
 * the order to the shared OrderListViewModel, either by calling it directly or by posting it to a
 * dialog LiveData that the fragment observes.
 */
package com.lorririx.app.model.order.blank

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.bean.OrderBean
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.bean.ObservableString
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class BlankItemViewModel(
    vm: OrderListViewModel,
    val bean: OrderBean,
) :
    BaseItemViewModel<OrderListViewModel>(vm) {
    /**
     * These defaults stay in place when the status code matches none of the cases in init, so an
     * unknown code shows the order_over color with this label.
     */
    val color = ObservableInt(R.color.order_over)
    val statu = ObservableString("待收货")
    var layoutId = R.layout.order_item_child
    var mDatas = ObservableField<ArrayList<ChildItemViewModel>>(ArrayList())
    var detailClick = BindingCommand<Void>(BindingAction {
        viewModel.startDetai(bean)
    })
    /**
     * Posts the order rather than cancelling it, so the fragment can ask for confirmation before
     * cancelClick runs.
     */
    var cancelClick = BindingCommand<Void>(BindingAction {
        viewModel.showCancelDialog.value = (bean)
    })
    var logisticsClick = BindingCommand<Void>(BindingAction {
        viewModel.logisticsClick(bean)
    })
    var comfigClick = BindingCommand<Void>(BindingAction {
        viewModel.showSignDialog.value = (bean)
    })
    var againClick = BindingCommand<Void>(BindingAction {
        viewModel.againClick(bean)
    })

    init {
        when (bean.status) {
            "0" -> {
                color.set(R.color.order_over)
                statu.set("全部")
            }
            "10" -> {
                color.set(R.color.order_ship)
                statu.set("待发货")
            }
            "20" -> {
                color.set(R.color.order_receipt)
                statu.set("等待收货")
            }
            "30" -> {
                color.set(R.color.order_over)
                statu.set("已完成")
            }
            "90" -> {
                color.set(R.color.order_over)
                statu.set("已取消")
            }
        }

        // The children are collected in a local list and set once, so observers of mDatas see a
        // single change holding all children.
        val list: ArrayList<ChildItemViewModel> = ArrayList()
        bean.ordersItemVOList.forEach {
            list.add(ChildItemViewModel(viewModel, it, bean))
        }
        mDatas.set(list)
    }


}

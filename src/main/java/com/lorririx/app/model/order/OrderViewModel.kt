/*
 * Holds the selected tab of an order screen in two forms, an observable index for bindings and a
 * one-shot event for observers, plus the color and background resources for selected and
 * unselected tabs.
 */
package com.lorririx.app.model.order

import androidx.databinding.ObservableInt
import com.lorririx.app.R
import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData

class OrderViewModel : ToolbarViewModel() {
    val selectIndex = ObservableInt(0)
    val selectShow = SingleLiveData<Int>()

    val selectColor = ObservableInt(R.color.white)
    val unselectColor = ObservableInt(R.color.txtTitle)
    val selectBg = ObservableInt(R.drawable.shape_act_btn)
    val unselectBg = ObservableInt(R.drawable.shape_login_bg)
    override fun initData() {
        super.initData()
        setTitleText("我的订单")
    }


    /**
     * Sets both, so bound views redraw and a selectShow observer can react; for example,
     * selectItem(2) stores 2 and emits 2 once.
     */
    fun selectItem(i: Int) {
        selectIndex.set(i)
        selectShow.value = i;
    }
}

/*
 * Keeps the edit-address screen state: delClick, bound from the layout, fires the one-shot delShow
 * event that the activity turns into a delete confirmation, and initData sets the toolbar title.
 */
package com.lorririx.app.model.edit_address

import com.lorririx.app.view.ToolbarViewModel
import com.lorririx.module_base.base.SingleLiveData
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class EditAddressViewModel : ToolbarViewModel() {

    val delShow: SingleLiveData<Void> = SingleLiveData()


    var delClick: BindingCommand<Void> = BindingCommand(BindingAction {
        delShow.call()
    })


    override fun initData() {
        super.initData()
        setTitleText("编辑收货地址")
    }

}

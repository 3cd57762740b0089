/*
 * One message row. Clicking it opens MessageDetailActivity with the MessageBean put in a Bundle
 * under the key "message", then marks that record read.
 */
package com.lorririx.app.model.message

import android.os.Bundle

import com.lorririx.app.bean.MessageBean
import com.lorririx.app.model.message_detail.MessageDetailActivity
import com.lorririx.module_base.base.BaseItemViewModel
import com.lorririx.module_base.command.BindingAction
import com.lorririx.module_base.command.BindingCommand

class MessageItemViewModel(
    bvm: MessageViewModel,
    val record: MessageBean
) : BaseItemViewModel<MessageViewModel>(bvm) {
    var detailClick: BindingCommand<Void> = BindingCommand<Void>(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putSerializable("message", record)
            viewModel!!.startActivity(MessageDetailActivity::class.java, bundle)
            //已读//
            record.setRead(true)
        }
    })
}
